package ads.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Finds the methods of a class, its own and inherited, that a filter accepts.
 */
public final class MethodSearch {
    public static ArrayList<Method> search(Class<?> type, MethodFilter filter) {
        ArrayList<Method> found = new ArrayList<Method>();
        // Walks each superclass up to Object; an overridden method appears once for each class
        // that declares it.
        for (Class<?> step = type; step != null; step = step.getSuperclass()) {
            for (Method method : step.getDeclaredMethods()) {
                if (filter.accept(method)) {
                    found.add(method);
                }
            }
        }
        return found;
    }
}
