// Stand-in for the click trackers of an ad network's video ad (an ad service that can't be had here): only the members that the adapters call.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public final class VideoClicks {
    private final List<String> clickTrackingList;

    public VideoClicks(List<String> clickTrackingList) {
        this.clickTrackingList = clickTrackingList;
    }

    public List<String> getClickTrackingList() {
        return clickTrackingList;
    }
}
