/*
 * Hosts an H5 page in a WebView and serves as its native side through an object registered under
 * the name "js", so the page can change the toolbar title, share button, back handling and
 * payments. Race payments start in handlePay, which gets a prepay order from the server and then
 * launches the WeChat or Alipay SDK; certificate payments go through PayResultHandler instead.
 * Results come back by three routes: the Alipay worker thread posting to payHandler, a local
 * broadcast from the WeChat result activity that is turned into a payHandler message, and the
 * PayResultListener callbacks. currentPayType is set when a payment starts and decides which
 * result page is shown, and result pages load back into the same WebView with user id, token and
 * terminal type appended by appendUserParams. File chooser results reach the callbacks held by
 * JdWebChromeClient through onActivityResult.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.webview

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.aboveMine.PayResult
import com.lanvonor.szxd.databinding.ActivityWebviewNewSzxdBinding
import com.lanvonor.szxd.z_new_szxd.bean.h5.AliPayInfo
import com.lanvonor.szxd.z_new_szxd.bean.h5.EntityCertificateShare
import com.lanvonor.szxd.z_new_szxd.bean.h5.PayEntityCertificate
import com.lanvonor.szxd.z_new_szxd.bean.h5.PayRaceInfo
import com.lanvonor.szxd.z_new_szxd.bean.h5.ShareInfo
import com.lanvonor.szxd.z_new_szxd.bean.h5.WxPrePayInfo
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListNewsBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.utils.AppConfig
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.utils.H5Urls
import com.lanvonor.szxd.z_new_szxd.utils.LiveShareUrls
import com.google.gson.Gson
import com.synonor.common.share.ShareHelper.Companion.ShareDialogBuilder
import com.synonor.common.share.ShareHelper.Companion.SocialMedia
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.PhotoPicker
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.network.ApiConfig
import log.Logger
import api.ApiException
import api.ApiObserver
import wxpay.WxPayHelper
import app.util.ActivityLauncher
import app.util.DateUtils2 as DateUtils
import app.util.JsonUtils
import util.ToastUtils
import app.util.UriUtils
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.net.MalformedURLException
import java.util.HashMap
import marathon.nav.MarathonRouter
import order.OrderUrls
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import base.BaseActivity
import event.EventMessage
import ui.PayResultHandler
import ui.PayResultListener
import rx.RxSchedulers

/**
 * Registered as an ARouter route so the screen can be opened by path; the companion start method
 * opens it directly with the same extras.
 */
@Route(path = "/szxd/webview")
class WebViewActivity : BaseActivity(), PayResultListener {

