package com.ironsource.adqualitysdk.sdk;

/**
 * The ad formats, each with the int that configs and events carry.
 */
public enum ISAdQualityAdType {
    UNKNOWN(0),
    INTERSTITIAL(1),
    REWARDED(2),
    BANNER(3),
    NATIVE(4);

    public final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    /**
     * Returns null for an unknown int rather than UNKNOWN: fromInt(0) is UNKNOWN, fromInt(7) is
     * null.
     */
    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
