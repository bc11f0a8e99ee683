package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * An action of an ad unit that the dispatcher handles: its name, parameters and ad format.
 */
public final class AdAction {
    public final String name;
    public final JSONObject params;
    public final ISAdQualityAdType adType;
    /**
     * Null until assigned; the constructor sets neither owner id.
     */
    public String loadOwnerId;
    public String showOwnerId;
    /**
     * Mutable and public: callers add names to this list directly.
     */
    public ArrayList classNames = new ArrayList();

    public AdAction(String name, JSONObject params, ISAdQualityAdType adType) {
        this.name = name;
        this.params = params;
        this.adType = adType;
    }
}
