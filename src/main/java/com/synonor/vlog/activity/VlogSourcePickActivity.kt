/*
 * Lets the user fill the video slots of a template with images or videos from the device album,
 * then uploads them and asks the server to render the template. initData builds templateSources
 * and the parallel slot array sourceTempArray from the template; loadData fills the folder, filter
 * and grid lists; and onMediaPicked and removeSource write into both slot structures at the same
 * index. The commit button runs beginSubmit. That uploads every file through a concatenated Rx
 * chain, then submits the template task, then polls the task every loopDelayMillis. uploadCache
 * and taskId persist across attempts, so a retry reuses earlier uploads or an earlier task.
 */
package com.synonor.vlog.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import vlogapi.VlogModule
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.thread.PictureThreadUtils
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.viewmodel.VMStore
import com.synonor.common.viewmodel.VMStoreRegistry
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.router.navigator.Router
import com.synonor.vlog.R
import com.synonor.vlog.adapter.SourcePickAdapter
import com.synonor.vlog.adapter.TemplateSourceAdapter
import com.synonor.vlog.bean.SlotBean
import com.synonor.vlog.bean.SubmitTemplateTaskBean
import com.synonor.vlog.bean.TabEntity
import com.synonor.vlog.bean.TemplateBean
import com.synonor.vlog.bean.TemplateSourceBean
import com.synonor.vlog.bean.TemplateTaskParamBean
import com.synonor.vlog.databinding.ActivityVlogSourcePickBinding
import com.synonor.vlog.dialog.SourceFolderPopup
import com.synonor.vlog.viewmodel.SportForVlogViewModel
import app.network.ApiConfig
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.ApiException
import api.ApiObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.tbruyelle.rxpermissions2.RxPermissions
import rx.RxSchedulers
import util.ToastUtils

/**
 * 模板素材选择页面
 */
@Route(path = "/vlog/sourcePick")
class VlogSourcePickActivity : BaseActivity() {

    /**
     * The VMStore is looked up in VMStoreRegistry under the key "vlog" and created and stored
     * there on first use, so later instances of this screen get the same store back.
     */
    private val store: VMStore = if (VMStoreRegistry.getStores().keys.contains("vlog")) {
        VMStoreRegistry.getStores()["vlog"]!!
    } else {
        VMStore().also {
            VMStoreRegistry.getStores()["vlog"] = it
        }
    }.also {
        it.register(this)
    }

    /**
     * The view model is taken from the shared store's viewModelStore, not from this activity's own
     * store, so it is kept in the "vlog" store rather than tied to this activity's lifecycle.
     */
    val viewModel: SportForVlogViewModel by ViewModelLazy(
        SportForVlogViewModel::class,
        { store.viewModelStore },
        { ViewModelProvider.NewInstanceFactory() }
    )

    companion object {
        // Intent key for the TemplateBean parcelable that initData reads; without it no slots are
        // built.
        val EXTRA_TEMPLATE = "EXTRA_TEMPLATE"
        // Request code for the preview screen, matched in onActivityResult to finish a pick made
        // from the preview.
        val REQUEST_CODE_PREVIEW = 1001
    }

