// Stand-in for an ad network's banner listener (an ad service that can't be had here): only the members that the adapters call.
package com.facebook.ads;

/**
 * This interface is empty here. The Audience Network AdListener declares onError, onAdLoaded,
 * onAdClicked and onLoggingImpression.
 */
public interface AdListener {
}
