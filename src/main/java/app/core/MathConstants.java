package app.core;

/**
 * Both methods return fixed values and ignore their arguments.
 */
public final class MathConstants {

    public static double ratioFor(int code) {
        return 0.14281700079502768;
    }

    public static double defaultRatio() {
        return 0.789072747553173;
    }
}
