// Stand-in for an ad network's banner view (an ad service that can't be had here): only the members that the adapters call.
package com.facebook.ads;

public final class AdView {
    public AdListener listener;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
