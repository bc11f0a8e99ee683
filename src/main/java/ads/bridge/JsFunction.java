package ads.bridge;

import java.util.ArrayList;

/**
 * A native function that scripts call with their arguments.
 */
public interface JsFunction {
    /**
     * args holds the values the script passed; what this returns goes back to the script.
     */
    Object invoke(ArrayList args, CallArgs callArgs);
}
