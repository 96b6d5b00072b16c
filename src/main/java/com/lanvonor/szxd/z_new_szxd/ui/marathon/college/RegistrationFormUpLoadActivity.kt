/*
 * Lets the user download a registration form template, upload a stamped photo of it, and then
 * submit the full registration. The RegistrationInfoBean comes from the launching Intent and is
 * read once. Every action that needs it does nothing when it is absent. Tapping the download text
 * requests storage permission and fetches the PDF through Retrofit. A worker thread then writes
 * the file to external cache, renders its pages with PdfRenderer and hands the first page to the
 * UI thread to save in the gallery. Picking an image goes through PictureSelector,
 * onActivityResult and a routed IUpload service, which stores the returned URL in formImageUrl.
 * The commit button refuses to submit until that field holds a URL.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater

import api.ApiException
import api.ApiObserver
import app.network.ApiConfig
import rx.RxSchedulers
import app.util.ActivityLauncher
import app.util.ActivityStack
import app.util.DateUtils2
import util.ToastUtils

import base.BaseActivity

import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityRegistrationFormUploadLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CommitRegistrationInfo
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoBean
import com.lanvonor.szxd.z_new_szxd.dialog.ConfirmDialog
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.widget.ImageCompressEngine
import helper.PreviewImageEngine as GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.loadImageWithBitmapFallback as load
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.impl.IUpload
import com.synonor.router.navigator.Router

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlin.concurrent.thread

import okhttp3.ResponseBody

import retrofit2.Callback
import retrofit2.Response

class RegistrationFormUpLoadActivity : BaseActivity() {

    companion object {
        /**
         * Passed to forResult in openGallery and matched in onActivityResult, so both places must
         * use this same value.
         */
        private const val PHOTO_SELECT_REQUEST_CODE = 188

        /**
         * A null bean adds no extra, so the lazy bean field resolves to null and later actions
         * skip their work.
         */
        fun start(context: Context, bean: RegistrationInfoBean?) {
            val b = Bundle()
            bean?.let {
                b.putSerializable("bundleKey", bean)
            }
            ActivityLauncher.launch(
                b,
                context,
                RegistrationFormUpLoadActivity::class.java
            )
        }
    }

    private var formImageUrl: String? = null

    /**
     * Evaluated once on first use; the safe cast gives null when the extra is missing or is not a
     * RegistrationInfoBean.
     */
    private val bean by lazy { intent?.extras?.getSerializable("bundleKey") as? RegistrationInfoBean }

    /**
     * Calls the generated binding's static inflate(LayoutInflater) reflectively, and apply
     * installs the root as the content view. Whichever code touches mBinding first is therefore
     * what puts the layout on screen.
     */
    private val mBinding by lazy {
        ActivityRegistrationFormUploadLayoutBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
            .invoke(null, layoutInflater)
            .let { it as ActivityRegistrationFormUploadLayoutBinding }
            .apply { setContentView(root) }
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun showLoading() {
        // Avoids stacking a second indicator when several loads overlap.
        if (!LoadingUtils.isShowing()) {
            LoadingUtils.show()
        }
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this@RegistrationFormUpLoadActivity)
            .setRightText("修改资料")
            .setRightClickListener {
                // Opens the edit screen only when no instance is already on the activity stack, so
                // repeated taps do not push duplicates.
                if (ActivityStack.getInstance().findActivity(RegistrationInfoActivity::class.java) == null) {
                    RegistrationInfoActivity.start(this, bean)
                }
            }
            .setTitle("报名信息")
            .create()
    }

    override fun initView() {
        super.initView()
        // Shows the template's image preview; without a bean the view keeps its layout default.
        bean?.let { bean ->
            mBinding.ivForm.load(bean.initJpgRegisterTableUrl)
        }
        mBinding.tvDownLoadTemplate.setOnClickListener {
            // The subscriber receives true only when the write permission is granted, and the else
            // branch reports a denial.
            com.tbruyelle.rxpermissions2.RxPermissions(this@RegistrationFormUpLoadActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        bean?.let { bean ->
                            bean.initPdfRegisterTableUrl?.let { url ->
                                AppModule.instance
                                    .service
                                    .downloadFile(ApiConfig.resolveFileUrl(url))
                                    ?.apply {
                                        // The request runs asynchronously and the callbacks below
                                        // handle its result.
                                        enqueue(object : Callback<ResponseBody> {
                                            override fun onResponse(
                                                call: retrofit2.Call<ResponseBody>,
                                                response: Response<ResponseBody>
                                            ) {
                                                // Non-2xx responses stop here, so an error body is
                                                // never written as a PDF.
                                                if (!response.isSuccessful) {
                                                    ToastUtils.show("下载失败,请稍后重试")
                                                    return
                                                }
                                                // File writing and PDF rendering are slow, so they
                                                // run on a new thread instead of in the callback. A
                                                // null body saves nothing and shows no message.
                                                thread {
                                                    response.body()?.let { body ->
                                                        saveFormPdf(body)
                                                    }

                                                }//处理文件保存和回调
                                            }

                                            override fun onFailure(
                                                call: retrofit2.Call<ResponseBody>,
                                                t: Throwable
                                            ) {
                                                ToastUtils.show("下载失败,请稍后重试")
                                            }
                                        })
                                    }
                            }
                        }
                    } else {
                        ToastUtils.show("未能获取文件存储权限")
                    }
                }
        }
        mBinding.linearLayout.setOnClickListener {
            openGallery()
        }
        mBinding.tvCommit.setOnClickListener {
            // formImageUrl is set only by the upload callback, so a submit needs a successful
            // upload in this activity instance.
            if (formImageUrl.isNullOrEmpty()) {
                ToastUtils.show("请上传盖章表格")
                return@setOnClickListener
            } else {
                // The submit call sits inside the block handed to ConfirmDialog, so it runs only
                // when the dialog invokes that block.
                ConfirmDialog(this@RegistrationFormUpLoadActivity) {
                    bean?.let { bean ->
                        val commitInfo = CommitRegistrationInfo(
                            bean.id, bean.address, bean.birthDate, bean.cardNo, bean.cardType,
                            bean.courseId, bean.education, bean.employmentRecord, bean.gender,
                            bean.job, bean.name, bean.nation, bean.phone, bean.postcode,
                            bean.profession, bean.trainingSituation, formImageUrl,
                            bean.initJpgRegisterTableUrl, bean.initPdfRegisterTableUrl
                        )
                        // bindLifecycle ties the subscription to this activity's lifecycle.
                        AppModule.instance.newService.commit(commitInfo)
                            .compose(RxSchedulers.bindLifecycle(this@RegistrationFormUpLoadActivity))
                            .subscribe(object :
                                ApiObserver<RegistrationInfoBean>() {
                                override fun onSuccess(result: RegistrationInfoBean?) {
                                    // Forwards the status from the server's response to the status
                                    // screen; a null result passes a null status.
                                    RegistrationStatusActivity.start(
                                        this@RegistrationFormUpLoadActivity,
                                        result?.status
                                    )
                                    // Closes the edit screen if it is still open and then this
                                    // one, so pressing back from the status screen skips the
                                    // finished form flow.
                                    if (ActivityStack.getInstance()
                                            .findActivity(RegistrationInfoActivity::class.java) != null
                                    ) {
                                        ActivityStack.getInstance()
                                            .finishActivity(RegistrationInfoActivity::class.java)
                                    }
                                    finish()
                                }

                                override fun onError(e: ApiException?) {
                                    ToastUtils.show(e?.errorMessage.toString())
                                }
                            })
                    }
                }.show()
            }
        }
    }

    /**
     * 保存pdf第一页到相册
     */
    private fun saveFirstPageToGallery(activity: RegistrationFormUpLoadActivity, list: ArrayList<Bitmap>) {
        // Callers must pass a non-empty list because only index 0 is read. The timestamped name,
        // for example 2024.05.01.09.30.00_registration_form.jpg, gives each download its own
        // gallery entry, and 100 is the quality argument.
        BitmapUtils.saveToGallery(
            activity,
            list[0],
            "${DateUtils2.format("yyyy.MM.dd.HH.mm.ss")}_registration_form.jpg",
            100
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so formImageUrl keeps its previous value.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PHOTO_SELECT_REQUEST_CODE -> {
                    // 获取选择的媒体列表
                    val selectList =
                        PictureSelector.obtainSelectorList(data) as java.util.ArrayList<LocalMedia>
                    // The picker allows one image, so this loop normally runs once. realPath is
                    // tried first, then path, and a toast appears when both are empty.
                    selectList.forEach {
                        if (!it.realPath.isNullOrEmpty()) {
                            uploadImage(File(it.realPath))
                        } else if (!it.path.isNullOrEmpty()) {
                            uploadImage(File(it.path))
                        } else {
                            ToastUtils.show("上传失败")
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Any exception stops rendering and returns the pages finished so far, which may be none. The
     * caller treats an empty list as nothing to save.
     */
    private fun renderPdfToBitmaps(pdfFile: File): ArrayList<Bitmap> {
        val list = ArrayList<Bitmap>()
        try {
            val parcelFileDescriptor =
                ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)

            val pdfRenderer = PdfRenderer(parcelFileDescriptor)

            val pageCount = pdfRenderer.pageCount
            // PdfRenderer allows only one open page at a time, which is why each page is closed
            // before the next openPage.
            for (i in 0 until pageCount) {
                val page = pdfRenderer.openPage(i)

                // Create a bitmap from the page size scaled by the screen density
                val width = page.width * (resources.displayMetrics.densityDpi / 72)
                val height = page.height * (resources.displayMetrics.densityDpi / 72)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(bitmap)
                // A new ARGB_8888 bitmap starts transparent and render draws only page content, so
                // the white fill gives the saved JPEG a white background.
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                // Render the page content onto the bitmap
                page.render(bitmap, Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                list.add(bitmap)
                page.close()
            }

            pdfRenderer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    private fun openGallery() {
        val selectorStyle = PictureSelectorStyle()
        // Sets the picker window's enter and exit animations through the selector style.
        val windowAnimationStyle = PictureWindowAnimationStyle(R.anim.dialog_bottom_enter, R.anim.dialog_bottom_exit)
        selectorStyle.windowAnimationStyle = windowAnimationStyle
        // Max and min of 1 make the user pick exactly one image, and the empty selected-data list
        // starts with nothing preselected. The result comes back through onActivityResult under
        // PHOTO_SELECT_REQUEST_CODE.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.create())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(2)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isSelectZoomAnim(true)
            .setCompressEngine(ImageCompressEngine.getInstance())
            .isGif(true)
            .setSelectedData(ArrayList())
            .setSelectorUIStyle(selectorStyle)
            .forResult(PHOTO_SELECT_REQUEST_CODE)
    }

    /**
     * If the route does not resolve to an IUpload, the safe cast gives null and nothing is
     * uploaded or shown. In the callback the latest successful upload replaces any earlier URL,
     * and the prompt changes to invite a re-upload.
     */
    private fun uploadImage(file: File) {
        Router
            .navigateFromContext(this@RegistrationFormUpLoadActivity, "/upload/uploadFile")
            .let { it as? IUpload }
            ?.upload(file) { url ->
                formImageUrl = url
                mBinding.tvPrompt.text = "重新上传已盖章表格图片"
                ToastUtils.show("上传图片成功")
            }
    }

    /**
     * 保存下载的pdf并将第一页存入相册
     */
    private fun saveFormPdf(body: ResponseBody): Boolean {
        // Runs on the worker thread started from the download callback. The caller ignores the
        // Boolean result, and true is returned even when rendering gives no pages.
        try {
            // The directory and file name are fixed, so each download overwrites the previous
            // registration_form.pdf.
            val dir = File("${externalCacheDir?.path}/pdf/")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val pdfFile = File("${externalCacheDir?.path}/pdf/registration_form.pdf")

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val buf = ByteArray(4096)
                body.contentLength()
                var len = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(pdfFile)
                // Copies 4096 bytes at a time until read returns -1 at end of stream. len is the
                // count to write, so only the filled part of buf is copied.
                while (true) {
                    len = inputStream.read(buf)
                    if (len == -1) {
                        break
                    }
                    outputStream.write(buf, 0, len)
                }
                // Flushing before rendering makes sure all bytes are in the file before
                // PdfRenderer opens it.
                outputStream.flush()

                renderPdfToBitmaps(pdfFile).let { list ->
                    if (list.size > 0) {
                        // Bitmaps are created on the worker thread, while the gallery save is
                        // posted to the UI thread.
                        runOnUiThread {
                            saveFirstPageToGallery(this@RegistrationFormUpLoadActivity, list)
                        }
                    }
                }
                return true
            } catch (e: IOException) {
                return false
            } finally {
                // Both streams are closed on success and on failure. An IOException thrown by
                // close is caught by the outer catch, which then returns false.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            return false
        }
    }
}
