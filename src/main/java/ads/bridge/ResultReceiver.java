package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards a received broadcast to its target, either at once or through a posted task.
 */
public final class ResultReceiver extends BroadcastReceiver {

    public final AdEventDispatcher dispatcher;
    public final List args;
    public final boolean async;
    public final WebBridgeFunctions host;
    public final Scope scope;
    public final ViewClickTarget target;

    public ResultReceiver(WebBridgeFunctions host,
                   ViewClickTarget target,
                   AdEventDispatcher dispatcher,
                   Scope scope,
                   List args,
                   boolean async) {
        super();
        this.host = host;
        this.async = async;
        this.target = target;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.args = args;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (async) {
                ArrayList output = WebBridgeFunctions.buildArgs(host, args,
                        new Object[]{this, context, intent});
                target.getClass();
                target.dispatch(scope, scope.root, dispatcher, output);
                return;
            }
            TaskRunner.execute(new ReceiveTask(this, context, intent));
        } catch (Throwable e) {
            Logger.logException(dispatcher.getBundleId(),
                    StringFog.decrypt("", "")
                            + target.name, e, false);
        }
    }
}
