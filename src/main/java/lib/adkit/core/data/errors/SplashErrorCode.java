package lib.adkit.core.data.errors;

/**
 * Errors of the splash ad (app.ads4.SplashAdAdapter2).
 */
public enum SplashErrorCode {
    SPLASH_CONTAINER_INVISIBLE(11001, "splash container invisible"),
    SPLASH_LOAD_ERROR(11002, "splash ad load error"),
    SPLASH_RENDER_ERROR(11003, "splash ad render error"),
    SPLASH_UNKNOWN_ERROR(11004, "splash ad unknown error");

    private final int errorCode;
    private final String message;

    SplashErrorCode(int errorCode, String message) {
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
