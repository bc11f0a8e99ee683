// Stand-in for an ad of the ad exchange's protocol (an ad service that can't be had here): only the members that the adapters call.
package com.explorestack.protobuf.adcom;

public final class Ad {
    private final Object video;

    public Ad(Object video) {
        this.video = video;
    }

    public Object getVideo() {
        return video;
    }
}
