/*
 * Shows a web page in a full-screen WebView, and the page's title becomes the screen title. Only
 * an id starting with the http or https scheme is loaded; any other id, or none, leaves the view
 * blank. Back walks the WebView's history first and closes the screen only when there is no
 * history left.
 */
package com.lanvonor.szxd.aboveFind;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.framework.BaseTitleActivity;

/**
 * A page of the older screens, opened with an action and an id: the page at the id when the id is
 * a web address; its title heads the screen.
 */
public class NewsActivity extends BaseTitleActivity {
    private WebView webView;

    @Override
    protected View setContView() {
        webView = new WebView(this);
        return webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        isShowBack(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        String id = getIntent().getStringExtra(AppConfig.ID_KEY);
        if (id != null && (id.startsWith("http://") || id.startsWith("https://"))) {
            webView.loadUrl(id);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void processClick(View v) {
    }

    @Override
    protected void onBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
