/*
 * Permission-prompt callback. On true it starts PhotoPicker's runtime camera permission request
 * with the stored request code. On false it does nothing.
 */
package com.synonor.common.utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class CameraCaptureCallback implements Function1<Boolean, Unit> {
    public final PhotoPicker photoPicker;
    public final int requestCode;

    public CameraCaptureCallback(PhotoPicker photoPicker, int requestCode) {
        this.photoPicker = photoPicker;
        this.requestCode = requestCode;
    }

    @Override
    public Unit invoke(Boolean aBoolean) {
        if (aBoolean) {
            this.photoPicker.requestCameraPermission(this.requestCode);
        }
        return null;
    }
}
