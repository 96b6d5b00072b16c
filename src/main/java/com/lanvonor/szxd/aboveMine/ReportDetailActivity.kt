/*
 * Collects a report about a user, or app feedback, with up to six attached images, and submits it.
 * initView reads the "reportType" extra: "App" switches to feedback mode, and anything else reads
 * the "type" and "targetUser" extras. Images picked in PictureSelector come back through
 * onActivityResult, which shows them in the grid and uploads each one through the IUpload service.
 * The returned URLs collect in uploadedUrls. onSubmitClick checks the text length, and
 * submitReport then posts the text, the JSON of the URLs held at that moment, and the source to
 * initiateReport. A close-only dialog confirms success.
 */
package com.lanvonor.szxd.aboveMine

import com.synonor.authentication.upload.ImageGridAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.InitiateReportParam
import com.lanvonor.szxd.databinding.ActivityReportDetailBinding
import com.lanvonor.szxd.utils.LoadingDialogUtils
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.widget.ImageCompressEngine
import helper.PreviewImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.synonor.common.utils.LoadingUtils
import com.synonor.router.impl.IUpload
import com.synonor.router.navigator.Router
import crop.ImageCropEngine
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo
import io.realm.Realm
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import app.util.JsonUtils
import app.util.ScreenUtils
import util.ToastUtils
import java.io.File

class ReportDetailActivity : BaseActivity() {

    /**
     * BindingInflater is the lazy initializer, so the first read of binding (in createContentView)
     * inflates the layout by reflection.
     */
    private val binding : ActivityReportDetailBinding by lazy(BindingInflater(this))
    /**
     * Assigned only in onSuccess, before the close button can be tapped, so the listener never
     * reads it uninitialised.
     */
    private lateinit var sendDialog: AlertDialog

    //举报源，用户 还是 APP
    private var reportSource: String? = null

    /**
     * In "App" mode this stays null, so reportType.toString() in submitReport yields the string
     * "null".
     */
    var reportType: Int? = null
    var targetUserId : String ?= null

    /**
     * These are the values initView matches reportType against.
     */
    private var typeZero = 0
    private val typeOne = 1
    private val typeTwo = 2
    private val typeThree = 3
    private val typeFour = 4

    /**
     * Maximum character count for the detail text, enforced by textWatcher and shown in the
     * remaining-characters tip.
     */
    private val slot = 50

    /**
     * onPermissionsChecked does nothing unless this is true.
     */
    var cameraPermitted = false //相机权限
    var submitState = 0
    var submitting = false
    var detailText: String? = null
    var extraText: String? = null
    /**
     * Used in the camera file name, e.g. 1 gives camera1.jpg.
     */
    var photoIndex = 1
    var photoPath: String? = null

    private val host = this

    /**
     * Replaced on each gallery result; its size is the number of upload callbacks that count as a
     * finished batch.
     */
    var selectedMedia = ArrayList<LocalMedia>()
    /**
     * Cleared before each upload batch and filled by the upload callbacks in completion order.
     */
    private var uploadedUrls = ArrayList<String>()
    /**
     * Tapping the grid's add cell opens the image picker.
     */
    private val onAddClickListener = ImageGridAdapter.AddListener {
        openGallery()
    }
    private val adapter by lazy {
        ImageGridAdapter(this, onAddClickListener)
    }

