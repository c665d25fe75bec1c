// Stand-in for the vivo ad SDK's request failure (not in the first commit) that
// splash.AbstractSplashAd.onAdAttach hands on to its listener: a code and a message.
package net;

public class RequestError {
    private final int code;
    private final String message;

    public RequestError(int code, String message) {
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
