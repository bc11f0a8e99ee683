package ads.bridge;

import java.lang.reflect.Field;

/**
 * A field as a reflection target.
 */
public final class ViewTargetWrapper implements ViewTarget {
    /**
     * Exposes the wrapped field directly; the reference never changes after construction.
     */
    public final Field target;

    public ViewTargetWrapper(Field target) {
        this.target = target;
    }
}
