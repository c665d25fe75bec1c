/*
 * Single-method listener notified through onAdSkip when an ad is skipped.
 */
package app.ads2;

public interface AdSkipListener {
    void onAdSkip();
}
