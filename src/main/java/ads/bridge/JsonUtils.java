package ads.bridge;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers.
 */
public final class JsonUtils {
    // Puts source's entries into target; with deep, an object under a key that both hold is merged
    // into target's.
    public static void merge(JSONObject target, JSONObject source, boolean deep) {
        for (Iterator keys = source.keys(); keys.hasNext();) {
            String key = (String) keys.next();
            Object value = source.opt(key);
            Object present = target.opt(key);
            try {
                // Recursion happens only when both sides are objects; otherwise source's value
                // replaces target's. Example: {a:{x:1}} merged deep with {a:{y:2}} gives
                // {a:{x:1,y:2}}; without deep it gives {a:{y:2}}.
                if (deep && value instanceof JSONObject && present instanceof JSONObject) {
                    // Merges into present in place, so the object nested in target changes.
                    merge((JSONObject) present, (JSONObject) value, true);
                } else {
                    target.put(key, value);
                }
            } catch (JSONException ignored) {
            }
        }
    }

    // A copy of json; with deep, the objects it holds are copied too.
    public static JSONObject copy(JSONObject json, boolean deep) {
        JSONObject copy = new JSONObject();
        for (Iterator keys = json.keys(); keys.hasNext();) {
            String key = (String) keys.next();
            Object value = json.opt(key);
            try {
                // Without deep, nested objects are shared between json and the copy; arrays are
                // shared even with deep.
                copy.put(key, deep && value instanceof JSONObject ? copy((JSONObject) value, true) : value);
            } catch (JSONException ignored) {
            }
        }
        return copy;
    }

    public static ArrayList toList(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }
}
