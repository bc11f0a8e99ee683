// Stand-in for an ad network's campaign (an ad service that can't be had here): only the members that the adapters call.
package com.mbridge.msdk.foundation.entity;

public final class CampaignEx {
    private final String bannerUrl;
    private final int linkType;
    private final String clickUrl;

    public CampaignEx(String bannerUrl, int linkType, String clickUrl) {
        this.bannerUrl = bannerUrl;
        this.linkType = linkType;
        this.clickUrl = clickUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getClickURL() {
        return clickUrl;
    }
}
