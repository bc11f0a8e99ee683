package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

/**
 * Implemented by the app to learn when an ad is displayed and closed.
 */
public interface AdStateListener {
    void adDisplayed(String name, ISAdQualityAdType adType);

    void adClosed(String name, ISAdQualityAdType adType);
}
