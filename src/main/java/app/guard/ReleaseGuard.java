/*
 * Guards an object against use after release: setReleased records the state and checkReleased
 * throws IllegalStateException while it is released. FlagReleaseGuard keeps only a volatile
 * boolean. StackReleaseGuard keeps a RuntimeException created at release time, so the thrown error
 * carries where release happened as its cause. create always returns the flag variant.
 */
package app.guard;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {
    private static final boolean debug = false;

    public static class FlagReleaseGuard extends ReleaseGuard {
        private volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public static class StackReleaseGuard extends ReleaseGuard {
        /**
         * Null while not released; otherwise it holds the stack trace captured when
         * setReleased(true) was called.
         */
        private volatile RuntimeException releaseTrace;

        @Override
        public void setReleased(boolean released) {
            if (released) {
                releaseTrace = new RuntimeException("Released");
            } else {
                releaseTrace = null;
            }
        }

        @Override
        public void checkReleased() {
            if (releaseTrace != null) {
                throw new IllegalStateException("Already released", releaseTrace);
            }
        }
    }

    /**
     * A private constructor means only the nested classes can extend this type.
     */
    private ReleaseGuard() {
    }

    @NonNull
    public static ReleaseGuard create() {
        return new FlagReleaseGuard();
    }

    public abstract void setReleased(boolean released);

    public abstract void checkReleased();
}
