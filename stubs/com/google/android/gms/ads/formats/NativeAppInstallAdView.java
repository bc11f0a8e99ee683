// Stand-in for an ad network's native app-install ad view (an ad service that can't be had here): only the members that the adapters call.
package com.google.android.gms.ads.formats;

import android.view.View;

/**
 * This is not a View here; the Google class is a FrameLayout.
 */
public final class NativeAppInstallAdView {
    private View imageView;

    public void setImageView(View view) {
        imageView = view;
    }

    public View getImageView() {
        return imageView;
    }
}
