// Stand-in for the vivo ad SDK's source model of an ad, under the obfuscated names the app calls:
// s() the download mode, z() the link type, k() the banners. Filled by the SDK's response, which
// the stand-in never receives.
package com.vivo.ad.model;

import java.util.List;

public class e {
    private int downloadMode;
    private int linkType;
    private List<w> banners;

    public int s() {
        return downloadMode;
    }

    public int z() {
        return linkType;
    }

    public List<w> k() {
        return banners;
    }
}
