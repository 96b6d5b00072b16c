/*
 * Scans QR codes from the live camera through a ZBar view, or from one gallery image decoded with
 * ZXing, and acts only on codes that point to the app's middleware page. Lifecycle callbacks own
 * the camera: onStart opens it and starts spotting, onResume resets state through restartScanning,
 * and onStop and onDestroy release it. Every hit, from camera or album, goes through
 * onScanQRCodeSuccess, which uses resultFlg to accept one result at a time, stops the camera and
 * vibrates. handleScanResultUrl then extracts the content parameter and parses it as JSON, and
 * either opens the user space route and finishes, or calls restartScanning so scanning resumes.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.R;
import com.synonor.race.utils.StatusBarPadding;
import helper.PreviewImageEngine;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;

import app.network.ApiConfig;

import app.util.JsonUtils;
import app.util.ScreenUtils;

import base.ScanBaseActivity;

import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import com.synonor.router.navigator.Router;

import imaging.ImageDecoder;

import cn.bingoogolapple.qrcode.core.BarcodeType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二维码扫描页面
 * 支持功能：
 * 1. 摄像头实时扫描二维码
 * 2. 从相册选择图片识别二维码
 * 3. 处理扫描结果
 */
public class CaptureActivity extends ScanBaseActivity implements QRCodeView.Delegate {

    public static final String TAG = CaptureActivity.class.getSimpleName();
    /**
     * Hints passed to both ZXing decode attempts in decodeQrFromBitmap; this class only reads the
     * map, and as created here it is empty, so the reader runs with its defaults.
     */
    public static final Map<DecodeHintType, Object> DECODE_HINTS = new EnumMap<>(DecodeHintType.class);

    /**
     * Set when a result is accepted so that later callbacks for the same code are ignored; only
     * restartScanning clears it, so after an empty result the flag stays set until the next
     * onResume.
     */
    public Boolean resultFlg = false;

    // UI组件
    public ZBarView scanner;
    public ImageView backButton;
    public ImageView albumButton;
    public ImageView backgroundImage;
    public ConstraintLayout statusLayout;

    // ==================== 生命周期方法 ====================

    /**
     * 创建页面时调用
     * 初始化UI组件和设置事件监听
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init();

        // The layout must be set before initializeViews, because findViewById only finds views in
        // the content view; the padding, delegate and listener calls after it need those views to
        // be non-null.
        setContentView(R.layout.activity_capture);

        // 初始化UI组件
        initializeViews();

        // 添加状态栏padding
        StatusBarPadding.INSTANCE.addStatusBarPadding(this, statusLayout);

        // 设置扫描委托
        scanner.setDelegate(this);

        // 设置按钮事件监听
        setupClickListeners();
    }

    /**
     * 初始化所有UI组件
     */
    private void initializeViews() {
        statusLayout = findViewById(R.id.clTitle);
        backButton = findViewById(R.id.ivBack);
        albumButton = findViewById(R.id.ivAlbum);
        scanner = findViewById(R.id.viewfinder_view);
        backgroundImage = findViewById(R.id.ivBg);
    }

    /**
     * 设置按钮点击事件监听器
     */
    private void setupClickListeners() {
        // 相册按钮点击事件
        albumButton.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Opens the gallery for images only, with the in-gallery camera hidden; the chosen
            // item comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(CaptureActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PreviewImageEngine.Companion.create())
                    .setSelectorUIStyle(new PictureSelectorStyle())
                    .setSelectionMode(1)
                    .isDisplayCamera(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });

