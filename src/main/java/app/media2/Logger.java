/*
 * Declares a logging contract of 23 category methods. Each takes a message string plus a varargs
 * array of extra values. Implementations such as EmptyLogger decide per category whether to record
 * or drop a message.
 */
package app.media2;

/**
 * 通用日志类型
 */
public interface Logger {

    /**
     * Parameter names differ from those in implementations; only the order and types of the
     * parameters bind them.
     */
    void logQueue(String node, Object... requestProps);

    void logYield(String node, Object... requestProps);

    void logPost(String node, Object... requestProps);

    void logNotice(String node, Object... requestProps);

    /**
     * The fatal category has the same signature as the rest and declares no exceptions, so callers
     * need no handling.
     */
    void logFatal(String node, Object... requestProps);

    void logKey(String node, Object... requestProps);

    void logMarker(String node, Object... requestProps);

    void logLoad(String node, Object... requestProps);

    void logGeneral(String node, Object... requestProps);

    void logNetwork(String node, Object... requestProps);
        void logResponse(String node, Object... requestProps);
            void logAppError(String node, Object... requestProps);
            void logJson(String node, Object... requestProps);


    void logOther(String node, Object... requestProps);


    void logKeyEvent(String node, Object... requestProps);

    void logMessage(String node, Object... requestProps);

    void logOverflow(String node, Object... requestProps);

    void logWindow(String node, Object... requestProps);

    void logDebug(String node, Object... requestProps);

    void logInfo(String node, Object... requestProps);

    void logWarn(String node, Object... requestProps);

    void logRequest(String node, Object... requestProps);

    void logCache(String node, Object... requestProps);
}
