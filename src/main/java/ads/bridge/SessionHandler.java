package ads.bridge;

import java.util.List;

/**
 * A session's script function with its actions, its scope and its dispatcher.
 */
public final class SessionHandler {
    /**
     * Holds its four parts as given; actions is a raw List, so its element type is not checked
     * here.
     */
    public final List actions;
    public final ViewClickTarget function;
    public final Scope scope;
    public final AdEventDispatcher dispatcher;

    public SessionHandler(List actions, ViewClickTarget function, Scope scope, AdEventDispatcher dispatcher) {
        this.actions = actions;
        this.function = function;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
