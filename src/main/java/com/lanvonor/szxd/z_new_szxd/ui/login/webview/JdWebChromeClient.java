/*
 * Drives a WebViewActivity from WebView chrome events: it updates the progress bar, sets the
 * toolbar, right-hand and share controls from page titles, shows HTML5 video in a black fullscreen
 * overlay, and routes file-chooser requests. The fullscreen path keeps customView,
 * fullscreenContainer and customViewCallback in step: showCustomView sets all three and switches
 * to landscape fullscreen, and hideCustomView undoes this. File choosing keeps a single pending
 * callback in uploadMessageArray, which is answered, with null on cancel, before it is replaced.
 * Share visibility is decided partly by title and partly by asking the page after a short delay.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.webview;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bytedance.applog.tracker.Tracker;
import com.synonor.common.utils.LoginManager;
import com.synonor.common.utils.PhotoPicker;

import app.network.ApiConfig;

import log.Logger;

import util.ToastUtils;

import java.util.Arrays;
import java.util.List;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * WebView的ChromeClient实现类
 */
public class JdWebChromeClient extends WebChromeClient {

    public CustomViewCallback customViewCallback;
    public boolean isProgressStarted = false;
    public long progressStartTime = 0;
    public WebViewActivity activity;
    public ProgressBar progressBar;
    public ValueCallback<Uri> uploadMessage;
    /**
     * The page's pending file-chooser callback; every path here that gives up on a choice sends it
     * null and clears it, so the page is not left waiting.
     */
    public ValueCallback<Uri[]> uploadMessageArray;
    /**
     * Shared match-parent params, used both for the video inside the holder and for the holder
     * inside the decor view.
     */
    public static final FrameLayout.LayoutParams FULLSCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    /**
     * Non-null only while a custom view is showing; hideCustomView removes it from the decor view
     * and clears it.
     */
    public FrameLayout fullscreenContainer;
    public View customView;// 全屏播放的视图
    public CharSequence pageTitle;
    public boolean loadingEnabled = false;
    public JdWebChromeClient(WebViewActivity activity, ProgressBar progressBar, CharSequence pageTitle,
                             boolean loadingEnabled) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.pageTitle = pageTitle;
        this.loadingEnabled = loadingEnabled;
    }
    @Override
    public View getVideoLoadingProgressView() {
        // Supplies an empty full-size frame as the video loading view, so only blank space shows
        // while a video loads.
        FrameLayout frameLayout = new FrameLayout(activity);
        // 设置LayoutParams
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(params);
        return frameLayout; // 返回我们自定义的视图


    }



    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        hideCustomView();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // A previous request that is still pending is answered with null first, so that its page
        // input is released before the new callback takes the field.
        if (uploadMessageArray != null) {
            uploadMessageArray.onReceiveValue(null);
            uploadMessageArray = null;
        }
        uploadMessageArray = callback;
        List<String> acceptTypes = Arrays.asList(params.getAcceptTypes());
        Intent intent = params.createIntent();
        try {
            if (webView.getUrl().startsWith("https://www.96rb.com/imClientController.ehtm?ehtm_page=/module/im" +
                    "client/imClientSelfHelp_showIn")) {
                // Pages under this fixed prefix get the system chooser built from the params; the
                // result comes back to the activity under request code 5174.
                activity.startActivityForResult(intent, 5174);
            } else if (webView.getUrl().startsWith(ApiConfig.INSTANCE.getRaceUrl() + "#/registration")) {
                // Registration pages use PhotoPicker with this file name; if the permission is
                // denied, dismissFileChooser answers the page with null.
                PhotoPicker photoPicker = PhotoPicker.init(activity, "china_athletics.png");
                photoPicker.setDeniedListener(this::dismissFileChooser);
                photoPicker.show();
            } else {
                if (acceptTypes.contains("image/*")) {
                    // The camera permission is requested first; the answer arrives asynchronously
                    // in onCameraPermissionResult.
                    new RxPermissions(activity)
                            .request(Manifest.permission.CAMERA).subscribe(this::onCameraPermissionResult);
                } else {
                    activity.startActivityForResult(intent, 5174);
                }
            }
            // Returning true tells WebView that the callback will be answered later.
            return true;
        } catch (ActivityNotFoundException e) {
            // No activity can handle the intent, so the callback is dropped and false hands the
            // request back to WebView's default handling.
            uploadMessageArray = null;
            return false;
        }
    }

    /**
     * Black full-size container for the fullscreen video; onTouchEvent returns true, so touches
     * that the video does not consume stop here instead of reaching the views underneath.
     */
    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    public void hideCustomView() {
        if (customView == null) {
            return;
        }

        // Order matters: the window leaves fullscreen and returns to portrait, then the overlay is
        // removed, the fields are cleared, WebView is told through the stored callback, and the
        // WebView is made visible.
        setFullscreenMode(true);

        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        activity.setWebViewVisibility(View.VISIBLE);
    }

    /**
     * True while showCustomView has added a view that hideCustomView has not yet removed.
     */
    public boolean isCustomViewShowing() {
        return customView != null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Tracker.onProgressChanged(this, view, newProgress);
        super.onProgressChanged(view, newProgress);
        try {
            Logger.d("tag", "newProgress = " + newProgress);
            // 通用处理：进度条显示/隐藏
            if (!isProgressStarted) {
                // 记录进度开始时间
                progressStartTime = System.currentTimeMillis();
                // Only the first callback after a reset sets the bar, animated on API 24 and
                // later; later values below 100 leave it unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress(newProgress, true);
                } else {
                    progressBar.setProgress(newProgress);
                }
                isProgressStarted = true;
            }
            // At 100 the bar is hidden and the flag is reset, so the next load starts a new cycle;
            // nothing here makes the bar visible again.
            if (newProgress == 100 && isProgressStarted) {
                progressBar.setVisibility(View.GONE);
                isProgressStarted = false;
                long progressEndTime = System.currentTimeMillis();
                if (progressStartTime > 0 && progressStartTime < progressEndTime) {
                    TextUtils.equals("splash", pageTitle);
                }
            }

        } catch (Exception e) {
            // Failures inside this block are only logged, so the progress update does not
            // propagate them.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        Logger.d("tag", "onReceivedTitle Title : " + title);

        // Empty titles, and titles beginning with http, which look like URLs rather than page
        // titles, are ignored, so the toolbar keeps its previous text.
        if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
            // Builds the local resource URL with the current login token; when the activity's url
            // is exactly that string, the toolbar shows a fixed title instead of the page's.
            String token = LoginManager.INSTANCE.getToken();
            String url = "file:///android_res/drawable/icon_tian_cheng.jpg?evidence=" + token + "&terminalType=1";
            if (activity.url.equals(url) ) {
                activity.setToolbarTitle("共办赛事");
            } else {
                activity.setToolbarTitle(title);
            }
            // The order-details and payment-result titles both get a custom back press; order
            // details also sets the right-hand text, and every title other than these two clears
            // it.
            if ("订单详情".equals(title)) {
                activity.addBackPress(true);
                activity.setRightTitle("索要发票");
            } else if (title.equals("支付结果")) {
                activity.addBackPress(true);
            } else {
                activity.setRightTitle("");
            }
            activity.updateRightTitle(false);
            // Three titles always show the share button, and one shows the entity share button;
            // any other title hides share and then asks the page whether to show it.
            switch (title) {
                case "赛事详情":
                case "成绩证书":
                case "电子奖牌":
                    activity.setShareVisibility(View.VISIBLE);
                    break;
                case "商品详情":
                    activity.setEntityShareVisibility(View.VISIBLE);
                    break;
                default:
                    activity.setShareVisibility(View.GONE);
                    // The new thread exists only to wait; see delayedShareCheck.
                    new Thread(this::delayedShareCheck).start();
                    break;
            }
        }
    }

    private void delayedShareCheck() {
        try {
            // The 200 ms pause gives the page time to set window.shareBtnOpen; the JavaScript call
            // then has to run on the UI thread, hence runOnUiThread. If the thread is interrupted,
            // the check is skipped and share stays hidden.
            Thread.sleep(200L);
            activity.runOnUiThread(this::checkShareButtonState);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void checkShareButtonState() {
        // The script's completion value is window.shareBtnOpen when that is truthy and undefined
        // otherwise; evaluateJavascript hands the result to updateShareButton as a JSON-encoded
        // string.
        activity.getBinding().webView.evaluateJavascript("javascript:if(window.shareBtnOpen){window.shareBtnOpen;}", this::updateShareButton);
    }

    private void updateShareButton(String value) {
        if (!TextUtils.isEmpty(value)) {
            Logger.d("window.shareBtnOpen", "window.shareBtnOpen : " + value);
            // Values arrive JSON-encoded, so a numeric 1 matches "1", while a string '1' arrives
            // with quotes and hides the button; an empty value leaves visibility as it is.
            if (value.equals("1")) {
                activity.setShareVisibility(View.VISIBLE);
            } else {
                activity.setShareVisibility(View.GONE);
            }
        }

    }

    /**
     * 切换全屏状态
     *
     * @param enable 为true时退出全屏并恢复竖屏，为false时进入全屏横屏
     */
    public final void setFullscreenMode(boolean enable) {
        // setFlags uses FLAG_FULLSCREEN as its mask: a value of 0 clears the flag and the flag
        // itself sets it, so true exits fullscreen and false enters it, with the orientation
        // following as portrait or landscape.
        int uiOptions = enable ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setFlags(uiOptions, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(
                enable ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void showCustomView(View view, CustomViewCallback callback) {
        // If a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one custom view is shown at a time: a second one is dismissed at once through
            // its own callback, and the current state is kept.
            callback.onCustomViewHidden();
            return;
        }
        activity.getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // The video is wrapped in a FullscreenHolder and added on top of everything in the decor
        // view; the WebView itself is not hidden here.
        fullscreenContainer = new FullscreenHolder(activity);
        fullscreenContainer.addView(view, FULLSCREEN_PARAMS);
        decor.addView(fullscreenContainer, FULLSCREEN_PARAMS);
        customView = view;
        setFullscreenMode(false);
        // hideCustomView calls this callback and relies on it being set whenever customView is
        // non-null.
        customViewCallback = callback;
    }

    /**
     * 取消uploadMessageArray回调
     */
    private void cancelFileChooserCallback() {
        if (uploadMessageArray != null) {
            uploadMessageArray.onReceiveValue(null);
            uploadMessageArray = null;
        }
    }


    /**
     * 相机权限申请结果处理
     *
     * @param isGranted 是否获得相机权限
     */
    private void onCameraPermissionResult(Boolean isGranted) throws Exception {
        // If granted, the photo dialog opens; if denied, a toast appears and the page is answered
        // with null so its input is released.
        if (isGranted) {
            showClockInDialog();
        } else {
            ToastUtils.show("未能获取照相机权限");
            cancelFileChooserCallback();
        }
    }

    /**
     * 显示打卡照片选择对话框
     */
    public final void showClockInDialog() {
        // Unlike the registration path, the denied listener is attached after show(), on the
        // object that show() returns.
        PhotoPicker.init(activity, "clock_in.png")
                .show()
                .setDeniedListener(this::dismissFileChooser);

    }

    /**
     * 取消ValueCallback回调
     */
    private void dismissFileChooser() {
        // Behaves the same as cancelFileChooserCallback and serves as the PhotoPicker denied
        // listener.
        if (uploadMessageArray != null) {
            uploadMessageArray.onReceiveValue(null);
            uploadMessageArray = null;
        }
    }

}
