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

    public final AdEventDispatcher callback;
    public final List args;
    public final boolean async;
    public final WebBridgeFunctions host;
    public final Scope request;
    public final ViewClickTarget listener;

    public ResultReceiver(WebBridgeFunctions host,
                   ViewClickTarget target,
                   AdEventDispatcher dispatcher,
                   Scope task,
                   List args,
                   boolean broadcast) {
        super();
        this.host = host;
        async = broadcast;
        listener = target;
        request = task;
        callback = dispatcher;
        this.args = args;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (async) {
                ViewClickTarget load = listener;
                Scope task = request;
                AdEventDispatcher owner = callback;
                List payload = this.args;
                ArrayList output = WebBridgeFunctions.buildArgs(host, payload,
                        new Object[]{this, context, intent});
                load.getClass();
                load.dispatch(task, task.root, owner, output);
                return;
            }
            TaskRunner.execute(new ReceiveTask(this, context, intent));
        } catch (Throwable e) {
            Logger.logException(callback.getBundleId(),
                    StringFog.decrypt("", "")
                            + listener.name, e, false);
        }
    }
}
