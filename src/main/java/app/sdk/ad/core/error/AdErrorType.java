/*
 * Each constant pairs a numeric code in the 10001 to 10004 range with an English message; both are
 * fixed at construction and read through getters.
 */
package app.sdk.ad.core.error;

/**
 * Errors of the native feed ad (app.ads4.FeedAdAdapter).
 */
public enum AdErrorType {
    FEED_EMPTY_AD(10001, "feed ad empty"),
    FEED_LOAD_ERROR(10002, "feed ad load error"),
    FEED_TYPE_ERROR(10003, "feed ad type error"),
    FEED_UNKNOWN_ERROR(10004, "feed ad unknown error");

    private final int errorCode;
    private final String message;

    AdErrorType(int errorCode, String message) {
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
