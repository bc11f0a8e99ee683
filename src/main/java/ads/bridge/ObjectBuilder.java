package ads.bridge;

import java.lang.reflect.Method;

/**
 * The method filter that scripts configure; as built, it accepts every method.
 */
public final class ObjectBuilder implements MethodFilter {
    @Override
    public final boolean accept(Method method) {
        // Accepts all methods, so a search with this filter returns every declared method.
        return true;
    }
}
