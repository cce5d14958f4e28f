// Stand-in for the AnyThink (TopOn) ad SDK: ATAdInfo (the network that filled, its placement and eCPM).
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return "show-" + placementId;
    }

    public double getEcpm() {
        return 1.0;
    }

    public int getNetworkFirmId() {
        return 15;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}
