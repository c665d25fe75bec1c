/*
 * A single method that receives the result code and the possibly null result Intent.
 */
package result;

import android.content.Intent;

/**
 * Receives the result of an activity started through ActivityResultFragment or
 * LegacyActivityResultFragment.
 */
public interface SettingsData {
    void onResult(int resultCode, Intent data);
}