    /**
     * The first read of binding both inflates the layout and makes it the content view, so the
     * view tree exists only after something first touches binding.
     */
    val binding: ActivityWebviewNewSzxdBinding by lazy {
        ActivityWebviewNewSzxdBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Read from the "web_url" extra in initView. openPayPage and openRaceResult later parse raceId
     * out of it, so it must stay the launch URL rather than the URL currently shown. Reading it
     * before initView throws UninitializedPropertyAccessException.
     */
    lateinit var url: String
    /**
     * Kept so that onBackPressed can close a full-screen custom view and onActivityResult can
     * answer pending file chooser callbacks; stays null if building the clients in setupWebView
     * threw.
     */
    private var webChromeClient: JdWebChromeClient? = null
    /**
     * Stops the receiver from being registered twice and tells onDestroy whether there is anything
     * to unregister.
     */
    private var receiverRegistered = false

    // 是否阻止返回按钮
    private var backBlocked = false

    // 当前分享链接和类型
    private var shareInfo: ShareInfo? = null


    //支付
    var wxPrePayInfo: WxPrePayInfo? = null
    /**
     * These hold the latest prepay responses. openPayResultWithDrawStatus takes the trade number
     * from aliPayInfo whenever it is non-null, so the WeChat success path clears aliPayInfo to
     * make the WeChat trade number win.
     */
    private var aliPayInfo: AliPayInfo? = null
    /**
     * Set to 6 by handleEntityCertificatePay and passed on to
     * PayResultHandler.requestOnlinePayment.
     */
    private var requestCode: Int? = null

    //团体证书
    var entityCertificateShare: EntityCertificateShare? = null


    /**
     * When non-empty and the toolbar shows one of the form titles checked in onBackPressed, back
     * asks for confirmation with this text; confirming clears it.
     */
    var dialogMessage = ""


    /**
     * Message what values that separate Alipay results from WeChat results inside payHandler.
     */
    private val alipayResultWhat = 111
    private val wxPayResultWhat = 222

    /**
     * Payment kinds. currentPayType is set when a payment starts and read when its result arrives;
     * only this class can change it because the setter is private.
     */
    private val racePayType = "race_pay"
    val entityCertificatePayType = "entity_certificate_pay"
    val offlineRaceType = "offline_race_type"
    var currentPayType: String = racePayType
        private set


    /**
     * Copied from platformOrderNo in handleEntityCertificatePay and built into the result, order
     * list and order detail URLs; comprehensiveState is concatenated into the same URLs.
     */
    private var outTradeNo = ""
    private var comprehensiveState: String? = null

    /**
     * The listener callbacks act only for certificate payments; race payments report through
     * payHandler. A failure and a cancel both lead to the order list.
     */
    override fun onPayFailed() {
        if (currentPayType == entityCertificatePayType) {
            showPayFailed()
        }
    }

    override fun onPaySuccess() {
        if (currentPayType == entityCertificatePayType) {
            openPayResultByStatus(true)
        }
    }

    override fun onPayCancelled() {
        if (currentPayType == entityCertificatePayType) {
            showPayFailed()
        }
    }

    /**
     * Must run before anything else touches url, because url is filled from the intent here and
     * setupWebView loads it right away.
     */
    override fun initView() {
        url = intent.getStringExtra("web_url") ?: ""
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            Tracker.onClick(it)
            onBackPressed()
        }
        setToolbarTitle("")
        // The default share action resends the stored shareInfo with type "1" so that
        // shareWithParams shows the dialog instead of storing it again. setShareOnClick,
        // setShareVisibility and setEntityShareVisibility replace this listener.
        binding.ivShare.setOnClickListener {
            Tracker.onClick(it)
            shareInfo?.let { info ->
                info.shareType = "1"
                shareWithParams(info)
            }
        }

        setupWebView()
        // Long press saves images only on pages from the app's own H5 host and only for base64
        // JPEG data URLs. Returning true consumes the press; returning false leaves it to the
        // WebView's default handling.
        binding.webView.setOnLongClickListener {
            val webUrl = binding.webView.url ?: return@setOnLongClickListener false
            // 这里判断是否是自己家的网站，如果是，则可以长按保存图片
            if (webUrl.startsWith("https://h5.racing-portal.example/")) {
                val result = binding.webView.hitTestResult
                if (result.extra != null) {
                    val type = result.type
                    if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        val image = result.extra
                        // The extra has the form "data:image/jpeg;base64,<payload>". Splitting on
                        // "," puts the payload at index 1, which is decoded to bytes and then to a
                        // bitmap and saved with a timestamp prefix in the "yyyy.MM.dd.HH.mm.ss"
                        // pattern plus "_sm_poster.jpg".
                        if (image!!.startsWith("data:image/jpeg;base64")) {
                            try {

                                val split =
                                    result.extra?.split(",")
                                val b = Base64.decode(split?.get(1), Base64.DEFAULT)
                                val bitmap = BitmapFactory.decodeByteArray(b, 0, b.size)
                                BitmapUtils.saveToGallery(
                                    this,
                                    bitmap,
                                    DateUtils.format("yyyy.MM.dd.HH.mm.ss") + "_sm_poster.jpg"
                                )
                            } catch (e: MalformedURLException) {
                                e.printStackTrace()
                            }
                            // The press is consumed for any JPEG data URL, whether or not saving
                            // got through.
                            return@setOnLongClickListener true
                        }
                    }
                }
            }
            return@setOnLongClickListener false
        }
    }

    /**
     * Clears the action bar's own title so only the custom toolbar TextView shows text. That text
     * is also what onBackPressed compares to decide whether to confirm before going back.
     */
    fun setToolbarTitle(title: String?) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = ""
        }
        //设置标题
        binding.textviewToolbar.text = title
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Only the title "发票须知" gets a click handler; it calls window.openKnow in the page if the page
     * defines it and logs the returned value. Other titles change only the text and keep any
     * earlier listener.
     */
    fun setRightTitle(title: String) {
        val tvRightTitle = binding.tvRightTitle
        tvRightTitle.text = title
        if ("发票须知" == title) {
            // 点击后打开H5的发票须知
            tvRightTitle.setOnClickListener {
                Tracker.onClick(it)
                binding.webView.evaluateJavascript(
                    "javascript:if(window.openKnow){window.openKnow();}"
                ) { value ->
                    Logger.debug(
                        "tag",
                        " value = $value"
                    )
                }
            }
        }
    }

    /**
     * Loads go through Tracker.loadUrl, passing the WebView and URL, instead of calling
     * WebView.loadUrl directly; loads after the first one send no extra headers.
     */
    fun loadUrl(url: String) {
        Tracker.loadUrl(binding.webView, url)
    }

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        Tracker.loadUrl(binding.webView, url, additionalHttpHeaders)
    }

    /**
     * Configures the WebView, exposes the bridge, issues the first load with no-cache headers and
     * only then attaches the WebView and Chrome clients.
     */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun setupWebView() {
        //设置webvie的一些属性
        val setting = binding.webView.settings
        setting.javaScriptEnabled = true
        setting.domStorageEnabled = true
        setting.useWideViewPort = true
        setting.allowFileAccess = true
        setting.blockNetworkImage = false
        setting.loadWithOverviewMode = true
        setting.loadsImagesAutomatically = true
        setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE  //安卓5.0以上https和http混用的情况
        setting.textZoom = 100
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.setSupportZoom(true)
        setting.loadWithOverviewMode = true
        setting.setSupportMultipleWindows(true) // 多窗口
        binding.webView.isHorizontalScrollBarEnabled = false //水平no滚动条
        binding.webView.isVerticalScrollBarEnabled = false //垂直no滚动条
        // Page scripts reach this bridge as window.js. It receives this activity, which is how
        // page calls end up in the public methods here.
        val webViewJavascriptBridge = WebViewJsBridge(this)
        binding.webView.addJavascriptInterface(
            webViewJavascriptBridge,
            "js"
        )

        // The no-cache headers apply only to this first load of the launch URL.
        val params: MutableMap<String, String> =
            HashMap()
        params["Cache-Control"] = "no-cache"
        params["Pragma"] = "no-cache"
        Logger.info("tag", " url = $url")
        loadUrl(url, params)

        // If building a client throws, webChromeClient stays null and the page keeps the default
        // clients; every later use of webChromeClient goes through safe calls.
        try {
            webChromeClient =
                JdWebChromeClient(this, binding.progressHorizontal, "tag", false)
            binding.webView.webViewClient =
                ThirdPartySchemeWebViewClient(this, "tag", false)
            binding.webView.webChromeClient = webChromeClient
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Posted to the UI thread because callers may run elsewhere; WebView JavaScript interface
     * methods are called on a background thread.
     */
    fun updateRightTitle(isShow: Boolean) {
        runOnUiThread {
            if (isShow) {
                binding.tvRightTitle.visibility = View.VISIBLE
            } else {
                binding.tvRightTitle.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the share listener with one that captures the parameter, not the shareInfo field. A
     * null argument leaves a click doing nothing beyond tracking.
     */
    fun setShareOnClick(shareInfo: ShareInfo?) {
        binding.ivShare.setOnClickListener {
            Tracker.onClick(it)
            if (shareInfo != null) {
                ShareDialogBuilder(4)
                    .setShareUrl(shareInfo.pageUrl ?: "")
                    .setTitle(shareInfo.title)
                    .setImageUrl(shareInfo.img)
                    .setText(shareInfo.detail)
                    .showFixedDialog(this)
            }
        }
    }

    /**
     * 根据启动时传入的分享对象设置分享按钮
     */
    fun setShareVisibility(visibility: Int) {
        // The given visibility is applied first and then overridden by the type of the
        // "web_share_bean" extra: a ContentBean forces the icon visible, and a FindListNewsBean
        // hides it but still installs its share listener.
        binding.ivShare.visibility = visibility
        if (intent?.hasExtra("web_share_bean") == true &&
            intent?.getSerializableExtra("web_share_bean") is ContentBean?
        ) {
            val bean = intent?.getSerializableExtra("web_share_bean") as? ContentBean
            binding.ivShare.visibility = View.VISIBLE
            binding.ivShare.setOnClickListener {
                Tracker.onClick(it)
                // For a bean with id 12 and type 3 the share URL is contentShareUrl +
                // "id=12&type=3", and the first cover URL is resolved through ApiConfig.
                ShareDialogBuilder(4)
                    .setShareUrl(H5Urls.contentShareUrl + "id=" + bean?.id + "&type=" + bean?.type)
                    .setTitle(bean?.title)
                    .setImageUrl(ApiConfig.resolveImageUrl(bean?.coverUrls?.firstOrNull()))
                    .setText("下载闪跑app，参与“跑遍中国”线上马拉松系列赛")
                    .showFixedDialog(this)
            }
        }
        if (intent?.hasExtra("web_share_bean") == true &&
            intent?.getSerializableExtra("web_share_bean") is FindListNewsBean?
        ) {
            val bean = intent?.getSerializableExtra("web_share_bean") as? FindListNewsBean
            binding.ivShare.visibility = View.GONE
            binding.ivShare.setOnClickListener {
                Tracker.onClick(it)
                // The live share URL is shareLiveUrl followed directly by contentId, and the image
                // is the first surface plot URL.
                ShareDialogBuilder(4)
                    .setShareUrl(LiveShareUrls.shareLiveUrl + bean?.contentId)
                    .setTitle(bean?.title)
                    .setImageUrl(bean?.surfacePlotUrl?.get(0))
                    .setText("更多精彩内容尽在闪跑APP>>>")
                    .showFixedDialog(this)
            }
        }
    }

    /**
     * 支付成功页面
     */
    fun openPayPage() {
        // "#/" is removed so that a hash-routed URL such as "base/#/detail?raceId=7" parses as an
        // ordinary query, and getQueryParameter returns "7". The local url shadows the field only
        // inside this block.
        runOnUiThread {
            val url = Uri.parse(url.replace("#/", ""))?.getQueryParameter("raceId")
            loadUrlWithParams(H5Urls.offlinePayResUrl + comprehensiveState + "&outTradeNo=" + outTradeNo + "&raceId=" + url)
        }
    }

    /**
     * The JSON is parsed only to read payType; the same raw string is sent unchanged as the prepay
     * request body. Only "weChat" and "alipay" are handled, and any other value does nothing after
     * currentPayType is set.
     */
    fun handlePay(string: String) {
        currentPayType = racePayType
        val payInfo = JsonUtils.fromJson(string, PayRaceInfo::class.java)
        val rb =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), string)

        val payType = payInfo.payType
        if (payType == "weChat") {
            // WeChat must be installed before any prepay request is made; otherwise a toast is
            // shown and the method stops.
            val wxapi = WXAPIFactory.createWXAPI(this, AppConfig.appId, true)
            if (!wxapi.isWXAppInstalled) {
                ToastUtils.showToast("微信未安装")
                return
            }
            AppModule.instance.service.createWechatPrepay(rb)
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<WxPrePayInfo>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }

                    override fun onSuccess(payInfo: WxPrePayInfo?) {
                        if (payInfo != null) {
                            wxPrePayInfo = payInfo
                            aliPayInfo = null
                            // When payZero is null or false the WeChat SDK is launched and the
                            // result arrives later through the broadcast receiver. When it is true
                            // there is nothing to pay, and the success page opens straight away
                            // with the offline and draw status from the response.
                            if (payInfo.payZero == null || payInfo.payZero == false) {
                                WxPayHelper.pay(payInfo)
                            } else if (payInfo.payZero == true) {
                                //设置线下赛是否抽签
                                openPayResultWithDrawStatus(
                                    isSuccess = true,
                                    isOffline = payInfo.isOffline,
                                    drawStatus = payInfo.drawStatus
                                )
                            }
                        }
                    }
                })
        } else if (payType == "alipay") {
            AppModule.instance.service.createAliPrepay(rb)
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<AliPayInfo>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }

                    override fun onSuccess(payInfo: AliPayInfo?) {
                        if (payInfo != null) {
                            // wxPrePayInfo is not cleared here, but aliPayInfo takes priority when
                            // the result page picks its trade number. The order string handed to
                            // the SDK is the success field.
                            aliPayInfo = payInfo
                            //线下报名对于零元免票的成功显示成功，
                            if (payInfo.payZero == null || payInfo.payZero == false) {
                                runAliPayAsync(payInfo.success)
                            } else if (payInfo.payZero == true) {
                                openPayResultWithDrawStatus(
                                    isSuccess = true,
                                    isOffline = payInfo.isOffline,
                                    drawStatus = payInfo.drawStatus
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * 在子线程调起支付宝支付，结果通过 payHandler 返回
     */
    fun runAliPayAsync(orderInfo: String?) {
        // payV2 blocks until the user finishes in the Alipay UI, so it runs on a new thread. Its
        // result map is posted to payHandler so that the result is handled on the handler's
        // thread.
        Thread {
            val result = PayTask(this).payV2(orderInfo, true)
            val msg = Message.obtain()
            msg.what = alipayResultWhat
            msg.obj = result
            payHandler.sendMessage(msg)
        }.start()
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Alipay
     * and WeChat results both end up here and are dispatched first by what and then by
     * currentPayType.
     */
    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == alipayResultWhat) {
                // The result map is wrapped in PayResult; a resultStatus of "9000" counts as
                // success and any other value as failure.
                val result = msg.obj as Map<String?, String?>
                val payResult = PayResult(result)
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                val resultInfo = payResult.result // 同步返回需要验证的信息
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (currentPayType == racePayType) {
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //设置线下赛是否抽签
                        val isOffline = aliPayInfo?.isOffline
                        openPayResultWithDrawStatus(
                            isSuccess = true,
                            isOffline = isOffline,
                            drawStatus = aliPayInfo?.drawStatus
                        )
                    } else {
                        // 设置线下赛是否抽签
                        val isOffline = aliPayInfo?.isOffline
                        openPayResultWithDrawStatus(
                            isSuccess = false,
                            isOffline = isOffline,
                            drawStatus = aliPayInfo?.drawStatus
                        )
                    }
                } else if (currentPayType == entityCertificatePayType) {
                    if (TextUtils.equals(resultStatus, "9000")) {
                        openPayResultByStatus(true)
                    } else {
                        showPayFailed()
                    }
                } else if (currentPayType == offlineRaceType) {
                    if (TextUtils.equals(resultStatus, "9000")) {
                        openPayPage()
                    } else {
                        openRaceResult()
                    }
                }
            } else if (msg.what == wxPayResultWhat) {
                // arg1 carries the WeChat result code copied from the broadcast. 0 counts as
                // success; any other code, including the -555 default used when the extra is
                // missing, takes the failure branch.
                val resultCode = msg.arg1
                // 判断resultStatus 为0则代表支付成功
                if (currentPayType == racePayType) {
                    if (resultCode == 0) {
                        // 设置线下赛是否抽签
                        val isOffline = wxPrePayInfo?.isOffline
                        openPayResultWithDrawStatus(
                            isSuccess = true,
                            isOffline = isOffline,
                            drawStatus = wxPrePayInfo?.drawStatus
                        )
                    } else {
                        // 设置线下赛是否抽签
                        val isOffline = wxPrePayInfo?.isOffline
                        openPayResultWithDrawStatus(
                            isSuccess = false,
                            isOffline = isOffline,
                            drawStatus = wxPrePayInfo?.drawStatus
                        )
                    }
                } else if (currentPayType == entityCertificatePayType) {
                    if (resultCode == 0) {
                        openPayResultByStatus(true)
                    } else {
                        showPayFailed()
                    }
                } else if (currentPayType == offlineRaceType) {
                    if (resultCode == 0) {
                        openPayPage()
                    } else {
                        openRaceResult()
                    }
                }
            }
        }
    }

    /**
     * 跳转到赛事订单页面并关闭当前页面
     */
    fun openRaceResult() {
        // With url "base/#/x?raceId=7" the order URL becomes eventOrderUrl + outTradeNo +
        // "&comprehensiveState=" + state + "&raceId=7". It is handed to MarathonRouter and then
        // the activity finishes.
        runOnUiThread {
            val raceId =
                Uri.parse(url.replace("#/", ""))?.getQueryParameter("raceId")

            val findDetailUrl = OrderUrls.eventOrderUrl + outTradeNo + "&comprehensiveState=" +
                    comprehensiveState + "&raceId=" + raceId
            MarathonRouter.getInstance().handleUri(Uri.parse("http://"), url = findDetailUrl)
            finish()
        }
    }

    /**
     * 5173 answers the single-Uri callback and 5174 the array callback. The RESULT_CANCELED branch
     * comes before the checks for codes 2 and 1, so a cancelled result for those codes, or for any
     * other code, answers the array callback with null and clears it. Each chooser callback is
     * answered at most once and then set to null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5173) {
            if (webChromeClient?.uploadMessage == null) {
                return
            }
            var result: Uri? = null
            if (data != null && resultCode == RESULT_OK) {
                result = data.data
            }
            webChromeClient?.uploadMessage?.onReceiveValue(result)
            webChromeClient?.uploadMessage = null
        } else if (requestCode == 5174) {
            if (webChromeClient?.uploadMessageArray == null) {
                return
            }
            webChromeClient?.uploadMessageArray?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
            webChromeClient?.uploadMessageArray = null
        } else if (resultCode == RESULT_CANCELED) {
            webChromeClient?.uploadMessageArray?.onReceiveValue(null)
            webChromeClient?.uploadMessageArray = null
        } else if (requestCode == 2 && data != null && resultCode == RESULT_OK) {
            val result: Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.parse("file:///" + UriUtils.getPath(this, data.data))
            } else {
                data.data
            }
            if (webChromeClient?.uploadMessageArray == null) {
                return
            }
            webChromeClient?.uploadMessageArray?.onReceiveValue(arrayOf(result))
            webChromeClient?.uploadMessageArray = null
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            if (webChromeClient?.uploadMessageArray == null) {
                return
            }
            // A capture result comes back without data, so the photo's URI is taken from
            // PhotoPicker.outputUri.
            webChromeClient?.uploadMessageArray?.onReceiveValue(arrayOf(PhotoPicker.outputUri))
            webChromeClient?.uploadMessageArray = null
        }
    }

    /**
     * Back is handled in order: close any full-screen custom view, then step back in WebView
     * history unless blocked, and otherwise fall back to the default behaviour.
     */
    override fun onBackPressed() {
        if (webChromeClient?.isCustomViewShowing == true) {
            webChromeClient?.hideCustomView()
        } else {
            if (binding.webView.canGoBack() && !backBlocked) { //判断是否阻止返回按钮
                // Confirmation is asked only when the toolbar title is one of the four form titles
                // and dialogMessage is set. Confirming clears the message and goes back one page;
                // cancelling stays on the page.
                if (!TextUtils.isEmpty(binding.textviewToolbar.text)) {
                    //有些地方需要弹窗显示,需要记录当前的dial内容
                    if ((binding.textviewToolbar.text == "问卷调查" || binding.textviewToolbar.text == "完善儿童信息" || binding.textviewToolbar.text == "报名信息" || binding.textviewToolbar.text == "赛事订单")
                            && !TextUtils.isEmpty(dialogMessage)
                    ) {
                        ImageHeaderDialogFragment.Builder(supportFragmentManager)
                                .setDesc(dialogMessage)
                                .setConfirmText("退出")
                                .setCancelText("再想想")
                                .setOnConfirmListener {
                                    dialogMessage = ""
                                    binding.webView.goBack()
                                }
                                .show()
                    } else {
                        binding.webView.goBack()
                    }
                } else binding.webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * 分享有图片链接的时候，需要传参数给分享页面
     */
    fun shareWithParams(info: ShareInfo) {
        // For type "1" the URL is raceUrl + "#" + pageUrl + "?" + params. For example raceId 5 and
        // userId 9 with pageUrl "/poster" give "...#/poster?raceId=5&userId=9&", with a trailing
        // "&" and the parameters in HashMap order. Other types only store the info and show the
        // share icon.
        if ("1" == info.shareType) {
            val params = HashMap<String, String?>()
            if (!info.raceId.isNullOrEmpty()) {
                params["raceId"] = info.raceId
            }
            if (!info.itemId.isNullOrEmpty()) {
                params["itemId"] = info.itemId
            }
            if (!info.userId.isNullOrEmpty()) {
                params["userId"] = info.userId
            }
            val sb = StringBuilder()
            for ((t, u) in params) {
                sb.append("$t=$u")
                sb.append("&")
            }
            ShareDialogBuilder(4)
                .setShareUrl(ApiConfig.raceUrl + "#" + info.pageUrl + "?" + sb)
                .setTitle(info.title)
                .setImageUrl(info.img)
                .setText(info.detail)
                .showFixedDialog(this)
        } else {
            // Runs on the UI thread because it touches a view and may be called from the bridge
            // thread.
            runOnUiThread {
                binding.ivShare.visibility = View.VISIBLE
                shareInfo = info
            }
        }
    }

    /**
     * 直接分享
     */
    fun shareDirect(info: ShareInfo) {
        // Uses pageUrl exactly as given, with no parameters added, and falls back to an empty URL
        // when it is null.
        ShareDialogBuilder(4)
            .setShareUrl(info.pageUrl ?: "")
            .setTitle(info.title)
            .setImageUrl(info.img)
            .setText(info.detail)
            .showFixedDialog(this)
    }

    /**
     * The WeChat result receiver is registered as soon as the activity is created, so it is
     * listening before any payment starts; onDestroy removes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerWxPayReceiver()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxPayReceiver)
        }
    }

    /**
     * Turns the WeChat result broadcast into a wxPayResultWhat message, so WeChat results take the
     * same payHandler path as Alipay results.
     */
    private val wxPayReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            /**
             * 接收微信支付返回的支付结果
             * 判断resultStatus 为0则代表支付成功
             */
            val resultCode = intent.getIntExtra("WXPayEntryActivity_ResultCode", -555)
            val msg = Message.obtain()
            msg.what = wxPayResultWhat
            msg.arg1 = resultCode
            payHandler.sendMessage(msg)
        }
    }

    /**
     * The flag is set before registering, so repeated calls register only once.
     */
    fun registerWxPayReceiver() {
        if (!receiverRegistered) {
            receiverRegistered = true
            val intentFilter = IntentFilter("com.lanvonor.szxd.WXPayEntryActivity.wxPayResultAction")
            LocalBroadcastManager.getInstance(this).registerReceiver(wxPayReceiver, intentFilter)
        }
    }

    /**
     * 加载相应的页面
     */
    fun loadUrlWithParams(url: String?) {
        // A null URL loads nothing; any other value is loaded after the user parameters are
        // appended.
        val finalUrl = appendUserParams(url)
        finalUrl?.let { loadUrl(it) }
    }

    /**
     * 链接不为空时追加用户id、凭证和终端类型参数
     */
    fun appendUserParams(url: String?): String? {
        // An empty URL is returned unchanged. "base#/payRes?paySuccess=true" becomes
        // "base#/payRes?paySuccess=true&userId=<id>&evidence=<token>&terminalType=1", while a URL
        // without "?" gets "?userId=" instead. A "?" inside the hash fragment also counts.
        if (TextUtils.isEmpty(url)) {
            return url
        }
        val builder: StringBuilder = StringBuilder()
        builder.append(url)
        if (url?.contains("?") == true) {
            builder.append("&userId=")
                .append(LoginManager.getAccountId())
                .append("&evidence=")
                .append(LoginManager.getToken())
                .append("&terminalType=1")
        } else {
            builder.append("?userId=")
                .append(LoginManager.getAccountId())
                .append("&evidence=")
                .append(LoginManager.getToken())
                .append("&terminalType=1")
        }
        return builder.toString()
    }

    /**
     * An EventBus subscriber with priority 100 that runs on the posting thread; only an event with
     * code 1 reloads the current page.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    @Keep
    fun onEvent(event: EventMessage<*>?) {
        if (event?.code == 1) {
            reloadPage()
        }
    }

    fun reloadPage() {
        binding.webView.reload()
    }

    /**
     * Shows the loading indicator only if it is not already showing, so repeated calls do not
     * stack it.
     */
    override fun showLoading() {
        if (!LoadingUtils.isShowing()) LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    /**
     * Sets the payment kind, requestCode and outTradeNo before checking the amount, so an early
     * return still leaves them changed. payType is matched case-insensitively: "wechat" maps to 3
     * and requires WeChat to be installed, "alipay" keeps 1, and anything else maps to 5. The
     * result comes back through PaymentResultCallback and the PayResultListener methods.
     */
    fun handleEntityCertificatePay(json: String) {
        runOnUiThread {
            currentPayType = entityCertificatePayType
            requestCode = 6
            val payEntityCertificate = Gson().fromJson(json, PayEntityCertificate::class.java)
            outTradeNo = payEntityCertificate.platformOrderNo.toString()
            if (payEntityCertificate.paymentAmount == null) {
                ToastUtils.showToast("请稍后再试")
                return@runOnUiThread
            }
            var payType = 1
            if (payEntityCertificate.payType.equals("wechat", ignoreCase = true)) {
                val wxapi = WXAPIFactory.createWXAPI(this, AppConfig.appId, true)
                if (!wxapi.isWXAppInstalled) {
                    ToastUtils.showToast("微信未安装")
                    return@runOnUiThread
                }
                payType = 3
            } else if (!payEntityCertificate.payType.equals("alipay", ignoreCase = true)) {
                payType = 5
            }
            PayResultHandler.requestOnlinePayment(
                payEntityCertificate.paymentAmount.toString(),
                payType,
                payEntityCertificate.platformOrderNo,
                null,
                requestCode,
                this,
                PaymentResultCallback(this, payType),
                { }
            )
        }
    }

    /**
     * 支付失败时打开订单列表
     */
    fun showPayFailed() {
        runOnUiThread {
            // Loads the order list by appending "0" to spOrderListUrl, with user parameters added.
            loadUrlWithParams(H5Urls.spOrderListUrl + "0")
        }
    }

    fun openPayResultByStatus(isSuccess: Boolean) {
        runOnUiThread {
            // For a successful payment with trade number T this loads raceUrl +
            // "#/payRes?paySuccess=true&type=app&outTradeNo=T&useUri=spDetails" plus the user
            // parameters.
            loadUrlWithParams(ApiConfig.raceUrl + "#/payRes?paySuccess=" +  //支付状态 true:支付成功 false:支付失败
                    isSuccess + "&type=app" +
                    "&outTradeNo=" + outTradeNo + "&useUri=spDetails"
            )
        }
    }

    fun openPayResultWithDrawStatus(isSuccess: Boolean, isOffline: Boolean?, drawStatus: Int?) {
        runOnUiThread {
            // The Alipay trade number wins whenever aliPayInfo is set; otherwise the WeChat one is
            // used.
            val tradeNo = if (aliPayInfo != null) {
                aliPayInfo?.outTradeNo
            } else {
                wxPrePayInfo?.outTradeNo
            }
            // offline=1 only when isOffline is true; null and false both give offline=0.
            // drawStatus is appended as it is.
            loadUrlWithParams(
                if (isOffline == true) {
                    ApiConfig.raceUrl + "#/payRes?paySuccess=" + isSuccess + "&type=app&outTradeNo=" +
                            tradeNo + "&offline=1&drawStatus=" + drawStatus
                } else {
                    ApiConfig.raceUrl + "#/payRes?paySuccess=" + isSuccess + "&type=app&outTradeNo=" +
                            tradeNo + "&offline=0&drawStatus=" + drawStatus
                }
            )
        }
    }

    fun setWebViewVisibility(visibility: Int) {
        binding.webView.visibility = visibility
    }

    /**
     * Opts this activity into EventBus delivery, which onEvent relies on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * entityCertificateShare is read at click time, so it can be filled after the listener is set;
     * a null value shows a retry toast. The dialog offers only the three listed platforms.
     */
    fun setEntityShareVisibility(isVisibility: Int) {
        binding.ivShare.visibility = isVisibility
        binding.ivShare.setOnClickListener {
            Tracker.onClick(it)
            if (entityCertificateShare == null) {
                ToastUtils.showToast("请稍后再试！")
                return@setOnClickListener
            }
            ShareDialogBuilder(4)
                .setShareUrl(entityCertificateShare?.pageUrl.orEmpty())
                .setTitle(entityCertificateShare?.title)
                .setImageUrl(entityCertificateShare?.img)
                .setText(entityCertificateShare?.detail)
                .showDynamicDialog(
                    this,
                    null,
                    null,
                    null,
                    SocialMedia.PLATFORM_WECHAT,
                    SocialMedia.PLATFORM_WECHAT_MOMENT,
                    SocialMedia.PLATFORM_SINA_WEIBO
                )
        }
    }

    /**
     * The argument goes straight into backBlocked, so passing true makes back bypass WebView
     * history.
     */
    fun addBackPress(isCanBack: Boolean) {
        backBlocked = isCanBack
    }

    companion object {
        fun start(
            context: Context?,
            url: String?,//H5跳转链接
            shareApiBean: ContentBean? = null,//新闻分享的接口要接收的bean
            shareFindBean: FindListNewsBean? = null//找新鲜的接口要接收的bean
        ) {
            // Both beans are stored under the same "web_share_bean" key, so when both are given
            // the FindListNewsBean overwrites the ContentBean.
            val bundle = Bundle()
            bundle.putString("web_url", url)
            shareApiBean?.let { bundle.putSerializable("web_share_bean", it) }
            shareFindBean?.let { bundle.putSerializable("web_share_bean", it) }
            ActivityLauncher.launch(bundle, context, WebViewActivity::class.java)
        }
    }
}
