/*
 * The shared target of both platform call-state adapters; incomingNumber may be null.
 */
package telephony;

/**
 * Call-state changes as FlashRingFragment takes them: the TelephonyManager state and the incoming
 * number, where the platform gives one.
 */
public interface CallStateListener {
    void onCallStateChanged(int state, String incomingNumber);
}
