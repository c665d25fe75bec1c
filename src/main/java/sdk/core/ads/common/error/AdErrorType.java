/*
 * Banner error constants numbered 12001 to 12003 in declaration order, each with a fixed message;
 * the two getters expose the pair for reporting.
 */
package sdk.core.ads.common.error;

/**
 * Errors of the banner ad (app.ads4.BannerAdController).
 */
public enum AdErrorType {
    BANNER_EMPTY_AD(12001, "banner ad empty"),
    BANNER_LOAD_ERROR(12002, "banner ad load error"),
    BANNER_RENDER_FAILED(12003, "banner ad render failed");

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
