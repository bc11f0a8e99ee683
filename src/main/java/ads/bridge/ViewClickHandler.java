package ads.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewClickHandler implements ClickHandler {

    public final WebBridgeFunctions bridge;

    public final Scope state;

    public final AdEventDispatcher context;

    public final List args;

    public final ViewClickTarget handler;

    public ViewClickHandler(WebBridgeFunctions bridge, ViewClickTarget handler, Scope state, AdEventDispatcher context, List args) {
        this.bridge = bridge;
        this.handler = handler;
        this.state = state;
        this.context = context;
        this.args = args;
    }

    @Override
    public void onClick(ClickEvent event, View view) {
        ViewClickTarget func = handler;
        Scope st = state;
        AdEventDispatcher dispatcher = context;
        ArrayList arguments = WebBridgeFunctions.buildArgs(bridge, args, new Object[]{this, event, view});
        func.dispatch(st, st.root, dispatcher, arguments);
    }
}
