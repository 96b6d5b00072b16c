/*
 * Adds the extra request headers that HeaderRules picks for a request's URL and current headers
 * before passing the request on.
 */
package bytedance.speech.main;

import java.util.Map;

public class HeaderInjectInterceptor implements Interceptor {

    @Override
    public InterceptedResponse intercept(Chain chain) {
        RequestData request = chain.request();
        Map<String, String> headers = HeaderRules.getExtraHeaders(request.url().toString(), request.headers().toMap());

        // Null means there is nothing to add, so the original request proceeds untouched.
        if (headers == null) {
            return chain.proceed(request);
        }

        // A copy keeps the URL, method, body and tag, with the rule's headers added on top of the
        // existing ones.
        RequestData.Builder builder = new RequestData.Builder();
        builder.url(request.url());
        builder.method(request.method(), request.body());
        builder.tag(request.tag());
        HeadersBuilder.Builder headersBuilder = request.headers().newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            headersBuilder.add(entry.getKey(), entry.getValue());
        }

        builder.headers(headersBuilder.build());
        return chain.proceed(builder.build());
    }
}
