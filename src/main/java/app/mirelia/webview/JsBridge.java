/*
 * Exposes methods to JavaScript in a WebView. Each method answers by calling a named JavaScript
 * function with a JSON string of code and msg, where code 0 means success and 1 means failure.
 * payResult forwards the page's payment result to the static bobEventHandler that
 * PayApiImpl.handleIntent stores; if that was never set, the result is dropped and the page gets a
 * fail reply.
 */
package app.mirelia.webview;

import app.pay.sdk.core.util.SdkUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import api.PayEventHandler;
import common.LogUtil;
import model.PayResponse;

public class JsBridge {

  public Activity activity;
  public WebView webView;
  public static PayEventHandler bobEventHandler;
  public static final String TAG = "d";

  public JsBridge(Activity activity, WebView webView) {
    this.activity = activity;
    this.webView = webView;
  }

  /**
   * Builds javascript:callBack('msg') and runs it on the WebView's thread via post, since
   * JavascriptInterface methods are called on a background thread. A null WebView or an empty
   * callback name makes the method do nothing.
   */
  public static void doCallback(final WebView webView, String callBack, String msg) {
    if (webView == null || TextUtils.isEmpty(callBack)) {
      return;
    }
    msg = msg == null ? "" : msg;
    final String js = "javascript:".concat(callBack).concat("('").concat(msg).concat("')");
    webView.post(new Runnable() {
      @Override
      public void run() {
        webView.evaluateJavascript(js, new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {
            //此处js脚本执行后的返回值
          }
        });
      }
    });
  }

  //获取版本信息
  @JavascriptInterface
  public void getApiVersion(String callBack) {
    JSONObject response = new JSONObject();
    // If a JSONException occurs, the object is still sent with whatever fields were already put.
    try {
      response.put("code", "0");
      response.put("msg", SdkUtils.getVersion(activity));
    } catch (JSONException e) {
      LogUtil.error("BOBPAYSDK",e.getMessage());
    }
    doCallback(webView, callBack, response.toString());
  }

  //调起浏览器进行页面加载
  @JavascriptInterface
  public void loadUrlByBrowser(String url, String callBack) {
    JSONObject response = new JSONObject();
    try {
      if (!TextUtils.isEmpty(url)) {
        // Any exception from starting the browser, such as no app handling the URI, is turned into
        // code 1 by the catch below.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
        response.put("code", "0");
        response.put("msg", "success");
      } else {
        response.put("code", "1");
        response.put("msg", "fail");
      }
    } catch (Exception e) {
      LogUtil.error("BOBPAYSDK",e.getMessage());
      try {
        response.put("code", "1");
        response.put("msg", "fail");
      } catch (JSONException e1) {
        LogUtil.error("BOBPAYSDK",e1.getMessage());
      }
    }
    doCallback(webView, callBack, response.toString());
  }

  //回传支付结果
  @JavascriptInterface
  public void payResult(String code, String respCode, String respMsg, String callBack) {

    // Code 1 closes the hosting activity before the result is delivered, unless it is already
    // finishing or destroyed.
    if ("1".equals(code)) {
      if(activity != null && !activity.isDestroyed() && !activity.isFinishing()){
        activity.finish();
      }
    }

    JSONObject response = new JSONObject();
    try {
      // Code 0 in the reply only says the handler was reached, not what the payment outcome was.
      if (bobEventHandler != null) {
        bobEventHandler.onResponse(new PayResponse(respCode, respMsg));
        response.put("code", "0");
        response.put("msg", "success");
      } else {
        response.put("code", "1");
        response.put("msg", "fail");
      }
    } catch (Exception e) {
      LogUtil.error("BOBPAYSDK",e.getMessage());
      try {
        response.put("code", "1");
        response.put("msg", "fail");
      } catch (JSONException e1) {
        LogUtil.error("BOBPAYSDK",e1.getMessage());
      }
    }
    doCallback(webView, callBack, response.toString());
  }

}
