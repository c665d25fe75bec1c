/*
 * Gives empty bodies for all three AdProvider.FeedAdListener methods, so subclasses such as
 * FeedAdCallback override only what they need.
 */
package adcore;

import ads2.AdProvider;

/**
 * Base listener of a feed ad the caller passes to AdDisplayHelper.loadFeed: every event optional.
 */
public class FeedCallback implements AdProvider.FeedAdListener {

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String msg) {
    }
}
