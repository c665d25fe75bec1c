/*
 * One shared static SparseArray keyed by int request code; SparseArray is not thread-safe, so all
 * callers must use it from one thread.
 */
package result;

import android.util.SparseArray;

/**
 * The result callbacks waiting for an activity result, by request code; the result fragments put
 * one in when they start an activity and take it out when its result arrives.
 */
public class ActivityCallbacks {
    public static final SparseArray<SettingsData> callbacks = new SparseArray<>();
}
