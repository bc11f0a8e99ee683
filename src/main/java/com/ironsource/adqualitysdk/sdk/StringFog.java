package com.ironsource.adqualitysdk.sdk;

/**
 * The code's hidden strings pass through here. This build decodes nothing: decrypt returns its
 * data as given, so every hidden name reads as the encoded pair's first half.
 */
public final class StringFog {
    public static String decrypt(String data, String key) {
        // Returns data unchanged and never reads key, so callers get back exactly what they passed
        // in.
        return data;
    }
}
