/*
 * Registered with TelephonyManager on API 31 and above, it forwards each call-state change to the
 * shared listener.
 */
package telephony;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

/**
 * Call-state callback for API 31 and above. TelephonyCallback gives no number, so the listener
 * gets null; the number comes from the phone-state broadcast instead.
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class TelephonyStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    /**
     * Fully qualified to avoid a clash with the nested TelephonyCallback.CallStateListener that
     * this class also implements.
     */
    private final telephony.CallStateListener listener;

    public TelephonyStateCallback(telephony.CallStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallStateChanged(int state) {
        listener.onCallStateChanged(state, null);
    }
}
