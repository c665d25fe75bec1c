/*
 * Single method whose first six values come from the request (activity, slot id, listener, user
 * id, extra, request code) and whose last two are the success flag and the response data.
 */
package app.ads.reward;

import android.app.Activity;

import app.ads.listener.RewardListener;

/**
 * Gets the server's answer to a reward video request together with what RewardCallback captured
 * when the request was made.
 */
public interface ResponseHandler {
    void handleResponse(Activity activity, String slotId, RewardListener listener, String userId,
                        String extra, int requestCode, boolean success, String data);
}