    companion object {
        /**
         * Request code for the gallery picker, kept apart from the camera's 101.
         */
        const val K_REQUEST_CODE_CHOOSE = 188
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView() {
        super.initView()

        // A missing extra becomes "", which is not "App", so it takes the user-report branch.
        reportSource = intent.getStringExtra("reportType") ?: ""

        if(reportSource == "App"){
            setTitleText("意见反馈")
            binding.etReportDetail.hint = "请输入您的详细意见"

        }else{
            setTitleText("举报原因")

            // Defaults to 0, the same value as typeZero.
            reportType = intent.getIntExtra("type", 0)
            targetUserId = intent.getStringExtra("targetUser")

            // Looks up the reported user by userId; findFirst returns null when no row matches.
            val realmDB = Realm.getDefaultInstance()
            val userInfo = realmDB.where<UserBasicInfo>(UserBasicInfo::class.java).equalTo("userId", targetUserId).findFirst()
            if (userInfo != null) {
                val copyUser = realmDB.copyFromRealm(userInfo)
            }


            when (reportType) {
                typeZero -> {}
                typeOne -> {}
                typeTwo -> {

                }
                typeThree -> {}
                typeFour -> {}
            }
        }

        setBackBtnVisible(true)
        setSubmitVisible(true)

        // Lays out the image grid in three vertical columns.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvReportDetailAdd.layoutManager = layoutManager
        binding.rvReportDetailAdd.adapter = adapter
        binding.etReportDetail.addTextChangedListener(textWatcher)
    }

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // When an edit pushes the length past slot, the text is cut to its first 50 characters and
        // the cursor is put back, clamped to the new length. Example: a paste reaching 56
        // characters with the cursor at 56 leaves 50 characters, the cursor at 50, and a toast.
        // With the cursor at 10, it stays at 10 and no toast appears. The nested setText call sees
        // exactly 50 characters, so the watcher does not truncate again.
        override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
            val editable = binding.etReportDetail.text
            val len = editable.length
            if (len > slot) {
                var selEndIndex = Selection.getSelectionEnd(editable)
                val text = editable.toString()
                val newStr = text.substring(0, slot)
                binding.etReportDetail.setText(newStr)
                val newEditable = binding.etReportDetail.text
                val newLen = newEditable.length
                if (selEndIndex > newLen) {
                    selEndIndex = newEditable.length
                    ToastUtils.show("最多只能输入${slot}个字哦")
                }
                Selection.setSelection(newEditable, selEndIndex)
            }
        }

