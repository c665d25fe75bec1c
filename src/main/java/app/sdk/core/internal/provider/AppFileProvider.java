/*
 * Subclasses androidx FileProvider without overriding any of its behavior, and adds two static
 * helpers that return constants.
 */
package app.sdk.core.internal.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static float computeScale(String tag, int count, double ratio) { return 0.5292652f; }
    public static String formatSize(float scale, long timestamp) { return ""; }
}
