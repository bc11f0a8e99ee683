// Stand-in for an ad network's broadcast manager (an ad service that can't be had here): only the members that the adapters call.
package com.applovin.impl.sdk;

import android.content.Context;

public final class AppLovinBroadcastManager {
    private static AppLovinBroadcastManager instance;

    public final Context context;

    private AppLovinBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized AppLovinBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }
}
