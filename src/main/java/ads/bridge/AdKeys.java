/*
 * Holds the string keys of the SDK's JSON payloads and the names of the events the app reports.
 * Each constant is computed once, when the class is first initialized, from its own
 * StringFog.decrypt call, and other classes read the fields directly.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The keys of the SDK's JSON payloads and the names of the events that the app reports.
 */
public final class AdKeys {
    /**
     * EventTask reads the ad's id from an event under this key with optString, so an event without
     * it gives an empty id rather than an error.
     */
    public static final String AD_ID = StringFog.decrypt("", "");
    public static final String AD_STATE = StringFog.decrypt("", "");
    public static final String AGE_LEVEL = StringFog.decrypt("", "");
    public static final String ALLOW_LIST = StringFog.decrypt("", "");
    public static final String CATEGORIES = StringFog.decrypt("", "");
    public static final String CATEGORY = StringFog.decrypt("", "");
    public static final String CONSENT_LEVEL = StringFog.decrypt("", "");
    public static final String CUSTOM_DATA = StringFog.decrypt("", "");
    public static final String DENY_LIST = StringFog.decrypt("", "");
    public static final String DOMAINS = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String EXTRA_SOURCE = StringFog.decrypt("", "");
    public static final String EXTRA_SOURCE_TYPE = StringFog.decrypt("", "");
    public static final String KEY_AD_TYPE = StringFog.decrypt("", "");
    public static final String KEY_ENVIRONMENT = StringFog.decrypt("", "");
    public static final String KEY_EXTRA = StringFog.decrypt("", "");
    public static final String KEY_NAME = StringFog.decrypt("", "");
    public static final String MEDIA_URL = StringFog.decrypt("", "");
    public static final String SOURCE = StringFog.decrypt("", "");
    public static final String SOURCE_ALIAS = StringFog.decrypt("", "");
    public static final String TAGS = StringFog.decrypt("", "");
    public static final String USER_REWARDED = StringFog.decrypt("", "");
    /**
     * The constants from here on are event names, not payload keys.
     */
    public static final String AD_VIEWED = StringFog.decrypt("", "");
    public static final String AD_STARTED = StringFog.decrypt("", "");
    public static final String AD_STOPPED = StringFog.decrypt("", "");
    public static final String IN_APP_PURCHASE = StringFog.decrypt("", "");
    public static final String LEVEL_ACHIEVED = StringFog.decrypt("", "");
    public static final String SESSION_ENDED = StringFog.decrypt("", "");
}
