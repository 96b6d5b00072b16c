/*
 * IOException carrying the request and URL of a failed call, plus any HTTP status code.
 */
package bytedance.speech.main;

import java.io.IOException;

public class NetworkException extends IOException {

    private String url;
    private RequestSpec request;
    private int statusCode;

    public NetworkException(Exception e, RequestSpec request, String url) {
        // Takes the wrapped exception's message and cause, not the exception itself, so the cause
        // chain starts below e.
        super(e.getMessage(), e.getCause());
        this.request = request;
        this.url = url;
        // Only HttpStatusException supplies a code; for any other exception it stays 0.
        if (e instanceof HttpStatusException) {
            this.statusCode = ((HttpStatusException) e).getStatusCode();
        }
    }

    public String getUrl() {
        return url;
    }

    public RequestSpec getRequest() {
        return request;
    }

    public String getRequestLog() {
        return request.requestLog;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
