package ads.bridge;

/**
 * The handler that a feature runs when it is ready.
 */
public final class ReadyHandler {
    /**
     * The feature this handler belongs to; fixed at construction.
     */
    public final FeatureInstance feature;

    public ReadyHandler(FeatureInstance feature) {
        this.feature = feature;
    }
}
