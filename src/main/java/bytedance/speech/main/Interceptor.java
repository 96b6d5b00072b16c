/*
 * An interceptor reads the request and metrics from its Chain and can return the Response that
 * proceed yields.
 */
package bytedance.speech.main;

public interface Interceptor {
    Response intercept(Chain chain);

    public interface Chain {
        Request getRequest();

        RequestMetrics getMetrics();

        Response proceed(Request request);
    }
}
