// Stand-in for TopOn's (AnyThink) ATAdInfo: the facts about one shown ad. Here every ad is the
// stand-in's placeholder, so the network is 0 (none), the eCPM is 0 and each show has its own id.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
