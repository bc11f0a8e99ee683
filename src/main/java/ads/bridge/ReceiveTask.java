/*
 * Calls the receiver's target function in the receiver's scope, with that scope's root and the
 * receiver's dispatcher, once this task runs.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;

/**
 * Runs a receiver's script function for a broadcast it received.
 */
public final class ReceiveTask extends BaseTask {
    public final ResultReceiver receiver;
    public final Context context;
    public final Intent intent;

    public ReceiveTask(ResultReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Scope scope = receiver.scope;
        // buildArgs joins the receiver's host and stored args with the receiver, the context and
        // the intent, so the script sees the receiver itself as well as the broadcast.
        receiver.target.dispatch(scope, scope.root, receiver.dispatcher,
                WebBridgeFunctions.buildArgs(receiver.host, receiver.args, new Object[]{receiver, context, intent}));
    }
}
