// Stand-in for an ad network's video ad (an ad service that can't be had here): only the members that the adapters call.
package net.pubnative.lite.sdk.vpaid;

public final class VideoAd {
    private final boolean rewarded;

    public VideoAd(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
