/*
 * A Volley string request that gzip-compresses a JSON request body and decodes gzip-encoded
 * responses into a UTF-8 string. When the data constructor supplies a payload, getBody sends it
 * compressed. Otherwise the body comes from StringRequest. parseNetworkResponse checks the
 * response Content-Encoding header to choose between decompressing and plain UTF-8 decoding. Each
 * request uses a 30-second timeout with no retries.
 */
package com.lanvonor.szxd.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipRequest extends StringRequest {
    /**
     * Stays null when the URL-only constructor is used, which makes getBody defer to the
     * superclass.
     */
    private String mData = null;
    private String TAG = "GzipRequest";


    public GzipRequest(int method, String url, String data, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        mData = data;
    }

    public GzipRequest(String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(url, responseListener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new fixed map is built on every call, so these headers are the only request headers
        // this class supplies.
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Charset", "UTF-8");
        headers.put("Accept-Encoding", "gzip,deflate");
        headers.put("Content-Encoding", "gzip");
        headers.put("Content-Type", "application/json");
        return headers;
    }


    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return super.getParams();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (mData == null) {
            return super.getBody();
        } else {
            return compress(mData);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        LogUtils.d(TAG, "response.header:" + response.headers.toString());
        String body = null;
        // The value must equal "gzip" exactly. Values such as "GZIP" or "gzip, br" fall through to
        // plain UTF-8 decoding of the raw bytes.
        if (response.headers.get("Content-Encoding") != null && response.headers.get("Content-Encoding").equals("gzip")) {
            LogUtils.d(TAG, "response--Gzip解码str");
            // Corrupt gzip data makes uncompress return "", which is still delivered as a
            // successful response.
            body = uncompress(response.data);
        } else {
            try {
                LogUtils.d(TAG, "response--utf-8解码str");
                // The encoding error can't happen for UTF-8, but if it did, body would stay null
                // and be delivered as success.
                body = new String(response.data, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        LogUtils.d(TAG, "response.str:" + body);
        // The cache entry is derived from the response's caching headers.
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // 30000 ms initial timeout with 0 retries. With no retries the 1.0 backoff multiplier
        // never applies.
        return new DefaultRetryPolicy(30000, 0, 1.0F);
    }

    /**
     * 使用gzip进行压缩
     */
    private byte[] compress(String primStr) {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream(); GZIPOutputStream gout = new GZIPOutputStream(out)) {
            gout.write(primStr.getBytes(StandardCharsets.UTF_8));
            // Closing here writes the gzip trailer before the array is read. Without it the output
            // would be truncated. The second close from try-with-resources has no further effect.
            gout.close();
            return out.toByteArray();
        } catch (Exception e) {
            // On failure an empty body is sent instead of throwing.
            return new byte[0];
        }
    }

    /**
     * 使用gzip进行解压缩
     */
    private String uncompress(byte[] data) {
        String text = "";
        try (ByteArrayOutputStream out = new ByteArrayOutputStream(); GZIPInputStream gin = new GZIPInputStream(new ByteArrayInputStream(data));) {
            int ch;
            // Reads one decompressed byte at a time until read returns -1 at end of stream.
            while ((ch = gin.read()) != -1) {
                out.write((byte) ch);
            }
            gin.close();
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
        return text;
    }

}
