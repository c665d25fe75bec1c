// Stand-in for the vivo ad SDK's splash request (not in the first commit) that splash.FeedAdView
// hands to its base class, which passes it to the splash view; it carries the ad's code id.
package core;

public class AdRequest {
    private final String codeId;

    public AdRequest(String codeId) {
        this.codeId = codeId;
    }
}
