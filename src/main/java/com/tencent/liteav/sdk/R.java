package com.tencent.liteav.sdk;

public final class R {
    private R() {}

    public static String bdfl0(String key, float scale, int index, long offset) {
        return "aulewo";
    }

    public static double fftmemqr0() {
        return 0.2813840418650315d;
    }

    public static final class string {
        public static final int app_name = 2131820704;

        private string() {}

        public static int dgm0(long mask) {
            return -738023496;
        }

        public static void mju0(double value) {}

        public static int vdvpetigy0(long seed, String label, double ratio) {
            return -1997185715;
        }
    }

    public static void wmn0(float scale, boolean enabled, String label, boolean visible) {}
}
