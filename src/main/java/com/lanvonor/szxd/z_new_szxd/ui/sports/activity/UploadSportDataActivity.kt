/*
 * Lets the user pick a .tcx or .zip activity file, copies it into the app cache and posts it to
 * the backend as a multipart upload, showing progress as a three-step indicator. The action button
 * leads through a storage-permission check, and in some cases an explanatory dialog, to the system
 * file picker. onActivityResult then resolves the chosen file's name, filters it by extension,
 * copies the bytes and calls uploadFile. The shared uploadState field (1, 2 or 3) is the only
 * input to updateUploadStepUi, so every path that changes it calls that method right after.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityUploadSportDataBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.UploadSportBean
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.PermissionCheckDialog
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.content.ContextCompat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.tbruyelle.rxpermissions2.RxPermissions
import rx.RxSchedulers
import app.util.ActivityLauncher
import util.ToastUtils
import java.io.File
import java.io.FileOutputStream

/**
 * 上传运动数据
 *
 */
@Route(path = "/szxd/uploadSportLog")
class UploadSportDataActivity : BaseActivity() {

    /**
     * Reading binding the first time runs UploadSportDataBindingInflater, which inflates the
     * layout and calls setContentView, so the first access in initView is also what puts this
     * layout on screen.
     */
    private val binding by lazy(UploadSportDataBindingInflater(this))

    /**
     * Tag passed to startActivityForResult for the file picker and compared in onActivityResult to
     * recognise its reply; that method's own requestCode parameter shadows this field, hence
     * this.requestCode there.
     */
    private val requestCode = 200
    //流程状态 1选择文件  2导入失败 3导入成功
    private var uploadState = 1

    companion object {
        fun start(context: Context?) {
            // A null context is ignored and nothing is launched, instead of throwing.
            context?.let {
                ActivityLauncher.startActivity(it, UploadSportDataActivity::class.java)
            }
        }
    }

