package ads.bridge;

/**
 * The request kinds that a listener can be told about.
 */
public enum ListenerKey {
    LOAD,
    SHOW,
    BIND;

    /**
     * Exact, case-sensitive match on the name; an unknown or null name gives null.
     */
    public static ListenerKey fromName(String name) {
        for (ListenerKey key : values()) {
            if (key.name().equals(name)) {
                return key;
            }
        }
        return null;
    }
}
