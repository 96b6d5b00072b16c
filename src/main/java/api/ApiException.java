/*
 * Carries a numeric code and a message from request handling to ApiObserver callbacks, with a
 * stock message when only a code is known.
 */
package api;

/**
 * Error handed to ApiObserver callers. Codes: 4 no network (checked before a request),
 * 1001 network failure, 1008 no data, otherwise the server's code or the HTTP status.
 */
public class ApiException extends Exception {
    public int errorCode;
    public String errorMessage;
    public String errorUserMsg;

    /**
     * Looks up the stock text. Codes without their own text, such as 1000 or an HTTP status like
     * 404, get the generic message.
     */
    public ApiException(int errorCode) {
        this(errorCode, defaultMessage(errorCode));
    }

    /**
     * The message is used as given, even when null, and errorUserMsg starts equal to it so callers
     * can replace the user-facing text on its own.
     */
    public ApiException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorUserMsg = errorMessage;
    }

    public String getUserMessage() {
        return errorUserMsg;
    }

    public int getCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMessage;
    }

    private static String defaultMessage(int code) {
        switch (code) {
            case 4:
                return "暂无网络";
            case 1001:
                return "网络开小差啦，请稍后重试~";
            case 1008:
                return "暂无数据";
            default:
                return "内容迷路啦,请稍后重试～";
        }
    }
}
