/*
 * Intercepts each OkHttp request and rebuilds it before passing it on. The entries from
 * buildHeaders, which come from the subclass's getFixedHeaders, go to the URL builder. The entries
 * from buildParams go to a copy of the request's existing headers: device description, OS id,
 * terminal type, version number and name, machine code and a timestamp, plus the subclass's
 * getDynamicParams. Subclasses customise it by overriding getFixedHeaders and getDynamicParams.
 */
package app.network2;

import log.Logger;

import com.synonor.utils.AppVersionUtils;

import app.init.AppConfig;

import app.util.DeviceUtils;
import app.util.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> headers = buildHeaders();

        // Starts from the original URL, so its existing path and query are kept and only the
        // entries below are added.
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Entries with a blank key are skipped; their values are dropped.
            if (StringUtils.isBlank(header.getKey())) {
                continue;
            }
            urlBuilder.b(header.getKey(), header.getValue());
        }
        HttpUrl httpUrl = urlBuilder.build();

        // Builds a request with the new URL and reopens it as a builder, so the header change
        // below applies to the rewritten request.
        Request.Builder requestBuilder = request.newBuilder().url(httpUrl).build().newBuilder();
        // Starts from the original headers, so the added entries sit alongside those already on
        // the request rather than replacing them.
        Headers.Builder builder = request.headers().newBuilder();
        Map<String, String> stringStringMap = buildParams();
        // The headers on the request builder are replaced only when there is at least one entry to
        // add.
        if (stringStringMap != null && !stringStringMap.isEmpty()) {
            for (Map.Entry<String, String> entry : stringStringMap.entrySet()) {
                builder.a(entry.getKey(), entry.getValue());
            }
            //添加新的头部
            requestBuilder.headers(builder.build());
        }
        return chain.proceed(requestBuilder.build());
    }


    public final Map<String, String> buildParams() {
        Map<String, String> headers = new HashMap<>();
        headers.put("device", deviceUserAgent());
        headers.put("osId", AppConfig.getOsId());
        headers.put("terminalType", "1");
        headers.put("versionNumber", String.valueOf(AppVersionUtils.getVersionCode()));
        headers.put("versionCode", AppVersionUtils.getVersionName());
        headers.put("machineCode", DeviceUtils.getMachineCode());
        // Computed on each call, so every intercepted request carries its own send time in
        // milliseconds.
        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
        Map<String, String> dynamicParams = getDynamicParams();
        if (dynamicParams != null) {
            if (dynamicParams.size() > 0) {
                // Added last, so a dynamic entry with the same key as a fixed one, e.g.
                // "timestamp", wins.
                headers.putAll(dynamicParams);
            }
        }
        return headers;
    }


    public final Map<String, String> buildHeaders() {
        // A LinkedHashMap keeps the subclass's order. The base getFixedHeaders returns null,
        // leaving this empty and the URL unchanged.
        Map<String, String> headers = new LinkedHashMap<>();
        Map<String, String> fixedHeaders = getFixedHeaders();
        if (fixedHeaders != null) {
            if (fixedHeaders.size() > 0) {
                headers.putAll(fixedHeaders);
            }
        }
        return headers;
    }

    public Map<String, String> getFixedHeaders() {
        return null;
    }

    /**
     * Produces "pad" or "phone", a slash, then OS version, manufacturer and model separated by
     * spaces. A blank part is logged and becomes "unknown", e.g. "phone/unknown unknown unknown".
     */
    public static String deviceUserAgent() {
        StringBuilder buffer = new StringBuilder();

        boolean pad = DeviceUtils.isPad();

        String osVersion = DeviceUtils.getOsVersion();
        if (StringUtils.isBlank(osVersion)) {
            Logger.warn("NETWORK", "osVersion null");
            osVersion = "unknown";
        }

        String manufacturer = DeviceUtils.getManufacturer();
        if (StringUtils.isBlank(manufacturer)) {
            Logger.warn("NETWORK", "manufacturer null");
            manufacturer = "unknown";
        }

        String model = DeviceUtils.getModel();
        if (StringUtils.isBlank(model)) {
            Logger.warn("NETWORK", "model null");
            model = "unknown";
        }

        buffer.append(pad ? "pad" : "phone").append("/");
        buffer.append(osVersion).append(" ").append(manufacturer).append(" ").append(model);
        return buffer.toString();
    }

    // Not usable on this class itself; a subclass has to provide the params
    public Map<String, String> getDynamicParams() {
        throw null;
    }
}
