/*
 * Forwards each video cache request to a single AdCacheUtil loader, passing the same activity and
 * type string, and holds no state.
 */
package app.account;

import android.app.Activity;

import app.ads3.AdCacheUtil;

import app.service.MixVideoCacheCallback;
import app.service.NameProvider;

public class MixVideoCacheAdapter implements MixVideoCacheCallback {
    @Override
    public void loadMixVideo(Activity activity, String type) {
        AdCacheUtil.loadVideo(activity, type);
    }

    @Override
    public void cacheMixVideo(Activity activity, String type1, String type2) {
        // Loads type1 through the video loader first, then type2 through the fullscreen loader.
        // Both calls run in that order with no check between them.
        loadMixVideo(activity, type1);
        cacheVideoSecondary(activity, type2);
    }

    @Override
    public void cacheVideoSecondary(Activity activity, String type) {
        AdCacheUtil.loadFullscreen(activity, type);
    }

    @Override
    public void prepareVideo(Activity activity, String type) {
        AdCacheUtil.loadNativeFeed(activity, type);
    }

    @Override
    public void playVideo(Activity activity, String type) {
        AdCacheUtil.loadInteraction(activity, type);
    }

    @Override
    public void pauseVideo(Activity activity, String type) {
        AdCacheUtil.loadSplash(activity, type);
    }

    @Override
    public void releaseVideo(Activity activity, String type) {
        AdCacheUtil.loadFeed(activity, type);
    }

    @Override
    public String getName() {
        return NameProvider.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
