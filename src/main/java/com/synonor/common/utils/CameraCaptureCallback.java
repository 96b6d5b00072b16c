package com.synonor.common.utils;

import kotlin.g0_2;

import sn.l_2;

public class CameraCaptureCallback implements l_2<Boolean, g0_2> {
    public final PhotoPicker photoPicker;
    public final int requestCode;

    public CameraCaptureCallback(PhotoPicker photoPicker, int requestCode) {
        this.photoPicker = photoPicker;
        this.requestCode = requestCode;
    }

    /**
     * Only a granted answer continues to the camera permission request. A refusal ends here
     * without notifying deniedListener.
     */
    @Override
    public g0_2 invoke(Boolean aBoolean) {
        if (aBoolean) {
            this.photoPicker.requestCameraPermission(this.requestCode);
        }
        return null;
    }
}
