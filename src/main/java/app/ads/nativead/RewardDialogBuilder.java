/*
 * Gathers the settings of a reward result dialog through chained setters and turns them into a
 * JSON string in toString. Type 0 or 1 gives the reward layout, with count, unit, channel, task
 * and action ids, plus optional extra and bottom buttons. Any other type gives only the text1 to
 * text3 lines. Both layouts can carry a top button and always carry a close button, whose key
 * depends on topClose. Many setters also call computeRatio, reportEvent or syncState, whose fixed
 * results are discarded, so only the stored fields shape the output.
 */
package app.ads.nativead;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 激励视频弹窗配置构建器
 */
public class RewardDialogBuilder {

    private static final String TAG = "iws";
    /**
     * Set only by setShowAnimation and never written to the JSON.
     */
    private boolean reservedFlag;
    /**
     * Becomes the close button's visible flag as 1 or 0; setCancelable writes it too.
     */
    private boolean visible;
    /**
     * Chooses the JSON key of the close button: topCloseButton when true, closeButton otherwise.
     */
    private boolean topClose;
    private String iconUrl;
    private boolean noCache;
    private int type;
    private String title;
    /**
     * Set through setAdCode or its aliases setCode, setPosId and setFeedCode.
     */
    private String adCode;
    /**
     * Holds the action id from setActionId and is emitted as actionId; the close button text lives
     * in rewardTextValue instead.
     */
    private String rewardText;
    private String rewardUnit;
    /**
     * Kept as a string. setData, setDescription, setRewardCount and setCoin all write here, and an
     * empty or null value makes hasReward 0.
     */
    private String rewardCount;
    private String coinDesc;
    private String channel;
    private String taskId;
    private int adType;
    private String closeText2;
    /**
     * Emitted plus one, and any value above zero forces a top button even without text.
     */
    private int multipleCount;
    private String topButtonText;
    private boolean bottomButtonEnabled;
    /**
     * Default top button data, replaced by setTopButtonData or setType(String).
     */
    private String topButtonData = "click-double";
    /**
     * Seconds for the close button's time field, 3 unless setTime or setTurnCount changes it.
     */
    private int time = 3;
    /**
     * Close button data from setData2; an empty or null value falls back to inherit.
     */
    private String data;
    private String desc;
    private String extraButtonText;
    private String extraData;
    private String bottomButtonText;
    private String bottomButtonData;
    /**
     * Bottom button timer. The constructor sets it to 3, and a value of zero or less turns
     * hasTimer off.
     */
    private int countdown;
    /**
     * Close button text from setRewardText; an empty or null value falls back to a default
     * message.
     */
    private String rewardTextValue;
    /**
     * Emitted in the top button only for types other than 0 and 1.
     */
    private int able;
    private boolean isVideo;
    private String noIntercept;
    private String text1;
    private String text2;
    private String text3;

    /**
     * Only countdown is set here; time and topButtonData already have field defaults.
     */
    public RewardDialogBuilder() {
        computeRatio(0.9946741f, 0.818899f, 0.28520554f);
        this.countdown = 3;
    }

