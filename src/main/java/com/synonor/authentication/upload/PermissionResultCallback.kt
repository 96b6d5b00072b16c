/*
 * Opens the multi-image gallery picker once storage permission is granted, and does nothing when
 * permission is denied. The picker pre-selects the given media, allows one to nine images
 * including GIFs, and reports to UploadActivity's onActivityResult under
 * PictureConfig.CHOOSE_REQUEST. It uses the same settings as the direct path in UploadActivity's
 * add listener.
 */
package com.synonor.authentication.upload

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lanvonor.szxd.z_new_szxd.widget.ImageCompressEngine
import helper.PreviewImageEngine

class PermissionResultCallback(private val activity: UploadActivity,
    private val selected: List<LocalMedia>
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            // 进入相册选择图片
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PreviewImageEngine.create())
                .setMaxSelectNum(9)
                .setSelectedData(selected)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .setCompressEngine(ImageCompressEngine.getInstance())
                .isGif(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }
}
