/*
 * Volley string request that decodes each response body as UTF-8, whatever charset the headers
 * name, while still building its cache entry from those headers.
 */
package com.lanvonor.szxd.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

public class UTF8StringRequest extends StringRequest {
    public UTF8StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Uses StringRequest's default GET method.
     */
    public UTF8StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Every Java platform must support UTF-8, so this branch should not run; if it did,
            // null would be delivered as a success.
            parsed = null;
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
