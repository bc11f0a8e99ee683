package ads.bridge;

/**
 * An event of the event hub, by name with a value; as a listener, it hands the values of the
 * events of its name to its callback.
 */
public final class EventData {
    /**
     * There is no equals override, so the hub's set compares by identity: two listeners with the
     * same fields are both kept and both called.
     */
    public final String name;
    public final String value;
    public final Callback callback;

    public EventData(String name, String value, Callback callback) {
        this.name = name;
        this.value = value;
        this.callback = callback;
    }
}
