/*
 * Holds one deep-link status report, made of a status code and its callback id, set directly or
 * read from an Intent's status and statusCallbackID extras.
 */
package app.ad.callback;

import android.content.Intent;

public class DeepLinkStatus {

    public int status;
    public String callbackId; // deeplink回调ID

    public DeepLinkStatus(int status, String callbackId) {
        this.status = status;
        this.callbackId = callbackId;
    }

    public DeepLinkStatus(Intent intent) {
        // A null Intent leaves status at 0 and callbackId at null.
        if (intent == null) {
            return;
        }
        status = intent.getIntExtra("status", 0);
        callbackId = intent.getStringExtra("statusCallbackID");
    }

    public int getStatus() {
        return status;
    }

    public String getCallbackId() {
        return callbackId;
    }


}
