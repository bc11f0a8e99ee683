package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Builds messages from hidden text and values.
 */
public final class Messages {

    // The builder's text, then the hidden text, then the value.
    public static String build(String data, String key, StringBuilder builder, Object value) {
        // Appends to the caller's builder, so the builder keeps the result as well.
        return builder.append(StringFog.decrypt(data, key)).append(value).toString();
    }

    // The text, then the hidden text.
    public static String join(String data, String key, CharSequence text) {
        // A null text puts the word null in front.
        return text + StringFog.decrypt(data, key);
    }
}
