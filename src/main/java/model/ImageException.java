package model;

/**
 * Why an ad image could not be had, with the error code reported to the ad's listener.
 */
public class ImageException extends Exception {
    private final int code;

    public ImageException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
