/*
 * Each constant pairs a numeric code from 14001 to 14004, in declaration order, with a fixed
 * message; getErrorCode gives the number to report and getMessage the text.
 */
package sdk.core.ad.common.error;

/**
 * Errors of the reward video ad (app.ads4.TtRewardVideoAdapter).
 */
public enum AdErrorCode {
    REWARD_VIDEO_LOAD_ERROR(14001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(14002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(14003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(14004, "reward video unknown error");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
