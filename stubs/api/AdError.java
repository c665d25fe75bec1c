// Stand-in for the vivo ad SDK's public ad error (not in the first commit) that splash.AbstractSplashAd
// hands its splash listener: the SDK's load error (adsdk.AdLoadError) under the name the file imports.
package api;

import adsdk.AdLoadError;

public class AdError extends AdLoadError {
    public AdError(int code, String message) {
        super(code, message);
    }
}
