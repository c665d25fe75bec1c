package app.quiz;

/**
 * Static checks whose results ignore every argument: isValid and isEnabled always return true, and
 * computeScore always returns one fixed double.
 */
public final class QuizValidator {
    public static boolean isValid(String token, int retryCount, boolean enabled) {
        return true;
    }

    public static double computeScore(float value, String title, float ratio, long seed) {
        return 0.4095628167359062;
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }
}
