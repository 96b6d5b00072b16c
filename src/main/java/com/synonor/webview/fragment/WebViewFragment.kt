/*
 * Hosts a web page in a WebView with optional pull-to-refresh and back-navigation rules, and fills
 * the page's file-upload requests from the camera or gallery. initData reads the launch arguments
 * and initView loads the url and wires the web view's clients to this fragment as its
 * TransferListener. The source/mediaType callback onProgress picks camera or gallery, asks for
 * permission, and starts an activity. onActivityResult then hands the chosen Uri, or null on
 * cancel or refusal, back through deliverFileResult. The camera output Uri is kept in shared state
 * between openCamera and onActivityResult.
 */
package com.synonor.webview.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import com.bytedance.applog.tracker.Tracker
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.dialog.widget.IosBottomDialog
import com.synonor.common.utils.BitmapUtils
import com.synonor.common.utils.PermissionCheckDialog
import com.synonor.webview.R
import com.synonor.webview.activity.WebViewActivity
import com.synonor.webview.databinding.FragmentWebViewBinding
import com.synonor.webview.webviewprocess.WebViewProcessCommandDispatcher
import com.synonor.webview.webviewprocess.base.BaseWebView
import app.util.AppContext
import app.util.DateUtils2
import app.util.ImageCompressUtils
import app.util.UriUtils
import callbacks.TransferListener
import com.tbruyelle.rxpermissions2.RxPermissions
import base.BaseFragment
import androidx.core.content.ContextCompat
import java.io.File
import java.net.MalformedURLException

/**
 * Serves as the web view's TransferListener, so load results, titles and file-pick requests arrive
 * here; it is also the long-click handler when saving images is enabled.
 */
class WebViewFragment : BaseFragment(), TransferListener, View.OnLongClickListener {
    companion object {
        /**
         * Set by openCamera and read in onActivityResult for request code 3. Because it sits in
         * the companion object, all instances share it.
         */
        private var photoUri: Uri? = null
    }

    private var url: String = ""
    private var canNativeRefresh: Boolean = false

    /**
     * 为 false 时返回键直接关闭页面
     */
    private var canGoBack: Boolean = true

    /**
     * 标题固定
     */
    var titleFixed = false

    /**
     * 点击保存图片
     */
    var saveImgFromClick = false

    /**
     * 加载异常
     */
    var loadError = false

