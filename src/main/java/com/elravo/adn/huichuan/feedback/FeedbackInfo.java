/*
 * Bundles the data for one feedback report: the ad item, feedback type, scene, player info, extra
 * data, slot index, retry count and state. Instances are built through FeedbackBuilder, whose
 * build copies each builder field onto a new object through private static setters; the outer
 * class's only public setter is for state. The engine and server config are not stored but looked
 * up on demand through the ad item's apiBridge. They are therefore null whenever the item or its
 * bridge is missing.
 */
package com.elravo.adn.huichuan.feedback;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.constant.AdErrorCode;
import com.elravo.adn.huichuan.data.AdItem;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.player.PlayerInfo;

/**
 * 反馈信息
 */
public class FeedbackInfo {
    private PlayerInfo playerInfo;
    private AdErrorCode scene;
    private AdItem appInfo;     // 应用对象
    private FeedbackExtra extra; //其他信息
    private int feedbackType;     // 反馈类型
    private int slotIndex;        //场景索引
    private int retryCount;       //重试次数
    /**
     * The only field that can change after construction, through setState.
     */
    private int state;

    /**
     * Public, so an empty instance can also be made; its fields keep Java defaults: null objects,
     * type 0 and slot index 0, not the builder's -1.
     */
    public FeedbackInfo() {

    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public AdErrorCode getScene() {
        return scene;
    }

    public AdItem getAppInfo() {
        return appInfo;
    }

    public FeedbackExtra getExtra() {
        return extra;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Recomputed on each call, not cached; FeedbackHandler treats a null result as a reason to
     * skip all stats.
     */
    public @Nullable
    AdEngine getEngine() {
        return appInfo != null && appInfo.apiBridge != null ? appInfo.apiBridge.getEngine() : null;
    }

    public @Nullable
    ServerConfig getServerConfig() {
        return appInfo != null && appInfo.apiBridge != null ? appInfo.apiBridge.getServerConfig() : null;
    }

    /**
     * Fluent builder: each with method stores one value and returns the builder so calls chain;
     * unset fields keep their defaults, except slotIndex, which starts at -1.
     */
    public static class FeedbackBuilder {
        private PlayerInfo playerInfo;
        private AdErrorCode scene;
        private AdItem appInfo;
        private FeedbackExtra extra;
        private int feedbackType;
        /**
         * Starting at -1 instead of 0 makes an info built without withSlotIndex differ from one
         * built with slot 0.
         */
        private int slotIndex = -1;
        private int retryCount;
        private int state;

        public FeedbackBuilder withPlayerInfo(PlayerInfo playerInfo) {
            this.playerInfo = playerInfo;
            return this;
        }

        public FeedbackBuilder withScene(AdErrorCode scene) {
            this.scene = scene;
            return this;
        }

        public FeedbackBuilder withAppInfo(AdItem appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public FeedbackBuilder withExtra(FeedbackExtra extra) {
            this.extra = extra;
            return this;
        }

        /**
         * Read-back accessors like this and getState let callers check values already set before
         * build.
         */
        public AdItem getAppInfo() {
            return appInfo;
        }

        public FeedbackBuilder withRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public FeedbackBuilder withSlotIndex(int slotIndex) {
            this.slotIndex = slotIndex;
            return this;
        }

        public FeedbackBuilder withFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
            return this;
        }

        public FeedbackBuilder withState(int state) {
            this.state = state;
            return this;
        }

        public int getState() {
            return state;
        }

        /**
         * Each call creates a fresh FeedbackInfo, so one builder can produce several infos; they
         * share the same referenced objects, such as the ad item.
         */
        public FeedbackInfo build() {
            FeedbackInfo info = new FeedbackInfo();
            FeedbackInfo.setAppInfo(info, appInfo);
            FeedbackInfo.setFeedbackType(info,feedbackType);
            FeedbackInfo.setRetryCount(info,retryCount);
            FeedbackInfo.setScene(info,scene);
            FeedbackInfo.setPlayerInfo(info,playerInfo);
            FeedbackInfo.setExtra(info,extra);
            FeedbackInfo.setSlotIndex(info,slotIndex);
            FeedbackInfo.setState(info,state);
            return info;
        }

    }

    /**
     * These private static setters write straight into the new instance's fields and return the
     * stored value.
     */
    private static int setState(FeedbackInfo info, int state) {
        info.state = state;
        return info.state;
    }

    private static int setSlotIndex(FeedbackInfo info, int slotIndex) {
        info.slotIndex = slotIndex;
        return info.slotIndex;
    }

    private static FeedbackExtra setExtra(FeedbackInfo info, FeedbackExtra extra) {
        info.extra = extra;
        return info.extra;
    }

    private static AdItem setAppInfo(FeedbackInfo info, AdItem appInfo) {
        info.appInfo = appInfo;
        return info.appInfo;
    }

    private static int setFeedbackType(FeedbackInfo info, int feedbackType) {
        info.feedbackType = feedbackType;
        return info.feedbackType;
    }

    private static int setRetryCount(FeedbackInfo info, int retryCount) {
        info.retryCount = retryCount;
        return info.retryCount;
    }

    private static AdErrorCode setScene(FeedbackInfo info, AdErrorCode scene) {
        info.scene = scene;
        return info.scene;
    }

    private static PlayerInfo setPlayerInfo(FeedbackInfo info, PlayerInfo playerInfo) {
        info.playerInfo = playerInfo;
        return info.playerInfo;
    }
}
