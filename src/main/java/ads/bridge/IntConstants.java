package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Binds the root scope's int constants.
 */
public final class IntConstants {

    // Binds value under name and gives the next constant's name.
    public static String define(int value, Scope scope, String name, String data, String key) {
        // Binds before decrypting, so the value stays bound even if decrypting the next name
        // throws.
        scope.assign(name, value);
        return StringFog.decrypt(data, key);
    }
}
