// Stand-in for an ad network's interstitial listener (an ad service that can't be had here): only the members that the adapters call.
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
