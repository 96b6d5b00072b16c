/*
 * Prepares a fixed file on external storage and asks a camera app to write a photo into it.
 * launchCamera recreates the file and builds its URI. On Android 7.0 and later it uses a
 * FileProvider content URI, because file URIs can't be passed to other apps there; on older
 * versions it uses a plain file URI. It then starts the capture for result with request code 200.
 */
package app.mirelia.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import common.LogUtil;

/**
 * 处理拍照相关
 */
public class ImageCaptureHelper {

    public Activity activity;
    public ValueCallback<Uri[]> filePathCallback;
    public final String imageFilePath = Environment.getExternalStorageDirectory() + File.separator + "output_image.jpg";
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public ImageCaptureHelper(Activity activity) {
        this.activity = activity;
    }

    public Uri launchCamera() {
        Uri imageUri;
        File imageFile = new File(imageFilePath);
        try {
            if (!imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }
            // Deleting first leaves an empty file, so a photo from an earlier capture is not
            // returned.
            if (imageFile.exists()) {
                imageFile.delete();
            }
            imageFile.createNewFile();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus .FileProvider and must match the provider
                // declared in the manifest.
                imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", imageFile);
                LogUtil.debug("photo","imageUri============>" + imageUri);
            } else {
                imageUri = Uri.fromFile(imageFile);
            }
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(captureIntent, 200);
            return imageUri;

        } catch (IOException e) {
            e.printStackTrace();
        }
        // null means the file could not be created and no camera was started.
        return null;
    }

}
