/*
 * Signs unsigned requests before passing them on. intercept times verifyRequest, stores that time
 * in the chain's metrics under this class's name, and then proceeds with the result. Null and
 * already-signed requests pass through unchanged.
 */
package bytedance.speech.main;

import android.os.SystemClock;

public final class RequestVerifyInterceptor implements Interceptor {
    public RequestVerifyInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        RequestMetrics metrics2 = chain.getMetrics();
        // The uptime clock only moves forward, so wall-clock changes cannot distort the measured
        // duration.
        Long startTime = SystemClock.uptimeMillis();
        Request r = this.verifyRequest(chain.getRequest());
        if (metrics2 != null) {
            metrics2.interceptorDurations.put("RequestVerifyInterceptor", SystemClock.uptimeMillis() - startTime);
        }

        return chain.proceed(r);
    }

    public final Request verifyRequest(Request request) {
        if (request == null) {
            return request;
        } else {
            // Requests that are not signed yet get a signed URL
            return !request.isSigned() ? this.signRequest(request) : request;
        }
    }

    /**
     * Rebuilds the request with the URL that SignUtils.signUrl returns and records the signing
     * time on the request's own metrics.
     */
    public final Request signRequest(Request request) {
        try {
            String url = request.getUrl();
            Long startTime = SystemClock.uptimeMillis();
            String sign = SignUtils.signUrl(url, request.getHeaders(), request.getMethod());
            if (request.getMetrics() != null) {
                request.getMetrics().signDuration = SystemClock.uptimeMillis() - startTime;
            }

            Request.Builder builder = request.newBuilder();
            builder.url(sign);
            return builder.build();
        } catch (Throwable e) {
            e.printStackTrace();
            return request;
        }
    }
}
