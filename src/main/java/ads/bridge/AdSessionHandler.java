package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command handler that keeps ad session state and serializes it to JSON.
 */
public final class AdSessionHandler extends ArgumentHelper implements CommandHandler, PayloadProvider {

    public static final String KEY_1 = StringFog.decrypt("", "");

    public static final String KEY_2 = StringFog.decrypt("", "");

    public static final String KEY_3 = StringFog.decrypt("", "");

    public static final String KEY_4 = StringFog.decrypt("", "");

    public static final String KEY_5 = StringFog.decrypt("", "");

    public static final String KEY_6 = StringFog.decrypt("", "");

    public static final String KEY_7 = StringFog.decrypt("", "");

    public static final String KEY_8 = StringFog.decrypt("", "");

    public static final String KEY_9 = StringFog.decrypt("", "");

    public static final String KEY_10 = StringFog.decrypt("", "");

    public static final String KEY_11 = StringFog.decrypt("", "");

    public static final String KEY_12 = StringFog.decrypt("", "");

    public static final String KEY_13 = StringFog.decrypt("", "");

    public static final String KEY_14 = StringFog.decrypt("", "");

    public static final String KEY_15 = StringFog.decrypt("", "");

    public static final String KEY_16 = StringFog.decrypt("", "");

    public static final String KEY_17 = StringFog.decrypt("", "");

    public static final String KEY_18 = StringFog.decrypt("", "");

    public static final String KEY_19 = StringFog.decrypt("", "");

    public static final String KEY_20 = StringFog.decrypt("", "");

    public static final String KEY_21 = StringFog.decrypt("", "");

    public static final String KEY_22 = StringFog.decrypt("", "");

    public static final String KEY_23 = StringFog.decrypt("", "");

    public String adId;

    public String mediaUrl;

    public String category;

    public AdState adState;

    public final JSONObject extras = new JSONObject();

    public final ArrayList tags = new ArrayList<>();

    @Override
    public Object execute(AdEventDispatcher session, String action, ArrayList args, CallArgs callArgs, Scope st) {
        try {
            if (action.equals(KEY_2)) {
                return adId;
            } else if (action.equals(KEY_3)) {
                adId = getArgument(args, 0, String.class);
            } else if (action.equals(KEY_4)) {
                return adState == null ? null : adState.value;
            } else if (action.equals(KEY_5)) {
                AdState state;
                switch (getArgument(args, 0, Integer.class)) {
                    case -1:
                        state = AdState.CODE_MINUS_1;
                        break;
                    case 0:
                        state = AdState.CODE_0;
                        break;
                    case 1:
                        state = AdState.CODE_1;
                        break;
                    case 2:
                        state = AdState.CODE_2;
                        break;
                    case 3:
                        state = AdState.CODE_3;
                        break;
                    case 4:
                        state = AdState.CODE_4;
                        break;
                    case 5:
                        state = AdState.CODE_5;
                        break;
                    case 6:
                        state = AdState.CODE_6;
                        break;
                    case 7:
                        state = AdState.CODE_7;
                        break;
                    default:
                        state = null;
                        break;
                }
                adState = state;
            } else if (action.equals(KEY_6)) {
                return mediaUrl;
            } else if (action.equals(KEY_7)) {
                mediaUrl = getArgument(args, 0, String.class);
            } else if (action.equals(KEY_8)) {
                return category;
            } else if (action.equals(KEY_9)) {
                category = getArgument(args, 0, String.class);
            } else if (action.equals(KEY_10)) {
                return tags;
            } else if (action.equals(KEY_11)) {
                String tag = getArgument(args, 0, String.class);
                if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                    tags.add(tag);
                }
            } else if (action.equals(KEY_12)) {
                List provided = getArgument(args, 0, List.class);
                for (Object o : provided) {
                    String t = (String) o;
                    if (!TextUtils.isEmpty(t) && !tags.contains(t)) {
                        tags.add(t);
                    }
                }
            } else if (action.equals(KEY_13)) {
                return extras.optString(AdKeys.AD_ID);
            } else if (action.equals(KEY_14)) {
                String rating = getArgument(args, 0, String.class);
                try {
                    extras.put(AdKeys.AD_ID, rating);
                } catch (JSONException ex) {
                    // ignore
                }
            } else if (action.equals(KEY_15)) {
                return extras.optString(AdKeys.MEDIA_URL);
            } else if (action.equals(KEY_16)) {
                String mRating = getArgument(args, 0, String.class);
                try {
                    extras.put(AdKeys.MEDIA_URL, mRating);
                } catch (JSONException ex) {
                    // ignore
                }
            } else if (action.equals(KEY_17)) {
                return extras.optString(AdKeys.CATEGORY);
            } else if (action.equals(KEY_18)) {
                String schemaId = getArgument(args, 0, String.class);
                try {
                    extras.put(AdKeys.CATEGORY, schemaId);
                } catch (JSONException ex) {
                    // ignore
                }
            } else if (action.equals(KEY_19)) {
                return extras.optString(AdKeys.TAGS);
            } else if (action.equals(KEY_20)) {
                String willSendKey = getArgument(args, 0, String.class);
                try {
                    extras.put(AdKeys.TAGS, willSendKey);
                } catch (JSONException ex) {
                    // ignore
                }
            } else if (action.equals(KEY_21)) {
                return extras;
            } else if (action.equals(KEY_22)) {
                return !TextUtils.isEmpty(adId)
                    || !TextUtils.isEmpty(mediaUrl)
                    || !TextUtils.isEmpty(category)
                    || tags.size() > 0;
            } else if (action.equals(KEY_23)) {
                return toJson();
            } else {
                new UnknownCommand(session, st, KEY_1, action).execute(session.getBundleId());
            }
        } catch (Exception ex) {
            ErrorReporter.report(
                session.getBundleId(),
                Messages.join("kQ==\n", "tkYBlz1Db1k=\n",
                    Messages.build("", "",
                        new StringBuilder(), action)),
                ex,
                null
            );
        }

        return null;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            if (adId != null && adState != null) {
                json.putOpt(AdKeys.AD_ID, adId);
                json.putOpt(AdKeys.AD_STATE, adState.value);
            }

            json.putOpt(AdKeys.MEDIA_URL, mediaUrl);
            json.putOpt(AdKeys.CATEGORY, category);

            if (tags.size() > 0) {
                json.putOpt(AdKeys.TAGS, new JSONArray(tags));
            }

            if (extras.length() > 0) {
                json.putOpt(AdKeys.EXTRAS, extras.toString());
            }
        } catch (JSONException ignored) {
            // ignore
        }

        return json;
    }
}
