package ads.bridge;

import org.json.JSONObject;

/**
 * Adds fields to a tracked event before it is sent.
 */
public interface PayloadContributor {
    /**
     * Given the command and the event, returns the event JSON to send.
     */
    JSONObject respond(String command, JSONObject event);
}
