/*
 * Writes every line through one Log.println call, adding the stack trace on its own line when an
 * exception is given.
 */
package ads.bridge;

import android.util.Log;

/**
 * The SDK's log: one method per call shape; the flag of a call picks the error level.
 */
public final class Logger {

    public static void error(String tag, String message) {
        print(Log.ERROR, tag, message, null);
    }

    public static void log(String tag, String message) {
        print(Log.DEBUG, tag, message, null);
    }

    public static void log(String tag, String source, String message, boolean error) {
        print(error ? Log.ERROR : Log.DEBUG, tag, message, null);
    }

    /**
     * Without the error flag, an exception is logged at WARN, not at DEBUG as plain messages are.
     */
    public static void logException(String tag, String message, Throwable exception, boolean error) {
        print(error ? Log.ERROR : Log.WARN, tag, message, exception);
    }

    /**
     * A non-null extra follows the message after one space, e.g. message "failed" with extra 3
     * prints "failed 3".
     */
    public static void logError(String tag, String source, String message, Throwable exception, Object extra, boolean error) {
        print(error ? Log.ERROR : Log.WARN, tag, extra == null ? message : message + " " + extra, exception);
    }

    private static void print(int priority, String tag, String message, Throwable exception) {
        Log.println(priority, tag, exception == null ? message : message + "\n" + Log.getStackTraceString(exception));
    }
}
