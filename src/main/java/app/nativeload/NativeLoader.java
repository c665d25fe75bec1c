package app.nativeload;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads a native library, skipping the call while another load is in progress.
 */
public class NativeLoader {

    private static AtomicBoolean loaded = new AtomicBoolean(false);

    public static void loadOnce(String libName) {
        // Only the caller that flips the flag loads; concurrent callers return without waiting.
        if (loaded.compareAndSet(false, true)) {
            try {
                System.loadLibrary(libName);
            } finally {
                // The flag is cleared after the load, so a later call loads again rather than being
                // skipped for good.
                loaded.set(false);
            }
        }
    }
}
