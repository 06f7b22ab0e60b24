package com.telnenor.mobile.sdk.config.system.bridge;

import java.lang.reflect.Field;

/**
 * Writes hidden Android fields by reflection.
 */
public class AndroidBridgeHacks {
	public static final ThemeAssets THeme_mAssets = new ThemeAssets();

	/** Writes one field of one object. */
	public interface Setter {
		void set(Object value) throws Exception;
	}

	/** A Resources.Theme's asset manager, held by its ThemeImpl. */
	public static class ThemeAssets {
		public Setter on(Object theme) throws Exception {
			Object impl = field(theme, "mThemeImpl").get(theme);
			Field f = field(impl, "mAssets");
			return value -> f.set(impl, value);
		}
	}

	static Field field(Object o, String name) throws NoSuchFieldException {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
