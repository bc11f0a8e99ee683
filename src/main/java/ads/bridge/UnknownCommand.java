/*
 * Reports a command that its handler does not recognise to the error reporter instead of throwing
 * it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * A command that its handler does not know: reported, not thrown.
 */
public final class UnknownCommand {
    public final AdEventDispatcher dispatcher;
    public final Scope scope;
    public final String handler;
    public final String command;

    public UnknownCommand(AdEventDispatcher dispatcher, Scope scope, String handler, String command) {
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.handler = handler;
        this.command = command;
    }

    public void execute(String bundleId) {
        // The message joins the handler name, a fixed suffix and the command, and it is filed
        // under the bundle id that the caller passes in.
        ErrorReporter.report(bundleId,
                Messages.build("", "", new StringBuilder(handler).append(StringFog.decrypt("", "")), command),
                null, null);
    }
}
