/*
 * Lets the user pick an image or video from the gallery or take a photo, through one shared
 * PhotoPicker. init stores the activity and the output file and Uri used by the camera.
 * showPickerDialog then offers options, and each tap runs a permission check, shows an explanatory
 * PermissionCheckDialog when permission is missing, makes a runtime request through RxPermissions,
 * and finally calls startActivityForResult. The activity gets results under requestCode plus 1 for
 * the camera and plus 2 for the gallery. Cancelling the menu or refusing permission calls the
 * optional PermissionDeniedListener.
 */
package com.synonor.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.synonor.common.R;
import com.synonor.common.dialog.widget.IosBottomDialog;

import app.util.AppContext;
import app.util.ImageCompressUtils;
import util.ToastUtils;

import java.io.File;

import androidx.core.content.ContextCompat;

public class PhotoPicker {
    public Activity activity;
    /**
     * Static and replaced by each init call; the camera writes its photo here through outputUri.
     */
    public static File outputFile;
    public static Uri outputUri;
    public static PhotoPicker instance;
    public PermissionDeniedListener deniedListener;

    /**
     * 初始化
     */
    public static synchronized PhotoPicker init(Activity activity, String fileName) {
        // One instance is reused, and each call rebinds it to the given activity, so the last init
        // decides which activity launches the pickers.
        if (instance == null) {
            instance = new PhotoPicker();
        }
        instance.activity = activity;
        outputFile = new File(ImageCompressUtils.getCacheDir(AppContext.getContext()), fileName);
        // Before Android N a file Uri goes to the camera. From N on a FileProvider content Uri is
        // used, with authority packageName plus ".fileprovider", which must match a provider the
        // app declares.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            outputUri = Uri.fromFile(outputFile);
        } else {
            outputUri = FileProvider.getUriForFile(AppContext.getContext(), activity.getPackageName() + ".fileprovider", outputFile);
        }
        return instance;
    }

    public PhotoPicker show() {
        return showImagePicker(-1);
    }

    public PhotoPicker showImagePicker(int requestCode) {
        return showPickerDialog(requestCode, 1);
    }


    /**
     * type: 1 图片, 2 视频, 3 图片和视频
     */
    public PhotoPicker showPickerDialog(int requestCode, int type) {
        Activity mActivity = activity;
        // Throws ClassCastException unless init received a FragmentActivity; the permission
        // dialogs need its fragment manager.
        FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
        IosBottomDialog.Builder builder = new IosBottomDialog.Builder(mActivity);
        builder.setTitle("提示", Color.RED);
        // type 1 adds only the image option, 2 only the video option, and 3 both. The camera
        // option is added for every type, so an unknown type shows just the camera.
        if ((type == 1) || (type == 3)) {
            builder.addOption("从相册中选择图片", Color.DKGRAY, () -> checkAlbumPermission(fragmentActivity, requestCode));
        }
        if ((type == 2) || (type == 3)) {
            builder.addOption("从相册中选择视频", Color.DKGRAY, () -> checkVideoPermission(fragmentActivity, requestCode));
        }
        builder.addOption("拍照", Color.DKGRAY, () -> {
                    checkCameraPermission(fragmentActivity, requestCode);
                }
        );
        builder.setCancelListener(() -> {
            notifyPermissionDenied();

        }).build().show();

        // Returns the static instance, which is this object whenever it was created through init.
        return instance;
    }

    private void notifyPermissionDenied() {
        if (deniedListener != null) {
            deniedListener.onPermissionDenied();
        }
    }

    private void checkCameraPermission(FragmentActivity mActivity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionCheckDialog.Factory.showDialog(mActivity.getSupportFragmentManager(),
                    new CameraCaptureCallback(this, requestCode),
                    "开启相机权限",
                    "使用拍摄照片、录制视频或扫描二维码等功能，需要获取相机权限",
                    "下一步",
                    "暂不开启",
                    BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.platform_permission_camera)
            );
        } else {
            requestCameraPermission(requestCode);
        }
    }


    private void checkVideoPermission(FragmentActivity mActivity, int requestCode) {
        // The video path checks the camera permission before its prompt. When that permission is
        // granted, it goes straight to the storage request with picker item 2.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionCheckDialog.Factory.showDialog(mActivity.getSupportFragmentManager(),
                    new VideoPermissionCallback(this, requestCode),
                    "开启相机权限",
                    "使用拍摄照片、录制视频或扫描二维码等功能，需要获取相机权限",
                    "下一步",
                    "暂不开启",
                    BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.platform_permission_camera)
            );
        } else {
            requestStoragePermission(requestCode, 2);
        }
    }

    private void checkAlbumPermission(FragmentActivity mActivity, int requestCode) {
        // The prompt appears only when read and write storage are both denied; if either one is
        // granted, the runtime request runs directly.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionCheckDialog.Factory.showDialog(mActivity.getSupportFragmentManager(),
                    new AlbumPermissionCallback(this, requestCode),
                    "开启相册权限",
                    "为了存储拍摄的照片或视频，需要获取存储权限来访问你的相册",
                    "下一步",
                    "暂不开启",
                    BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.platform_permission_album)
            );
        } else {
            requestStoragePermission(requestCode, 1);
        }
    }

    /**
     * 请求权限
     */
    public final void requestStoragePermission(final int requestCode, final int pickerItem) {
        // Both storage permissions are requested together, and the subscriber gets one combined
        // result that is true only when all are granted.
        new com.tbruyelle.rxpermissions2.RxPermissions(activity).request(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(aBoolean -> onStoragePermissionResult(requestCode, pickerItem, aBoolean));
    }

    private void onStoragePermissionResult(int requestCode, int pickerItem, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            pickMedia(requestCode, pickerItem);
        } else {
            if (deniedListener != null) {
                deniedListener.onPermissionDenied();
            }
            ToastUtils.show("未获取读取相册权限");
        }
    }

    public final void requestCameraPermission(final int requestCode) {
        new com.tbruyelle.rxpermissions2.RxPermissions(activity).request(
                android.Manifest.permission.CAMERA
        ).subscribe(aBoolean -> onCameraPermissionResult(requestCode, aBoolean));
    }

    private void onCameraPermissionResult(int requestCode, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            captureImage(requestCode);
        } else {
            if (deniedListener != null) {
                deniedListener.onPermissionDenied();
            }
            ToastUtils.show("未获取摄像头权限");
        }
    }

    public void setDeniedListener(PermissionDeniedListener deniedListener) {
        this.deniedListener = deniedListener;
    }

    public final void pickMedia(int requestCode, int pickerItem) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // pickerItem 1 filters for images and 2 for videos; any other value leaves ACTION_PICK
        // with no data or type.
        if (pickerItem == 1) {//图片
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        } else if (pickerItem == 2) {//视频
            intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            intent.setType("video/*");
        }
        // A requestCode of -1 maps to a base of 0, so gallery results arrive as 2 by default;
        // requestCode 100 gives 102.
        activity.startActivityForResult(intent, 2 + (-1 == requestCode ? 0 : requestCode));
    }

    /**
     * 拍照
     */
    public void captureImage(int requestCode) {
        //跳转到相机Activity
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Grants read access on the output Uri. EXTRA_OUTPUT makes the camera write the full image
        // to outputFile instead of returning a thumbnail.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("orientation", 0);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // With requestCode -1 the camera result arrives as 1, and with 100 as 101. init must have
        // run first so that outputUri is set.
        activity.startActivityForResult(intent, 1 + (-1 == requestCode ? 0 : requestCode));
    }

    /**
     * Called when the picker menu is cancelled or a runtime permission request is refused.
     */
    public interface PermissionDeniedListener {
        void onPermissionDenied();
    }
}
