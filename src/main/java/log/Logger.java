/*
 * Every level goes through write, which picks the tag, joins the other parts with spaces and
 * prints at that level. log, d and debug print at DEBUG, e, error and severe at ERROR, and fatal
 * at ASSERT.
 */
package log;

import android.util.Log;

/**
 * The app's log: with two or more parts the first is the tag, the rest the message; with one part the
 * tag is "Logger".
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    private static void write(int priority, Object... parts) {
        String tag = TAG;
        int from = 0;
        // For example, d("Net", "code", 200) logs "code 200" under the tag Net, while d("hi") logs
        // "hi" under Logger.
        if (parts != null && parts.length > 1) {
            tag = String.valueOf(parts[0]);
            from = 1;
        }
        StringBuilder message = new StringBuilder();
        // A null array prints an empty message under the default tag.
        if (parts != null) {
            for (int i = from; i < parts.length; i++) {
                if (i > from) message.append(' ');
                // Null parts print as the word null.
                message.append(parts[i]);
            }
        }
        Log.println(priority, tag, message.toString());
    }

    public static void log(Object... parts) {
        write(Log.DEBUG, parts);
    }

    public static void verbose(Object... parts) {
        write(Log.VERBOSE, parts);
    }

    public static void d(Object... parts) {
        write(Log.DEBUG, parts);
    }

    public static void debug(Object... parts) {
        write(Log.DEBUG, parts);
    }

    public static void info(Object... parts) {
        write(Log.INFO, parts);
    }

    public static void warn(Object... parts) {
        write(Log.WARN, parts);
    }

    public static void e(Object... parts) {
        write(Log.ERROR, parts);
    }

    public static void error(Object... parts) {
        write(Log.ERROR, parts);
    }

    public static void severe(Object... parts) {
        write(Log.ERROR, parts);
    }

    public static void fatal(Object... parts) {
        write(Log.ASSERT, parts);
    }

    public static void logException(Throwable throwable) {
        // Always tagged Logger, with the full stack trace as the message.
        Log.e(TAG, Log.getStackTraceString(throwable));
    }
}
