package ads.bridge;

/**
 * A feature that the SDK can load: it creates the feature's instance.
 */
public abstract class FeatureConfig {
    /**
     * Gives this feature's instance; a subclass decides whether each call makes a new one.
     */
    public abstract FeatureInstance createFeature();

    public abstract String getFeatureKey();

    public abstract Class getTargetClass();

    public abstract String getDescription();
}
