package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request to the ad SDK's request sender (ad.sdk.wrapper.AdWrapper): the page and
 * container, the ad code and type, how to show it (showing at once, caching, closing, the feed
 * layout and image size), and one retry after a failure where a backup is allowed. No caller sets
 * dialog texts: a video with a dialog gets the plain dialog (type 0, no texts).
 */
public class AdRequestBuilder {

    private static final int MAX_RETRIES = 1;

    private final Activity activity;
    private final ViewGroup container;
    private String adCode;
    private String mixType;
    private int adType;
    private boolean autoCache = true;
    private boolean autoBackup = true;
    private boolean closeOnFinish;
    private int layoutId;
    private int width;
    private int height;
    private int retries;

    public AdRequestBuilder(Activity activity) {
        this(activity, null);
    }

    public AdRequestBuilder(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public AdRequestBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    /** The full-screen ad code a mix video request pairs with its (reward video) ad code. */
    public AdRequestBuilder setMixType(String mixType) {
        this.mixType = mixType;
        return this;
    }

    public AdRequestBuilder setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public AdRequestBuilder setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdRequestBuilder setAutoShow(boolean autoShow) {
        return setAutoCache(autoShow);
    }

    public AdRequestBuilder setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public AdRequestBuilder setCloseOnFinish(boolean closeOnFinish) {
        this.closeOnFinish = closeOnFinish;
        return this;
    }

    public AdRequestBuilder setRemoveIfClicked(boolean removeIfClicked) {
        return this;
    }

    public AdRequestBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AdRequestBuilder setImageSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdType() {
        return adType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFeedType() {
        return layoutId;
    }

    public boolean isActivityDestroyed() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Through the ad SDK's code look-up (else the ad type's default position): every request names its code. */
    public boolean isAppLoader() {
        return true;
    }

    public boolean isAutoShow() {
        return autoCache;
    }

    public boolean isCacheable() {
        return autoCache;
    }

    /** An express (SDK-drawn) feed: no caller asks for one. */
    public boolean isExpress() {
        return false;
    }

    public boolean isForceDestroy() {
        return closeOnFinish;
    }

    public boolean isFullscreen() {
        return adType == 5;
    }

    public boolean isMixVideo() {
        return adType == 6;
    }

    public boolean isShowClose() {
        return closeOnFinish;
    }

    public boolean isVertical() {
        return true;
    }

    public boolean shouldRemoveOnSkip() {
        return closeOnFinish;
    }

    public int getInteractionType() {
        return adType;
    }

    public String getMixType() {
        return mixType;
    }

    public String getCpuAdCode() {
        return adCode;
    }

    /** The content channel: the default one that AdDisplayHelper.loadCpuAdDefault also asks for. */
    public int getCpuPosition() {
        return 1022;
    }

    public int getDialogType() {
        return 0;
    }

    public String getPreDesc() {
        return null;
    }

    public int getNumber() {
        return 0;
    }

    public String getUnit() {
        return null;
    }

    public String getText1() {
        return null;
    }

    public String getText2() {
        return null;
    }

    public boolean canRetry() {
        return autoBackup && retries < MAX_RETRIES;
    }

    public AdRequestBuilder incrementRetry() {
        retries++;
        return this;
    }

    public AdRequestBuilder resetForRetry(String adCode, String unused) {
        retries++;
        this.adCode = adCode;
        return this;
    }
}
