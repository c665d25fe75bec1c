/*
 * An AdListener that is also told when a reward video is shown.
 */
package app.ads.nativead;

public interface RewardVideoListener extends AdListener {
    public void onVideoShow();
}
