package ads.bridge;

import org.json.JSONObject;

/**
 * Gives its state as JSON.
 */
public interface PayloadProvider {
    JSONObject toJson();
}
