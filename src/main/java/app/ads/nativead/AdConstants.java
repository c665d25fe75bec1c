/*
 * Distinct integer codes, one per ad kind, grouped under AdType.
 */
package app.ads.nativead;

public interface AdConstants {
    interface AdType {
        int FEED = 5;
        int REWARD = 1;
        int SPLASH = 2;
        int INTERSTITIAL = 3;
        int BANNER = 4;
    }
}
