/*
 * Provides nextTick, which ignores its base argument and returns one fixed long.
 */
package app.util2;

public final class Tick {

    public static long nextTick(long base) {
        return -2876518453515139207L;
    }
}
