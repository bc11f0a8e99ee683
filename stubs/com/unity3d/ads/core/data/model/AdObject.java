// Stand-in for an ad network's ad object (an ad service that can't be had here): only the members that the adapters call.
package com.unity3d.ads.core.data.model;

public final class AdObject {
    private final String opportunityId;

    public AdObject(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public String getOpportunityId() {
        return opportunityId;
    }
}
