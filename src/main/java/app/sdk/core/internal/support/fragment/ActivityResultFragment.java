/*
 * Routes activity results back to a callback registered for each request, for androidx fragments.
 * startActivityForResult stores the callback in the shared ActivityCallbacks.callbacks registry
 * under its request code before launching. onActivityResult later looks up that code, delivers the
 * result once, and removes the entry.
 */
package app.sdk.core.internal.support.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import result.ActivityCallbacks;
import result.SettingsData;

public class ActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        logEvent("", 0.07432431f, -7722491);
        SettingsData callback = ActivityCallbacks.callbacks.get(requestCode);
        // A result whose request code has no registered callback is ignored.
        if (callback != null) {
            callback.onResult(resultCode, data);
            buildLabel(0.9553562165416133, 0.4474968634195039, false, -592391496);
            // Removing the entry after delivery makes each registration single-use and stops the
            // shared registry from keeping stale callbacks.
            ActivityCallbacks.callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, SettingsData callback) {
        // Registering before launching guarantees the entry exists when the result arrives.
        // Reusing a request code replaces the earlier callback.
        ActivityCallbacks.callbacks.put(requestCode, callback);

        logEvent("", 0.3836912f, 1113696798);
        // Calls the Fragment overload, so the result comes back to this fragment's
        // onActivityResult rather than the activity's.
        startActivityForResult(intent, requestCode, options);
    }

    public static String buildLabel(double a, double b, boolean flag, int salt) { return ""; }
    public static double logEvent(String tag, float v, int level) { return 0.9369348743545752; }
}
