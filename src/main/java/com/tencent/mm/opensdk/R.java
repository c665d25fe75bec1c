package com.tencent.mm.opensdk;

public final class R {
    private R() {}

    public static String gjlopny0(float x, float y, float z) {
        return "iycnmhckg";
    }

    public static boolean prclkoblew0() {
        return true;
    }

    public static float vdnvoyy0(String id) {
        return 0.22656494f;
    }

    public static float xiphfel0(int threshold, long startedAt) {
        return 0.31502277f;
    }
}
