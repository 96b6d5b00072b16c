/*
 * Hands SSL errors from pages in BOBWebViewActivity to the default WebViewClient handling, which
 * cancels the load instead of proceeding; the activity is kept so its webView can be reached.
 */
package app.mirelia.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bankofbeijing.byjk.bankofbeijingpay.activity.BOBWebViewActivity;

public class SslWebViewClient extends WebViewClient {
    public final BOBWebViewActivity activity;

    public SslWebViewClient(BOBWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * 验证ssl证书
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //SSL验证
        super.onReceivedSslError(activity.webView, handler, error);

    }
}
