/*
 * Loads a plugin APK's assets, resources and code, then hands them out from static fields. Call
 * load first, because each getter throws NullPointerException until it has run.
 */
package com.telnenor.mobile.pluginframework.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.util.Objects;

import dalvik.system.DexClassLoader;

/**
 * Holds the loaded plugin apk's asset manager, resources and class loader.
 */
public class PluginFramework {
	private static AssetManager assets;
	private static Resources resources;
	private static ClassLoader classLoader;

	public static void load(Context host, String apkPath) {
		AssetManager am = new AssetManager();
		am.addAssetPath(apkPath);
		Context app = host.getApplicationContext();
		Resources r = app.getResources();
		// The plugin resources reuse the host app's display metrics and configuration, so they
		// resolve for the same screen and locale.
		resources = new Resources(am, r.getDisplayMetrics(), r.getConfiguration());
		// With the host app's loader as parent, classes the host already provides are found there
		// before the APK.
		classLoader = new DexClassLoader(apkPath, null, null, app.getClassLoader());
		assets = am;
	}

	public static AssetManager getPluginAssetManager() {
		return Objects.requireNonNull(assets);
	}

	public static Resources getPluginResources() {
		return Objects.requireNonNull(resources);
	}

	public static ClassLoader getPluginClassLoader() {
		return Objects.requireNonNull(classLoader);
	}
}
