/*
 * Base activity that takes its assets, resources and class loader from PluginFramework, and falls
 * back to the activity's own when a framework call throws. getTheme relies on getAssets, so the
 * theme follows the same source.
 */
package com.telnenor.mobile.pluginframework.core;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.telnenor.mobile.sdk.config.system.bridge.AndroidBridgeHacks;

abstract public class PluginActivity extends FragmentActivity {
	AssetManager am = null;
	Resources res = null;
	Resources.Theme theme = null;

	@Override
	public AssetManager getAssets() {
		try {
			// Any exception is logged and the host assets are returned instead.
			return PluginFramework.getPluginAssetManager();
		} catch (Exception e) {
			Log.e("wt", "", e);
		}
		return super.getAssets();
	}

	@Override
	public Resources getResources() {
		try {
			return PluginFramework.getPluginResources();
		} catch (Exception e) {
			Log.e("wt", "", e);
		}
		return super.getResources();
	}

	@Override
	public Resources.Theme getTheme() {
		Resources.Theme t = super.getTheme();
		try {
			// Point the theme's internal asset manager at the plugin assets
			AndroidBridgeHacks.THeme_mAssets.on(t).set(getAssets());
		} catch (Exception e) {
			// On failure the theme keeps its original asset manager.
			Log.e("wt", "", e);
		}
		return t;
	}

	@Override
	public ClassLoader getClassLoader() {
		try {
			return PluginFramework.getPluginClassLoader();
		} catch (Exception e) {
			Log.e("wt", "", e);
		}
		// Reached only when the framework call throws.
		return super.getClassLoader();
	}
}
