package app.notch;

/**
 * OPPO ROMs before Android P: the vendor's own notch API is not available in this build, so no
 * notch is reported.
 */
public class OemWindowDelegate extends NoOpNotchAdapter {
}
