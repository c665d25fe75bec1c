/*
 * Returns the AndroidX process-wide owner, whose lifecycle stops when no activity of the app is
 * visible.
 */
package app.sdk.ad.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app process (foreground / background).
 */
public final class ProcessLifecycleHolder {

    public static LifecycleOwner getOwner() {
        return ProcessLifecycleOwner.get();
    }
}
