// Stand-in for an ad network's interstitial ad (an ad service that can't be had here): only the members that the adapters call.
package io.bidmachine.interstitial;

public final class InterstitialAd {
    public InterstitialListener listener;

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }
}
