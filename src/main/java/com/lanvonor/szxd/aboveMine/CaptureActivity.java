/*
 * Scans QR codes with a ZBarView camera preview, or decodes one from a gallery image, and sends
 * the decoded text on to a destination. The camera is opened and set up in onStart and stopped in
 * onStop, so it runs only while the activity is visible. Every decode, from the camera or the
 * gallery, arrives at onScanQRCodeSuccess. That method either looks the key up on the server
 * through queryKey, hands a link to HomeActivityCopy.instance, or opens LoginWebActivity with the
 * raw text. Most routed results finish the activity; otherwise scanning is restarted at the end of
 * the callback.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.activity.HomeActivityCopy;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BasePermissionActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二维码扫描
 */
public class CaptureActivity extends BasePermissionActivity implements QRCodeView.Delegate {

    private static final String TAG = "CaptureActivity";
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;

    private ZBarView mZBarView;

    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_capture);

        // The delegate must be set before scanning starts in onStart, because decode results,
        // camera errors and brightness changes all come back through this activity's
        // QRCodeView.Delegate methods.
        mZBarView = (ZBarView) findViewById(R.id.viewfinder_view);
        mZBarView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is reopened on every onStart, so it comes back after the gallery or another
        // app has been in front. The scan-box limit and the two-dimension type are set before
        // startSpotAndShowRect begins spotting.
        mZBarView.startCamera();
        mZBarView.changeToScanQRCodeStyle();
        mZBarView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        mZBarView.setType(BarcodeType.TWO_DIMENSION, null);
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        if (mZBarView != null) {
            mZBarView.stopCamera();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mZBarView != null) {
            mZBarView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Gives 200 milliseconds of vibration as feedback that a code was read.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        // The camera is stopped first, so no further results arrive while this one is being
        // routed.
        mZBarView.stopCamera();
        vibrate();

        if (result != null && !result.equals("")) {
            LogUtils.d(TAG, "handleDecode--result:" + result);
            String[] strArr = result.split("s\\?k=");
            if (strArr.length > 1) {
                // Only links on the app's own v5 path are resolved through the server. Other links
                // that carry the marker are opened unchanged as external links.
                if(result.contains("app.runclub.example/v5")) {
                    queryKey(strArr[1]);
                }else{
                    HomeActivityCopy.instance.onClickRecommendItem("ExternalLink", result);
                    finish();
                }
            } else {
                if (result.startsWith("http")) {
                    Uri uri = Uri.parse(result);
                    if("app.runclub.example".equalsIgnoreCase(uri.getHost()) && uri.getPath() != null && uri.getPath().startsWith("/v5")){
                        if(!result.contains("userId=")){
                            result = result + "&userId=" + AppConfig.USER_ID;
                        }
                        HomeActivityCopy.instance.onClickRecommendItem("ExternalLink", result);
                        finish();
                    }else{
                        HomeActivityCopy.instance.onClickRecommendItem("ExternalLink", result);
                        finish();
                    }
                } else {
                    // Text that is not a URL goes to LoginWebActivity under the "result" extra. If
                    // resolveActivity finds no handler, the activity stays open and scanning
                    // restarts below.
                    Intent intent = new Intent(CaptureActivity.this, LoginWebActivity.class);
                    intent.putExtra("result", result);
                    final PackageManager packageManager = getPackageManager();
                    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intent);
                        finish();
                    }
                }
            }
        } else {
            // A null or empty decode only shows a toast; the activity stays open.
            LogUtils.d(TAG, "handleDecode--result is empty");
            Toast.makeText(CaptureActivity.this, "不能识别的二维码", Toast.LENGTH_SHORT).show();
        }
        // Runs on every path, even after finish() has been called. It restores the QR style and
        // the two-dimension type and calls startSpotAndShowRect again, so another decode can
        // arrive when the activity did not finish. Unlike onStart, decoding is no longer limited
        // to the scan box.
        mZBarView.getScanBoxView().setOnlyDecodeScanBoxArea(false);
        mZBarView.changeToScanQRCodeStyle();
        mZBarView.setType(BarcodeType.TWO_DIMENSION, null);
        mZBarView.startSpotAndShowRect();
    }

    /**
     * 根据二维码查询数据
     */
    private void queryKey(final String key) {
        // Posts the key as "k", together with Utils.getBaseParams(), to BASE_URL + "/queryKey". On
        // success, value.shareType and value.param from the response go to
        // HomeActivityCopy.instance.onClickRecommendItem. Every outcome finishes the activity:
        // success, success false, unparsable JSON and network error. The failure paths also close
        // the loading dialog and show a network-error toast.
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/queryKey", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "queryKey--onResponse" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optBoolean returns false when "success" is missing, so such a response takes
                    // the failure branch.
                    boolean success = jsonObject.optBoolean("success");
                    String message = jsonObject.optString("message");
                    if (success) {
                        JSONObject jsonValue = jsonObject.optJSONObject("value");
                        String shareType = jsonValue.optString("shareType");
                        String param = jsonValue.optString("param");
                        HomeActivityCopy.instance.onClickRecommendItem(shareType, param);
                        finish();
                    } else {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "queryKey--success false--message:" + message);
                        Utils.toastMessage(CaptureActivity.this, "网络连接异常，请检测网络后再重试！");
                        finish();
                    }
                } catch (JSONException e) {
                    LoadingDialogUtils.closeLoadingDialog();
                    e.printStackTrace();
                    LogUtils.d(TAG, "queryKey--JSONException:" + e.getMessage());
                    Utils.toastMessage(CaptureActivity.this, "网络连接异常，请检测网络后再重试！");
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "queryKey--onErrorResponse" + error.toString());
                Utils.toastMessage(CaptureActivity.this, "网络连接异常，请检测网络后再重试！");
                finish();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the request body, so the captured final
                // key is read at send time and added to the base parameters.
                Map<String, String> params = Utils.getBaseParams();
                params.put("k", key);
                LogUtils.d(TAG, "queryKey--getParams:" + params.toString());
                return params;
            }
        };
        // The request goes on the application-wide queue; Volley delivers the listeners above on
        // the main thread.
        SApplication.getRequestQueue().add(request);
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check keeps repeated dark callbacks from appending the hint more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the text at the start of the hint, which restores the text exactly as it
                // was before the hint was appended.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera-open failure is only logged; the user sees no message.
        Log.e(TAG, "打开相机出错");
    }


    /**
     * Back closes the screen. The album button opens a single-image picker with no camera option,
     * and its result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_back:
                finish();
                break;

            case R.id.tv_album:
                PictureSelector.create(CaptureActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
                break;
        }
    }

    @Override
    protected void grantResult(boolean allRequiredAllowd) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, cancellations included, so the scan box is shown again whenever
        // the user comes back from the picker.
        mZBarView.showScanRect();
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Only the first picked image is decoded. decodeQRCode reports through the
                // delegate, so the image goes through the same routing as a camera scan.
                if (list.size() > 0) {
                    String path = list.get(0).getPath();
                    Log.d(TAG, "onActivityResult--path: " + path);
                    mZBarView.decodeQRCode(path);
                }
            }
        }
    }
}
