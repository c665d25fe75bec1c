// Stand-in for the vivo ad SDK's ad error info (not in the first commit) that splash.AbstractSplashAd
// hands on to its listener: a code and a message.
package entity;

public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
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
