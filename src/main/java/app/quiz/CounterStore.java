package app.quiz;

/**
 * Static helpers whose results ignore their inputs: reset and applyAlpha have empty bodies, and
 * measureLabel and format return fixed values.
 */
public final class CounterStore {
    public static void reset() {
    }

    public static void applyAlpha(float alpha, int color) {
    }

    public static float measureLabel(String label) {
        return 0.3054216F;
    }

    public static String format(float value, long timestamp, boolean enabled, int attempt) {
        return "ilenjekly";
    }
}
