package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigResponder implements PayloadContributor {
    public final PayloadProvider provider;

    public ConfigResponder(PayloadProvider host) {
        this.provider = host;
    }

    @Override
    public final JSONObject respond(String command, JSONObject ignored) {
        return command.equals(StringFog.decrypt("", ""))
                ? this.provider.toJson()
                : null;
    }
}
