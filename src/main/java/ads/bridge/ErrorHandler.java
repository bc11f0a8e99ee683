package ads.bridge;

/**
 * The handler that a feature runs when it fails.
 */
public final class ErrorHandler {
    public final FeatureInstance feature;

    public ErrorHandler(FeatureInstance feature) {
        this.feature = feature;
    }
}
