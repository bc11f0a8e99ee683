package ads.bridge;

/**
 * The state of an ad session, with the value that the payload carries.
 */
public enum AdState {
    /**
     * The value differs from ordinal(): CODE_3 has ordinal 4 but value 3. Payloads carry value.
     */
    CODE_MINUS_1(-1),
    CODE_0(0),
    CODE_1(1),
    CODE_2(2),
    CODE_3(3),
    CODE_4(4),
    CODE_5(5),
    CODE_6(6),
    CODE_7(7);

    public final int value;

    AdState(int value) {
        this.value = value;
    }
}
