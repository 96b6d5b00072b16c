package com.synonor.common.utils;

import kotlin.g0_2;

import sn.l_2;

public class VideoPermissionCallback implements l_2<Boolean, g0_2> {
    public final PhotoPicker photoPicker;
    public final int requestCode;

    public VideoPermissionCallback(PhotoPicker photoPicker, int requestCode) {
        this.photoPicker = photoPicker;
        this.requestCode = requestCode;
    }

    /**
     * Only a granted answer continues, requesting storage with pickerItem 2. A refusal ends the
     * flow without notifying deniedListener.
     */
    @Override
    public g0_2 invoke(Boolean aBoolean) {
        if (aBoolean) {
            photoPicker.requestStoragePermission(this.requestCode, 2);
        }
        return null;
    }
}
