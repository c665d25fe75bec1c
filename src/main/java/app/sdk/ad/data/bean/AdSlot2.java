/*
 * Describes one ad request, assembled by the nested Builder: callers chain Builder setters, then
 * build() copies every builder field into a fresh AdSlot2. Only errChannel, isOtherSplash and
 * param can change after that, through the three setters. The Builder has no field for param or
 * errChannel, so those two can only be given through the setters on the built slot.
 */
package app.sdk.ad.data.bean;

public class AdSlot2 {

    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    /**
     * Left without an initializer, so it is 0, the same value an unset orientation field holds; a
     * slot built without calling orientation() therefore reports the vertical value.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    private String adCode;
    private String actionId;
    private int adWidth;
    private int adHeight;
    /**
     * Not filled by the Builder; it stays 0 until setParam is called on the built slot.
     */
    private int param;
    private String userId;

    private String taskId;
    private String channel;
    private int orientation; //横竖版
    private String errChannel; //错误切换的渠道信息
    private int interactionType;//所能接受的交互类型
    private boolean isOtherSplash; //是否使用其他广告开屏 当前只有ks广告
    //用于激励视频奖励相关
    private String rewardName;
    private int rewardAmount;
    //开屏广告是否摇一摇
    private boolean splashShakeBtn;


    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }


    /**
     * This is the only way errChannel gets a value, since build() leaves it null; the slot is
     * changed in place, so every holder of this reference sees the new channel.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;

    }

    /**
     * Replaces the value that build() copied from Builder.isOtherSplash.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;

    }

    public void setParam(int param) {
        this.param = param;
    }


    /**
     * Each setter stores one value and returns this, so calls chain. Nothing is validated: null
     * strings and zero or negative sizes pass straight into the slot. A builder can be reused,
     * since every build() makes a new AdSlot2 from the current values and later builder calls
     * leave slots already built untouched.
     */
    public static class Builder {
        private String adCode;
        private String actionId;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String taskId;
        private String channel;
        private int orientation; //设置横版 or 竖版 展示，默认竖版
        private int interactionType;

        private boolean isOtherSplash; //是否使用其他广告开屏 当前只有ks广告
        private boolean splashShakeBtn; //开屏广告是否摇一摇

        //用于激励视频奖励相关
        private String rewardName;
        private int rewardAmount;

        public Builder() {
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * Sets width and height together; if it is never called, both stay 0.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Copies field by field into a new instance; param and errChannel are not copied, so a
         * fresh slot has param 0 and errChannel null.
         */
        public AdSlot2 build() {
            AdSlot2 adSlot = new AdSlot2();
            adSlot.adCode = adCode;
            adSlot.adWidth = adWidth;
            adSlot.adHeight = adHeight;
            adSlot.userId = userId;
            adSlot.actionId = actionId;
            adSlot.taskId = taskId;
            adSlot.channel = channel;
            adSlot.orientation = orientation;
            adSlot.interactionType = interactionType;
            adSlot.isOtherSplash = isOtherSplash;
            adSlot.rewardName = rewardName;
            adSlot.rewardAmount = rewardAmount;
            adSlot.splashShakeBtn = splashShakeBtn;
            return adSlot;
        }

        /**
         * @param adTagID 该参数只对穿山甲开屏广告有效
         */
        public Builder channel(String adTagID) {
            // The parameter name differs from the field, but the value lands in channel, which
            // build() copies and getChannel() returns.
            this.channel = adTagID;
            return this;
        }


        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {
            isOtherSplash = otherSplash;
            return this;
        }

        /**
         * Stores the raw int without checking it against the two VIDEO_ORIENTATION constants; for
         * example, orientation(1) gives a horizontal slot, while never calling it leaves 0, the
         * vertical value.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
