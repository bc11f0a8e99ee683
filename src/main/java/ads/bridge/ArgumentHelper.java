package ads.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the arguments that a script passes to a native function.
 */
public class ArgumentHelper {

    /**
     * Throws IndexOutOfBoundsException past the end and ClassCastException on a wrong type; a null
     * element comes back null.
     */
    public static <T> T getArgument(ArrayList args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }

    /**
     * An absent trailing argument gives null instead of throwing.
     */
    public static List argList(ArrayList args, int index) {
        return args.size() > index ? getArgument(args, index, List.class) : null;
    }
}
