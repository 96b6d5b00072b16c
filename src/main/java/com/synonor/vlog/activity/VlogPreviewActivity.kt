/*
 * A preview screen plays a generated vlog in a loop, saves it to the DCIM gallery folder and
 * shares it. Intent extras are read into fields first, and setupPlayer then plays vlogUrl through
 * the GSY player with a proxy cache. The Save and Share buttons each ask for storage permission
 * and then call saveOrDownload. That method either copies the proxy's cached file or downloads the
 * video over Retrofit. Every successful save ends in postSavedPath, which marks the video saved,
 * records its local path and opens the share dialog if a share was waiting. Picking a share target
 * sets needsRefresh, so the next onResume asks the server for lottery eligibility and may show
 * LotteryDialog.
 */
package com.synonor.vlog.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import android.view.View
import app.network.ApiConfig
import app.util.ActivityStack
import app.util.UriUtils as ContentUriUtils
import app.util.DateUtils2
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import com.synonor.lepu.utils.IoUtils
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.danikula.videocache.HttpProxyCacheServer
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.vlog.databinding.ActivityVlogPreviewVlogBinding
import com.synonor.vlog.dialog.LotteryDialog
import com.shuyu.gsyvideoplayer.render.effect.GaussianBlurEffect
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import java.util.HashMap
import kotlin.concurrent.thread
import listener.ClickAction
import api.ApiException
import api.ApiObserver
import okhttp3.ResponseBody
import com.tbruyelle.rxpermissions2.RxPermissions
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import render.ImageRenderer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.RxSchedulers
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import vlogapi.VlogModule

/**
 * VLOG预览页
 */
@Route(path = "/vlog/preview")
class VlogPreviewActivity : BaseActivity() {

    /**
     * The view binding is created the first time it is accessed and then reused for every view
     * lookup below.
     */
    private val binding by lazy(ViewBindingInflater(this))

    /**
     * 视频地址
     */
    private var vlogUrl: String? = null

    /**
     * 视频标识
     */
    private var vlogVideoKey: String? = null

    /**
     * 抽奖页地址
     */
    internal var lotteryUrl: String? = null

    /**
     * VLOG活动id
     */
    private var activityId: String? = null

    /**
     * 运动id
     */
    private var sportId: String? = null

    /**
     * 模板 ID
     */
    private var templateId: String? = null

    /**
     * 分享标签
     */
    private var shareTags: Array<String> = emptyArray()

    /**
     * 是否已保存
     */
    private var saved = false

    /**
     * 是否等待保存后分享
     */
    private var pendingSave = false

    /**
     * 视频本地存储路径
     */
    private var savedVideoPath: String? = null

    /**
     * 视频代理缓存服务器
     */
    private var proxyCacheServer: HttpProxyCacheServer? = null

    /**
     * 视频是否已准备
     */
    internal var videoPrepared = true

    /**
     * 需要刷新
     */
    internal var needsRefresh = false

