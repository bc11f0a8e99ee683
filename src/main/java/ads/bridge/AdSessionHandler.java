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

    public static final String HANDLER_NAME = StringFog.decrypt("", "");

    public static final String GET_AD_ID = StringFog.decrypt("", "");

    public static final String SET_AD_ID = StringFog.decrypt("", "");

    public static final String GET_AD_STATE = StringFog.decrypt("", "");

    public static final String SET_AD_STATE = StringFog.decrypt("", "");

    public static final String GET_MEDIA_URL = StringFog.decrypt("", "");

    public static final String SET_MEDIA_URL = StringFog.decrypt("", "");

    public static final String GET_CATEGORY = StringFog.decrypt("", "");

    public static final String SET_CATEGORY = StringFog.decrypt("", "");

    public static final String GET_TAGS = StringFog.decrypt("", "");

    public static final String ADD_TAG = StringFog.decrypt("", "");

    public static final String ADD_TAGS = StringFog.decrypt("", "");

    public static final String GET_AD_ID_VALUE = StringFog.decrypt("", "");

    public static final String SET_AD_ID_VALUE = StringFog.decrypt("", "");

    public static final String GET_MEDIA_URL_VALUE = StringFog.decrypt("", "");

    public static final String SET_MEDIA_URL_VALUE = StringFog.decrypt("", "");

    public static final String GET_CATEGORY_VALUE = StringFog.decrypt("", "");

    public static final String SET_CATEGORY_VALUE = StringFog.decrypt("", "");

    public static final String GET_TAGS_VALUE = StringFog.decrypt("", "");

    public static final String SET_TAGS_VALUE = StringFog.decrypt("", "");

    public static final String GET_EXTRAS = StringFog.decrypt("", "");

    public static final String HAS_VALUES = StringFog.decrypt("", "");

    public static final String TO_JSON = StringFog.decrypt("", "");

    public String adId;

    public String mediaUrl;

    public String category;

    public AdState adState;

    public final JSONObject extras = new JSONObject();

    public final ArrayList tags = new ArrayList<>();

    @Override
    public Object execute(AdEventDispatcher dispatcher, String action, ArrayList args, CallArgs callArgs, Scope scope) {
        try {
            if (action.equals(GET_AD_ID)) {
                return adId;
            } else if (action.equals(SET_AD_ID)) {
                adId = getArgument(args, 0, String.class);
            } else if (action.equals(GET_AD_STATE)) {
                return adState == null ? null : adState.value;
            } else if (action.equals(SET_AD_STATE)) {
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
            } else if (action.equals(GET_MEDIA_URL)) {
                return mediaUrl;
            } else if (action.equals(SET_MEDIA_URL)) {
                mediaUrl = getArgument(args, 0, String.class);
            } else if (action.equals(GET_CATEGORY)) {
                return category;
            } else if (action.equals(SET_CATEGORY)) {
                category = getArgument(args, 0, String.class);
            } else if (action.equals(GET_TAGS)) {
                return tags;
            } else if (action.equals(ADD_TAG)) {
                String tag = getArgument(args, 0, String.class);
                if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                    tags.add(tag);
                }
            } else if (action.equals(ADD_TAGS)) {
                List provided = getArgument(args, 0, List.class);
                for (Object o : provided) {
                    String t = (String) o;
                    if (!TextUtils.isEmpty(t) && !tags.contains(t)) {
                        tags.add(t);
                    }
                }
            } else if (action.equals(GET_AD_ID_VALUE)) {
                return extras.optString(AdKeys.AD_ID);
            } else if (action.equals(SET_AD_ID_VALUE)) {
                String value = getArgument(args, 0, String.class);
                try {
                    extras.put(AdKeys.AD_ID, value);
                } catch (JSONException ex) {
                    // ignore
                }
            } else if (action.equals(GET_MEDIA_URL_VALUE)) {
                return extras.optString(AdKeys.MEDIA_URL);
            } else if (action.equals(SET_MEDIA_URL_VALUE)) {
                String value = getArgument(args, 0, String.class);
                try {
                    extras.put(AdKeys.MEDIA_URL, value);
                } catch (JSONException ex) {
                    // ignore
                }
            } else if (action.equals(GET_CATEGORY_VALUE)) {
                return extras.optString(AdKeys.CATEGORY);
            } else if (action.equals(SET_CATEGORY_VALUE)) {
                String value = getArgument(args, 0, String.class);
                try {
                    extras.put(AdKeys.CATEGORY, value);
                } catch (JSONException ex) {
                    // ignore
                }
            } else if (action.equals(GET_TAGS_VALUE)) {
                return extras.optString(AdKeys.TAGS);
            } else if (action.equals(SET_TAGS_VALUE)) {
                String value = getArgument(args, 0, String.class);
                try {
                    extras.put(AdKeys.TAGS, value);
                } catch (JSONException ex) {
                    // ignore
                }
            } else if (action.equals(GET_EXTRAS)) {
                return extras;
            } else if (action.equals(HAS_VALUES)) {
                return !TextUtils.isEmpty(adId)
                    || !TextUtils.isEmpty(mediaUrl)
                    || !TextUtils.isEmpty(category)
                    || tags.size() > 0;
            } else if (action.equals(TO_JSON)) {
                return toJson();
            } else {
                new UnknownCommand(dispatcher, scope, HANDLER_NAME, action).execute(dispatcher.getBundleId());
            }
        } catch (Exception ex) {
            ErrorReporter.report(
                dispatcher.getBundleId(),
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
