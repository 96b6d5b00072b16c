/*
 * Lets the user pick images for one of the four material types, uploads each one, and returns the
 * resulting LocalMedia list to the caller. start opens the screen for result with the type, and
 * initData restores earlier choices into the grid adapter. The adapter's add callback,
 * pictureCallback, checks storage permission and opens the picker, either directly or through
 * PermissionResultCallback. onActivityResult merges the picks and calls uploadFile for each item.
 * The upload callbacks write each remote path into originalPath and set uploadReady once none is
 * missing, and onSaveClick needs that flag before it returns the list.
 */
package com.synonor.authentication.upload

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import util.ToastUtils
import base.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.authentication.R
import com.synonor.authentication.activity.QualificationExampleActivity
import com.synonor.authentication.databinding.ActivityUploadBinding
import com.synonor.authentication.fragment.LegalPersonDialogFragment
import com.synonor.authentication.widget.ListSpacingDecoration
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.PermissionCheckDialog
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.impl.IUpload
import com.synonor.router.navigator.Router
import com.lanvonor.szxd.z_new_szxd.widget.ImageCompressEngine
import helper.PreviewImageEngine
import java.io.File

class UploadActivity : BaseActivity() {

    companion object {
        private const val EXTRA_URLS = "EXTRA_URLS"
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * 开启选择图像界面
         * @param context 上下文，必须是Activity
         * @param type 上传类型：274=法人证明材料；275=主要负责人名单；276=单位管理制度；277=组织机构，同时作为请求码
         * @param urls 历史所选择的图像，没有则传递null
         */
        fun start(context: Context, type: Int, urls: List<LocalMedia>?) {
            // The launch needs startActivityForResult, so a context that is not an Activity is
            // ignored.
            if (context is Activity) {
                val intent = Intent(context, UploadActivity::class.java)
                // A null list, or a list that is not an ArrayList, stores a null extra, which
                // initData turns into an empty list.
                intent.putParcelableArrayListExtra(EXTRA_URLS, urls as? ArrayList<LocalMedia>)
                intent.putExtra(EXTRA_TYPE, type)
                // The type doubles as the request code, so the caller can tell which material the
                // returned list belongs to.
                context.startActivityForResult(intent, type)
            }
        }
    }

    private val pictureSelectorTag = "PictureSelectorTag"

    // 初始化ViewBinding框架
    private val binding: ActivityUploadBinding by lazy(
        UploadBindingInflater(this)
    )

    // 上传类型：274=法人证明材料；275=主要负责人名单；276=单位管理制度；277=组织机构
    private var uploadType = 0

    /**
     * False from the start of a batch of uploads until every item has a remote path; onSaveClick
     * refuses to finish while it is false.
     */
    private var uploadReady = true

    // 上传文件的列表
    private var selectedMedia: List<LocalMedia> = ArrayList()
    /**
     * This is lazy so that pictureCallback, declared further down, is already set when the adapter
     * is built. An eager initializer here would run first in declaration order and pass null.
     */
    private val adapter: ImageGridAdapter by lazy {
        ImageGridAdapter(this, pictureCallback)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing extra becomes an empty list, so selectedMedia is never null and is always an
        // ArrayList.
        selectedMedia = intent.getParcelableArrayListExtra(EXTRA_URLS) ?: ArrayList()
        uploadType = intent.getIntExtra(EXTRA_TYPE, 0)
        // Restored items are handed to the adapter here, and initView later attaches the adapter
        // to the list.
        if (selectedMedia.isNotEmpty()) {
            adapter.setMediaList(selectedMedia)
        }
    }

    override fun initHead() {
        super.initHead()
        // 显示标题栏
        DefaultNavigationBar.Builder(this)
            .build()
    }

    override fun initView() {
        super.initView()

        // 显示上传类型名称
        val title = when (uploadType) {
            277 -> "组织机构"
            275 -> "主要负责人名单"
            276 -> "单位管理制度"
            // Only type 274 also changes the content hint. An unknown type leaves the title empty,
            // so the headline shows just the prefix.
            274 -> {
                binding.tvUploadContent.text = "手持证件照或其他证明文件图片"
                "法人证明材料"
            }
            else -> ""
        }
        binding.tvUploadTitle.text = "请上传$title"
        binding.tvUploadSubtitle.text = title

        // 设置上传的图片列表的布局
        binding.recyclerview.adapter = adapter
        // 添加图片间的间距
        binding.recyclerview.addItemDecoration(ListSpacingDecoration(45))

        // 注册帮助图标的单击事件
        binding.ivHelp.setOnClickListener(this::onHelpClick)
        // 注册保存按钮的单击事件
        binding.tvSave.setOnClickListener(this::onSaveClick)
        // 注册上传图片的单击事件
        adapter.setOnItemClickListener(this::onItemClick)
    }

