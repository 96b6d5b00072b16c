// Stand-in for com.bankofbeijing.byjk.bankofbeijingpay.activity.BOBWebViewActivity (Bank of Beijing pay SDK):
// the bank's web cashier opened at the "url" extra; nothing is ever paid through it, so an order stays unpaid.
package com.bankofbeijing.byjk.bankofbeijingpay.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class BOBWebViewActivity extends Activity {

    public WebView webView;
    public Uri mImageUri;
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
