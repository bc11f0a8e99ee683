// Stand-in for an ad network's ad (an ad service that can't be had here): only the members that the adapters call.
package com.inmobi.media.ads.network.common.model;

public final class Ad {
    private final String creativeId;

    public Ad(String creativeId) {
        this.creativeId = creativeId;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
