package com.ironsource.adqualitysdk.sdk;

/**
 * Implemented by the app to learn that the SDK has started.
 */
public interface ISAdQualityInitListener {
    /**
     * Called once the SDK has started; the method takes no arguments.
     */
    void adQualitySdkInitSuccess();
}
