package ads.bridge;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Runs the script function that shows an ad, with the request's parameters.
 */
public final class OwnerCallback {
    public final AdEventDispatcher dispatcher;
    public final ViewClickTarget owner;

    public OwnerCallback(AdEventDispatcher dispatcher, ViewClickTarget owner) {
        this.dispatcher = dispatcher;
        this.owner = owner;
    }

    public void onShow(JSONObject params) {
        ArrayList args = new ArrayList();
        args.add(params);
        // Runs in the dispatcher's session scope from its root, with params as the only argument.
        owner.dispatch(dispatcher.sessionCache, dispatcher.sessionCache.root, dispatcher, args);
    }
}
