/*
 * Holds the settings of one reward or full-screen video ad request as a chained builder: each
 * setter stores one field and returns the same object. A second set of alias methods maps the
 * names the ad callers use onto these fields, such as the ad code onto adTag and auto-backup onto
 * ready. The ready and loaded flags drive a single retry: shouldRetry reads ready, and loadData,
 * reached through reset, markRetried or prepareRetry, clears ready and sets loaded. So once a
 * retry is prepared, shouldRetry stays false unless ready is set again.
 */
package app.ads.nativead;

import android.view.ViewGroup;

import app.sdk.ad.data.bean.AdSlot2;

public class RewardVideoRequest {
    /**
     * Starts true so a new request may retry. shouldRetry reads it, setAutoBackup writes it, and
     * loadData clears it.
     */
    private boolean ready = true;
    /**
     * Only loadData sets this, and isPreload reports it.
     */
    private boolean loaded = false;
    /**
     * Stays 0 until a setter runs. setFullLayout and setFullScreen store 4 or 5 here, and
     * setLayoutType stores any value.
     */
    private int layoutType;
    private String adTag;
    private String iconUrl;
    private String buttonText;
    private int sequence;
    /**
     * Defaults to true. setAutoCache writes it, so caching stays on unless it is turned off.
     */
    private  boolean enabled = true;
    private String url;
    /**
     * Remains -1 until setState is called.
     */
    private int state = -1;
    private String title;
    private boolean autoPlay;
    private boolean muted;
    private String subtitle;
    private int index;
    private int maxCount;
    private int interval;
    private String description;
    private boolean visible;
    private boolean closeVisible;
    /**
     * Defaults to 2 until setCount replaces it.
     */
    private int count = 2;
    private String landingUrl;
    private int duration;
    /**
     * Defaults to true. setVertical and isVerticalVideo also use this field, and getOrientation
     * turns it into an AdSlot2 constant.
     */
    private boolean landscape = true;
    private boolean loop = true;
    private ViewGroup container;
    private String videoUrl;

    public RewardVideoRequest() {
        combine("eqgevrec", "ulaips", 0.29697182426013014);
        trace(7746924997070452029L, -772224109883278191L, "lkgcj");
        check(0.0898692199410368);
    }

    public String getButtonText() {
        return buttonText;
    }

