package ads.bridge;

import java.lang.reflect.Method;

/**
 * Picks methods in a reflective search.
 */
public interface MethodFilter {
    /**
     * True keeps the method; private and inherited methods are offered too.
     */
    boolean accept(Method method);
}
