package ads.bridge;

import java.util.HashMap;

/**
 * A feature known by its label, whose classes the SDK's class loader finds.
 */
public final class StringFeature extends FeatureInstance {

    public StringFeature(String label) {
        super(label);
    }

    @Override
    public final String getKey() {
        return label;
    }

    @Override
    public final HashMap createMap() {
        return new HashMap();
    }

    @Override
    public final Class findClass(String name) {
        try {
            // A missing class yields null rather than ClassNotFoundException, so callers must
            // check the result for null.
            return loadClass(name, false);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