    override fun loadData() {
        super.loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val list = PictureSelector.obtainSelectorList(data) as ArrayList<LocalMedia>
                    // The old list keeps only items that have a remote path (originalPath) but no
                    // local path, and the picker's result is appended after them. Example: old
                    // list [A remote-only, B local] with picker result [B, C] gives [A, B, C].
                    val urls = ArrayList<LocalMedia>()
                    selectedMedia.forEach {
                        if (!it.originalPath.isNullOrEmpty() && it.path.isNullOrEmpty()) {
                            urls.add(it)
                        }
                    }
                    urls.addAll(list)
                    selectedMedia = urls

                    adapter.setMediaList(selectedMedia)
                    adapter.notifyDataSetChanged()

                    // Every item with a local path is uploaded, with realPath taking precedence
                    // over path. Remote-only items are skipped, and an item with no path at all
                    // only triggers a failure toast.
                    uploadReady = false
                    LoadingUtils.showLoading()
                    selectedMedia.forEach {
                        when {
                            !it.realPath.isNullOrEmpty() -> {
                                uploadFile(File(it.realPath))
                            }
                            !it.path.isNullOrEmpty() -> {
                                uploadFile(File(it.path))
                            }
                            it.originalPath.isNullOrEmpty() -> {
                                ToastUtils.showToast("上传失败")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 根据上传类型显示对应的示例说明
    private fun onHelpClick(view: View) {
        // Type 274 opens a dialog, and 275, 276 and 277 open the example screen with 2, 3 and 1
        // respectively; any other type does nothing.
        when (uploadType) {
            274 -> {
                LegalPersonDialogFragment
                    .newInstance()
                    .show(supportFragmentManager, "LegalPersonDialogFragment")
            }
            275 -> {
                QualificationExampleActivity.start(this, 2)
            }
            276 -> {
                QualificationExampleActivity.start(this, 3)
            }
            277 -> {
                QualificationExampleActivity.start(this, 1)
            }
        }
    }
    private fun onSaveClick(view: View) {
        if (uploadReady) {
            // selectedMedia is always an ArrayList here, so the cast succeeds. The list replaces
            // the one passed in under EXTRA_URLS on the launching intent, and that intent is
            // returned to the caller.
            intent.putParcelableArrayListExtra(EXTRA_URLS, selectedMedia as? ArrayList<LocalMedia>)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.showToast("等待上传，请稍后再试。")
        }
    }

    /**
     * 上传图片的单击事件，目前不做处理
     *
     * @param view 被单击的视图
     * @param position 被单击视图的位置
     */
    private fun onItemClick(view: View, position: Int) {
    }

    /**
     * Only items with a local path are pre-selected in the picker. Remote-only items are left out
     * here but are not lost, because onActivityResult keeps them when merging.
     */
    private val pictureCallback = object : ImageGridAdapter.AddListener {
        override fun onAdd() {
            val localMediaList = ArrayList<LocalMedia>()
            selectedMedia.forEach {
                if (!it.path.isNullOrEmpty()) {
                    localMediaList.add(it)
                }
            }

            // Without read-storage permission, the dialog is shown and PermissionResultCallback
            // opens the same picker only if the user grants it; with permission, the picker opens
            // directly.
            val hasPermissions = ContextCompat.checkSelfPermission(
                this@UploadActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (hasPermissions != PackageManager.PERMISSION_GRANTED) {
                val imageDrawable = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.platform_permission_album
                )
                PermissionCheckDialog.Factory.showDialog(
                    supportFragmentManager,
                    PermissionResultCallback(this@UploadActivity, localMediaList),
                    "开启存储权限",
                    "为了存储拍摄的照片或视频，需要获取存储权限来访问你的相册",
                    "下一步",
                    "暂不开启",
                    imageDrawable
                )
            } else {
                // 进入相册选择图片
                PictureSelector.create(this@UploadActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PreviewImageEngine.create())
                    .setMaxSelectNum(9)
                    .setSelectedData(localMediaList)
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

    /**
     * Each call looks up the upload service through the router and starts one upload; a result
     * that is not an IUpload starts nothing.
     */
    private fun uploadFile(file: File) {
        val upload = Router.navigateFromContext(
            this,
            "/upload/uploadFile"
        ) as? IUpload
        upload?.upload(file, this) {
            // The lambda parameter shadows the field, so selectedMedia here is one item and
            // this.selectedMedia is the whole list. Items match when their realPath or path equals
            // the file's absolute path, which is the original string if that path was already
            // absolute. Every matching item receives the returned value as originalPath.
            selectedMedia.forEach { selectedMedia ->
                if (selectedMedia.realPath == file.absolutePath || selectedMedia.path == file.absolutePath) {
                    selectedMedia.originalPath = it
                    // 总体进度
                    val completeMediaList = ArrayList<LocalMedia>()
                    // After each match the whole list is rescanned for items still lacking
                    // originalPath. With three pending uploads, the first two callbacks each leave
                    // an item missing; only the third finds none, dismisses loading and sets
                    // uploadReady.
                    this.selectedMedia.forEach { media ->
                        if (media.originalPath.isNullOrEmpty()) {
                            completeMediaList.add(media)
                        }
                    }
                    if (completeMediaList.isEmpty()) {
                        LoadingUtils.dismissLoading()
                        ToastUtils.showToast("上传图片成功")
                        uploadReady = true
                    }
                }
            }
        }
    }
}
