// Stand-in for an ad network's registration (an ad service that can't be had here): only the members that the adapters call.
package com.amazon.device.ads;

public final class AdRegistration {
    private static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }
}
