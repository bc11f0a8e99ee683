// Stand-in for an ad network's ad presenter (an ad service that can't be had here): only the members that the adapters call.
package com.smaato.sdk.core.ad;

public final class AdPresenter {
    private final String creativeId;

    public AdPresenter(String creativeId) {
        this.creativeId = creativeId;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
