package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DefaultRegistry extends FeatureInstance {

    public DefaultRegistry(String label) {
        super(label);
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createMap() {
        return new HashMap();
    }

    @Override
    public final Class findClass(String cls) {
        return null;
    }
}
