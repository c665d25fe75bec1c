/*
 * Declares the video ad service by placement type. Every call takes the hosting Activity and one
 * or two placement strings, covering loading, caching, prepare, play, pause and release, and none
 * returns a result.
 */
package app.service;

import android.app.Activity;

/**
 * Ad preloading by placement, as app.account.MixVideoCacheAdapter does it; AccountManager hands it
 * out.
 */
public interface MixVideoCacheCallback {
    void loadMixVideo(Activity activity, String type);

    void cacheMixVideo(Activity activity, String type1, String type2);

    void cacheVideoSecondary(Activity activity, String type);

    void prepareVideo(Activity activity, String type);

    void playVideo(Activity activity, String type);

    void pauseVideo(Activity activity, String type);

    void releaseVideo(Activity activity, String type);

    String getName();

    String getVersion();
}
