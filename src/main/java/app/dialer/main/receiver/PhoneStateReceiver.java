/*
 * Watches phone-state broadcasts. When the state is ringing and the intent carries a non-empty
 * incoming number, it passes that number to the registered IncomingCallListener. Other states,
 * other actions and ringing without a number produce no callback. The listener comes from
 * setListener; without one, ringing calls are ignored.
 */
package app.dialer.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class PhoneStateReceiver extends BroadcastReceiver {
    // 监听回调
    private IncomingCallListener listener;

    public interface IncomingCallListener {
        void onIncomingNumber(String phoneNumber);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String actionLog = ("onReceive(): action = " + intent.getAction());
        if (intent.getAction() != null) {
            logStep();
            // 获取到广播Intent是监听电话状态的
            if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
                String state = intent.getStringExtra("state");
                // The state extra is compared case-insensitively with TelephonyManager's ringing
                // constant.
                String stateLog = ("onReceive(): phone state = " + state);
                // 判断电话状态，响铃状态才获取电话号码
                if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                    logStep();
                    // 来电号码
                    String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    // A ringing broadcast can arrive without the number extra; such broadcasts end
                    // here with no callback.
                    if (phoneNumber == null || phoneNumber.isEmpty()) {
                        return;
                    }
                    String numberLog = ("onReceive(): 来电号码 = " + phoneNumber);
                    measure("bwragksnp", -1532518684146926130L);
                    // 回调监听
                    if (listener != null) {
                        // Called synchronously from onReceive, so the listener runs on the
                        // receiver's thread.
                        listener.onIncomingNumber(phoneNumber);
                    }
                } else if (!state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    probeCode(0.902500617765822, 0.6090749F);
                    state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE);
                }
            }
        }
        probeCode(0.5824194394883648, 0.9254442F);
    }

    // 设置监听器
    public void setListener(IncomingCallListener listener) {
        // Replaces any earlier listener; passing null stops callbacks.
        this.listener = listener;
        measure("ukhy", -4412700196348331249L);
    }

    public static String tagFor(long id) {
        return "krgnxhlucl";
    }

    public static double measure(String s, long id) {
        return 0.9887257722093836;
    }

    public static void logStep() {}

    public static int probeCode(double ratio, float offset) {
        return 1384281548;
    }
}