    public RewardDialogBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        syncState();
        return this;
    }

    public RewardDialogBuilder setAdType(int adType) {
        this.adType = adType;
        computeRatio(0.81773055f, 0.7551551f, 0.9911686f);
        return this;
    }

    public RewardDialogBuilder setVisible(boolean visible) {
        this.visible = visible;
        computeRatio(0.9485163f, 0.63319576f, 0.7939486f);
        return this;
    }

    public RewardDialogBuilder setTopClose(boolean topClose) {
        this.topClose = topClose;
        syncState();
        return this;
    }

    public RewardDialogBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        reportEvent("ntweadv", "kputbuab");
        return this;
    }

    public RewardDialogBuilder setNoCache(boolean noCache) {
        this.noCache = noCache;
        syncState();
        return this;
    }

    /**
     * 0 or 1 selects the reward layout in toString and any other value the text layout. The String
     * overload of setType sets topButtonData instead.
     */
    public RewardDialogBuilder setType(int type) {
        this.type = type;
        reportEvent("bpnfnmepco", "shoqcyg");
        return this;
    }

    /**
     * A null title gives the default at output, but an empty string is emitted as it is, since
     * only null is checked.
     */
    public RewardDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogBuilder setDesc(String desc) {
        this.desc = desc;
        syncState();
        return this;
    }

    /**
     * Writes rewardCount, not the data field, which setData2 sets.
     */
    public RewardDialogBuilder setData(String data) {
        this.rewardCount = data;
        return this;
    }

    public RewardDialogBuilder setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    /**
     * Zero still counts as a reward: it becomes "0", which is not empty, so hasReward is 1.
     */
    public RewardDialogBuilder setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogBuilder setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogBuilder setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        reportEvent("hgfvknt", "bwaduycww");
        return this;
    }

    public RewardDialogBuilder setChannel(String channel) {
        this.channel = channel;
        syncState();
        return this;
    }

    public RewardDialogBuilder setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Stored in rewardText and emitted under the actionId key.
     */
    public RewardDialogBuilder setActionId(String actionId) {
        this.rewardText = actionId;
        return this;
    }

    public RewardDialogBuilder setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        syncState();
        return this;
    }


    public RewardDialogBuilder setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    /**
     * For example, 1 is emitted as multipleCount 2, and with no top button text the button gets
     * the default label.
     */
    public RewardDialogBuilder setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogBuilder setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardDialogBuilder setData2(String data) {
        this.data = data;
        syncState();
        return this;
    }

    public RewardDialogBuilder setRewardText(String rewardText) {
        this.rewardTextValue = rewardText;
        computeRatio(0.805862f, 0.6045291f, 0.33220994f);
        return this;
    }

    public RewardDialogBuilder setTime(int time) {
        this.time = time;
        syncState();
        return this;
    }

    public RewardDialogBuilder setCountdown(int countdown) {
        this.countdown = countdown;
        return this;
    }

    public RewardDialogBuilder setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        syncState();
        return this;
    }

    public RewardDialogBuilder setExtraData(String extraData) {
        this.extraData = extraData;
        computeRatio(0.7086471f, 0.055348217f, 0.63983077f);
        return this;
    }

    public RewardDialogBuilder setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        syncState();
        return this;
    }

    public RewardDialogBuilder setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        computeRatio(0.22772557f, 0.9580143f, 0.5312644f);
        return this;
    }

    public RewardDialogBuilder setAble(int able) {
        this.able = able;
        computeRatio(0.9971383f, 0.12153107f, 0.37164712f);
        return this;
    }

    public RewardDialogBuilder setVideo(boolean video) {
        isVideo = video;
        computeRatio(0.5207719f, 0.7153871f, 0.33059204f);
        return this;
    }

    public RewardDialogBuilder setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        computeRatio(0.6714057f, 0.26883155f, 0.0143015385f);
        return this;
    }

    public RewardDialogBuilder setText1(String text1) {
        this.text1 = text1;
        syncState();
        return this;
    }

    public RewardDialogBuilder setText2(String text2) {
        this.text2 = text2;
        syncState();
        return this;
    }

    public RewardDialogBuilder setText3(String text3) {
        this.text3 = text3;
        reportEvent("gkav", "okvij");
        return this;
    }

    /** The feed ad code of the dialog, under the names its callers use (setAdCode). */
    public RewardDialogBuilder setCode(String code) {
        return setAdCode(code);
    }

    public RewardDialogBuilder setPosId(String posId) {
        return setAdCode(posId);
    }

    public RewardDialogBuilder setFeedCode(String feedCode) {
        return setAdCode(feedCode);
    }

    /** The reward amount shown with its unit (rewardCount). */
    public RewardDialogBuilder setCoin(int coin) {
        return setRewardCount(coin);
    }

    /**
     * Stores the amount in rewardCount through setData.
     */
    public RewardDialogBuilder setDescription(String amount) {
        return setData(amount);
    }

    public RewardDialogBuilder setUnit(String unit) {
        return setRewardUnit(unit);
    }

    /** Seconds before the close icon shows (time). */
    public RewardDialogBuilder setTurnCount(int turnCount) {
        return setTime(turnCount);
    }

    /** The result dialog has no entry animation; the flag is kept and not emitted. */
    public RewardDialogBuilder setShowAnimation(boolean showAnimation) {
        this.reservedFlag = showAnimation;
        return this;
    }

    /** The balance line under the reward (coinDesc). */
    public RewardDialogBuilder setSubtitle(String subtitle) {
        return setCoinDesc(subtitle);
    }

    public RewardDialogBuilder setButtonText(String buttonText) {
        return setTopButtonText(buttonText);
    }

    public RewardDialogBuilder setMultiplier(int multiplier) {
        return setMultipleCount(multiplier);
    }

    /** What the top button reports to the dialog's callback (topButtonData). */
    public RewardDialogBuilder setType(String type) {
        return setTopButtonData(type);
    }

    /** Whether the close icon shows from the start. */
    public RewardDialogBuilder setCancelable(boolean cancelable) {
        return setVisible(cancelable);
    }

    /** Whether the top button plays a video ad (its video icon). */
    public RewardDialogBuilder setShowAd(boolean showAd) {
        return setVideo(showAd);
    }

    /**
     * Maps the flag to the noIntercept string: true gives 1, false gives 0.
     */
    public RewardDialogBuilder setDismissOnClick(boolean dismissOnClick) {
        return setNoIntercept(dismissOnClick ? "1" : "0");
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    /**
     * Returns the int layout type, not the value passed to setType(String), which lands in
     * topButtonData.
     */
    public int getType() {
        return type;
    }

    public String getExtraData() {
        return extraData;
    }



    /**
     * Returns a fixed value whatever its arguments; each call in this class discards it, as with
     * reportEvent and syncState.
     */
    public static double computeRatio(float delta, float phase,
                                      float denominator) {
        return 0.48321881909165;
    }
    public static int reportEvent(String message, String category) {
        return -580877763;
    }

    public static int syncState() {
        return -1166888500;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            syncState();
            String finalTitle = title == null ? "恭喜获得" : title;

            json.put("title", finalTitle);
            // JSONObject.put with a null value stores nothing, so fields that were never set are
            // absent from the output rather than null.
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);

            // For example, setType(1) with setRewardCount(5) emits hasReward 1 and rewardCount
            // "5", while type 2 goes to the text lines.
            if (type == 0 || type == 1) {
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                reportEvent("gqvq", "xinqopjfh");
                json.put("desc", desc);

                json.put("rewardCount", rewardCount);
                // Unlike the other reward fields, the unit is never absent: empty or null gives
                // the default unit.
                json.put("rewardUnit", useOrDefault(rewardUnit,"金币"));
                json.put("noIntercept", noIntercept);
                computeRatio(0.375579f, 0.5660195f, 0.8145464f);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", rewardText);
                json.put("adType", adType);
                reportEvent("fotlky", "nqjnqadidj");
                json.put("coinDesc", coinDesc);
                json.put("iconUrl", iconUrl);
                // Emitted when either text or data is non-empty; the missing one is then left out
                // of the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraData)) {
                    syncState();
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraData);
                    json.put("extraButton", extraButton);
                }
                reportEvent("fghslobqp", "mmpjuhnrvq");
                // Only type 1 with bottomButtonEnabled gets this button. With countdown 3 it has
                // hasTimer 1 and time 3; with countdown 0 it has hasTimer 0 and time 0.
                if(type ==1&& bottomButtonEnabled){
                    JSONObject bottomButton = new JSONObject();
                    int timerText = countdown;
                    bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomButton.put("hasTimer",timerText>0?1:0);
                    computeRatio(0.16895384f, 0.63265425f, 0.85363454f);
                    bottomButton.put("time", timerText);
                    bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    json.put("bottomButtonInfo", bottomButton);
                }
            }else {
                syncState();
                // Each text line appears only when non-empty, so type 2 with only text1 set emits
                // just text1 besides the common keys.
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }
            syncState();
            // Shown when it has text or a multiplier. With no text and multipleCount 2, it gets
            // the default label and carries multipleCount 3.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButton = new JSONObject();
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                syncState();

                topButton.put("data", topButtonData);
                // Reward layouts never emit able; the text layouts always do, with 0 when it was
                // never set.
                if(type!=0&&type!=1){
                    topButton.put("able", able);
                }
                computeRatio(0.9114932f, 0.7175462f, 0.8617818f);
                topButton.put("isVideo", isVideo ? 1 : 0);
                json.put("topButtonInfo", topButton);
            }
            syncState();

            // Always emitted, with inherit and default texts standing in for empty values.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", !TextUtils.isEmpty(data) ? data : "inherit");
            closeButton.put("text", !TextUtils.isEmpty(rewardTextValue) ? rewardTextValue : "奖励到账中");
            computeRatio(0.57817477f, 0.020666003f, 0.8267132f);
            closeButton.put("text2", !TextUtils.isEmpty(closeText2) ? closeText2 : "收下奖励");

            // The object goes under one key only, so consumers see either topCloseButton or
            // closeButton.
            json.put(topClose ? "topCloseButton" : "closeButton", closeButton);
            reportEvent("symmxl", "lrpmdfc");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return json.toString();
    }

    /**
     * 当 primary 不为空时使用 primary，否则使用 fallback
     */
    private static String useOrDefault(String primary, String fallback) {
        return TextUtils.isEmpty(primary) ? fallback : primary;
    }
}
