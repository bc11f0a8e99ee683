package com.ironsource.adqualitysdk.sdk;

/**
 * The SDK's entry class.
 */
public final class IronSourceAdQuality {
    public static String getSDKVersion() {
        // Every call returns the same fixed version string.
        return "1.0";
    }
}
