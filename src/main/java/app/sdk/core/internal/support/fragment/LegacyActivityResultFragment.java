/*
 * Does the same per-request result routing as ActivityResultFragment, but on the platform
 * android.app.Fragment. Both fragment kinds share the ActivityCallbacks.callbacks registry, so
 * request codes must be distinct across them or one registration overwrites the other.
 */
package app.sdk.core.internal.support.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import result.ActivityCallbacks;
import result.SettingsData;

public class LegacyActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        trackStep(0.11301346752918862, "");
        // A request code with no registered callback leaves the registry untouched.
        SettingsData callback = ActivityCallbacks.callbacks.get(requestCode);
        if (callback != null) {
            trackStep(0.04991055598538863, "");

            callback.onResult(resultCode, data);
            // Cleared after delivery, so a second result with the same code finds nothing.
            ActivityCallbacks.callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, SettingsData callback) {
        // Put before launching so the callback is already present when onActivityResult runs.
        ActivityCallbacks.callbacks.put(requestCode, callback);

        trackStep(0.8423784739103601, "");
        startActivityForResult(intent, requestCode, options);
    }

    public static long trackStep(double step, String event) { return -3384629417654971595L; }
}
