/*
 * Immutable outcome of a share attempt, holding a success flag, an error code and message, and a
 * session id, with a one-line text form for logging.
 */
package app.share;

/**
 * Indicates the result of a share
 */
public final class ShareResult {
    public ShareResult(boolean success, int errorCode, String errorMessage, String sessionId) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.sessionId = sessionId;
    }

    /**
     * whether the share succeeded
     */
    public final boolean success;

    /**
     * the error code
     */
    public final int errorCode;

    /**
     * the error message
     */
    public final String errorMessage;

    /**
     * the session id
     */
    public final String sessionId;

    @Override
    public final String toString() {
        // A null errorMessage or sessionId is appended as the word null, so success=true,
        // errorCode=0, errorMessage=null, sessionId "s1" gives XhsShareResult{success=true,
        // errorCode=0, errorMessage='null', sessionId='s1'}.
        StringBuilder sb = new StringBuilder();
        sb.append("XhsShareResult");
        sb.append("{");
        sb.append("success=");
        sb.append(success);

        sb.append(", errorCode=");
        sb.append(errorCode);

        sb.append(", errorMessage='");
        sb.append(errorMessage);
        sb.append('\'');

        sb.append(", sessionId='");
        sb.append(sessionId);
        sb.append('\'');

        sb.append("}");
        return sb.toString();
    }

}
