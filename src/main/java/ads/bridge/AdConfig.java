package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The script config of one ad network: its placements, its script functions (owners), the actions
 * to run when its ad units load and the names its session scope binds.
 */
public final class AdConfig {

    public static final class Info {
        public final String id;

        public Info(String id) {
            this.id = id;
        }
    }

    /**
     * Created lazily by getInstance() and guarded by the class lock.
     */
    private static AdConfig instance;

    public final Info info;
    public boolean enabled = true;
    public final ArrayList bindingNames = new ArrayList();
    public final HashMap placements = new HashMap();
    public final HashMap owners = new HashMap();
    public final ArrayList actions = new ArrayList();

    public AdConfig(String id) {
        info = new Info(id);
    }

    // The SDK-wide config; the app's integration replaces its fields.
    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig("");
        }
        return instance;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the live list, not a copy, so changes show through to the config.
     */
    public List getBindingNames() {
        return bindingNames;
    }

    /**
     * Null when no placement has that name; a stored value of another type throws
     * ClassCastException.
     */
    public Placement findPlacement(String name) {
        return (Placement) placements.get(name);
    }

    /**
     * Null when no owner has that id; a stored value of another type throws ClassCastException.
     */
    public ViewClickTarget findOwner(String id) {
        return (ViewClickTarget) owners.get(id);
    }

    public List getActions() {
        return actions;
    }
}
