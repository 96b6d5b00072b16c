/*
 * Permission-prompt callback. On true it asks PhotoPicker for storage permission with the stored
 * request code and picker item 1, which opens the image picker. On false it does nothing.
 */
package com.synonor.common.utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class AlbumPermissionCallback implements Function1<Boolean, Unit> {
    public final PhotoPicker photoPicker;
    public final int requestCode;

    public AlbumPermissionCallback(PhotoPicker photoPicker, int requestCode) {
        this.photoPicker = photoPicker;
        this.requestCode = requestCode;
    }

    @Override
    public Unit invoke(Boolean aBoolean) {
        if (aBoolean) {
            photoPicker.requestStoragePermission(this.requestCode, 1);
        }
        return null;
    }
}
