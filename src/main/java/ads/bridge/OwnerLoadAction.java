/*
 * Calls the owner's script function with a one-element argument list that holds the request
 * parameters.
 */
package ads.bridge;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Runs the script function that loads an ad, with the request's parameters.
 */
public final class OwnerLoadAction {
    public final AdEventDispatcher dispatcher;
    public final ViewClickTarget owner;
    public final String ownerId;

    public OwnerLoadAction(AdEventDispatcher dispatcher, ViewClickTarget owner, String ownerId) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.ownerId = ownerId;
    }

    public void onLoad(JSONObject params) {
        ArrayList args = new ArrayList();
        args.add(params);
        // The function runs in the dispatcher's session cache with that cache's root; nothing here
        // catches what it throws, and RequestBridge.load catches runtime exceptions from it.
        owner.dispatch(dispatcher.sessionCache, dispatcher.sessionCache.root, dispatcher, args);
    }
}
