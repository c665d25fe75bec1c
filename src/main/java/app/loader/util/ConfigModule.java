/*
 * Registers an AppGlideModule through @GlideModule for Glide's generated setup. It overrides no
 * hooks, so Glide's defaults apply.
 */
package app.loader.util;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class ConfigModule extends AppGlideModule {

public static void logNotice(boolean enabled, String key, double elapsed) {}

	public static double computeRatio(int numerator, long denominator, int base, String flag) {double ratio=0.8121672999989693;return ratio;}
public static void applyLimits(int max, int min) {}
}