    override fun initHead() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init()
        DefaultNavigationBar
            .Builder(this)
            .setTitle("数据文件导入")
            .build()
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upload_sport_data
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).init()
        binding?.let {
            // Draws the indicator for the initial state 1 before any file has been chosen.
            updateUploadStepUi()

            it.rtvActionBtn.setOnClickListener { view ->
                Tracker.onClick(view)
                // In every state, including the "re-select" and "upload more" labels of states 2
                // and 3, the button restarts the same permission and picker flow.
                checkStoragePermissions()
            }
        }
    }

    /**
     * 检查存储权限
     */
    private fun checkStoragePermissions() {
        val stepPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val storagePermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        // If either read or write storage access is already granted, the runtime request runs at
        // once; only when both are missing is the dialog shown first, and its listener requests
        // permissions only when it reports true.
        if (stepPermissionGranted || storagePermissionGranted) {
            requestStoragePermission(this)
        } else {
            //权限未授予，可以再次弹窗申请权限
            PermissionCheckDialog.showDialog(
                fragmentManager = supportFragmentManager,
                listener = {
                    if (it) {
                        requestStoragePermission(this)
                    }
                },
                title = "开启存储权限",
                content = "为了上传运动记录，需要获取存储权限来访问你的文件",
                confirmBtn = "下一步",
                cancelBtn = "暂不开启",
                img = BitmapFactory.decodeResource(resources, R.drawable.platform_permission_album),
            )
        }
    }

    // 请求存储权限
    private fun requestStoragePermission(context: Context) {
        // The cast requires an Activity; both callers pass this activity.
        RxPermissions(context as Activity)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                // RxPermissions emits true only when both requested permissions are granted;
                // otherwise a toast reports the refusal and no picker opens.
                if (it) {
                    // Accepts any MIME type, limited to items that can be opened as a stream; the
                    // extension filter is applied afterwards in onActivityResult.
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "*/*"
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }
                    startActivityForResult(intent, requestCode)
                } else {
                    ToastUtils.show("未获取访问文件权限")
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and a reply without a URI all end here with no
        // state change.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            data?.data?.let { uri ->
                val fileName = resolveFileName(uri)
                fileName?.let {
                    // The check is case-sensitive, so "run.TCX" goes to state 2 without any
                    // network call.
                    if (fileName.endsWith(".tcx") || fileName.endsWith(".zip")) {
                        // 1. 将文件保存到本地
                        val localFile = File(cacheDir, File(fileName).name)
                        // File(fileName).name drops any directory part of the resolved name, e.g.
                        // "exports/run.zip" becomes "run.zip", so the copy lands directly in
                        // cacheDir; an existing file of that name there is overwritten by
                        // FileOutputStream.
                        try {
                            val inputStream = contentResolver.openInputStream(uri)
                            val outputStream = FileOutputStream(localFile)
                            inputStream?.copyTo(outputStream)
                            inputStream?.close()
                            outputStream.close()

                            // 2. 上传文件到后端
                            uploadFile(localFile)
                        } catch (e: Exception) {
                            // A failure while opening or copying ends the attempt without an
                            // upload, and the step indicator stays where it was.
                            e.printStackTrace()
                        }
                    } else {
                        uploadState = 2
                        updateUploadStepUi()
                    }

                } ?: run {
                    // Reached when resolveFileName yields null, so no copy or upload is attempted.
                    ToastUtils.show("文件异常")
                }

            }
        }
    }

    private fun resolveFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor = contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                    result = it.getString(columnIndex)
                }
            }
        }
        if (result == null) {
            result = uri.path
            // -1 stands for both "no path" and "no slash", and the check below leaves the value
            // unchanged in either case.
            val cut = result?.lastIndexOf('/') ?: -1
            if (result != null && cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * 根据步骤类型做UI
     */
    private fun updateUploadStepUi() {
        // Every call first resets all three steps to the grey, regular-weight look and hides all
        // result and tip views, then highlights only the step matching uploadState. This reset is
        // why going from state 3 back to 2 leaves no stale highlight. A value outside 1–3 leaves
        // every step grey and the button text unchanged.
        binding?.let { binding ->
            binding.rtvOne.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F3F3F3))
            binding.rtvOne.delegate.setStrokeColor(ContextCompat.getColor(this, R.color.white))
            binding.rtvOne.setTextColor(ContextCompat.getColor(this, R.color.color_545759))
            binding.tvReadyFile.setTextColor(ContextCompat.getColor(this, R.color.color_858789))
            binding.tvReadyFile.typeface = Typeface.DEFAULT

            binding.rtvTwo.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F3F3F3))
            binding.rtvTwo.delegate.setStrokeColor(ContextCompat.getColor(this, R.color.white))
            binding.rtvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_545759))
            binding.tvUploadFile.setTextColor(ContextCompat.getColor(this, R.color.color_858789))
            binding.tvUploadFile.typeface = Typeface.DEFAULT

            binding.rtvThree.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F3F3F3))
            binding.rtvThree.delegate.setStrokeColor(ContextCompat.getColor(this, R.color.white))
            binding.rtvThree.setTextColor(ContextCompat.getColor(this, R.color.color_545759))
            binding.tvReadyUsing.setTextColor(ContextCompat.getColor(this, R.color.color_858789))
            binding.tvReadyUsing.typeface = Typeface.DEFAULT

            // Hidden by default; each state branch below re-shows only the views it needs.
            binding.rclUploadResult.visibility = View.GONE
            binding.tvMsgTip.visibility = View.GONE
            binding.tvRhck.visibility = View.GONE
            binding.ivUploadHelp.visibility = View.GONE
            binding.rtvUploadTips.visibility = View.GONE
            binding.tvTvZhuyi.visibility = View.GONE

            when (uploadState) {
                1 -> {
                    binding.rtvOne.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                    binding.rtvOne.delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00C8C3))
                    binding.rtvOne.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvReadyFile.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                    binding.tvReadyFile.typeface = Typeface.DEFAULT_BOLD

                    binding.rtvUploadTips.visibility = View.VISIBLE
                    binding.tvTvZhuyi.visibility = View.VISIBLE

                    binding.rtvActionBtn.text = "选择文件"
                }

                // The failure state shows the result area with the error icon but none of the tip
                // texts.
                2 -> {
                    binding.rtvTwo.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                    binding.rtvTwo.delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00C8C3))
                    binding.rtvTwo.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvUploadFile.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                    binding.tvUploadFile.typeface = Typeface.DEFAULT_BOLD

                    binding.rclUploadResult.visibility = View.VISIBLE
                    binding.ivResult.setImageResource(R.mipmap.sport_upload_error_icon)

                    binding.rtvActionBtn.text = "重新选择文件"
                }

                // The success state adds tvMsgTip, tvRhck and ivUploadHelp alongside the success
                // icon.
                3 -> {
                    binding.rtvThree.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                    binding.rtvThree.delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00C8C3))
                    binding.rtvThree.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvReadyUsing.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                    binding.tvReadyUsing.typeface = Typeface.DEFAULT_BOLD

                    binding.rclUploadResult.visibility = View.VISIBLE
                    binding.tvMsgTip.visibility = View.VISIBLE
                    binding.tvRhck.visibility = View.VISIBLE
                    binding.ivUploadHelp.visibility = View.VISIBLE
                    binding.ivResult.setImageResource(R.mipmap.sport_upload_success_icon)

                    binding.rtvActionBtn.text = "上传更多文件"
                }
            }
        }
    }

    /**
     * 上传文件到后端
     */
    private fun uploadFile(file: File) {
        // The whole file goes as one multipart form field named "file", with the cached file's
        // name as the filename, e.g. run.zip is sent with filename="run.zip".
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        // The outcome alone sets uploadState: any ApiException toasts its message and moves to
        // state 2, while any success, regardless of the returned UploadSportBean, moves to state
        // 3.
        AppModule.newService.importSportData(part)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<UploadSportBean>() {

                override fun onFailure(apiException: ApiException?) {
                    apiException?.printStackTrace()
                    ToastUtils.show(apiException?.errorMessage)
                    uploadState = 2
                    updateUploadStepUi()
                }

                override fun onSuccess(model: UploadSportBean?) {
                    uploadState = 3
                    updateUploadStepUi()
                }
            })
    }

}
