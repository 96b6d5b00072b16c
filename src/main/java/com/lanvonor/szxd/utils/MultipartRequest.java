/*
 * Sends text fields and files in one multipart/form-data POST through Volley and hands the reply
 * text to the listener. getBodyContentType and getBody use the same boundary, which lets the
 * server split the parts. Volley calls getBody when it sends the request, then passes the result
 * of parseNetworkResponse to deliverResponse.
 */
package com.lanvonor.szxd.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A Volley POST of files and form fields as multipart/form-data (picture uploads); the answer is
 * read as UTF-8 text.
 */
public class MultipartRequest extends Request<String> {

    /**
     * Fixed once per class load, so every request in a process shares this boundary; it must not
     * occur inside any field value or file content.
     */
    private static final String BOUNDARY = "----SzxdMultipartBoundary" + System.currentTimeMillis();

    private final Response.Listener<String> mListener;
    private final String mFilePartName;
    private final List<File> mFileParts;
    private final Map<String, String> mStringParts;

    public MultipartRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener,
                            String filePartName, File file, Map<String, String> params) {
        // Wraps the single file in an immutable one-element list and hands it to the list
        // constructor.
        this(url, errorListener, listener, filePartName, Collections.singletonList(file), params);
    }

    public MultipartRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener,
                            String filePartName, List<File> files, Map<String, String> params) {
        super(Method.POST, url, errorListener);
        mListener = listener;
        mFilePartName = filePartName;
        mFileParts = files;
        mStringParts = params;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The body holds the text fields, then the files, then the closing delimiter ending in
        // "--"; for example, a field a=1 becomes "--BOUNDARY\r\nContent-Disposition: form-data;
        // name=\"a\"\r\n\r\n1\r\n".
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (mStringParts != null) {
                for (Map.Entry<String, String> entry : mStringParts.entrySet()) {
                    write(out, "--" + BOUNDARY + "\r\n"
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
                            + entry.getValue() + "\r\n");
                }
            }
            if (mFileParts != null) {
                for (File file : mFileParts) {
                    // Every file goes under the same part name, each with its own file name and a
                    // generic binary content type.
                    write(out, "--" + BOUNDARY + "\r\n"
                            + "Content-Disposition: form-data; name=\"" + mFilePartName + "\"; filename=\""
                            + file.getName() + "\"\r\n"
                            + "Content-Type: application/octet-stream\r\n\r\n");
                    // Reads each whole file into memory before it is added to the body.
                    out.write(Files.readAllBytes(file.toPath()));
                    // The CRLF ends the part, so the next delimiter starts on its own line.
                    write(out, "\r\n");
                }
            }
            write(out, "--" + BOUNDARY + "--\r\n");
        } catch (IOException e) {
            LogUtils.e("MultipartRequest", "getBody: " + e.getMessage());
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Decoded as UTF-8 whatever charset the response headers name.
        String parsed = new String(response.data, StandardCharsets.UTF_8);
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // Volley calls this with the parsed text, and the listener must not be null.
        mListener.onResponse(response);
    }
}
