/*
 * Implements every Logger method with an empty body, so each logging call is discarded whatever
 * its message or arguments. It can stand in wherever a Logger is required but no output is wanted.
 * Callers still build the varargs array before the call, but nothing here reads it.
 */
package app.media2;

/**
 * Logger that ignores every call.
 */
public class EmptyLogger implements Logger {
    /**
     * Fatal messages are dropped like all others: no output, no exception and no change in control
     * flow for the caller.
     */
    @Override
    public void logFatal(String msg, Object... args) {

    }

    @Override
    public void logKey(String msg, Object... args) {

    }

    @Override
    public void logLoad(String msg, Object... args) {

    }

    @Override
    public void logMarker(String msg, Object... args) {

    }

    @Override
    public void logNotice(String msg, Object... args) {

    }

    @Override
    public void logPost(String msg, Object... args) {

    }

    @Override
    public void logQueue(String msg, Object... args) {

    }

    @Override
    public void logYield(String msg, Object... args) {

    }

    /**
     * App errors sent here leave no trace, so a real Logger is needed to see them.
     */
    @Override
    public void logAppError(String msg, Object... args) {

    }

    @Override
    public void logCache(String msg, Object... args) {

    }

    @Override
    public void logDebug(String msg, Object... args) {

    }

    @Override
    public void logGeneral(String msg, Object... args) {

    }

    /**
     * The args array is never read, so any objects passed in are left untouched.
     */
    @Override
    public void logJson(String msg, Object... args) {

    }

    @Override
    public void logKeyEvent(String msg, Object... args) {

    }

    @Override
    public void logMessage(String msg, Object... args) {

    }

    @Override
    public void logNetwork(String msg, Object... args) {

    }

    @Override
    public void logOther(String msg, Object... args) {

    }

    @Override
    public void logOverflow(String msg, Object... args) {

    }

    @Override
    public void logRequest(String msg, Object... args) {

    }

    @Override
    public void logResponse(String msg, Object... args) {

    }

    @Override
    public void logWarn(String msg, Object... args) {

    }

    @Override
    public void logWindow(String msg, Object... args) {

    }

    /**
     * Like the other 22 methods, info messages are ignored.
     */
    @Override
    public void logInfo(String msg, Object... args) {

    }
}
