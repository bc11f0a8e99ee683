package ads.bridge;

/**
 * The handler that a feature runs when it starts.
 */
public final class InitHandler {
    /**
     * The feature this handler belongs to; fixed at construction.
     */
    public final FeatureInstance feature;

    public InitHandler(FeatureInstance feature) {
        this.feature = feature;
    }
}
