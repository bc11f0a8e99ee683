package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The tag of the SDK's own log lines.
 */
public final class LogTags {
    /**
     * Decrypted once, when the class first loads; every SDK log line uses it.
     */
    public static final String TAG = StringFog.decrypt("", "");
}
