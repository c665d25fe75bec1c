// Stand-in for the vivo ad SDK's load error under the name splash.FeedAdView imports
// (core.AdLoadError): the SDK's ad error adsdk.AdLoadError.
package core;

public class AdLoadError extends adsdk.AdLoadError {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