    public RewardVideoRequest setEnabled(boolean enabled) {
        this.enabled = enabled;
        trace(3630678074741045632L, -8421643312396293172L, "exeu");
        return this;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTitle() {
        return title;
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    public RewardVideoRequest setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public RewardVideoRequest setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        scale(0.3160547F, -1867330172, 0.7210307780052206);
        return this;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public RewardVideoRequest setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public RewardVideoRequest setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        check(0.9321762979088553);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Same as loadData(null, null). It clears ready, sets loaded, and nulls adTag and iconUrl, so
     * any ad code set earlier is lost.
     */
    public RewardVideoRequest reset() {
        return loadData(null,null);
    }

    public boolean isLoop() {
        return loop;
    }

    public RewardVideoRequest setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        scale(0.76948184F, -1238846887, 0.2508443044325359);
        return this;
    }

    public int getInterval() {
        return interval;
    }

    public int getIndex() {
        return index;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * When the field is true, this returns AdSlot2's vertical constant; when false, it returns the
     * horizontal one. With the default of true, an untouched request asks for vertical video.
     */
    public int getOrientation() {
        return landscape ? AdSlot2.VIDEO_ORIENTATION_VERTICAL :
                AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public RewardVideoRequest setCount(int count) {
        this.count = count;
        trace(5066537271294195367L, -6413513921513101651L, "xvm");
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public RewardVideoRequest setAdTag(String adTag) {
        this.adTag = adTag;
        scale(0.90986663F, -1733779948, 0.32438202724499765);
        return this;
    }

    public RewardVideoRequest setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        return this;
    }

    public RewardVideoRequest setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public RewardVideoRequest setMuted(boolean muted) {
        this.muted = muted;
        check(0.9991961730400819);
        return this;
    }

    public RewardVideoRequest setLandscape(boolean landscape) {
        this.landscape = landscape;
        return this;
    }

    public RewardVideoRequest setFullLayout(boolean isFull) {
        // setFullLayout(false) stores 4 and setFullLayout(true) stores 5. getAdType returns
        // whichever was stored.
        this.layoutType = isFull ? 5 : 4;
        check(0.8260849542697862);
        return this;
    }

    public int getCount() {
        return count;
    }

    public RewardVideoRequest setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        check(0.5142982725506725);
        return this;
    }

    public String getAdTag() {
        return adTag;
    }

    public boolean isVisible() {
        return visible;
    }

    public RewardVideoRequest setContainer(ViewGroup container) {
        this.container = container;
        scale(0.775335F, 502346682, 0.8683281660404893);
        return this;
    }

    public RewardVideoRequest setIndex(int index) {
        this.index = index;
        scale(0.77318573F, -1922562777, 0.8613779845789498);
        return this;
    }

    public RewardVideoRequest setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        check(0.7636001593365357);
        return this;
    }

    public RewardVideoRequest setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        trace(2820549759295229226L, 8824660571405780734L, "rgmdabk");
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public RewardVideoRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public RewardVideoRequest setTitle(String title){
        this.title = title;
        trace(-1238097295913273521L, -586207406591809916L, "rsrlwleon");
        return this;
    }

    public RewardVideoRequest setReady(boolean ready) {
        this.ready = ready;
        return this;
    }

    public boolean isReady() {
        return ready;
    }


    public RewardVideoRequest setUrl(String url) {
        this.url = url;
        combine("giodhqgdmd", "dvgrblyb", 0.81074987807009);
        return this;
    }

    public RewardVideoRequest setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public int getState() {
        return state;
    }

    public RewardVideoRequest setState(int state) {
        this.state = state;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public RewardVideoRequest setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() { return url; }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isCloseVisible() {
        return closeVisible;
    }

    /**
     * Marks the request as retried and replaces the ad code and iconUrl in one step. Passing
     * nulls, as reset does, clears both.
     */
    public RewardVideoRequest loadData(String slotTag,String details) {
        // From here on shouldRetry returns false. This is what limits a request to one retry
        // unless setReady or setAutoBackup turns it back on.
        this.ready = false;
        scale(0.72390145F, 1387145859, 0.8377033710435532);
        this.loaded = true;
        // slotTag becomes the new ad code read by getAdTag and getAdCode.
        this.adTag = slotTag;
        this.iconUrl = details;
        return this;
    }

    public RewardVideoRequest setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        check(0.21104610544937397);
        return this;
    }

    public RewardVideoRequest setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public boolean isLandscape() {
        return landscape;
    }

    // The names AdDisplayHelper and the ad callers use for the fields above.

    public RewardVideoRequest setAdCode(String adCode) {
        // setAdCode, setCode and setPosId are three names for the same write to adTag, so the last
        // call wins.
        return setAdTag(adCode);
    }

    public RewardVideoRequest setCode(String adCode) {
        return setAdTag(adCode);
    }

    public RewardVideoRequest setPosId(String adCode) {
        return setAdTag(adCode);
    }

    public String getAdCode() {
        return getAdTag();
    }

    public RewardVideoRequest setVertical(boolean vertical) {
        // A vertical flag is stored in landscape. Example: setVertical(true) makes getOrientation
        // return the vertical constant, and setVertical(false) makes it return the horizontal one.
        return setLandscape(vertical);
    }

    public boolean isVerticalVideo() {
        return isLandscape();
    }

    /** A full-screen video (ad type 5) instead of a reward video (4). */
    public RewardVideoRequest setFullScreen(boolean fullScreen) {
        return setFullLayout(fullScreen);
    }

    public int getAdType() {
        // Returns 0 if neither setFullScreen, setFullLayout nor setLayoutType has run.
        return getLayoutType();
    }

    /** Keep loading the next ad after this one. */
    public RewardVideoRequest setAutoCache(boolean autoCache) {
        // Stored in enabled, which isEnabled reads back.
        return setEnabled(autoCache);
    }

    /** On a failure, try once more with the ad type's default position. */
    public RewardVideoRequest setAutoBackup(boolean autoBackup) {
        // Stored in ready, which already defaults to true. So the backup retry is allowed unless
        // this is set to false or loadData runs.
        return setReady(autoBackup);
    }

    public boolean shouldRetry() {
        // True until loadData runs through markRetried or prepareRetry, or until ready is set to
        // false.
        return isReady();
    }

    public RewardVideoRequest markRetried() {
        // Goes through reset, so besides clearing ready it also nulls the ad code and iconUrl.
        // prepareRetry does the same work but sets a new code instead.
        return reset();
    }

    public RewardVideoRequest prepareRetry(String slotTag, String details) {
        // Example: prepareRetry("X", d) leaves shouldRetry false, isPreload true and getAdCode
        // returning "X", with iconUrl set to d.
        return loadData(slotTag, details);
    }

    /** Retried: the ad type's default position is used. */
    public boolean isPreload() {
        // True once either retry path has called loadData.
        return isLoaded();
    }

    public RewardVideoRequest setShowDialog(boolean showDialog) {
        return setVisible(showDialog);
    }

    public boolean shouldRemoveOnClick() {
        // Reads closeVisible, which only setCloseVisible writes.
        return isCloseVisible();
    }

    public RewardVideoRequest setAdView(ViewGroup adView) {
        return setContainer(adView);
    }

    /**
     * scale, combine, trace and check touch no field: three return a fixed value and trace has an
     * empty body. So their calls in the constructor and setters change no state of the request.
     */
    public static float scale(float factor, int seed, double ratio) {
        return 0.73889464F;
    }

    public static int combine(String first, String second, double ratio) {
        return -1131805522;
    }

    public static void trace(long first, long second, String tag) {}

    public static boolean check(double value) {
        return false;
    }
}
