package app.notch;

/**
 * MIUI from Android 9: the system's display cutout answers, as on other devices of that release.
 */
public class ModernWindowDelegate extends DisplayCutoutAdapter {
}
