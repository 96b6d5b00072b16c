/*
 * Replaces the profile portrait. A tap on the head image opens a single-image gallery picker. The
 * picked file is copied into the cache, decoded into bitmap and posted as a multipart upload. The
 * error listener toasts and deletes the copy. The success answer goes to the separate closure,
 * which receives this activity and the same one-file list.
 */
package com.lanvonor.szxd.aboveMine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.MultipartRequest
import com.lanvonor.szxd.utils.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import helper.PreviewImageEngine
import java.io.File

/**
 * 个人资料: tapping the head picks a picture, which is uploaded and set as the portrait
 * (MineActivitySetPicToViewMultipartRequestClosure2 handles the upload's answer).
 */
class MineActivity : BaseTitleActivity() {
    val TAG: String = this.javaClass.name
    /**
     * Read from the application once, when the activity is constructed, so every upload here uses
     * that one Volley queue.
     */
    val requestQueue: RequestQueue = SZXDApplication.requestQueue
    /**
     * The decoded copy of the last picked picture. It is null until a pick, and null again if
     * decodeFile cannot decode the copy.
     */
    var bitmap: Bitmap? = null

    override fun setContView(): View = View.inflate(this, R.layout.activity_mine, null)

    override fun initData() {
        setTitle("个人资料")
        isShowBack(true)
    }

    override fun initListener() {
        setOnClick(findViewById(R.id.iv_user_head))
    }

    override fun processClick(v: View?) {
        // The safe call lets a null view fall through without opening the picker.
        if (v?.id == R.id.iv_user_head) {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(PreviewImageEngine.create())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other requests and cancelled picks are ignored, so only a finished gallery
        // pick reaches the upload.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) return
        // An empty selection returns without uploading.
        val picked = PictureSelector.obtainSelectorList(data).firstOrNull() ?: return
        setPicToView(File(picked.realPath))
    }

    /** Uploads a temporary copy of the picture, so that deleteTempImg never touches the user's file. */
    private fun setPicToView(picture: File) {
        // The millisecond timestamp gives each pick its own file name in the cache directory.
        val temp = File(cacheDir, "head_" + System.currentTimeMillis() + ".jpg")
        // true overwrites a file of the same name instead of failing.
        picture.copyTo(temp, true)
        bitmap = BitmapFactory.decodeFile(temp.path)
        val upLoadImgList = listOf(temp)
        requestQueue.add(MultipartRequest(ServerUrl.BASE_URL + "/img/imgUploadFormal",
            Response.ErrorListener { error ->
                LogUtils.d(TAG, "setPicToView--onErrorResponse:$error")
                Utils.toastMessage(this, "图片上传失败")
                deleteTempImg(upLoadImgList)
            },
            MineActivitySetPicToViewMultipartRequestClosure2(this, upLoadImgList),
            "image", upLoadImgList, Utils.getBaseParams()))
    }

    /**
     * Takes List<*> so the closure can pass back the list it holds. Entries that are not a File
     * are skipped.
     */
    fun deleteTempImg(upLoadImgList: List<*>) {
        for (file in upLoadImgList) {
            (file as? File)?.delete()
        }
    }
}
