package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's config data, with the excluded ad types read from it once.
 */
public final class CachedConfig {
    public JSONObject data = new JSONObject();
    public final String excludedTypesKey = StringFog.decrypt("", "");
    /**
     * Null until filled, so readers can tell "not read yet" from an empty list.
     */
    public List excludedTypes;
}
