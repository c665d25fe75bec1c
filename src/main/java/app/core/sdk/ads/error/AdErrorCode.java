/*
 * Ties each interaction ad failure to a fixed numeric code and message: load error 13001, not
 * ready 13002, unknown 13003; callers read them through getErrorCode and getMessage.
 */
package app.core.sdk.ads.error;

/**
 * Errors of the full-screen interaction video ad (app.ads4.PangleFullScreenVideoAd).
 */
public enum AdErrorCode {
    INTERACTION_LOAD_ERROR(13001, "interaction ad load error"),
    INTERACTION_NOT_READY(13002, "interaction ad not ready"),
    INTERACTION_UNKNOWN_ERROR(13003, "interaction ad unknown error");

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
