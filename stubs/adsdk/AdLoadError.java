// Stand-in for the vivo ad SDK's ad error, under the name the app imports it by (adsdk.AdLoadError).
package adsdk;

public class AdLoadError {
    private final int code;
    private final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
