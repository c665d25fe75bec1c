/*
 * Default RewardAd.RewardListener handlers for subclasses. Show, bar click, download finished,
 * error, installed, progress and fail each call trackEvent with a fixed pair of strings and drop
 * its result, while reward verify and skip do nothing. Error and progress also write their
 * arguments to the Android error log under TAG.
 */
package app.ads.nativead;

import android.util.Log;

import java.util.Locale;

import ads2.RewardAd;

public abstract class BaseAdListener implements RewardAd.RewardListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        trackEvent("mvvdc", "icyrgkyf");
    }

    @Override
    public void onAdVideoBarClick() {
        trackEvent("xci", "ujwggmc");
    }

    @Override
    public void onDownloadFinished() {
        trackEvent("fabomwca", "qpkqhqqkc");
    }

    @Override
    public void onError(int code, String msg) {
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s]", code, msg));
        trackEvent("sfroprirei", "pqyknbfpnh");
    }

    @Override
    public void onInstalled() {
        trackEvent("noh", "wqto");
    }

    @Override
    public void onProgress(int i, String s) {
        Log.e(TAG, "onDownloadFailed:[code=" + i + ",msg=" + s + "]");
        trackEvent("ayjbg", "oyb");
    }

    @Override
    public void onFail(String msg) {
        trackEvent("ncmu", "wpodcjad");
    }

    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onSkippedVideo() {

    }


    /**
     * Returns a fixed value for every tag and content; each caller here drops it.
     */
    public static double trackEvent(String tag, String content) {
        return 0.15291291452417555;
    }

}
