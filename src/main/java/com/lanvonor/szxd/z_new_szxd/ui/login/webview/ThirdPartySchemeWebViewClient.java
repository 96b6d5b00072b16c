/*
 * Handles navigation and load events for the activity's WebView: it logs requests, main-frame
 * errors and page starts, cancels any load that hits an SSL error, and sends URLs with two app
 * schemes to external apps. The string-based override sends every URL through handleUrlScheme,
 * which opens the matching app, shows a toast when that app is not installed, and otherwise loads
 * the URL itself through Tracker.loadUrl. The request-based override only diverts the weixin
 * scheme and leaves every other URL to WebView. Both rely on isAppInstalled, which scans the
 * installed packages.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.applog.tracker.Tracker;

import log.Logger;

import util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class ThirdPartySchemeWebViewClient extends WebViewClient {
    public WebViewActivity activity;
    public String url;
    public boolean isLocal;
    public static final String TAG = "i";

    public ThirdPartySchemeWebViewClient(WebViewActivity activity, String url, boolean isLocal) {
        this.activity = activity;
        this.url = url;
        this.isLocal = isLocal;
    }

    /**
     * API 21 及以上 webview加载的所有资源（不限于 HTML）的相关信息都会回调给此方法，
     * 包括异步请求产生的网络请求回调。对于页面中的异步请求产生的网络请求，API 21 以下无法被回调
     *
     * @param view
     * @param request
     * @return
     */
    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Logs every resource request; returning super's result keeps normal network loading.
        Logger.e(TAG, "shouldInterceptRequest" + request.getUrl().toString());
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * API 23 及以上当 webview 发生网络错误的时候就会回调此方法
     *
     * @param view
     * @param request
     * @param error
     */
    @TargetApi(23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Subresource failures are ignored; only main-frame errors are logged.
        if (request.isForMainFrame()){
            Logger.e(TAG, "2 ReceivedError: " + error.getDescription());
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger.e("tag", url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

    }

    // 捕获 sslerror
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        Logger.e(TAG, "4 SslError: " + sslError.toString());
        // Every SSL error cancels the load; the handler is never told to proceed, so such pages
        // fail to load.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView ehtmView, String url) {
        Logger.e(TAG, "shouldOverrideUrlLoading1" + url);
        try {
            // handleUrlScheme returns true for every URL it completes; only an exception, such as
            // a URL without a scheme making getScheme return null, falls back to super.
            if (handleUrlScheme(ehtmView, url)) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.shouldOverrideUrlLoading(ehtmView, url);
    }

    /**
     * HTML网页的跳转，只拦截微信scheme
     *
     * @param view
     * @param request
     * @return
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Logger.e(TAG, "shouldOverrideUrlLoading2" + request.getUrl().toString());
        boolean override = false;
        try {
            // The URL is percent-decoded before parsing, so an encoded link opens in its decoded
            // form.
            String originUrl = URLDecoder.decode(request.getUrl().toString(), "UTF-8");
            //是否是微信scheme
            if (Uri.parse(originUrl).getScheme().equals("weixin")) {
                if (!isAppInstalled(activity, "com.tencent.mm")) {
                    ToastUtils.show("请安装微信~");
                } else {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(originUrl));
                    activity.startActivity(intent);
                }
                // Returned true even when the app is missing, so WebView does not try to load the
                // scheme itself; other schemes return false and load normally.
                override = true;
            }
            return override;
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            return false;
        }
    }


    /**
     * 处理能打开第三方app的scheme，淘宝和微信
     */
    public final boolean handleUrlScheme(WebView view, String originUrl) throws UnsupportedEncodingException {
        boolean override = false;
        // Decoded once; the decoded form is parsed and passed to other apps, while the fallback
        // below loads the undecoded original.
        String url = URLDecoder.decode(originUrl, "UTF-8");
        final Uri uri = Uri.parse(url);

        //是否是微信scheme
        if (uri.getScheme().equals("weixin")) {
            if (!isAppInstalled(activity, "com.tencent.mm")) {
                ToastUtils.show("请安装微信~");
            } else {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            }
            override = true;
        } else if (uri.getScheme().equals("tbopen")) {//是否是淘宝scheme
            if (!isAppInstalled(activity, "com.taobao.taobao")) {
                ToastUtils.show("请安装淘宝~");
            } else {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            }
            override = true;
        } else {
            // Any other scheme, http included, is loaded into this same WebView through
            // Tracker.loadUrl, and returning true keeps WebView from loading it a second time.
            Tracker.loadUrl(view, originUrl);
            override = true;
        }
        return override;
    }

    /**
     * 是否安装了目标包名的app
     *
     * @param context
     * @param pkgName 包名
     * @return true表示安装了，false表示没有安装
     */
    public boolean isAppInstalled(Context context, String pkgName) {
        // Linear scan over all installed packages with no extra flags; a null list counts as not
        // installed.
        PackageManager p = context.getPackageManager();
        List<PackageInfo> packageInfos = p.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals(pkgName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
