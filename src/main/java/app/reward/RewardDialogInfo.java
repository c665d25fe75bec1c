/*
 * Holds the settings of a reward dialog, filled through chainable setters, and turns them into a
 * JSON string in toString. The type field picks the layout: 0 or 1 writes the reward fields, and
 * any other value writes the free text lines. Only type 1 can add a bottom button. Blank texts and
 * button actions are replaced by defaults at serialization time, while the getters return the raw
 * stored values.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import account.AccountManager;

public class RewardDialogInfo {
    private String adCode;
    private String title;
    // 不使用缓存
    private boolean noCache;
    // 0 或 1: 输出奖励信息; 其他: 输出 text1/text2/text3
    private int type;
    private String text1;
    private String text2;
    private String text3;

    private String desc;
    private String rewardCount;
    private String rewardUnit;
    private String noIntercept;
    // 渠道
    private String channel;
    private String taskId;
    private String actionId;

    private int adType;
    private String coinDesc;
    private String iconUrl;
    private String extraButtonText;
    private String extraButtonData;
    private boolean bottomButtonEnabled;
    private String bottomButtonText;
    private int bottomButtonTime;
    private String bottomButtonData;

    /**
     * Sent as multipleCount + 1, so 1 becomes 2. At 0 the top button only appears when
     * topButtonText is set, and it then carries 1.
     */
    private int multipleCount;
    private String topButtonText;
    private String topButtonData;
    /**
     * Written into the top button only in text mode, that is, when type is neither 0 nor 1.
     */
    private int able;
    private boolean video;

    private boolean closeButtonVisible;
    /**
     * Close button time, sent unchanged; the constructor starts it at 3.
     */
    private int time;
    private String closeButtonData;
    private String closeButtonText;
    private String closeButtonText2;

    // 是否使用顶部关闭按钮
    private boolean topCloseButton;

    private boolean enabled;

    /**
     * Only these three fields get non-default starting values; every other field is null, 0 or
     * false until set.
     */
    public RewardDialogInfo() {
        this.topButtonData = "click-double";
        this.time = 3;
        this.bottomButtonTime = 3;
    }

    @Override
    public String toString() {
        // Builds a new JSONObject on every call, but writes the default unit back into rewardUnit,
        // so that change survives into later calls.
        JSONObject jsonObject = new JSONObject();
        try {
            // Only null falls back to the default title; an empty string is sent as is.
            jsonObject.put("title", title == null ? "恭喜获得" : title);
            jsonObject.put("adCode", adCode);
            // Booleans are encoded as 1 or 0 throughout, never as JSON true or false.
            jsonObject.put("noCache", noCache ? 1 : 0);

            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = "金币";
            }

            // Text mode covers any type other than 0 or 1, for example 2 or -1; each empty text
            // line is left out of the JSON.
            if (type != 0 && type != 1) {
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            } else {
                // hasReward depends only on rewardCount being non-empty, so setRewardCount(0)
                // stores "0" and still yields 1.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                // org.json removes the key when put receives null, so unset string fields here are
                // simply absent from the output.
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                jsonObject.put("rewardUnit", rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                // When coinDesc is empty, the current coin count is fetched from AccountManager at
                // the moment of serialization.
                jsonObject.put("coinDesc", TextUtils.isEmpty(coinDesc) ? AccountManager.getInstance().getCoinCount() : coinDesc);
                jsonObject.put("iconUrl", iconUrl);

                // The extra button is added if either its text or its data is non-empty; a null
                // partner is omitted from the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    jsonObject.put("extraButton", extraButton);
                }

                // Needs both type 1 and the enabled flag. With the default time of 3 this writes
                // hasTimer 1 and time 3, while 0 or less writes hasTimer 0.
                if (type == 1 && bottomButtonEnabled) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomButtonInfo.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", bottomButtonTime);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    jsonObject.put("bottomButtonInfo", bottomButtonInfo);
                }
            }

            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                // Defaults to click-double from the constructor; setting it to null leaves data
                // out.
                topButtonInfo.put("data", topButtonData);

                if (type != 0 && type != 1) {
                    topButtonInfo.put("able", able);
                }

                topButtonInfo.put("isVideo", video ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonInfo);
            }

            // The close button is always written, with inherit as its default data and default
            // texts for blank values.
            JSONObject closeButtonInfo = new JSONObject();
            closeButtonInfo.put("visible", closeButtonVisible ? 1 : 0);
            closeButtonInfo.put("time", time);
            closeButtonInfo.put("data", TextUtils.isEmpty(closeButtonData) ? "inherit" : closeButtonData);
            closeButtonInfo.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            closeButtonInfo.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);

            // Exactly one of topCloseButton or closeButton appears, chosen by the flag.
            jsonObject.put(topCloseButton ? "topCloseButton" : "closeButton", closeButtonInfo);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }

        return jsonObject.toString();
    }

    /**
     * Getters return stored values without the defaults that toString substitutes, so a null
     * bottomButtonData stays null here rather than becoming inherit.
     */
    public String getExtraButtonData() {
        return extraButtonData;
    }

    public int getType() {
        return type;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public String getCloseButtonData() {
        return closeButtonData;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    /**
     * Each setter assigns one field and returns this for chaining, with no validation.
     */
    public RewardDialogInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogInfo setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        return this;
    }

    public RewardDialogInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        return this;
    }

    public RewardDialogInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setType(int type) {
        this.type = type;
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialogInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardDialogInfo setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * Stores the decimal string, so 0 becomes "0", which toString counts as a reward.
     */
    public RewardDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * A value of 0 or below does not by itself make the top button appear.
     */
    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    /**
     * Sent only when type is 0 or 1.
     */
    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * Unlike the bottom button, no hasTimer flag is derived from this value.
     */
    public RewardDialogInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardDialogInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Has an effect in toString only when type is 1.
     */
    public RewardDialogInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    /**
     * Becomes isVideo 1 or 0, and only if the top button is emitted.
     */
    public RewardDialogInfo setVideo(boolean video) {
        this.video = video;
        return this;
    }

    /**
     * Empty or null data is sent as inherit.
     */
    public RewardDialogInfo setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        return this;
    }

    public RewardDialogInfo setCloseButtonVisible(boolean closeButtonVisible) {
        this.closeButtonVisible = closeButtonVisible;
        return this;
    }
}
