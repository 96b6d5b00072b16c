/*
 * Serializable container of settings for a web page. It holds the URL, title, title colour, POST
 * request data, an optional cache map, a type and a close value. It also holds a callback name
 * with a flag that says whether the callback expects a result. Callers set the public fields
 * directly, but the callback and its flag change only through the setters, which always set both
 * together.
 */
package app.web2;

import in.SecureRequest;
import in.PayResultData;

import java.io.Serializable;
import java.util.HashMap;

public class WebPageParams implements Serializable {
    private static final long serialVersionUID = 1L;
    public String mainUrl = null;
    public String title = null;
    public int titleBackgroundColor = 0;
    public String goBackListener = null;
    public boolean isPost = false;
    public SecureRequest postParam = null;
    public HashMap<String, String> cacheData = null;//该参数可为null
    public String type = null;
    public String closeSDK = null;

    private String callback = null;
    /**
     * Kept private so the callback and this flag can change only as a pair, through setCallback,
     * setCallbackForResult or releaseCallback.
     */
    private boolean isCallbackForResult = false;

    public String getCallback() {
        return callback;
    }

    private PayResultData payResultData;

    public PayResultData getPayResultData() {
        return payResultData;
    }

    public boolean isCallbackForResult() {
        return isCallbackForResult;
    }

    public WebPageParams() {
        payResultData = null;
    }

    /**
     * Clears both values, returning the callback state to how the constructor leaves it.
     */
    public void releaseCallback() {
        callback = null;
        isCallbackForResult = false;
    }

    public void setCallback(String callback) {
        this.callback = callback;
        this.isCallbackForResult = false;
    }

    /**
     * Same as setCallback, except the flag becomes true, so isCallbackForResult reports that a
     * result is expected.
     */
    public void setCallbackForResult(String callback) {
        this.callback = callback;
        this.isCallbackForResult = true;
    }

    public void setPayResultData(PayResultData payResultData) {
        this.payResultData = payResultData;
    }


}