        // Shows slot minus the current length, e.g. 12 characters gives 38. The tip is only
        // updated while that value is not negative.
        override fun afterTextChanged(s: Editable) {
            val etLen = s.length
            val limit = slot
            val remaining = limit - etLen
            if (remaining >= 0) {
                binding.tvReportBottomTips.text = "还可以输入${remaining}字"
            }
        }
    }

    override fun onSubmitClick() {
        super.onSubmitClick()
        // Counted after trimming, so "  abc  " counts as 3 characters and is rejected.
        val contentString = binding.etReportDetail.text.toString().trim()
        if (contentString.length < 5) {
            ToastUtils.show("详情内容至少五个字以上哦:)")
            return
        }

        submitState = 0
        submitting = false
        detailText = ""
        extraText = ""

        LoadingDialogUtils.show(this)
        submitReport()
    }



    fun submitReport() {
        LoadingDialogUtils.show(host)

        // Field order: trimmed text, the JSON array of uploaded URLs, the report type as a string,
        // the target user id ("" in App mode), and the source label "App" or "User".
        val body = InitiateReportParam(
            binding.etReportDetail.text.toString().trim(), JsonUtils.toJson(uploadedUrls),
            reportType.toString(),
            if (reportSource == "App") "" else targetUserId,
            if (reportSource == "App") "App" else "User")

        AppModule.instance.service.initiateReport(body)
            .compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<String>() {
                override fun onSuccess(t: String) {
                    LoadingDialogUtils.dismiss()
                    val inflater = LayoutInflater.from(host)
                    val view = inflater.inflate(R.layout.layout_dialog_normal, null)
                    val builder = AlertDialog.Builder(host, R.style.MyDialog)
                    // Back and outside taps cannot close the dialog, so only the close button
                    // dismisses it, and that also finishes the activity.
                    builder.setCancelable(false)
                    builder.setView(view)
                    val confirmButton  = view.findViewById<TextView>(R.id.tv_dialog_normal_confirm)
                    val cancelButton  = view.findViewById<TextView>(R.id.tv_dialog_normal_cancel)
                    view.findViewById<TextView>(R.id.tv_dialog_normal_title).text = "感谢您的反馈，晨光会在审核后进行处理"
                    // Hides the confirm button, leaving a single close action.
                    confirmButton.visibility = View.GONE
                    cancelButton.text = "关闭"
                    cancelButton.setOnClickListener {
                        Tracker.onClick(it)
                        sendDialog.dismiss()
                        finish()
                    }

                    sendDialog = builder.create()
                    sendDialog.show()
                    val screenWidth = ScreenUtils.getScreenWidth()
                    sendDialog.window?.setGravity(Gravity.CENTER)
                    // Sized after show(), to two thirds of the screen width: a 1080 px screen
                    // gives a 720 px dialog, with the height wrapping its content.
                    sendDialog.window?.setLayout((screenWidth * 2) / 3, ViewGroup.LayoutParams.WRAP_CONTENT)

                }

                override fun onFailure(r: ApiException?) {
                    LoadingDialogUtils.dismiss()
                    // r may be null, in which case the toast receives a null message.
                    ToastUtils.show(r?.errorMessage)
                }
            })
    }




    // 打开照相机拍照
    override fun onPermissionsChecked(granted: Boolean) {
        if (cameraPermitted) {
            if (granted) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The app's own external pictures directory; it can be null when external storage
                // is unavailable, and then nothing is launched.
                val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                if (dir != null) {
                    val filePath = dir.absolutePath + "/camera$photoIndex.jpg"
                    photoPath = filePath
                    val photoFile = File(filePath)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                    } else {
                        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", photoFile)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivityForResult(intent, 101)
                }
            } else {
                ToastUtils.show("拍照功能需要相应的权限才可正常使用！\n请在设置中检查是否开启权限！")
            }
        }
    }

    // 打开相册选取图片
    fun openGallery() {
        val selectorStyle = PictureSelectorStyle()
        val windowAnimationStyle = PictureWindowAnimationStyle(R.anim.dialog_bottom_enter, R.anim.dialog_bottom_exit)
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle)
        // Picks 1 to 6 images with cropping and compression. The previously selected list is
        // passed empty, so each pick starts fresh and replaces the earlier selection.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频PictureMimeType.ofAudio()
            .setImageEngine(PreviewImageEngine.create())
            .setMaxSelectNum(6) //最大图片选择数量
            .setMinSelectNum(1) //最小选择数量
            .setImageSpanCount(4) //每行显示个数
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 单选或是多选
            .isPreviewImage(true) //是否可预览图片(true or false)
            .isDisplayCamera(true) //	是否显示拍照按钮
            .isSelectZoomAnim(true) //图片列表点击是否有缩放效果
            .setCropEngine(ImageCropEngine()) // 裁剪
            .setCompressEngine(ImageCompressEngine.getInstance()) // 压缩
            .isGif(true) //	是否显示gif 否则不显示
            .setSelectedData(ArrayList()) //已选中图片数据集合 以便继续操作
            .setSelectorUIStyle(selectorStyle) // 界面样式
            .forResult(K_REQUEST_CODE_CHOOSE) // 结果回调onActivityResult code
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results carrying the gallery request code are handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == K_REQUEST_CODE_CHOOSE) {

            selectedMedia = PictureSelector.obtainSelectorList(data) as ArrayList<LocalMedia>

            adapter.setMediaList(selectedMedia)
            adapter.notifyDataSetChanged()

            LoadingUtils.show()
            // Cleared before the batch so that the count comparison in uploadFile reflects this
            // selection only.
            uploadedUrls.clear()
            for (media in selectedMedia) {
                // realPath is preferred and path is the fallback. An item with neither only shows
                // a toast and adds no URL.
                if (!media.realPath.isNullOrEmpty()) {
                    val file = File(media.realPath)
                    uploadFile(file)
                } else if (!media.path.isNullOrEmpty()) {
                    val file = File(media.path)
                    uploadFile(file)
                } else {
                    ToastUtils.show("上传失败")
                }
            }
        }
        }
    }

    /**
     * Does nothing unless the router returns an IUpload. Each callback appends one URL, and only
     * when the count matches selectedMedia.size (for example, the third of three) does it show
     * success and hide the loading indicator.
     */
    fun uploadFile(file: File) {
        val uploadService = Router.navigateFromContext(this, "/upload/uploadFile")
        if (uploadService is IUpload) {
            uploadService.upload(file) { url ->
                uploadedUrls.add(url)
                if (uploadedUrls.size == selectedMedia.size) {
                    ToastUtils.show("上传成功")
                    LoadingUtils.dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while BaseActivity.onCreate
        // runs.
        requestOnCreate = true
        super.onCreate(savedInstanceState)
    }

    override fun processClick(view: View) {

    }

    fun onPauseHook() {

    }

    fun onStopHook() {

    }

}
