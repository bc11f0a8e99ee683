package ads.bridge;

/**
 * A consent or age level that the app sets, with the value that the payload carries.
 */
public enum ConsentLevel {
    /**
     * As in AdState, value is ordinal minus one: LEVEL_2 has ordinal 3 and value 2.
     */
    UNSET(-1),
    LEVEL_0(0),
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5),
    LEVEL_6(6);

    public final int value;

    ConsentLevel(int value) {
        this.value = value;
    }
}
