// Stand-in for the vivo ad SDK's render error (not in the first commit) that splash.FeedAdView
// reports: code, message and the failed ad's request id, material id and token.
package model;

public class AdError {
    private final int code;
    private final String message;
    private final String requestId;
    private final String materialId;
    private final String token;

    public AdError(int code, String message, String requestId, String materialId, String token) {
        this.code = code;
        this.message = message;
        this.requestId = requestId;
        this.materialId = materialId;
        this.token = token;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getToken() {
        return token;
    }
}
