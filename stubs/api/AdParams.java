// Stand-in for the vivo ad SDK's request parameters (not in the first commit) that
// splash.AbstractSplashAd reads: request id, fetch timeout in ms, source tag and extra info.
package api;

public class AdParams {
    private final String requestId;
    private final int fetchTimeout;
    private final String sourceTag;
    private final String extraInfo;

    public AdParams(String requestId, int fetchTimeout, String sourceTag, String extraInfo) {
        this.requestId = requestId;
        this.fetchTimeout = fetchTimeout;
        this.sourceTag = sourceTag;
        this.extraInfo = extraInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getFetchTimeout() {
        return fetchTimeout;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}
