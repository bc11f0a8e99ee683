package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigHandler extends ArgumentHelper implements CommandHandler, PayloadProvider {
	public static final String HANDLER_NAME = StringFog.decrypt("", "");
	public static final String GET_ALLOW_LIST = StringFog.decrypt("", "");
	public static final String GET_DENY_LIST = StringFog.decrypt("", "");
	public static final String GET_DOMAINS = StringFog.decrypt("", "");
	public static final String GET_TAGS = StringFog.decrypt("", "");
	public static final String GET_CATEGORIES = StringFog.decrypt("", "");
	public static final String GET_AGE_LEVEL = StringFog.decrypt("", "");
	public static final String GET_CONSENT_LEVEL = StringFog.decrypt("", "");
	public static final String ADD_ALLOW_ITEM = StringFog.decrypt("", "");
	public static final String ADD_ALLOW_ITEMS = StringFog.decrypt("", "");
	public static final String ADD_DENY_ITEM = StringFog.decrypt("", "");
	public static final String ADD_DENY_ITEMS = StringFog.decrypt("", "");
	public static final String ADD_CATEGORY = StringFog.decrypt("", "");
	public static final String ADD_CATEGORIES = StringFog.decrypt("", "");
	public static final String ADD_TAG = StringFog.decrypt("", "");
	public static final String ADD_TAGS = StringFog.decrypt("", "");
	public static final String ADD_DOMAIN = StringFog.decrypt("", "");
	public static final String ADD_DOMAINS = StringFog.decrypt("", "");
	public static final String SET_AGE_LEVEL = StringFog.decrypt("", "");
	public static final String SET_CONSENT_LEVEL = StringFog.decrypt("", "");
	public static final String SET_ALLOW_LIST_VALUE = StringFog.decrypt("", "");
	public static final String GET_ALLOW_LIST_VALUE = StringFog.decrypt("", "");
	public static final String SET_DENY_LIST_VALUE = StringFog.decrypt("", "");
	public static final String GET_DENY_LIST_VALUE = StringFog.decrypt("", "");
	public static final String SET_DOMAINS_VALUE = StringFog.decrypt("", "");
	public static final String GET_DOMAINS_VALUE = StringFog.decrypt("", "");
	public static final String SET_TAGS_VALUE = StringFog.decrypt("", "");
	public static final String GET_TAGS_VALUE = StringFog.decrypt("", "");
	public static final String SET_CATEGORIES_VALUE = StringFog.decrypt("", "");
	public static final String GET_CATEGORIES_VALUE = StringFog.decrypt("", "");
	public static final String GET_EXTRAS = StringFog.decrypt("", "");
	public static final String SET_EXTRAS = StringFog.decrypt("", "");
	public static final String SET_CUSTOM_DATA = StringFog.decrypt("", "");
	public static final String GET_CUSTOM_DATA = StringFog.decrypt("", "");
	public static final String HAS_LISTS = StringFog.decrypt("", "");
	public static final String TO_JSON = StringFog.decrypt("", "");

	public final ArrayList<String> allowList = new ArrayList<>();
	public final ArrayList<String> denyList = new ArrayList<>();
	public final ArrayList<String> categories = new ArrayList<>();
	public final ArrayList<String> tags = new ArrayList<>();
	public final ArrayList<String> domains = new ArrayList<>();
	public ConsentLevel ageLevel;
	public ConsentLevel consentLevel;
	public JSONObject extras = new JSONObject();

	public static void addUnique(String userCategory, List<String> outList) {
		if (outList == null || TextUtils.isEmpty(userCategory) || outList.contains(userCategory)) {
			return;
		}

		outList.add(userCategory);
	}

	public static void addAllUnique(List<String> additionalList, ArrayList<String> outList) {
		if (additionalList != null) {
			for (String userCategory : additionalList) {
				addUnique(userCategory, outList);
			}
		}
	}

	// Runs the command with the given name; unknown names are reported.
	@Override
	public Object execute(AdEventDispatcher globals, String method, ArrayList arguments, CallArgs callArgs, Scope scope) {
		try {
			if (method.equals(GET_ALLOW_LIST)) {
				return allowList;
			} else if (method.equals(GET_DENY_LIST)) {
				return denyList;
			} else if (method.equals(GET_DOMAINS)) {
				return domains;
			} else if (method.equals(GET_TAGS)) {
				return tags;
			} else if (method.equals(GET_CATEGORIES)) {
				return categories;
			} else if (method.equals(GET_AGE_LEVEL)) {
				return ageLevel != null ? ageLevel.value : null;
			} else if (method.equals(GET_CONSENT_LEVEL)) {
				return consentLevel != null ? consentLevel.value : null;
			} else if (method.equals(ADD_ALLOW_ITEM)) {
				String item = getArgument(arguments, 0, String.class);
				addUnique(item, allowList);
			} else if (method.equals(ADD_ALLOW_ITEMS)) {
				List<String> additionalList = getArgument(arguments, 0, List.class);
				addAllUnique(additionalList, allowList);
			} else if (method.equals(ADD_DENY_ITEM)) {
				String item = getArgument(arguments, 0, String.class);
				addUnique(item, denyList);
			} else if (method.equals(ADD_DENY_ITEMS)) {
				List<String> additionalList = getArgument(arguments, 0, List.class);
				addAllUnique(additionalList, denyList);
			} else if (method.equals(ADD_CATEGORY)) {
				String userCategory = getArgument(arguments, 0, String.class);
				addUnique(userCategory, categories);
			} else if (method.equals(ADD_CATEGORIES)) {
				List<String> additionalCategories = getArgument(arguments, 0, List.class);
				addAllUnique(additionalCategories, categories);
			} else if (method.equals(ADD_TAG)) {
				String userTag = getArgument(arguments, 0, String.class);
				addUnique(userTag, tags);
			} else if (method.equals(ADD_TAGS)) {
				List<String> additionalTags = getArgument(arguments, 0, List.class);
				addAllUnique(additionalTags, tags);
			} else if (method.equals(ADD_DOMAIN)) {
				String userDomain = getArgument(arguments, 0, String.class);
				addUnique(userDomain, domains);
			} else if (method.equals(ADD_DOMAINS)) {
				List<String> additionalDomains = getArgument(arguments, 0, List.class);
				addAllUnique(additionalDomains, domains);
			} else if (method.equals(SET_AGE_LEVEL)) {
				Integer level = getArgument(arguments, 0, Integer.class);
				switch (level) {
					case -1:
						ageLevel = ConsentLevel.UNSET;
						break;
					case 0:
						ageLevel = ConsentLevel.LEVEL_0;
						break;
					case 1:
						ageLevel = ConsentLevel.LEVEL_1;
						break;
					case 2:
						ageLevel = ConsentLevel.LEVEL_2;
						break;
					case 3:
						ageLevel = ConsentLevel.LEVEL_3;
						break;
					case 4:
						ageLevel = ConsentLevel.LEVEL_4;
						break;
					case 5:
						ageLevel = ConsentLevel.LEVEL_5;
						break;
					case 6:
						ageLevel = ConsentLevel.LEVEL_6;
						break;
				}
			} else if (method.equals(SET_CONSENT_LEVEL)) {
				Integer level = getArgument(arguments, 0, Integer.class);
				switch (level) {
					case -1:
						consentLevel = ConsentLevel.UNSET;
						break;
					case 0:
						consentLevel = ConsentLevel.LEVEL_0;
						break;
					case 1:
						consentLevel = ConsentLevel.LEVEL_1;
						break;
					case 2:
						consentLevel = ConsentLevel.LEVEL_2;
						break;
					case 3:
						consentLevel = ConsentLevel.LEVEL_3;
						break;
					case 4:
						consentLevel = ConsentLevel.LEVEL_4;
						break;
					case 5:
						consentLevel = ConsentLevel.LEVEL_5;
						break;
					case 6:
						consentLevel = ConsentLevel.LEVEL_6;
						break;
				}
			} else if (method.equals(SET_ALLOW_LIST_VALUE)) {
				String value = getArgument(arguments, 0, String.class);
				try {
					extras.put(AdKeys.ALLOW_LIST, value);
				} catch (JSONException ignored) {
				}
			} else if (method.equals(GET_ALLOW_LIST_VALUE)) {
				return extras.optString(AdKeys.ALLOW_LIST);
			} else if (method.equals(SET_DENY_LIST_VALUE)) {
				String value = getArgument(arguments, 0, String.class);
				try {
					extras.put(AdKeys.DENY_LIST, value);
				} catch (JSONException ignored) {
				}
			} else if (method.equals(GET_DENY_LIST_VALUE)) {
				return extras.optString(AdKeys.DENY_LIST);
			} else if (method.equals(SET_DOMAINS_VALUE)) {
				String value = getArgument(arguments, 0, String.class);
				try {
					extras.put(AdKeys.DOMAINS, value);
				} catch (JSONException ignored) {
				}
			} else if (method.equals(GET_DOMAINS_VALUE)) {
				return extras.optString(AdKeys.DOMAINS);
			} else if (method.equals(SET_TAGS_VALUE)) {
				String value = getArgument(arguments, 0, String.class);
				try {
					extras.put(AdKeys.TAGS, value);
				} catch (JSONException ignored) {
				}
			} else if (method.equals(GET_TAGS_VALUE)) {
				return extras.optString(AdKeys.TAGS);
			} else if (method.equals(SET_CATEGORIES_VALUE)) {
				String value = getArgument(arguments, 0, String.class);
				try {
					extras.put(AdKeys.CATEGORIES, value);
				} catch (JSONException ignored) {
				}
			} else if (method.equals(GET_CATEGORIES_VALUE)) {
				return extras.optString(AdKeys.CATEGORIES);
			} else if (method.equals(GET_EXTRAS)) {
				return extras;
			} else if (method.equals(SET_EXTRAS)) {
				extras = JsonUtils.copy(getArgument(arguments, 0, JSONObject.class), false);
			} else if (method.equals(GET_CUSTOM_DATA)) {
				return extras.optString(AdKeys.CUSTOM_DATA);
			} else if (method.equals(SET_CUSTOM_DATA)) {
				String customData = getArgument(arguments, 0, String.class);
				try{
					extras.put(AdKeys.CUSTOM_DATA, customData);
				} catch (JSONException ignored){
				}
			} else if (method.equals(HAS_LISTS)) {
				return allowList.size() > 0 || denyList.size() > 0 || domains.size() > 0;
			} else if (method.equals(TO_JSON)) {
				return toJson();
			} else {
				new UnknownCommand(globals, scope, HANDLER_NAME, method).execute(globals.getBundleId());
			}
		} catch (Exception exception) {
			ErrorReporter.report(globals.getBundleId(), Messages.join("JA==\n", "A8fDDs2BuRY=\n",
				Messages.build("", "", new StringBuilder(), method)),
				exception, null);
		}
		return null;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			ConsentLevel ageLevel = this.ageLevel;
			if (ageLevel != null) {
				json.put(AdKeys.AGE_LEVEL, ageLevel.value);
			}
			ConsentLevel consentLevel = this.consentLevel;
			if (consentLevel != null) {
				json.put(AdKeys.CONSENT_LEVEL, consentLevel.value);
			}
			if (allowList.size() > 0) {
				json.put(AdKeys.ALLOW_LIST, new JSONArray(allowList));
			}
			if (denyList.size() > 0) {
				json.put(AdKeys.DENY_LIST, new JSONArray(denyList));
			}
			if (categories.size() > 0) {
				json.put(AdKeys.CATEGORIES, new JSONArray(categories));
			}
			if (tags.size() > 0) {
				json.put(AdKeys.TAGS, new JSONArray(tags));
			}
			if (domains.size() > 0) {
				json.put(AdKeys.DOMAINS, new JSONArray(domains));
			}
			if(extras.length() > 0) {
				json.putOpt(AdKeys.EXTRAS, extras.toString());
			}
		} catch (JSONException ignored) {
		}
		return json;
	}
}
