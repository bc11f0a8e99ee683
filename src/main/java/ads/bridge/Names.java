package ads.bridge;

/**
 * Script names: the key a name is bound under.
 */
public final class Names {
    public static String key(String name) {
        // Interned, so equal names share one instance and can compare by reference.
        return name.intern();
    }
}