    private val binding by lazy { BindingInflater(this)() as ActivityVlogSourcePickBinding }
    val loopDelayMillis = 2000L
    private val minFileSize = 1L
    /**
     * Passed to the album size filter as maxFileSizeKb * 1024, i.e. 51200.
     */
    private val maxFileSizeKb = 50
    private val minVideoSeconds = 2
    private val maxVideoSeconds = 60
    /**
     * Holds the template's "video" params in template order; index i here is always the same slot
     * as sourceTempArray[i].
     */
    val templateSources = arrayListOf<TemplateSourceBean>()
    private val sourceAdapter by lazy {
        TemplateSourceAdapter(templateSources).also {
            it.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_remove) {
                    // Clearing a slot from the bottom list goes through removeSource, which also
                    // drops any existing taskId.
                    removeSource(position)
                }
            }
        }
    }

    // 文件夹数据
    private val folders = arrayListOf<LocalMediaFolder>()

    // 素材 Tab 过滤条件
    private val filterAll = 0
    /**
     * These values equal the tab positions of tabTitles (0 all, 1 video, 2 image), so selectTab
     * uses the clicked position directly as the filter.
     */
    private val filterVideo = 1
    private val filterImage = 2
    private var currentFilter = filterAll
    private val tabTitles = arrayOf("全部", "视频", "图片")
    private val tabEntities = arrayListOf<CustomTabEntity>()

    /**
     * The grid shows displayMedia, the current folder filtered by currentFilter; a plain item
     * click picks the item straight away.
     */
    private val mediaAdapter by lazy {
        SourcePickAdapter(displayMedia).also {
            it.setOnItemClickListener { _, _, position ->
                onMediaPicked(displayMedia[position])
            }

            it.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_preview && displayMedia[position] != null) {
                    // The media is remembered before the preview opens so onActivityResult can
                    // pick it if the preview confirms the same path; sourcesReady tells the
                    // preview whether every slot is already filled.
                    pendingMedia = displayMedia[position]
                    Router.navigateForResult(
                        this,
                        REQUEST_CODE_PREVIEW,
                        "/vlog/sourcePreview",
                        bundleOf(
                            VlogSourcePreviewActivity.extraIsVideo to PictureMimeType.isHasVideo(pendingMedia!!.mimeType),
                            VlogSourcePreviewActivity.extraSourcePath to pendingMedia!!.availablePath,
                            VlogSourcePreviewActivity.extraPickFinished to sourcesReady
                        )
                    )
                }
            }
        }
    }

    /**
     * Created on first folder click; dismissing it turns the arrow back to point down.
     */
    private val folderDialog by lazy {
        SourceFolderPopup(this, folders, FolderSelectListener(this)).also {
            it.setOnDismissListener { binding.ivFolderArrow.setImageResource(R.drawable.ic_arrow_down_vlog) }
        }
    }

    // 可选择的最大数量
    private var maxSelectCount = 1

    // 已上传素材缓存 key = localMedia.path， value = 上传成功返回的路径
    val uploadCache = hashMapOf<String, String>()
    /**
     * Upload observables for the current submit, rebuilt by startUploadTask on each attempt and
     * run in order by uploadSources.
     */
    private val pendingUploads = arrayListOf<Observable<Pair<TemplateSourceBean, String?>>>()

    // 任务 id
    var taskId = ""

    // 准备完毕
    private var sourcesReady = false

    // 正在上传中
    var uploading = false


    // 当前待预览的媒体
    private var pendingMedia: LocalMedia? = null

    // 当前模板
    var template: TemplateBean? = null

    override fun initData(savedInstanceState: Bundle?) {

        viewModel.logInit()

        // With no template extra, nothing below runs and sourceTempArray is never assigned, yet
        // setupPickGrid reads it.
        intent?.getParcelableExtra<TemplateBean>(EXTRA_TEMPLATE)?.let {
            template = it

            // 填充视频素材
            templateSources.clear()
            // filter returns a new list that holds the same param objects, so sources and local
            // media later set on templateSources are seen through template.params in
            // submitTemplateTask.
            templateSources.addAll(it.params?.filter {
                it.type == "video"
            } ?: arrayListOf())

            // 设置轨道数量，值为素材的数量
            maxSelectCount = templateSources.size
            // One entry per video slot; null marks an empty slot. Entries start from any
            // localMedia the template already carries.
            sourceTempArray = arrayOfNulls(maxSelectCount)
            templateSources.forEachIndexed { index, sourceBean ->
                sourceTempArray[index] = sourceBean.localMedia
            }
            // A template with no video slots is ready at once; an empty array also contains no
            // null, so updateSelectionState keeps it ready.
            if (maxSelectCount == 0) {
                sourcesReady = true
            } else {
                // Slots may also be filled asynchronously from certificate or sport record data.
                bindSlots(it.slotList as MutableList<SlotBean>?)
            }

            updateSelectionState()
        }

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        binding.ivClose.setOnClickListener {
            finish()
        }

        setupPickGrid()
        setupSourceList()

        // Folders arrive asynchronously after the permission request, so the popup is not shown
        // before the first folder is set.
        binding.clickFolder.setOnClickListener {
            // 还没加载到文件夹
            if (currentFolder == null) return@setOnClickListener
            folderDialog.showAsDropDown(binding.topLine)
            binding.ivFolderArrow.setImageResource(R.drawable.ic_arrow_up_vlog)
        }

        // Init Tab
        tabTitles.forEach {
            tabEntities.add(TabEntity(it))
        }
        binding.tabType.setTabData(tabEntities)
        binding.tabType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}

            override fun onTabSelect(position: Int) {
                // Tab reselection does nothing; selectTab also ignores a click on the current
                // filter.
                selectTab(position)
            }
        })

        binding.tvCommit.setOnClickListener {
            // The button only submits when every slot holds a media.
            if (!sourcesReady) return@setOnClickListener

            // 开始上传
            beginSubmit()
        }

    }

    override fun loadData() {
        RxPermissions(this)
            .request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
            .subscribe {
                // Only when both storage permissions are granted is the album queried; videos must
                // be 2 to 60 seconds long, and GIF, WebP and BMP files are left out.
                if (it) {
                    // 读取系统相册中的图片和视频
                    PictureSelector.create(this)
                        .dataSource(SelectMimeType.ofAll())
                        .isPageStrategy(false)
                        .setFilterVideoMaxSecond(maxVideoSeconds)
                        .setFilterVideoMinSecond(minVideoSeconds)
                        .setFilterMinFileSize(minFileSize)
                        .setFilterMaxFileSize(maxFileSizeKb * 1024L)
                        .isGif(false)
                        .isWebp(false)
                        .isBmp(false)
                        .obtainAlbumData {
                            // The folder list comes back from the album query and is handed on
                            // here.
                            onFoldersLoaded(it)
                        }
                } else {
                    ToastUtils.show("未能获取文件存储权限")
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // 图片预览页返回
            if (requestCode == REQUEST_CODE_PREVIEW) {
                // A missing result path becomes an empty string, which never matches a media path.
                val currentPath =
                    data?.getStringExtra(VlogSourcePreviewActivity.extraSourcePath)
                        ?: ""
                pendingMedia?.let {
                    // The pick only happens when the preview returns the path it was opened with.
                    if (currentPath == it.availablePath) {
                        onMediaPicked(it)
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     *  切换到指定的文件夹
     */
    fun selectFolder(localMediaFolder: LocalMediaFolder) {
        val newFolder = localMediaFolder

        // Picking the folder already shown skips the reload and keeps the current filter list.
        if (currentFolder == newFolder) {
            return
        }

        currentFolder = newFolder
        binding.tvFolder.text = currentFolder?.folderName

        reloadFolderMedia()
    }

    // 当前选中的文件夹
    private var currentFolder: LocalMediaFolder? = null
    /**
     * allMedia is the current folder; videoMedia and imageMedia split it; displayMedia is the one
     * the grid adapter reads.
     */
    private val allMedia = arrayListOf<LocalMedia>()
    private val displayMedia = arrayListOf<LocalMedia>()
    private val videoMedia = arrayListOf<LocalMedia>()
    private val imageMedia = arrayListOf<LocalMedia>()
    /**
     * Assigned in initData and shared by reference with mediaAdapter.medias.
     */
    lateinit var sourceTempArray: Array<LocalMedia?>

    fun onFoldersLoaded(localMediaFolders: List<LocalMediaFolder>) {
        folders.clear()
        folders.addAll(localMediaFolders)
        // With no folders, the current folder stays null, so the folder popup and tab switches are
        // ignored.
        if (folders.size > 0) {
            currentFolder = folders[0]
            binding.tvFolder.text = currentFolder?.folderName
            reloadFolderMedia()
        }
    }

    /**
     * 重新加载文件夹内容
     */
    private fun reloadFolderMedia() {
        allMedia.clear()
        allMedia.addAll(currentFolder?.data ?: arrayListOf())

        videoMedia.clear()
        imageMedia.clear()
        allMedia.forEach {
            // Any type that is not a video, including unknown types, is put in the image list.
            if (PictureMimeType.isHasVideo(it.mimeType)) {
                videoMedia.add(it)
            } else {
                imageMedia.add(it)
            }
        }

        displayMedia.clear()
        // The filter is reapplied, so switching folders keeps the selected tab.
        if (currentFilter == filterAll) {
            displayMedia.addAll(allMedia)
        } else if (currentFilter == filterVideo) {
            displayMedia.addAll(videoMedia)
        } else if (currentFilter == filterImage) {
            displayMedia.addAll(imageMedia)
        }

        mediaAdapter.notifyDataSetChanged()
    }

    /**
     * 设置素材选择列表
     */
    private fun setupPickGrid() {
        // 图片/视频选择列表
        binding.rvPick.layoutManager = GridLayoutManager(this, 3)
        binding.rvPick.addItemDecoration(GridSpacingDecoration(3))
        // The adapter gets the same array instance, so slot changes made elsewhere show after
        // notifyDataSetChanged.
        mediaAdapter.medias = sourceTempArray
        binding.rvPick.adapter = mediaAdapter
    }

    /**
     * 设置素材展示列表
     */
    private fun setupSourceList() {
        binding.rvSource.adapter = sourceAdapter
    }

    /**
     * 从 Tab 0,1,2中选择一个
     */
    fun selectTab(position: Int) {
        // Before a folder is loaded, a tab click leaves currentFilter unchanged.
        if (currentFilter == position) return

        if (currentFolder == null) return

        currentFilter = position
        displayMedia.clear()
        if (currentFilter == filterAll) {
            binding.tabType.currentTab = filterAll
            displayMedia.addAll(allMedia)
        } else if (currentFilter == filterVideo) {
            binding.tabType.currentTab = filterVideo
            displayMedia.addAll(videoMedia)
        } else if (currentFilter == filterImage) {
            binding.tabType.currentTab = filterImage
            displayMedia.addAll(imageMedia)
        }
        mediaAdapter.notifyDataSetChanged()
    }

    // 添加到待上传任务中
    fun queueSourceUpload(templateSourceBean: TemplateSourceBean) {
        templateSourceBean.localMedia?.let {
            // Uploads are cached by the media's path, so a file already uploaded in an earlier
            // attempt reuses its returned path instead of being sent again.
            val cached = uploadCache[it.path]
            if (cached == null) {
                // 本地文件路径，已压缩时使用压缩后的路径
                val path = if (it.isCompressed) {
                    it.compressPath
                } else {
                    it.realPath
                }

                // The compressed copy is sent when one exists, otherwise the real file; the part
                // name is "file" with the media's file name.
                val file = File(path)
                val fbody = RequestBody.create(it.mimeType.toMediaTypeOrNull(), file)
                val multiBody = MultipartBody.Part.createFormData("file", it.fileName, fbody)
                // needUpload is computed when the concat chain subscribes, not when this is
                // queued, so it sees cache entries written by earlier uploads in the same chain.
                val observable1 = Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
                    val needUpload = uploadCache[it.path] == null
                    emitter.onNext(needUpload)
                    emitter.onComplete()
                })

                val upload =
                    observable1.flatMap<Pair<TemplateSourceBean, String?>>(UploadSourceMapper(multiBody, this, templateSourceBean, it))


                // Cached sources get their URL right away and add no observable.
                pendingUploads.add(upload)
            } else {
                // 已缓存
                templateSourceBean.source = ApiConfig.resolveFileUrl(cached)
            }
        }
    }

    /**
     * 开始上传源文件
     */
    fun uploadSources(sourceData: List<TemplateSourceBean>) {
        sourceData.forEach {
            queueSourceUpload(it)
        }
        // concat subscribes to the uploads one at a time; with every file cached the list is empty
        // and the chain completes at once, going straight to submitTemplateTask.
        Observable.concat(pendingUploads)
            .observeOn(RxSchedulers.mainThread())
            .subscribe({
                // A null or empty returned path leaves the source unset and uncached but does not
                // fail the chain.
                if (!it.second.isNullOrEmpty()) {
                    it.first.source = ApiConfig.resolveFileUrl(it.second!!)

                    // 缓存成功保存的URL
                    val path = it.first.localMedia?.path ?: ""
                    uploadCache[path] = it.second!!
                    try {
                        // The counter uses the slot position, e.g. the second of three slots shows
                        // "上传中 2/3".
                        LoadingUtils.updateMessage("上传中 ${templateSources.indexOf(it.first) + 1}/${templateSources.size}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }, {
                // Any upload error stops the chain, so the task is not submitted; uploads finished
                // before it stay cached for the next attempt.
                onSubmitFailed()
            }, {
                submitTemplateTask()
            })
    }

    /**
     * 提交模板同步数据并合成
     */
    private fun submitTemplateTask() {
        // Every template param is sent, not only the video slots, with its source and fields
        // copied from the template.
        val params = arrayListOf<TemplateSourceBean>()
        template?.params?.forEach {
            // The first argument is the clip length, clipEnd minus clipStart with a missing value
            // as 0, e.g. start 1.5 and end 4.0 give 2.5.
            params.add(
                TemplateSourceBean(
                    (it.clipEnd ?: 0f) - (it.clipStart ?: 0f),
                    0f,
                    null,
                    it.endTime,
                    it.prefix,
                    it.source,
                    it.startTime,
                    it.text,
                    it.type,
                    it.uuid,
                    it.volume,
                    null,
                )
            )
        }
        val body = SubmitTemplateTaskBean(template?.id, template?.type, params)
        VlogModule.apiService
            .submitTemplateTask(body)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<String>() {
                override fun onFailure(ae: ApiException?) {
                    onSubmitFailed()
                    ae?.printStackTrace()
                }

                // A non-empty id is kept in taskId, so a later submit polls this task instead of
                // uploading again.
                override fun onSuccess(t: String?) {
                    t?.let {
                        if (it.isNotEmpty()) {
                            taskId = it
                            startLoopRequest()
                        } else {
                            onSubmitFailed()
                        }
                    } ?: run {
                        onSubmitFailed()
                    }
                }
            })
        // The message is set as soon as the request is subscribed, before any reply arrives.
        LoadingUtils.updateMessage("合成中...")
    }

    /**
     * 后台轮询任务
     */
    fun startLoopRequest() {
        // Each poll waits loopDelayMillis (2000 ms) and then queries once; whether another poll
        // follows is up to TaskPollCallback.
        if (taskId.isNotEmpty()) {
            lifecycleScope.launch {
                // The wait runs in lifecycleScope, so a pending poll is cancelled when the
                // activity is destroyed.
                delay(loopDelayMillis)
                VlogModule.apiService
                    .queryTemplateTask(TemplateTaskParamBean(arrayListOf(taskId)))
                    .compose(RxSchedulers.applySchedulers(this@VlogSourcePickActivity))
                    .subscribe(TaskPollCallback(this@VlogSourcePickActivity))
            }
        } else {
            onSubmitFailed()
        }
    }

    /**
     * 开始上传源文件
     */
    private fun startUploadTask() {
        // Observables from an earlier attempt are dropped so they are not run again.
        pendingUploads.clear()
        // 上传文件列表
        lifecycleScope.launch(Dispatchers.Main) {
            // 等待素材准备完成后再上传
            suspendCoroutine<Unit> { continuation ->
                launch {
                    // The continuation is resumed by the callback, which fetchSourcesSuspend runs
                    // in an IO job and waits for.
                    fetchSourcesSuspend(templateSources) {
                        continuation.resume(Unit)
                    }
                }
            }
            // This resumes on the Main dispatcher of the outer launch, so the concat chain is
            // built on the main thread.
            uploadSources(templateSources)
        }
    }

    /**
     * 选中一个素材
     */
    fun onMediaPicked(localMedia: LocalMedia?) {
        // A null pick is ignored.
        localMedia ?: return
        // Once every slot is filled, another pick only shows a dialog; the count in it is the
        // number of sources whose editEnable is true.
        if (sourcesReady) {
            //选择轨道不足
            ImageHeaderDialogFragment.Builder(supportFragmentManager)
                .setContent("你最多只能选择${templateSources.filter {
                    it.editEnable ?: false
                }.size}张照片").setConfirmText("确定").setCancelOutside(false).show()

            return
        }

        //若有空位，则往空位填充图片
        for (index in sourceTempArray.indices) {
            // The media goes into the first empty slot in template order; a media already in
            // another slot is not checked, so it can fill more than one.
            if (sourceTempArray[index] != null) {
                continue
            }

            val type = localMedia.mimeType
            if (PictureMimeType.isHasVideo(type)) {
                // 判断该视频是否满足剪辑长度要求
                val duration = ((templateSources[index].clipEnd
                    ?: 0f) - (templateSources[index].clipStart ?: 0f))
                // Videos are checked only against the first empty slot's clip length; a length of
                // 0 or less, or an image, skips the check.
                if (duration > 0) {
                    // 时长剪辑长度必须 >= duration
                    // 保留一位小数并向上取整
                    val clipDuration =
                        BigDecimal(duration.toDouble()).setScale(1, RoundingMode.UP).toFloat()
                    // The clip length is rounded up to one decimal place, e.g. 3.24 s becomes 3.3
                    // s, so the video must last at least 3300 ms; a 3200 ms video is rejected and
                    // the slot stays empty.
                    if (localMedia.duration < clipDuration * 1000) {
                        ToastUtils.show("请选择时长不低于${clipDuration}s的视频素材")
                        return
                    }
                }
            }

            // Both slot structures are written at the same index so they stay aligned.
            sourceTempArray[index] = localMedia
            templateSources[index].localMedia = sourceTempArray[index]
            break
        }

        // The checked flag comes from the slot array, so it is true whenever the media sits in any
        // slot.
        localMedia.isChecked = sourceTempArray.contains(localMedia)
        updateSelectionState()
    }

    /**
     * 更新选择状态
     */
    fun updateSelectionState() {
        // Ready means no slot is null; this also refreshes both lists and the commit button.
        sourcesReady = !sourceTempArray.contains(null)
        mediaAdapter.notifyDataSetChanged()
        sourceAdapter.notifyDataSetChanged()
        updateCommitButton()
    }

    /**
     * 移除一个选中的素材
     */
    fun removeSource(position: Int) {
        // A changed selection needs a new render, so the old task id is dropped and the next
        // submit uploads again.
        taskId = ""
        val localMedia = templateSources[position].localMedia
        templateSources[position].localMedia = null
        // The bound check lets a position past the array end clear only templateSources.
        if (sourceTempArray.size > position) {
            sourceTempArray[position] = null
        }
        // The media stays checked if it still fills another slot.
        localMedia?.isChecked = sourceTempArray.contains(localMedia)
        updateSelectionState()
    }

    /**
     * 更新确认按钮状态
     */
    private fun updateCommitButton() {
        // The label counts filled slots over slot count, e.g. two of three gives "确认(2/3)".
        binding.tvCommit.text = "确认(${sourceTempArray.filterNotNull().size}/${maxSelectCount})"
        if (sourcesReady) {
            binding.tvCommit.setBackgroundColor(
                ContextCompat.getColor(
                    this@VlogSourcePickActivity,
                    R.color.vlog_color_00C9C3
                )
            )
            binding.tvCommit.isEnabled = true
        } else {
            binding.tvCommit.setBackgroundColor(
                ContextCompat.getColor(
                    this@VlogSourcePickActivity,
                    R.color.vlog_color_D8D8D8
                )
            )
            binding.tvCommit.isEnabled = false
        }
    }

    private suspend fun fetchSourcesSuspend(
        sourceData: List<TemplateSourceBean>,
        callback: () -> Unit
    ) = withContext(Dispatchers.Default) {
        // The callback runs on the IO dispatcher in lifecycleScope, and join waits for it before
        // this function returns.
        val compressJob = lifecycleScope.launch(Dispatchers.IO) {
            callback.invoke()
        }

        compressJob.join()

    }


    /**
     * 看看需不需要填充槽位
     */
    private fun bindSlots(slotList: MutableList<SlotBean>?) {
        // Slot i is paired with templateSources[i]; the return leaves bindSlots at the first slot
        // index past the slot count.
        slotList?.forEachIndexed { index, slotBean ->
            if (index >= maxSelectCount) return

            // showType 1 fills from a certificate and showType 2 from a sport record; any other
            // value leaves the slot for the user.
            when (slotBean.showType) {
                // Certificate Slot
                1 -> {
                    viewModel.requestCertificate()
                    // Each certificate slot adds its own observer to the same LiveData, so one
                    // emission reaches every such slot, each uploading for its own index through
                    // FillSlotAction.
                    viewModel.getCertificateLiveData().observe(this) {
                        viewModel.uploadCertificate(it, FillSlotAction(this, index, slotBean))
                    }
                    viewModel.getErrorLiveData().observe(this) {
                        // If loading fails, the slot becomes editable for the user.
                        templateSources[index].editEnable = true
                    }
                }
                // Sport Record Slot
                2 -> {
                    // Without a sport record this slot is left for the user to fill.
                    viewModel.sportRecord?.let {
                        viewModel.uploadSportRecord {
                            val certificatePath =
                                viewModel.getPathByType(SportForVlogViewModel.SPORT_RECORD_TYPE)
                            // Only a non-empty path fills the slot; the slot becomes editable only
                            // when the slot is not required (required == 0).
                            if (!certificatePath.isNullOrEmpty()) {
                                // 生成本地素材
                                templateSources[index].localMedia =
                                    LocalMedia.generateLocalMedia(this, certificatePath)
                                //更新轨道缩略图
                                sourceTempArray[index] = templateSources[index].localMedia
                                //非必填时可编辑
                                templateSources[index].editEnable = slotBean.required == 0
                                //更新轨道状态
                                updateSelectionState()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showLoading() {
        LoadingUtils.show(this, "合成中...")
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    /**
     * 任务提交出错
     */
    fun onSubmitFailed() {
        // Clearing uploading lets the user submit again; taskId is kept, so a failure after the
        // task was created retries by polling.
        uploading = false
        hideLoading()
        ToastUtils.show("视频合成失败")
    }

    /**
     * 提交并上传素材，用于合成视频
     */
    private fun beginSubmit() {
        // A second tap during an upload or poll is ignored.
        if (uploading) return

        uploading = true
        showLoading()

        // An empty taskId means no task exists for the current selection, so files are uploaded
        // first.
        if (taskId.isEmpty()) {
            // 开始上传源文件
            startUploadTask()
        } else {
            // 继续执行之前的任务，不再上传同步数据
            startLoopRequest()
        }
    }


    override fun onDestroy() {
        // The picture library's IO pool and LocalMedia pool are released before the base class
        // tears down.
        PictureThreadUtils.cancel(PictureThreadUtils.getIoPool())
        LocalMedia.destroyPool()
        super.onDestroy()
    }
}
