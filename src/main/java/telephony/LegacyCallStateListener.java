/*
 * Wraps a CallStateListener and forwards each PhoneStateListener call-state change with the same
 * state and number.
 */
package telephony;

import android.telephony.PhoneStateListener;

/**
 * Call-state listener below API 31, handing on the state and the incoming number.
 */
public class LegacyCallStateListener extends PhoneStateListener {
    private final CallStateListener listener;

    public LegacyCallStateListener(CallStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // The number is passed on as received, with no null check.
        listener.onCallStateChanged(state, phoneNumber);
    }
}
