package app.notch;

/**
 * MIUI on Android P and later: the standard display-cutout handling.
 */
public class ModernWindowDelegate extends DisplayCutoutAdapter {
}
