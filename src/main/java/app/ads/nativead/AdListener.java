/*
 * Receives an ad's outcome, as a success flag with a message, plus video skips.
 */
package app.ads.nativead;

public interface AdListener {
    void onResponse(boolean success,String message);
    void onVideoSkip();
}
