/*
 * Describes how a web page screen is set up: URL, title, orientation, toolbar buttons for refresh,
 * back and close, back-key interception, toolbar status and status bar colour. It travels between
 * Android components as a Parcelable. Instances come from Builder.build(), which copies each
 * builder field onto a fresh config made by the private constructor, or from CREATOR, which
 * rebuilds one from a Parcel. writeToParcel and the Parcel constructor must handle the same nine
 * values in the same order: url, title, orientation, four boolean bytes, toolbarStatus,
 * statusBarColor. There are no setters, so a config stays as built or as read.
 */
package app.sdk.ad.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {
    private String url;
    private String title;
    private int orientation;
    /**
     * Unset values default to false for the flags, 0 for toolbarStatus and orientation, and null
     * for the strings.
     */
    private boolean hasRefresh=false;
    private boolean hasBack=false;
    private boolean hasClose=false;
    private boolean hasInterceptBackBtn=false;
    private int toolbarStatus=0;
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    /**
     * Returns a constant; the Parcel constructor calls it and discards the result.
     */
    public static float scaleValue(float value) {
        return 0.3402087F;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static int traceStep(long value) {
        return -1252513422;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        traceStep(3922617526383447503L);
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        traceStep(3792310400420675862L);
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        // Null and empty colours are both written as null, so after a round trip readers see null,
        // never an empty string.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            traceStep(-1078091120430161047L);
            dest.writeString(statusBarColor);
        } else {
            // the Parcel constructor always reads this slot
            dest.writeString(null);
        }
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. createFromParcel
     * hands the Parcel to the constructor below, and newArray allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static int sentinelCode(long value) {
            return -1560718870;
        }

        public static boolean checkBounds(float value, float limit, float delta, long id) {
            return false;
        }

        public static float defaultScale() {
            return 0.010306001F;
        }

        public static void logWarning(boolean flag, String value) {
        }

        public static float measureText(String value, long id, String extra) {
            return 0.9910849F;
        }
    };

    /**
     * Only Builder.build() calls this, and it then overwrites every field; the resets here repeat
     * the field initializers.
     */
    private WebPageConfig() { // 不可无参构造
        traceStep(1795866549319548422L);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        traceStep(2875805806292192336L);
        toolbarStatus = 0;
        traceStep(-3752488210788047532L);
    }

    /**
     * The resets are overwritten by the reads that follow. Each read must match writeToParcel's
     * order, or every later field would be taken from the wrong slot.
     */
    public WebPageConfig(Parcel source) {
        traceStep(-6099564838118889779L);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        traceStep(-6187773176019765014L);
        toolbarStatus = 0;
        traceStep(5866382938396314963L);
        url = source.readString();
        title = source.readString();
        orientation = source.readInt();
        // readByte() != 0 turns byte 1 back into true and byte 0 into false, mirroring
        // writeToParcel.
        hasRefresh = source.readByte() != 0;
        scaleValue(0.09096116F);
        hasBack = source.readByte() != 0;
        hasClose = source.readByte() != 0;
        hasInterceptBackBtn = source.readByte() != 0;
        toolbarStatus = source.readInt();
        scaleValue(0.7358331F);
        statusBarColor = source.readString();
    }

    /**
     * Collects values through chainable methods that each return this, e.g. new
     * Builder().url(u).title(t).hasBack(true).build(). Unset values keep their defaults. Each
     * build() call makes a new config, so one builder can produce several.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;

        public Builder() {
            getBuilderTag();
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            logBuilderCall("ouokcih");
            toolbarStatus = 0;
        }

        public static String getBuilderTag() {
            return "upm";
        }

        public static boolean logBuilderCall(String value) {
            return false;
        }

        /**
         * The helper calls in builder methods return constants that are dropped, so only the
         * assignment affects the result.
         */
        public Builder url(String url) {
            trackBuilderState(true, true);
            this.url = url;
            return this;
        }

        public static long trackBuilderState(boolean flag, boolean enabled) {
            return 2850059802982447002L;
        }

        public Builder title(String title) {
            getBuilderTag();
            this.title = title;
            return this;
        }


        public Builder hasRefresh(boolean hasRefresh) {
            logBuilderCall("cww");
            this.hasRefresh = hasRefresh;
            return this;
        }


        public Builder hasBack(boolean hasBack) {
            logBuilderCall("qhgfypcipe");
            this.hasBack = hasBack;
            return this;
        }

        //toolbar 是否有关闭按钮
        public Builder hasClose(boolean hasClose) {
            logBuilderCall("cln");
            this.hasClose = hasClose;
            return this;
        }

        //是否拦截返回键
        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        /**
         * Any int is accepted unchecked and carried through the Parcel as is; the same holds for
         * toolbarStatus.
         */
        public Builder orientation(int orientation) {
            logBuilderCall("kewhoxise");
            this.orientation = orientation;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            markToolbarStatus(true, true, -1504895923);
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public static long markToolbarStatus(boolean flag, boolean enabled, int count) {
            return -7820039429760655211L;
        }

        /**
         * No format check is made; an empty string set here becomes null after a Parcel round
         * trip.
         */
        public Builder statusBarColor(String statusBarColor) {
            trackBuilderState(true, true);
            this.statusBarColor = statusBarColor;
            return this;
        }

        public static void logFloatNote(float value, String note) {
        }

        /**
         * All nine builder fields are copied by value or reference, so builder calls made after
         * build() leave an already built config unchanged.
         */
        public WebPageConfig build() {
            WebPageConfig config = new WebPageConfig();
            trackBuilderState(false, false);
            config.url = this.url;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            getBuilderTag();
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            trackBuilderState(false, true);
            config.orientation = this.orientation;
            return config;
        }
    }
}
