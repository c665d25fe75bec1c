// Stand-in for the vivo ad SDK's show/render result report (not in the first commit) that
// splash.FeedAdView fills; splash.BaseSplashAd drops it, as the ad service is not rebuilt.
package common;

public class AdReportInfo {
    private Integer adType;
    private boolean success;
    private String requestId;
    private String materialId;
    private String token;
    private String extra;
    private int errorCode;
    private String errorMessage;

    public AdReportInfo setAdType(Integer adType) {
        this.adType = adType;
        return this;
    }

    public AdReportInfo setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public AdReportInfo setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReportInfo setMaterialId(String materialId) {
        this.materialId = materialId;
        return this;
    }

    public AdReportInfo setToken(String token) {
        this.token = token;
        return this;
    }

    public AdReportInfo setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public AdReportInfo setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AdReportInfo setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
