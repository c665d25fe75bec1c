/*
 * Holds app-wide configuration as a serializable bean: top-level strings, flags and an extras map
 * sit beside four nested holder types for navigation tabs, download guidance and risk thresholds.
 * Nothing here parses or checks values. Each field is plain storage behind a getter and setter, so
 * any entry the source omits keeps Java's default (null, 0 or false), and callers must handle
 * that. BottomNavigationList, Download and GuideInfo are inner classes tied to an AppConfig
 * instance, while RiskIndicator is static and can stand alone.
 */
package app.sdk.ad.data.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Collection and array getters return the stored reference itself, so a caller who edits the
 * returned list, map or array is editing this config.
 */
public class AppConfig implements Serializable {

    //首页底部导航
    private BottomNavigationList bottomNavigationList;
    //企业渠道专用首页张导航
    private BottomNavigationList verifyBottomNavigationList;
    private String mg;
    /**
     * Untyped extras: each value comes out as Object, so a reader must cast it and null-check what
     * it looks up.
     */
    private Map<String, Object> extData;
    //appKey
    private String umengAppkey;
    //appSecret
    private String umengMessageSecret;
    //微信Id
    private String weChatAppID;
    //希趣appId  图文tab下
    private String xiQuAppID;
    //是否显示隐私申明
    private String requirePrivacyAgreement;
    private String aci;
    //是否显示激励提示
    private String showRewardVideoTips;
    /**
     * The tip text itself; its on/off switch showRewardVideoTips is also a String rather than a
     * boolean, so callers interpret both.
     */
    private String rewardVideoTips;
    //电商下载开关
    private Download download;
    private String trackMInit;
    private String brp;
    //专版渠道 加载次数配置
    private int[] liveStateInterval;
    //电商风控开关
    private RiskIndicator riskIndicator;

    //频道导航配置
    private List<BottomNavigationList> channelNavigationList;

    /**
     * A fresh instance has null references, 0 ints and false flags until setters run.
     */
    public AppConfig() {
    }

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * May return null when no array was set; no length is enforced, so callers check bounds before
     * indexing.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;

    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    /**
     * Each entry reuses the BottomNavigationList shape, so every channel tab carries its own
     * channel list, default indices and item maps.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;

    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;

    }

    /**
     * Stores the caller's array without copying, so later changes to that array show through
     * getLiveStateInterval.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;

    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;

    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;

    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;

    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;

    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;

    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;

    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;

    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;

    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * As a non-static inner class, an instance can only be created from an AppConfig (config.new
     * BottomNavigationList()). It keeps a hidden reference to that config, and serializing it also
     * writes the enclosing config.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        /**
         * defaultIndex and defaultIndexV2 are independent and both 0 unless set; neither is
         * checked against the size of list, so with a three-item list a value of 5 is stored as
         * is.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each tab is an untyped key-value map, so the keys a tab needs are fixed by whoever reads
         * it, not by this class.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }
    }

    /**
     * An inner class like BottomNavigationList; onoff defaults to false and the three counters to
     * 0 when unset, and the class attaches no unit to interval or autoTime.
     */
    public class Download implements Serializable {
        private boolean onoff;
        private int interval;
        private int autoTime;
        private int ejectCount;
        /**
         * Guide entries, each pairing a package name with a URL; the list may be null or empty,
         * and duplicates are not filtered.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }
    }

    /**
     * A plain pair of strings; as an inner class, it too needs an enclosing AppConfig to be
     * created.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static nested, so unlike the other holders it can be created without an AppConfig and is
     * serialized on its own. All thresholds are ints defaulting to 0 and both flags default to
     * false; the class only stores them, so how a 0 limit is treated is up to the code that reads
     * it.
     */
    public static class RiskIndicator implements Serializable {
        private boolean enablePhoneCheck; //第一期风控开关
        private int ecpm; //ecpm 上限值
        private int limit;  //ctr 参动次数
        private int ecpmCount; //触动次数
        private int feedLimit;
        private int splashLimit;
        private int clickManyTimesInterval;
        private int ctr; //ctr 数
        private int ecpmDuration; //触发征动时长
        private int ctrDisplayCount;
        private int multiClickCount;
        private int multiAdCount;
        private int displayCount; //触动次数
        private boolean showExitNow; //应用退出

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }


        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }



        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;

        }

        public void setCtr(int ctr) {
            this.ctr = ctr;

        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;

        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;

        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;

        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }
    }
}
