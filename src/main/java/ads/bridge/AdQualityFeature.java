package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdQualityFeature extends FeatureConfig {

    @Override
    public final FeatureInstance createFeature() {
        return new StringFeature(StringFog.decrypt("", ""));
    }

    @Override
    public final String getFeatureKey() {
        return StringFog.decrypt("",
                "");
    }

    @Override
    public final Class getTargetClass() {
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getDescription() {
        return StringFog.decrypt("", "");
    }
}
