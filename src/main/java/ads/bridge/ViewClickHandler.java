package ads.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewClickHandler implements ClickHandler {

    public final WebBridgeFunctions bridge;

    public final Scope scope;

    public final AdEventDispatcher dispatcher;

    public final List args;

    public final ViewClickTarget handler;

    public ViewClickHandler(WebBridgeFunctions bridge, ViewClickTarget handler, Scope scope, AdEventDispatcher dispatcher, List args) {
        this.bridge = bridge;
        this.handler = handler;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.args = args;
    }

    @Override
    public void onClick(ClickEvent event, View view) {
        ArrayList arguments = WebBridgeFunctions.buildArgs(bridge, args, new Object[]{this, event, view});
        handler.dispatch(scope, scope.root, dispatcher, arguments);
    }
}