        // 返回按钮点击事件
        backButton.setOnClickListener(view -> {
            Tracker.onClick(view);
            finish();
        });
    }

    /**
     * 页面销毁时调用
     * 释放扫描器资源
     */
    @Override
    public void onDestroy() {
        // Guarded because scanner is only assigned in initializeViews; the ZBar view releases its
        // resources before the activity itself is torn down.
        if (scanner!= null) {
            scanner.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 页面恢复时调用
     * 重新启动扫描功能
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onStart on every return to the foreground, including after the gallery
        // closes, so the flag set by an album result in onActivityResult is cleared again here.
        restartScanning();
    }

    /**
     * 页面启动时调用
     * 启动摄像头预览和扫描功能
     */
    @Override
    public void onStart() {
        super.onStart();
        // The camera is opened here and closed in onStop, so each visible period gets its own
        // camera session; decoding the whole preview rather than only the scan box, limited to
        // two-dimensional codes, is repeated in restartScanning.
        scanner.startCamera();
        scanner.showScanRect();

        // 配置扫描区域
        scanner.getScanBoxView().setOnlyDecodeScanBoxArea(false);

        // 设置扫描类型
        scanner.setType(BarcodeType.TWO_DIMENSION, null);

        // 开始扫描
        scanner.startSpotAndShowRect();
    }

    /**
     * 页面停止时调用
     * 暂停扫描
     */
    @Override
    public void onStop() {
        // Releases the camera whenever the activity leaves the screen, including when
        // handleScanResultUrl calls onStop directly before navigating.
        if (scanner!= null) {
            scanner.stopCamera();
        }
        super.onStop();
    }



    // ==================== 扫描结果处理 ====================

    /**
     * 扫描成功回调
     *
     * @param result 扫描到的二维码内容
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);

        // 已在处理结果时忽略
        if (resultFlg) {
            // A second callback that arrives before restartScanning runs is dropped here, so each
            // accepted code leads to only one navigation or toast.
            return;
        }

        // 标记为处理中
        resultFlg = true;

        // 重置扫描器状态
        scanner.stopCamera();

        // 播放震动反馈
        vibrateOnScan();

        // 验证扫描结果
        if (result != null &&!result.equals("")) {
            // 处理扫描到的URL
            handleScanResultUrl(result);
        } else {
            // Reached for a null or empty result, which decodeQrFromBitmap returns when both
            // binarizers fail on a gallery image; the camera stays stopped and resultFlg stays
            // set.
            Toast.makeText(this, "不能识别的二维码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开摄像头失败回调
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean value) {
    }

    // ==================== 相册图片选择处理 ====================

    /**
     * 从相册选择图片结果处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks, and any request code other than the gallery one, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: // 相册选择结果
                    handleAlbumSelection(data);
                    break;
            }
        }
    }

    /**
     * 处理相册选择的图片
     */
    private void handleAlbumSelection(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
        // Only the first selected item is decoded; an empty list does nothing.
        if (selectList.size() > 0) {
            LocalMedia localMedia = selectList.get(0);

            // 解码二维码
            Bitmap bitmap = ImageDecoder.decode(
                    this,
                    Uri.parse(localMedia.getPath()),
                    ScreenUtils.getWidth(),
                    ScreenUtils.getHeight());
            // The image is decoded to at most screen size before ZXing reads it; the text, or null
            // on failure, then takes the same path as a camera result, so album and camera share
            // the resultFlg guard and the URL checks.
            String qrCode = decodeQrFromBitmap(bitmap);
            onScanQRCodeSuccess(qrCode);
        }
    }

    /**
     * 从Bitmap中解码二维码
     * 使用ZXing库进行二维码识别
     *
     * @param bitmap 要解析的图片
     * @return 二维码内容，失败返回null
     */
    public static String decodeQrFromBitmap(Bitmap bitmap) {
        // Declared outside the try so that the catch block can reuse the luminance data for a
        // second attempt; it stays null if the failure came before it was built, for example with
        // a null bitmap, and the method then returns null.
        RGBLuminanceSource mLuminanceSource = null;
        try {
            // 转换Bitmap为像素数组
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel, row by row with a stride equal to the width; a 1080×1920
            // image needs 2,073,600 ints, about 8 MB.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            // 创建LuminanceSource
            mLuminanceSource = new RGBLuminanceSource(
                    width, height, pixels);

            // 尝试使用GlobalHistogramBinarizer解码
            BinaryBitmap binaryBitmap = new BinaryBitmap(
                    new GlobalHistogramBinarizer(mLuminanceSource));
            MultiFormatReader reader = new MultiFormatReader();
            // The global histogram binarizer is tried first; any exception, including ZXing's
            // NotFoundException when no code is found, sends control to the catch block.
            return reader.decode(binaryBitmap, DECODE_HINTS).getText();
        } catch (Exception e) {
            e.printStackTrace();

            // 如果第一次尝试失败，尝试使用HybridBinarizer
            if (mLuminanceSource != null) {
                try {
                    // The hybrid binarizer thresholds local blocks and can succeed on unevenly lit
                    // images where the global histogram fails; Throwable is caught, so any failure
                    // here falls through to return null.
                    BinaryBitmap binaryBitmap = new BinaryBitmap(
                            new HybridBinarizer(mLuminanceSource));
                    MultiFormatReader reader = new MultiFormatReader();
                    return reader.decode(binaryBitmap, DECODE_HINTS).getText();
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
            return null;
        }
    }

    // ==================== URL处理 ====================

    /**
     * 重新启动扫描功能
     */
    public final void restartScanning() {
        // 重置扫描结果标志
        resultFlg = false;

        // 配置扫描区域
        scanner.getScanBoxView().setOnlyDecodeScanBoxArea(false);

        // 设置扫描类型
        scanner.setType(BarcodeType.TWO_DIMENSION, null);

        // Switches the view back to QR code scanning style before spotting restarts; called from
        // onResume and from every rejected path in handleScanResultUrl.
        scanner.changeToScanQRCodeStyle();

        // 开始扫描
        scanner.startSpotAndShowRect();
    }

    /**
     * 播放震动反馈
     */
    public final void vibrateOnScan() {
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback that a code was accepted.
        vibrator.vibrate(200);
    }
    /**
     * 处理扫描到的URL
     * 验证URL格式并跳转到相应页面
     *
     * @param url 扫描到的URL
     */
    public final void handleScanResultUrl(String url) {
        // 参数校验
        if (!url.contains(ApiConfig.INSTANCE.getRaceUrl() + "extension/#/view/middleware/index?content=") ) {
            // Any result that does not contain the configured race URL followed by the middleware
            // fragment path and a content query is rejected, and scanning resumes.
            restartScanning();
            return;
        }

        // 解析content参数
        String contentParam = parseContentParam(url);
        // The content value is read from the part after '#'; parseContentParam returns null when
        // that fragment or the parameter is missing.
        if (contentParam == null || contentParam.isEmpty()) {
            restartScanning();
            return;
        }

        try {
            // 解析JSON参数
            Map sceneParams = JsonUtils.toMap(
                    URLDecoder.decode(contentParam, "utf-8"));
            // parseContentParam has already URL-decoded the value once, and it is decoded again
            // before JSON parsing. A non-String type or accountId raises ClassCastException, and a
            // null type value raises NullPointerException on equals; both are caught below and
            // treated as a rejection.
            if (sceneParams.containsKey("type")) {
                String scanType = (String) sceneParams.get("type");
                if (scanType.equals("1")) {
                    String accountId = (String) sceneParams.get("accountId");
                    // 参数校验
                    if (accountId == null || accountId.isEmpty()) {
                        restartScanning();
                        return;
                    }

                    // 跳转到用户空间页面
                    onStop();
                    // onStop was called just before so the camera is released before the route
                    // opens; the account ID travels under the key accountId, and this activity
                    // finishes so that going back skips the scanner.
                    Bundle bundle = new Bundle();
                    bundle.putString("accountId", accountId);
                    Router.INSTANCE.startFromContext(this, "/socializing/userSpace", bundle);
                    finish();
                } else {
                    restartScanning();
                }
            } else {
                restartScanning();
            }
        } catch (Exception e) {
            // Any decoding or parsing failure, such as malformed JSON or a bad percent escape,
            // restarts scanning instead of showing an error.
            restartScanning();
        }

    }

    /**
     * 解析URL中的content参数
     *
     * @param url 完整的URL
     * @return content参数值，不存在时返回null
     */
    public static String parseContentParam(String url) {
        // 提取fragment部分
        int fragmentIndex = url.indexOf("#");
        String fragment = "";
        if (fragmentIndex!= -1) {
            fragment = url.substring(fragmentIndex + 1);
        }
        // A URL without '#', or with nothing after it, has no fragment and yields null.
        if (fragment.isEmpty()) {
            return null;
        }

        // 提取query部分
        String query = fragment.substring(fragment.indexOf("?") + 1);
        // If the fragment has no '?', indexOf gives -1 and the whole fragment becomes the query;
        // for '/view/index?content=a%2Bb&x=1' the pieces are content=a%2Bb and x=1.
        String[] params = query.split("&");
        Map<String, String> paramMap = new HashMap<>();

        // 解析所有参数
        for (String param : params) {
            String[] keyValue = param.split("=");
            // Only pieces that split into exactly two parts are kept, so a key with no value, or a
            // value with a raw '=' such as content=a=b, is skipped; repeated keys keep the last
            // value, and a%2Bb is stored as a+b.
            if (keyValue.length == 2) {
                try {
                    paramMap.put(keyValue[0], URLDecoder.decode(keyValue[1],
                            "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        return paramMap.get("content");
    }
}
