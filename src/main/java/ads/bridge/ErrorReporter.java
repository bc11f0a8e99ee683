package ads.bridge;

import org.json.JSONObject;

/**
 * Reports the SDK's errors to the log; state counts the reports.
 */
public final class ErrorReporter {
    public static int state = 0;

    public static void report(String bundleId, String message, Throwable error, JSONObject extra) {
        // Counts every report, before it is logged.
        state++;
        Logger.logError(bundleId, bundleId, message, error, extra, true);
    }
}
