/*
 * Resolves a list of class names through the dispatcher's device info and supplies the classes it
 * found. A DeferredCall wraps it so the lookup runs once.
 */
package ads.bridge;

import java.util.ArrayList;

/**
 * Supplies the classes of the given names that the dispatcher's feature finds.
 */
public final class ClassListCallback implements Supplier {
    public final AdEventDispatcher dispatcher;
    public final ArrayList classNames;

    public ClassListCallback(AdEventDispatcher dispatcher, ArrayList classNames) {
        this.dispatcher = dispatcher;
        this.classNames = classNames;
    }

    @Override
    public final Object get() {
        ArrayList classes = new ArrayList();
        // Each name is cast to String, so a non-string entry throws ClassCastException.
        for (Object name : classNames) {
            Class found = dispatcher.deviceInfo.findClass((String) name);
            // Names that resolve to nothing are skipped; for example, three names with one unknown
            // give a list of two classes, in the order of the names.
            if (found != null) {
                classes.add(found);
            }
        }
        return classes;
    }
}