    /**
     * Any string extra that is missing stays null. The later null or empty checks in setupPlayer,
     * showShareDialog and onResume decide which features run.
     */
    override fun initData(savedInstanceState: Bundle?) {
        vlogUrl = intent?.getStringExtra(vlogUrlKey)
        vlogVideoKey = intent?.getStringExtra(videoKeyKey)
        lotteryUrl = intent?.getStringExtra(lotteryUrlKey)
        activityId = intent?.getStringExtra(activityIdKey)
        sportId = intent?.getStringExtra(sportIdKey)
        templateId = intent?.getStringExtra(templateIdKey)
        // A missing tags array becomes an empty array, so the share builder never receives null
        // hashtags.
        shareTags = intent?.getStringArrayExtra(tagsKey) ?: emptyArray()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        // setupPlayer reads vlogUrl, so it only plays something if initData has already filled
        // that field.
        setupPlayer()
        binding.ivBack.setOnClickListener { handleBack() }
        // This button closes only this screen. It skips the confirmation and the stack clearing
        // that handleBack performs, so the earlier creation screens stay open.
        binding.ivChange.setOnClickListener { finish() }
        binding.clickSave.setOnClickListener {
            // A new RxPermissions request runs on every tap, and saving starts only when the
            // permission is granted.
            RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        saveOrDownload()
                    } else {
                        ToastUtils.show("未能获取文件存储权限")
                    }
                }
        }
        binding.clickShare.setOnClickListener {
            RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        // An unsaved video is saved first, with pendingSave set so that
                        // postSavedPath opens the share dialog once the save finishes. If the save
                        // fails, the flag stays set and a later successful save still opens the
                        // dialog.
                        if (saved) {
                            showShareDialog()
                        } else {
                            pendingSave = true
                            saveOrDownload()
                        }
                    } else {
                        ToastUtils.show("未能获取文件存储权限")
                    }
                }
        }
    }

    /**
     * 处理返回事件
     */
    private fun handleBack() {
        // After a save, back closes the source-pick screen, the template-list screen and this
        // screen, leaving the whole creation flow at once. Without a save, the same closing
        // happens only after the user confirms giving up.
        try {
            if (saved) {
                ActivityStack.getInstance().finishActivity(VlogSourcePickActivity::class.java)
                ActivityStack.getInstance().finishActivity(TemplateListActivity::class.java)
                finish()
            } else {
                ImageHeaderDialogFragment
                    .Builder(supportFragmentManager)
                    .setTitle("")
                    .setContent("创作的视频还没有分享给好友们欣赏，确定放弃保存？")
                    .setCancelText("取消")
                    .setConfirmText("确定放弃")
                    .setOnCancelListener(ConfirmDialog())
                    .setConfirmListener(object : ClickAction() {
                        // Confirming repeats the saved-case exit: both earlier creation screens
                        // are finished through ActivityStack, then this one.
                        override fun onClick() {
                            ActivityStack.getInstance().finishActivity(VlogSourcePickActivity::class.java)
                            ActivityStack.getInstance().finishActivity(TemplateListActivity::class.java)
                            finish()
                        }
                    })
                    .cancelable(true)
                    .setCancelOutside(false)
                    .show()
            }
        } catch (e: Exception) {
            // A failure while building or showing the dialog is printed and swallowed, so back
            // does nothing in that case.
            e.printStackTrace()
        }
    }

    /**
     * 初始化播放器
     */
    private fun setupPlayer() {
        // 切换播放器内核为 Exo2
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        // 初始化视频代理缓存服务器
        proxyCacheServer = ProxyCacheManager.getInstance().getProxy(this@VlogPreviewActivity)
        // The player is configured for a bare full-screen preview: no title, back or fullscreen
        // controls, and touch gestures are disabled.
        binding.video.run {
            titleTextView.visibility = View.GONE
            backButton.visibility = View.GONE
            fullscreenButton.visibility = View.GONE
            setIsTouchWiget(false)
            // Looping keeps the preview playing until the screen is left or paused.
            isLooping = true
            changeAdUIState()
            setIfCurrentIsFullscreen(true)
            // 设置渲染模式
            GSYVideoType.setRenderType(GSYVideoType.GLSURFACE)
            // 设置特效滤镜
            setEffectFilter(GaussianBlurEffect(6f, 3))
            // 设置自定义渲染器
            setCustomGLRenderer(ImageRenderer())
            setGLRenderMode(1)
            // The prepared callback only sets videoPrepared back to true, and nothing in this
            // class reads the flag.
            setOnPrepared { videoPrepared = true }
            // With an empty or null URL, nothing is set up or played.
            if (vlogUrl.isNullOrEmpty().not()) {
                // A freshly loaded video always starts unsaved, so back asks for confirmation
                // until postSavedPath runs.
                saved = false
                // The true argument asks the player to cache the stream while it plays. This is
                // what later lets saveOrDownload find the video already cached by the proxy and
                // copy it without a second download.
                setUp(vlogUrl, true, "")
                startPlayLogic()
            }
        }
    }

    /**
     * 视频保存/下载
     */
    private fun saveOrDownload() {
        // Without a proxy server, the original URL is downloaded directly, and an empty URL makes
        // downloadVideo return at once.
        if (proxyCacheServer == null) {
            downloadVideo(vlogUrl.orEmpty())
            return
        }
        // Once the proxy holds the whole video, getProxyUrl returns a file: URI to the cached
        // copy, and saveVideoToGallery can read that URI directly.
        if (proxyCacheServer!!.isCached(vlogUrl)) {
            val videoProxyPath = proxyCacheServer!!.getProxyUrl(vlogUrl)
            saveVideoToGallery(videoProxyPath)
        } else {
            // A video that is not yet fully cached normally gets a local http proxy address. If a
            // file: URI comes back anyway, it is copied like a cached file instead of being
            // downloaded.
            val videoProxyPath = proxyCacheServer!!.getProxyUrl(vlogUrl)
            if (videoProxyPath != null && videoProxyPath.startsWith("file")) {
                saveVideoToGallery(videoProxyPath)
                return
            }
            // Downloading through the proxy address lets the proxy serve whatever part of the
            // video it has already cached.
            downloadVideo(videoProxyPath)
        }
    }

    /**
     * 保存视频到相册
     *
     * @param uri 视频地址
     */
    fun saveVideoToGallery(uri: String) {
        // android 10 之前
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Before Android 10 the file is written straight into DCIM. The timestamp follows the
            // name prefix with no separator, so two saves within the same second target the same
            // file name.
            val filePathName = Environment.getExternalStorageDirectory().path +
                    "/DCIM/szxd_vlog" + DateUtils2.formatNow("yyyy.MM.dd.HH.mm.ss") + ".mp4"
            // The source must be a file: URI, because File(URI(...)) rejects any other scheme.
            val sourceSaved = FileSizeUtils.copyFile(File(URI(uri)), File(filePathName))
            if (sourceSaved) {
                // 刷新相册
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$filePathName")
                    )
                )
                // The media scanner broadcast above makes the new file visible in the gallery
                // without waiting for a rescan.
                ToastUtils.show("保存视频成功")
                // 保存本地地址
                postSavedPath(filePathName)
            } else {
                ToastUtils.show("保存视频失败")
            }
        } else {
            // Both streams are declared outside the try so that the finally block can close
            // whichever of them was opened.
            var outputStream: OutputStream? = null
            var fileInputStream: FileInputStream? = null
            val newName = "szxd_vlog" + DateUtils2.formatNow("yyyy.MM.dd.HH.mm.ss") + ".mp4"
            val folderName = Environment.DIRECTORY_DCIM
            val contentValues = ContentValues()
            // On Android 10 and later, MediaStore places the entry under DCIM using these values,
            // and no storage path is built by hand.
            contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, folderName)
            contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, newName)
            contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            val contentResolver = contentResolver
            // 官方APi去创建新的视频资源，返回专属路径
            val insertUri =
                contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            // The copy runs only when MediaStore creates an entry.
            if (insertUri != null) {
                try {
                    outputStream = contentResolver.openOutputStream(insertUri)
                    fileInputStream = FileInputStream(File(URI(uri)))
                    // The file is copied in 1 KB chunks. len holds the byte count of the last
                    // read, and a read of -1 ends the loop.
                    val buffer = ByteArray(1024)
                    var len: Int
                    while ((fileInputStream.read(buffer, 0, buffer.size)
                            .also { len = it }) != -1
                    ) {
                        outputStream!!.write(buffer, 0, len)
                    }
                    ToastUtils.show("保存视频成功")
                    // 保存本地地址
                    postSavedPath(ContentUriUtils.getPath(this, insertUri))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.show("保存视频失败")
                } finally {
                    // Both streams are closed whether the copy succeeded or threw.
                    IoUtils.closeQuietly(outputStream, fileInputStream)
                }
            }
        }
    }

    /**
     * Callers may be on a worker thread, so the saved flags and view changes are posted to the
     * main looper. The toggle of saved, the recorded path and the pending share all happen
     * together there.
     */
    private fun postSavedPath(videoPath: String?) {
        Handler(Looper.getMainLooper()).post {
            saved = true
            savedVideoPath = videoPath
            // The empty listener disables further saves after the first success, and the grey
            // background and new label show that state.
            binding.clickSave.setOnClickListener { }
            binding.tvSave.text = "已保存"
            binding.clickSave.setBackgroundColor(Color.GRAY)
            // A share that was waiting is taken once, and pendingSave is cleared before the dialog
            // opens.
            if (pendingSave) {
                pendingSave = false
                showShareDialog()
            }
        }
    }

    /**
     * 下载视频
     *
     * @param url 视频地址
     */
    fun downloadVideo(url: String) {
        // An empty URL returns before the loading indicator is shown.
        if (url.isEmpty()) {
            return
        }
        showLoading()
        // The download is enqueued asynchronously. If downloadFile returns null, the safe call
        // skips the request entirely.
        val call = VlogModule.apiService.downloadFile(url)
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // A non-successful status or a missing body ends the save with a failure message
                // and hides the loading indicator.
                if (!response.isSuccessful || response.body() == null) {
                    hideLoading()
                    ToastUtils.show("保存视频失败")
                    return
                }
                // 在子线程中写入文件
                thread(block = ResponseHandler(response, this@VlogPreviewActivity))
            }

            // Network or conversion errors end up here and are reported the same way as a bad
            // response.
            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable
            ) {
                t.printStackTrace()
                hideLoading()
                ToastUtils.show("保存视频失败")
            }
        })
    }

    /**
     * 写入数据到文件
     *
     * @param body [ResponseBody]
     */
    fun writeBodyToFile(body: ResponseBody) {
        // The output is typed as Closeable because it holds either a FileOutputStream or a
        // MediaStore OutputStream, which is why the writes below cast it.
        var inputStream: InputStream? = null
        var outputStream: Closeable? = null
        try {
            // android 10 之前
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The file name is built the same way as in saveVideoToGallery, using the prefix
                // directly followed by the timestamp.
                val filePathName = Environment.getExternalStorageDirectory().path +
                        "/DCIM/szxd_vlog" + DateUtils2.formatNow("yyyy.MM.dd.HH.mm.ss") + ".mp4"
                inputStream = body.byteStream()
                outputStream = FileOutputStream(filePathName)
                val buffer = ByteArray(1024)
                var len: Int
                while ((inputStream.read(buffer, 0, buffer.size).also { len = it }) != -1) {
                    (outputStream as FileOutputStream).write(buffer, 0, len)
                }
                (outputStream as FileOutputStream).flush()
                // This message is shown only after every byte of the body has been written and
                // flushed.
                ToastUtils.show("保存视频成功")
                // 刷新相册
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$filePathName")
                    )
                )
                // 保存本地地址
                postSavedPath(filePathName)
            } else {
                // On Android 10 and later, the body is written into a new DCIM MediaStore entry,
                // following the same steps as the copy path.
                val newName = "szxd_vlog" + DateUtils2.formatNow("yyyy.MM.dd.HH.mm.ss") + ".mp4"
                val folderName = Environment.DIRECTORY_DCIM
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, folderName)
                contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, newName)
                contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                val contentResolver = contentResolver
                // 官方APi去创建新的视频资源，返回专属路径
                val insertUri =
                    contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                // No MediaStore entry means nothing is written, but loading is still hidden in the
                // finally block.
                if (insertUri != null) {
                    inputStream = body.byteStream()
                    outputStream = contentResolver.openOutputStream(insertUri)
                    val buffer = ByteArray(1024)
                    var len: Int
                    while ((inputStream.read(buffer, 0, buffer.size).also { len = it }) != -1) {
                        (outputStream as OutputStream?)!!.write(buffer, 0, len)
                    }
                    ToastUtils.show("保存视频成功")
                    (outputStream as OutputStream?)?.flush()
                    // 保存本地地址
                    postSavedPath(ContentUriUtils.getPath(this, insertUri))
                }
            }
        } catch (e: Exception) {
            // Any exception, whether from reading the body or from writing, produces the failure
            // message.
            ToastUtils.show("保存视频失败")
            e.printStackTrace()
        } finally {
            // Both streams are closed, and hideLoading posts its dismissal to the main thread, so
            // this finally block also works off the main thread.
            IoUtils.closeQuietly(inputStream, outputStream)
            hideLoading()
        }
    }

    /**
     * 创建视频缩略图
     *
     * @return 视频缩略图
     */
    private fun createThumbnail(): Bitmap? = savedVideoPath.run {
        // An absent path gives no thumbnail. showShareDialog already refuses to open in that case.
        if (isNullOrEmpty()) {
            return null
        }
        // android 10
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 and later build a 180×320 thumbnail from the file, with no cancellation
            // signal.
            ThumbnailUtils.createVideoThumbnail(File(this), Size(180, 320), null)
        } else {
            // Older versions use the deprecated path-based call with the mini thumbnail kind.
            @Suppress("DEPRECATION")
            ThumbnailUtils.createVideoThumbnail(
                this!!,
                MediaStore.Video.Thumbnails.MINI_KIND
            )
        }
    }

    /**
     * 显示分享Dialog
     */
    private fun showShareDialog() {
        // Sharing needs the remote URL, the video key that goes into the share link, and a local
        // saved path. If any of them is missing, nothing is shown.
        if (vlogUrl.isNullOrEmpty() || vlogVideoKey.isNullOrEmpty() || savedVideoPath.isNullOrEmpty()) {
            return
        }
        ShareHelper.Companion.ShareDialogBuilder(6)
            .setTitle("快来围观我刚创作的VLOG吧～")
            .setText("生命不息 · 运动不止")
            .setHashtags(shareTags)
            .setDouyinTitle("")
            .setImageData(createThumbnail())
            .setUrl(buildShareUrl(vlogVideoKey!!))
            .setVideoPath(savedVideoPath, this)
            .setPlatformTexts(
                "btn_run_completepopup_sharevlog_wechat",
                "btn_run_completepopup_sharevlog_friend",
                "btn_run_completepopup_sharevlog_xhs",
                "btn_run_completepopup_sharevlog_tiktok",
                "btn_run_completepopup_sharevlog_weibo",
                null,
                null
            )
            .showDynamicDialog(
                this,
                {
                    // Choosing any of the five listed targets sets needsRefresh, and onResume acts
                    // on it when the user returns from the sharing app.
                    when (it) {
                        ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                        ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                        ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO,
                        ShareHelper.Companion.SocialMedia.PLATFORM_XHS,
                        ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN,
                        -> needsRefresh = true

                        else -> {}
                    }
                },
                null,
                "发布至",
                ShareHelper.Companion.SocialMedia.PLATFORM_XHS,
                ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN,
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO
            )
    }

    /**
     * 构建分享url
     *
     * @param videoKey 视频标识
     * @return 分享url
     */
    fun buildShareUrl(videoKey: String) = buildString {
        // For a videoKey of "abc", the result is raceUrl followed by
        // "shareLive/shareVlog.html?videoKeys=abc". raceUrl must therefore end with a slash, and
        // the key is appended exactly as given.
        append(ApiConfig.raceUrl)
        append("shareLive")
        append("/shareVlog.html")
        append("?videoKeys=")
        append(videoKey)
    }

    /**
     * super is never called here, so every back press goes through handleBack and its
     * confirmation.
     */
    override fun onBackPressed() {
        handleBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // All GSY players are released after the activity is destroyed, which also stops the
        // looping preview.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
    }

    @Suppress("DEPRECATION")
    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the screen leaves the foreground, including while a sharing app
        // is open.
        binding.video.onVideoPause()
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        // Playback resumes before the lottery check, so the preview keeps running behind any
        // dialog.
        binding.video.onVideoResume()
        // The flag is cleared before the required-field check, so a share triggers at most one
        // eligibility request even when that check fails.
        if (needsRefresh) {
            needsRefresh = false
            // The activity id, the sport id and the lottery page URL must all be present to
            // request eligibility.
            if (activityId.isNullOrEmpty() || sportId.isNullOrEmpty() || lotteryUrl.isNullOrEmpty()) {
                return
            }
            HashMap<String, String>().apply {
                put("activityId", activityId!!)
                // The sport id is sent as the eligibility token, and the template id is added only
                // when it is not null.
                put("eligibilityToken", sportId!!)
                templateId?.apply { put("vlogTemplateId", this) }
            }.also {
                VlogModule.apiService.checkLotteryEligibility(it)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(object : ApiObserver<String>() {
                        override fun onSuccess(lotteryEligible: String?) {
                            // Only the exact string "true" opens the lottery page. Any other
                            // answer, and any API failure, is ignored.
                            if (lotteryEligible == "true") {
                                LotteryDialog(this@VlogPreviewActivity, lotteryUrl!!).show()
                            }
                        }

                        override fun onFailure(e: ApiException?) {}
                    })
            }
        }
    }

    /**
     * The same saving message is used for every save path, but only downloadVideo actually calls
     * showLoading.
     */
    override fun showLoading() {
        LoadingUtils.show(this, "正在保存视频...")
    }

    override fun hideLoading() {
        // Dismissal is posted to the main looper and runs only if a loading view is showing, so it
        // can be called from any thread and more than once.
        Handler(Looper.getMainLooper()).post {
            if (LoadingUtils.isShowing()) {
                LoadingUtils.dismiss()
            }
        }
    }

    /**
     * These keys are the extra names that callers must use to fill the launching intent, and
     * initData reads them back through the same getters.
     */
    companion object {
        /**
         * vlog视频地址KEY
         */
        private const val VLOG_URL_EXTRA = "EXTRA_VLOG_URL"
        val vlogUrlKey get() = VLOG_URL_EXTRA

        /**
         * vlog视频标识KEY
         */
        private const val VIDEO_KEY_EXTRA = "EXTRA_VLOG_VIDEOKEY"
        val videoKeyKey get() = VIDEO_KEY_EXTRA

        /**
         * vlog视频标签KEY
         */
        private const val TAGS_EXTRA = "EXTRA_VLOG_TAGS"
        val tagsKey get() = TAGS_EXTRA

        /**
         * 抽奖页地址KEY
         */
        private const val LOTTERY_URL_EXTRA = "EXTRA_LOTTERY_URL"
        val lotteryUrlKey get() = LOTTERY_URL_EXTRA

        /**
         * VLOG活动ID
         */
        private const val ACTIVITY_ID_EXTRA = "EXTRA_ACTIVITY_ID"
        val activityIdKey get() = ACTIVITY_ID_EXTRA

        /**
         * 运动资格标识
         */
        private const val SPORT_ID_EXTRA = "EXTRA_SPORT_ID"
        val sportIdKey get() = SPORT_ID_EXTRA

        /**
         * 模板 ID
         */
        private const val TEMPLATE_ID_EXTRA = "EXTRA_TEMPLATE_ID"
        val templateIdKey get() = TEMPLATE_ID_EXTRA
    }
}
