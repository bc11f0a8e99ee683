package ads.bridge;

/**
 * An ad unit: its placement, its load state, the SDK version it needs and when it expires.
 */
public final class AdUnit {

    public enum State {
        LOADING,
        READY;

        public boolean isReady() {
            return this == READY;
        }
    }

    public static final class Config {
        public final String placementId;

        public Config(String placementId) {
            this.placementId = placementId;
        }
    }

    public final Config config;
    /**
     * New units start LOADING and read as not ready until set to READY.
     */
    public State state = State.LOADING;
    public String minSdkVersion;
    /**
     * Long.MAX_VALUE means the unit never expires until a deadline is set.
     */
    public long expiresAt = Long.MAX_VALUE;

    public AdUnit(String placementId) {
        config = new Config(placementId);
    }

    public String getMinSdkVersion() {
        return minSdkVersion;
    }

    /**
     * Strictly after expiresAt, so at the deadline millisecond itself the unit is still live. Uses
     * wall-clock time, so a device clock change moves it.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() > expiresAt;
    }
}
