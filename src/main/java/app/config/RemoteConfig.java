/*
 * Holds a flat set of remotely supplied switches, counts, intervals and ad codes in one mutable
 * object. Fields with an initializer start at that default and the rest start at the Java zero
 * value. Every accessor reads or writes a single field directly, with no validation, parsing or
 * cross-field logic, so callers decide what each number means and how string values are split.
 * Nothing is synchronized or volatile, so an instance written on one thread and read on another
 * needs outside synchronization or safe publication for the values to be seen.
 */
package app.config;

/**
 * No constructor is declared, so the implicit no-argument one applies; an instance built that way
 * and then filled through setters keeps the default written here for every value that is never
 * set.
 */
public class RemoteConfig {
    private boolean onSwitch = false;
    private int pullUpNumber = 10;
    /**
     * 30 * 60 is a compile-time constant equal to 1800; this class does not fix its unit, so
     * writers and readers must agree on it.
     */
    private int pullUpInterval = 30 * 60;
    private boolean resNotice = false;
    /**
     * This field has no initializer, so it reads 0 until set; a caller that divides by it or waits
     * on it must handle zero.
     */
    private int tabClickInterval;

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    /**
     * expiredAt is declared further down, which Java allows for fields used inside methods; unset
     * it is 0L, so comparing it against any positive timestamp sees it as earlier.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    private long expiredAt;

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    /**
     * Both ad-code strings default to null and the getters return them as stored, so callers must
     * check for null before use.
     */
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private boolean openSplash2;
    /**
     * openSplash2 defaults to false while splash2Time defaults to 30; the two are stored
     * independently and setting one never changes the other.
     */
    private int splash2Time = 30;
    private boolean showInteractionAfterSplash;    //开屏后插屏广告是否需要展示
    private boolean showInteractionAfterDialogClose;//关闭对话框后插屏广告是否展示
    private boolean hideInteractionAfterSigning; //签到后是否隐藏插屏广告
    private boolean gdtHideInteractionAfterSigning;  //签到后是否隐藏优量汇插屏广告
    /**
     * This flag defaults to true, unlike the neighbouring interaction flags, which start false.
     */
    private boolean showFullScreenInstead = true; //插屏广告展示失败是否展示全屏广告
    /**
     * The field keeps the is prefix but its accessors are isNativeWithdraw and setNativeWithdraw,
     * so JavaBeans introspection reports a property named nativeWithdraw while the field is named
     * isNativeWithdraw. Binding by field name and binding by accessor therefore see different
     * keys, so rename both consistently. The same split applies to isSupportAutoSign,
     * isShowReceivePacketTips, isGuide, isRewardVideo, isDoubleNewcomerReward and isOpenCharacter.
     */
    private boolean isNativeWithdraw = true;
    private int intervalUploadBatteryStatus;
    private boolean hasWalkNotice;
    /**
     * This flag is kept apart from hideInteractionAfterSigning and has the opposite default (true
     * versus false); nothing links the two, so code that reads this flag instead of the other
     * flips the unset behaviour without any setter being called.
     */
    private boolean hideInteractionAfterSigningNew = true;

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    /**
     * openModuleSplash is declared below these accessors with a default of true, so
     * isOpenModuleSplash returns true until setOpenModuleSplash(false) is called.
     */
    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    /**
     * speedUpInterval defaults to 240 from its declaration below; the setter stores any int,
     * including zero or negative.
     */
    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    //加速时间间隔
    private int speedUpInterval = 240;
    //模块开屏是否开
    private boolean openModuleSplash = true;
    /**
     * 每次冒气泡最大领取次数
     */
    private int maxPacketTimes = 3;

    /**
     * 是否支持自动签到
     */
    private boolean isSupportAutoSign = true;

    /**
     * 激励视频和插屏广告循环展示的间隔，默认10和5
     */
    private String occurrenceOfVideoInterval = "10,5";

    /**
     * 轮播结束后是否显示广告
     */
    private boolean carouseEndsShowingAd = false;

    /**
     * 是否显示浮动红包
     */
    private boolean showFloatPacket;

    /**
     * This field stays null until set and is kept as an opaque string.
     */
    private String floatEntrance;

    /**
     * 是否显示领取红包提示语
     */
    private boolean isShowReceivePacketTips = true;

    /**
     * 领取红包提示语弹出间隔
     */
    private int receivePacketTipsInterval = 120;

    /**
     * 是否关闭任务完成提示
     */
    private boolean closeMissionCompleted = false;

    /**
     * 日历插入的deeplink
     */
    private String calendarDeeplink;

    /**
     * This flag defaults to false and is stored separately from calendarDeeplink, so setting a
     * deeplink does not turn it on.
     */
    private boolean supportWriteCalendar;

    /**
     * 是否引导用户
     */
    private boolean isGuide;

    /**
     * 是否支持新人激励视频
     */
    private boolean isRewardVideo = true;

    /**
     * 是否新人双倍红包
     */
    private boolean isDoubleNewcomerReward = true;

    /**
     * This is one of two string fields with a non-null default, the other being
     * occurrenceOfVideoInterval, so a read before any setter call returns "reward" rather than
     * null.
     */
    private String fragmentPackAdCode = "reward";

    /**
     * 次日是否自动播放视频
     */
    private boolean autoPlayVideoTheNextDay = false;

    /**
     * 是否自动显示提现对话框
     */
    private boolean autoShowWithdrawDialog = true;

    private String userLabelAnchor;

    /**
     * This value defaults to 3; its unit is decided by whatever reads it.
     */
    private int rewardSplashDelayTime = 3;

    /**
     * 是否开启角色形象
     */
    private boolean isOpenCharacter = false;




     /**
      * Returns the raw text unparsed. With the default "10,5", splitting on the comma gives "10"
      * and "5", and the caller must turn each into a number itself and cope with null or malformed
      * text passed to the setter.
      */
     public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stores the string as given, with no check that it holds two comma-separated numbers.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    /**
     * The default is 3; a setter call with 0 or a negative value is stored unchanged.
     */
    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    /**
     * The default is 120; like the other intervals here, any int is accepted.
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    /**
     * Returns null until setCalendarDeeplink is called.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    /**
     * This flag defaults to false, while autoShowWithdrawDialog below defaults to true.
     */
    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * The default is 3 from the field initializer, and the setter accepts any int.
     */
    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    /**
     * Returns false until setOpenCharacter(true) is called, because the field starts false.
     */
    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }
}
