/*
 * Static helpers that store the flash mode and the camera-facing choice in SharedPrefs, and query
 * the device for flash and front-camera support.
 */
package app.media;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import app.util.SharedPrefs;

public final class CameraUtils {
    public static void setCameraFlash(Context context, int flash) {
        SharedPrefs.putInt("camera_flash", flash);
    }

    public static int getCameraFlash(Context context) {
        // Returns 0 when no flash mode has been stored.
        return SharedPrefs.getInt("camera_flash", 0);
    }

    public static boolean hasFlashFeature(Context context) {
        FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
        // Scans every system feature and returns true at the first one named FEATURE_CAMERA_FLASH.
        for (FeatureInfo info : features) {
            if (PackageManager.FEATURE_CAMERA_FLASH.equals(info.name)) {
                return true;
            }
        }
        return false;
    }

    public static void setCameraAround(Context context, int state) {
        SharedPrefs.putInt("camera_around", state);
    }

    public static int getCameraAround(Context context, int state) {
        // The caller supplies the default that is returned when nothing has been stored.
        return SharedPrefs.getInt("camera_around", state);
    }

    public static boolean hasFrontCamera() {
        boolean flag = false;
        int cameraCount = Camera.getNumberOfCameras();
        // One CameraInfo is reused, and getCameraInfo refills it for each index.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            // Returns at the first front-facing camera. With zero cameras the loop never runs and
            // false is returned.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return flag;
    }
}
