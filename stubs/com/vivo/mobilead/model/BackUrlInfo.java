// Stand-in for the vivo ad SDK's BackUrlInfo: the link and label of the "back to app" button an ad
// landing page shows.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