    /**
     * 直接回到主页面
     */
    private var backHomepage = false
    private val mBinding: FragmentWebViewBinding by FragmentBindingDelegate(FragmentWebViewBinding::class.java)
    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_web_view
    }

    /**
     * Keys absent from the arguments read as false, so canGoBack keeps its true default only when
     * there are no arguments at all.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val args = arguments
        args?.let {
            url = it.getString("url").toString()
            canNativeRefresh = it.getBoolean("can_native_refresh")
            canGoBack = it.getBoolean("can_go_back")
            titleFixed = it.getBoolean("title_fixed")
            saveImgFromClick = it.getBoolean("save_img_from_click")
            backHomepage = it.getBoolean("back_homepage")
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Passes this fragment to setupClients so the web view's callbacks reach the
        // TransferListener methods below; detachClients in onDestroyView undoes this.
        val realUrl = url
        mBinding.webView.setupClients(this)
        mBinding.swipeRefreshLayout.setEnableLoadMore(false)
        mBinding.swipeRefreshLayout.setEnableRefresh(canNativeRefresh)

        // Both no-cache headers go with the first load only; reloadOnRefresh reloads without
        // re-adding them.
        val cacheControlKey = "Cache-Control"
        val cacheControlValue = "no-cache"
        val pragma = "Pragma"
        val pragmaValue = "no-cache"
        val headers = HashMap<String, String>()
        headers.put(cacheControlKey, cacheControlValue)
        headers.put(pragma, pragmaValue)
        Tracker.loadUrl(mBinding.webView, realUrl, headers)
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            reloadOnRefresh()
        }
        // Pull-to-refresh is only allowed while the page sits at the top, for example scrollY 0
        // enables it and scrollY 120 disables it, so the gesture does not fight normal scrolling.
        // Without canNativeRefresh the listener is never set and refresh stays disabled from
        // initView.
        if (canNativeRefresh) {
            mBinding.webView.setOnScrollListener(object : BaseWebView.OnScrollListener {
                override fun onScrolled(scrollY: Int) {
                    if (scrollY == 0) {
                        mBinding.swipeRefreshLayout.setEnableRefresh(true)
                    } else {
                        mBinding.swipeRefreshLayout.setEnableRefresh(false)
                    }
                }
            })
        }
        // The long-click save handler is registered only when the arguments asked for it.
        if (saveImgFromClick) {
            mBinding.webView.setOnLongClickListener(this)
        }
    }

    private fun reloadOnRefresh() {
        mBinding.webView.reload()
    }

    private fun openGallery(commandName: String?) {
        //调用系统图库
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = commandName
        startActivityForResult(intent, 4)
    }

    private fun openCamera(commandName: String?) {
        var cameraFile: File? = null
        // The same cache file name is used each time, so each capture overwrites the previous one.
        cameraFile = File(ImageCompressUtils.getCacheDir(AppContext.get()), "take_photo.png")

        // Below Android N a plain file Uri is passed to the camera app. From N onward it goes
        // through FileProvider under the authority packageName + ".fileprovider", with read
        // permission granted on the intent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            photoUri = Uri.fromFile(cameraFile)
        } else {
            photoUri = FileProvider.getUriForFile(AppContext.get(), activity?.packageName + ".fileprovider", cameraFile)
        }
        // commandName is the capture action chosen in onProgress, either image or video capture;
        // request code 3 routes the result to the camera branch.
        val intent = Intent(commandName)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra("orientation", 0);
        // 拍照结果写入 photoUri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(intent, 3)
    }

    fun executeCommand(commandName: String?, params: String) {
        // Rejects a null or empty name with an exception before anything reaches the dispatcher
        // singleton, which runs the command against this fragment's web view.
        if (commandName.isNullOrEmpty()) {
            throw NullPointerException("commandName Must not empty or null")
        }
        WebViewProcessCommandDispatcher.getInstance().executeCommand(commandName, params, mBinding.webView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // On success the previously stored photoUri is delivered, since capture intents that
            // write to EXTRA_OUTPUT are read from that Uri rather than from data. Cancelling
            // delivers null so the page's pending file request is still answered.
            3 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        photoUri?.let { mBinding.webView.deliverFileResult(it) }
                    }
                    Activity.RESULT_CANCELED -> {
                        mBinding.webView?.deliverFileResult(null)
                    }
                }
            }
            4 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        var uri: Uri?
                        uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Uri.parse("file:///" + UriUtils.getPath(context, data?.data))
                        } else {
                            data?.data
                        }
                        uri?.let { mBinding.webView.deliverFileResult(it) }
                    }
                    Activity.RESULT_CANCELED -> {
                        mBinding.webView.deliverFileResult(null)
                    }
                }
            }
            // Request code 5 is not started anywhere in this class; a successful result just
            // reloads the page.
            5 ->
                if (resultCode == Activity.RESULT_OK) {
                    mBinding.webView.reload()
                }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The order of checks decides back behaviour. The bundled error page always finishes the
        // activity. Otherwise history is used only when canGoBack is set and the web view has
        // somewhere to go back to; every other case finishes the activity.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                if (mBinding.webView.url == "file:///android_asset/error.html") {
                    activity?.finish()
                } else if (canGoBack && mBinding.webView.canGoBack()) {
                    // With backHomepage, the jump goes by minus the current index to the first
                    // history entry. For example, four entries with currentIndex 3 give
                    // goBackOrForward(-3), landing on index 0.
                    if (backHomepage) {
                        val historyList = mBinding.webView.copyBackForwardList()
                        val currentIndex = historyList.currentIndex
                        mBinding.webView?.goBackOrForward(-currentIndex)
                    } else {
                        mBinding.webView?.goBack()
                    }
                } else {
                    activity?.finish()
                }
            }
        }
        // Registering with this fragment as the lifecycle owner ties the callback to the
        // fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Clients and the scroll listener are removed before the view is destroyed, so the web view
     * stops calling back into this fragment.
     */
    override fun onDestroyView() {
        mBinding.webView.detachClients()
        mBinding.webView.setOnScrollListener(null)
        super.onDestroyView()
    }

    /**
     * Ends a running pull-to-refresh as failed and records the error in loadError; onMessage
     * clears the flag and ends it as successful.
     */
    override fun onError() {
        loadError = true
        mBinding.swipeRefreshLayout.finishRefresh(false)
    }

    override fun onMessage(url: String) {
        mBinding.swipeRefreshLayout.finishRefresh(true)
        loadError = false
    }

    // source: 0 弹出选择框, 1 拍摄, 2 从相册选择
    override fun onProgress(source: Int, mediaType: Int) {
        var choiceType: String
        var commandName: String
        // mediaType 1 selects image and 2 selects video. Any other value offers all types to the
        // gallery and falls back to image capture for the camera.
        when (mediaType) {
            1 -> {
                choiceType = "image/*"
                commandName = "android.media.action.IMAGE_CAPTURE"
            }
            2 -> {
                choiceType = "video/*"
                commandName = "android.media.action.VIDEO_CAPTURE"
            }
            else -> {
                choiceType = "*/*"
                commandName = "android.media.action.IMAGE_CAPTURE"
            }
        }

        // Does nothing when the fragment is detached. Source 0 shows a chooser whose options
        // re-enter this method with source 1 or 2; other source values are ignored.
        activity?.let { context ->
            when (source) {
                0 -> {
                    // The dialog cannot be dismissed by tapping outside, so the cancel button is
                    // the only way out, and it answers the page with null.
                    val bottomDialog = IosBottomDialog.Builder(this@WebViewFragment.context)
                        .addOption("拍照", R.color.webview_color_5CA6FF) { clickTakePhotoBtn(mediaType) }
                        .addOption("从手机相册选择", R.color.webview_color_5CA6FF) { clickPhotoBtn(mediaType) }
                        .setCancelable(false)
                        .setOptionTextSize(18)
                        .setCancelListener { // 点击取消按钮
                            mBinding.webView.deliverFileResult(null)
                        }
                        .build()
                    bottomDialog.show()
                }
                2 -> {
                    // A result of 0 means the permission is already granted, so it is requested
                    // directly. Otherwise an explanation dialog is shown first, and its boolean
                    // result decides whether to ask the system or give up.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                        RxPermissions(context).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { isPermit ->
                            if (isPermit) {
                                openGallery(choiceType)
                            } else {
                                mBinding.webView.deliverFileResult(null)
                            }
                        }
                    }else{
                        // Each refusal path, whether from the explanation dialog or the system
                        // prompt, delivers null so the web page is never left waiting.
                        val supportFragmentManager = parentFragmentManager
                        val builderCheckDialog = PermissionCheckDialog
                        val imageResource = requireActivity().resources
                        val bitmap = BitmapFactory.decodeResource(imageResource, R.drawable.platform_permission_album)
                        builderCheckDialog.showDialog(supportFragmentManager,
                                {
                                    if (it) {
                                        RxPermissions(context).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { isPermit ->
                                            if (isPermit) {
                                                openGallery(choiceType)
                                            } else {
                                                mBinding.webView.deliverFileResult(null)
                                            }
                                        }
                                    } else {
                                        mBinding.webView.deliverFileResult(null)
                                    }
                                },
                                "开启相册权限",
                                "为了存储拍摄的照片或视频，需要获取存储权限来访问你的相册",
                                "下一步",
                                "暂不开启",
                                bitmap)
                    }
                }
                1 -> {
                    // The camera branch follows the same grant, explain-then-request,
                    // null-on-refusal pattern as the gallery branch, but with CAMERA permission
                    // and openCamera.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == 0) {
                        RxPermissions(context).request(Manifest.permission.CAMERA).subscribe { isPermit ->
                            if (isPermit) {
                                openCamera(commandName)

                            } else {
                                mBinding.webView.deliverFileResult(null)
                            }
                        }
                    }else{
                        val supportFragmentManager = parentFragmentManager
                        val builderCheckDialog = PermissionCheckDialog
                        val imageResource = activity?.resources
                        val bitmap = BitmapFactory.decodeResource(imageResource, R.drawable.platform_permission_camera)
                        builderCheckDialog.showDialog(supportFragmentManager,
                                {
                                    if (it) {
                                        RxPermissions(context).request(Manifest.permission.CAMERA).subscribe { isPermit ->
                                            if (isPermit) {
                                                openCamera(commandName)
                                            } else {
                                                mBinding.webView.deliverFileResult(null)
                                            }
                                        }
                                    } else {
                                        mBinding.webView.deliverFileResult(null)
                                    }
                                },
                                "开启相机权限",
                                "使用拍摄照片、录制视频或扫描二维码等功能，需要获取相机权限",
                                "下一步",
                                "暂不开启",
                                bitmap)
                    }
                }
            }
        }
    }

    /**
     * Both helpers exist only as dialog actions and keep the original mediaType when re-entering
     * onProgress.
     */
    private fun clickTakePhotoBtn(mediaType: Int) {
        onProgress(1, mediaType)
    }

    private fun clickPhotoBtn(mediaType: Int) {
        onProgress(2, mediaType)
    }

    /**
     * Page titles go to the host only when it is a WebViewActivity and the title was not fixed by
     * the launch arguments.
     */
    override fun onSuccess(title: String) {
        if (!titleFixed) {
            activity?.let {
                if (it is WebViewActivity) {
                    it.setTitleText(title)
                }
            }
        }
    }

    override fun onFailure(url: String) {}
    /**
     * Only base64 JPEG data URLs under an image or image-link hit are saved. Returning true
     * consumes the long click; every other case returns false so default handling continues.
     */
    override fun onLongClick(v: View?): Boolean {
        if (null != v && v.id == R.id.webView) {
            val hitTestResult: WebView.HitTestResult = mBinding.webView.hitTestResult
            // A hit with no extra carries no image source, so there is nothing to save.
            if (null == hitTestResult.extra) {
                return false
            }
            val type = hitTestResult.type
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                if (hitTestResult.extra?.startsWith("data:image/jpeg;base64")!!) {
                    try {
                        val base64 = hitTestResult.extra
                        // Splitting on the comma separates the "data:image/jpeg;base64" prefix at
                        // index 0 from the encoded bytes at index 1.
                        val split = base64?.split(",")
                        val imgBase64 = split?.get(1)
                        val readBuffer: ByteArray = Base64.decode(imgBase64, Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(readBuffer, 0, readBuffer.size)
                        context?.let {
                            // The file name is the current time in yyyy.MM.dd.HH.mm.ss form plus
                            // "_sm_poster.jpg", so saves made within the same second share a name.
                            BitmapUtils.saveBitmap(it, bitmap, DateUtils2.formatCurrentTime("yyyy.MM.dd.HH.mm.ss") + "_sm_poster.jpg")
                        }
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                    return true
                }
            }
        }
        return false
    }
}
