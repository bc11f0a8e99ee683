package ads.bridge;

import java.util.ArrayList;

/**
 * A native object whose named commands scripts call.
 */
public interface CommandHandler {
    Object execute(AdEventDispatcher dispatcher, String command, ArrayList args, CallArgs callArgs, Scope scope);
}
