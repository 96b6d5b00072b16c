/*
 * Runs the app's launch screen: a first-run consent dialog, deep-link parsing, an optional startup
 * advert and the hand-off to the main, login or advert screen. After consent, initAndProceed calls
 * handleDeepLink, which stores link values in fields and schedules checkNetworkAndStart one second
 * later. That method starts a three-second timeout and either requests an advert or goes straight
 * to navigateToMain. Whichever finishes first (the advert result or the timeout) leaves the
 * screen. The finish override then drops the pending timeout, and the finishing checks in the
 * advert callbacks stop a late result from navigating a second time.
 */
package com.lanvonor.szxd.z_new_szxd.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.jpush.android.api.JPushInterface

import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.SApplication
import com.lanvonor.szxd.view.BaseBottomDialog
import com.lanvonor.szxd.z_new_szxd.bean.ConfigureBean
import com.lanvonor.szxd.z_new_szxd.bean.advertising.AdvertisingInfoCommitBean
import com.lanvonor.szxd.z_new_szxd.bean.advertising.OpenAdBean
import com.lanvonor.szxd.z_new_szxd.bean.notice.JMessageExtra
import com.lanvonor.szxd.z_new_szxd.bean.notice.NExtras
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.PublicAchievementActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.ResultInquiryActivity
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.account.activity.LoginActivity
import com.synonor.common.utils.AgreementNavigator
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.match.AdvertisingInfoBean
import com.synonor.router.navigator.Router

import app.util.ActivityLauncher
import app.util.ActivityStack
import app.util.AppContext
import app.util.JsonUtils
import app.util.SharedPrefs
import util.ToastUtils
import app.web.WebLinkHelper
import app.run.NoticeTracker
import startup.StartupReporter
import app.region.RegionLoader
import picker.RegionPicker
import androidx.core.os.bundleOf
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

import java.util.Objects

/**
 * Every exit ends in finish(), so the splash never stays on the back stack under the screen it
 * opens.
 */
class SplashActivity : PermissionBaseActivity() {
    /**
     * The back key is consumed so the user cannot leave during consent or the delays. Every other
     * key keeps its default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pause before the network and advert checks begin. It is added to the three-second timeout,
     * so with no faster result the user reaches the next screen about four seconds after
     * handleDeepLink runs.
     */
    private val SPLASH_DELAY_MILLIS = 1000L
    /**
     * Kept as fields so the click listeners can dismiss the dialog that owns them.
     */
    private var firstAgreementDialog: AlertDialog? = null
    private var secondConfirmDialog: AlertDialog? = null
    /**
     * Set by the grade-certificate deep link. navigateToMain then opens PublicAchievementActivity
     * over the main screen.
     */
    private var showPublicGradeCert = false
    /**
     * Race id read from a browser deep link. It stays null when the link has no raceId parameter,
     * and navigateToMain skips the race jump unless it is non-empty.
     */
    private var raceId: String? = null
    /**
     * 1 sends the race id through the router's match detail route. Any other value, which only the
     * offline link sets (2), opens it through WebLinkHelper.
     */
    private var raceType = 1
    /**
     * Empty unless a deep link supplied them. They are passed to StartupAdActivity as "Action_Id"
     * and "Action_Type" and to NoticeTracker, so an empty pair means there is no pending action.
     */
    private var pendingId = ""
    private var pendingAction = ""

    /**
     * A nested class, not inner, so it holds no reference to the activity. The response is only
     * cached as JSON under "CONFIGURE_INFO" for other screens to read.
     */
    class ConfigureSubscriber : ApiObserver<ConfigureBean>() {
        override fun onSuccess(configureBean: ConfigureBean) {
            SharedPrefs.putString("CONFIGURE_INFO", JsonUtils.toJson(configureBean))
        }

        /**
         * Errors are ignored, so the last cached configuration stays in place.
         */
        override fun onFailure(e: ApiException) {}
    }

    /**
     * 开屏广告倒计时（超时直接进入）
     */
    private val WHAT_AD_SPLASH = 3000
    /**
     * Milliseconds. It is widened to Long where the message is scheduled.
     */
    private val AD_SPLASH_TIME = 3000

    /**
     * Bound to the main looper so navigation runs on the UI thread. handleMessage does not check
     * msg.what; any message navigates, and only WHAT_AD_SPLASH is ever sent.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 跳转
            navigateToMain()
        }
    }

    /**
     * Startup reporting runs right after the consent step is shown or skipped, even while the
     * dialog is still waiting for the user.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the app's task already has activities below this one and a launcher MAIN intent
        // reached it, the splash finishes at once. This returns the user to the running task
        // instead of restarting the flow; no dialog appears and no report is sent.
        if (!isTaskRoot()) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null) {
                if (action == Intent.ACTION_MAIN) {
                    finish()
                    return
                }
            }
        }
        // Either shows the consent dialog or goes straight to initAndProceed. Everything later in
        // the flow waits on that choice.
        showFirstAgreementOrStart()
        StartupReporter.report()
    }

    /**
     * Only request code 123 continues to handleDeepLink. initAndProceed also calls handleDeepLink,
     * and each call schedules its own delayed start.
     */
    override fun onPermissionsResult(requestCode: Int, perms: List<String>) {
        super.onPermissionsResult(requestCode, perms)
        if (requestCode == 123) {
            handleDeepLink()
        }
    }

    /**
     * The timeout is queued before the connectivity check, so navigateToMain is guaranteed within
     * three seconds even if the advert request never returns.
     */
    private fun checkNetworkAndStart() {
        // 3 秒超时后直接进入主页
        handler.sendEmptyMessageDelayed(WHAT_AD_SPLASH, AD_SPLASH_TIME.toLong())

        // A failed cast or a null active network leads to the offline branch.
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetworkInfo = connectivityManager?.getActiveNetworkInfo()

        // The comparison with true treats a null network info as offline. Offline, a toast is
        // shown and navigation happens at once without any advert.
        if (activeNetworkInfo?.isConnected == true) {
            checkLoginAndLoadAd()
        } else {
            ToastUtils.show("当前网络不可用")
            navigateToMain()
        }
    }

    /**
     * Logged-in users with a known "targetClassName" extra go straight to that screen. Everyone
     * else gets the advert request unless the launch was an ACTION_VIEW link. The logged-out
     * branch below repeats the advert request but sends known targets to login first.
     */
    private fun checkLoginAndLoadAd() {
        if (LoginManager.isLoggedIn()) {
            // The extra is read as Any and compared against full class-name strings. A missing
            // extra becomes "", which matches no branch.
            val targetClassName = intent?.getExtras()?.get("targetClassName") ?: ""
            if (targetClassName == "com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity") {
                MainActivity.startActivityAtTab(this, 1)
                finish()
                return
            }
            if (targetClassName == "com.synonor.race.activity.MyMatchListActivity") {
                MainActivity.startActivityAtTab(this)
                Router.startFromContext(this, "/match/myList")
                finish()
                return
            }
            if (targetClassName == "com.lanvonor.szxd.z_new_szxd.ui.home.activity.ResultInquiryActivity") {
                MainActivity.startActivityAtTab(this)
                ResultInquiryActivity.start(this)
                finish()
                return
            }
            // 无 targetClassName 或 未知时：有 ACTION_VIEW 直接进 MainActivity；否则打开开屏广告 Activity
            if (!Objects.equals(Intent.ACTION_VIEW, intent.getAction())) {
                // Requests the open-screen advert. The three-second timeout is still pending, so a
                // slow response can lose the race to navigateToMain.
                AppModule.newService.getOpenAd(
                    AdvertisingInfoCommitBean(1)
                ).compose(RxSchedulers.applySchedulers(this))
                    .subscribe(object : ApiObserver<OpenAdBean?>() {
                        override fun onSuccess(beanArticleListResponse: OpenAdBean?) {
                            // The refreshed token is saved before the finishing check, so it is
                            // stored even when the timeout has already left this screen.
                            if (beanArticleListResponse?.rebuildTokenFlag == true && !TextUtils.isEmpty(beanArticleListResponse.newToken)) {
                                LoginManager.saveToken(beanArticleListResponse.newToken!!)
                            }
                            // Stops a late response from starting a second screen after the
                            // timeout or another path has already finished this activity.
                            if (isDestroyed() || isFinishing) return
                            // Only the first advert's image URL is checked. If that one is empty,
                            // the whole list is skipped.
                            if (beanArticleListResponse == null || beanArticleListResponse.advertisingList == null || beanArticleListResponse.advertisingList!!.isEmpty()
                                || TextUtils.isEmpty(beanArticleListResponse.advertisingList!!.get(0).surfacePlotUrl)
                            ) {
                                navigateToMain()
                                return
                            }
                            // The advert screen receives the deep-link action and id, plus the
                            // notice extras, so it can continue the same routing after the advert.
                            val intent = Intent(this@SplashActivity, StartupAdActivity::class.java)
                            intent.putExtra("Action_Id", pendingId)
                            intent.putExtra("Action_Type", pendingAction)
                            val bundle = Bundle()
                            // Rotates through the list across launches rather than always showing
                            // the first advert.
                            val nextAd = nextAdvertisement(beanArticleListResponse.advertisingList!!)
                            bundle.putSerializable("splashAd", nextAd)
                            intent.putExtras(bundle)
                            attachNoticeExtras(intent)
                            startActivity(intent)
                            // No transition animation, so the advert appears to replace the splash
                            // directly.
                            overridePendingTransition(0, 0)
                            finish()
                        }

                        // Request errors fall back to the main screen unless this screen is
                        // already finishing.
                        override fun onFailure(e: ApiException) {
                            if (isDestroyed() || isFinishing) return
                            navigateToMain()
                        }
                    })
            } else {
                navigateToMain()
            }
        } else {
            // Logged-out path. Known targets need an account, so they open login and finish
            // without any advert.
            val targetClassName = intent?.getExtras()?.get("targetClassName") ?: ""
            // 未登录且目标为指定页面时先进入登录页
            if (targetClassName == "com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity"
                || targetClassName == "com.synonor.race.activity.MyMatchListActivity"
                || targetClassName == "com.lanvonor.szxd.z_new_szxd.ui.home.activity.ResultInquiryActivity"
            ) {
                LoginActivity.launch(this)
                finish()
            } else {
                val action = intent.action
                // Browser and deep-link launches skip the advert and go directly to
                // navigateToMain, which sends logged-out users to login.
                if (Objects.equals(Intent.ACTION_VIEW, action)) {
                    navigateToMain()
                } else {
                    // Same advert request and handling as in the logged-in branch.
                    AppModule.newService.getOpenAd(
                        AdvertisingInfoCommitBean(1)
                    ).compose(RxSchedulers.applySchedulers(this))
                        .subscribe(object : ApiObserver<OpenAdBean?>() {
                            override fun onSuccess(beanArticleListResponse: OpenAdBean?) {
                                if (beanArticleListResponse?.rebuildTokenFlag == true && !TextUtils.isEmpty(beanArticleListResponse.newToken)) {
                                    LoginManager.saveToken(beanArticleListResponse.newToken!!)
                                }
                                if (isDestroyed() || isFinishing) return
                                if (beanArticleListResponse == null || beanArticleListResponse.advertisingList == null || beanArticleListResponse.advertisingList!!.isEmpty()
                                    || TextUtils.isEmpty(beanArticleListResponse.advertisingList!!.get(0).surfacePlotUrl)
                                ) {
                                    navigateToMain()
                                    return
                                }
                                val intent = Intent(this@SplashActivity, StartupAdActivity::class.java)
                                intent.putExtra("Action_Id", pendingId)
                                intent.putExtra("Action_Type", pendingAction)
                                val bundle = Bundle()
                                val nextAd = nextAdvertisement(beanArticleListResponse.advertisingList!!)
                                bundle.putSerializable("splashAd", nextAd)
                                intent.putExtras(bundle)
                                attachNoticeExtras(intent)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                                finish()
                            }

                            override fun onFailure(e: ApiException) {
                                if (isDestroyed() || isFinishing) return
                                navigateToMain()
                            }
                        })
                }
            }
        }
    }

    /**
     * Callers pass a non-empty list. The last shown index is kept in SharedPrefs under
     * "splash_ad_index" and starts at -1, so the first launch shows index 0.
     */
    private fun nextAdvertisement(ads: List<AdvertisingInfoBean>): AdvertisingInfoBean {
        val key = "splash_ad_index"
        var idx = SharedPrefs.getInt(key, -1)
        // Example with three adverts: a stored 2 becomes 3, which is not below the size 3, so it
        // wraps to 0 and 0 is stored. If the list shrank to two and 5 was stored, 6 also wraps to
        // 0.
        idx++
        if (idx >= ads.size) {
            idx = 0
        }
        SharedPrefs.putInt(key, idx)
        return ads[idx]
    }

    /**
     * Parses an ACTION_VIEW link into fields for navigateToMain or StartupAdActivity. Every
     * branch, matched or not, ends by scheduling the delayed start, so a bad link never blocks
     * startup.
     */
    private fun handleDeepLink() {
        if ("android.intent.action.VIEW" == getIntent().getAction()) {
            val uri = getIntent().getData()
            val url = getIntent().getDataString()
            // A VIEW intent without data continues as a plain launch.
            if (uri == null || url == null) {
                scheduleSplashDelay()
                return
            }

            // For this host the pending action is stored only when both "action" and "k" are
            // present. The id is optional and defaults to "".
            if (url.contains("api.sportapp.example")) {
                val action = uri.getQueryParameter("action")
                val id = uri.getQueryParameter("id")
                val k = uri.getQueryParameter("k")
                if (action != null && k != null) {
                    pendingAction = action
                    pendingId = id ?: ""
                    scheduleSplashDelay()
                } else {
                    scheduleSplashDelay()
                }
            } else if (url.contains("szxdshare://share")) {
                val action = uri.getQueryParameter("action")
                val id = uri.getQueryParameter("id")
                val lastPathSegment = uri.getLastPathSegment()
                if (action != null && lastPathSegment != null) {
                    pendingAction = action
                    pendingId = id ?: ""
                    scheduleSplashDelay()
                } else {
                    scheduleSplashDelay()
                }
            } else if (url.contains("szxdapp://public_grade_cer")) {
                // Only sets the flag. The page opens after the main screen in navigateToMain, and
                // only for logged-in users.
                showPublicGradeCert = true
                scheduleSplashDelay()
            } else if (url.contains("szxdapp://browser_open_online_race_detail")) {
                // raceType is set even when raceId is null. navigateToMain then skips the race
                // jump because raceId is empty.
                raceId = uri.getQueryParameter("raceId")
                raceType = 1
                scheduleSplashDelay()
            } else if (url.contains("szxdapp://browser_open_offline_race_detail")) {
                raceId = uri.getQueryParameter("raceId")
                raceType = 2
                scheduleSplashDelay()
            } else {
                scheduleSplashDelay()
            }
        } else {
            // Non-VIEW launches keep the default field values.
            scheduleSplashDelay()
        }
    }

    private fun scheduleSplashDelay() {
        // The no-argument Handler uses the calling thread's looper. Callers here run on the main
        // thread.
        Handler().postDelayed({
            checkNetworkAndStart()
        }, SPLASH_DELAY_MILLIS)
    }

    /**
     * Called by the timeout, by the offline path and by advert failures, so it may run after
     * another path has already started finishing. Logged-in users get their target screen, or the
     * main screen with deep-link follow-ups. Everyone else gets login.
     */
    private fun navigateToMain() {
        if (LoginManager.isLoggedIn()) {
            // Same target routing as checkLoginAndLoadAd, so a timeout still honours the requested
            // screen.
            val targetClassName = intent?.getExtras()?.get("targetClassName") ?: ""
            if (targetClassName == "com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity") {
                MainActivity.startActivityAtTab(this, 1)
                finish()
            } else if (targetClassName == "com.synonor.race.activity.MyMatchListActivity") {
                MainActivity.startActivityAtTab(this)
                Router.startFromContext(this, "/match/myList")
                finish()
            } else if (targetClassName == "com.lanvonor.szxd.z_new_szxd.ui.home.activity.ResultInquiryActivity") {
                MainActivity.startActivityAtTab(this)
                ResultInquiryActivity.start(this)
                finish()
            } else {
                // The main screen gets the notice extras, and the follow-up screens below are
                // started on top of it.
                val mainIntent = Intent(this, MainActivity::class.java)
                attachNoticeExtras(mainIntent)
                startActivity(mainIntent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

                // Runs on every default launch. With no deep link it receives two empty strings.
                NoticeTracker(this).launch(pendingAction, pendingId)
                if (showPublicGradeCert) {
                    ActivityLauncher.start(this, PublicAchievementActivity::class.java)
                }
                // 浏览器中点击 scheme 链接后跳转到具体赛事详情页
                if (!raceId.isNullOrEmpty()) {
                    // 1 is the online race detail route. Any other type opens the race through
                    // WebLinkHelper.
                    if (raceType == 1) {
                        Router.navigateWithBundle(
                            "/match/matchDetail",
                            bundleOf("raceId" to raceId)
                        )
                    } else {
                        WebLinkHelper.openRaceDetail(raceId ?: "")
                    }
                }
            }
        } else {
            // Logged-out users go to login, whatever deep link or target was parsed.
            LoginActivity.launch(this)
        }
        // Reached on every path, including branches that already called finish().
        finish()
    }

    /**
     * Every exit path goes through finish(), so clearing the timeout here stops a second
     * navigation after the activity has already left.
     */
    override fun finish() {
        super.finish()
        handler.removeMessages(WHAT_AD_SPLASH)
    }

    private fun showFirstAgreementOrStart() {
        // The flag defaults to true, so a fresh install shows the dialog. It turns false only when
        // the user agrees in either dialog.
        if (SharedPrefs.getBoolean("key_isfirst_show_mention", true)) {
            val firstAgreementBuilder: AlertDialog.Builder =
                AlertDialog.Builder(this, R.style.MyDialog)
            val firstAgreementView =
                View.inflate(this, R.layout.layout_dialog_first_agreement, null)
            val contentSecurityTextView =
                firstAgreementView.findViewById<TextView>(R.id.tv_first_agreement_security_content)
            val agreeTextView = firstAgreementView.findViewById<TextView>(R.id.tv_first_agreement_agree)
            val disagreeTextView =
                firstAgreementView.findViewById<TextView>(R.id.tv_first_agreement_disagree)
            // HTML is used only to colour the two agreement titles. The whole text view is one
            // click target.
            contentSecurityTextView!!.setText(
              Html.fromHtml(
                  "请阅读并确认<font color='#00C8C3'>《示例运动隐私政策》</font>和<font color='#00C8C3'>《用户协议》</font>我们将按照政策内容使用和保护您的信息。"
              )
            )
            // Any tap on the text opens a bottom sheet with separate links to the user agreement
            // and the privacy policy.
            contentSecurityTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    val privacyAgreementBuilder: BaseBottomDialog.Builder =
                        BaseBottomDialog.Builder(this@SplashActivity)
                    privacyAgreementBuilder
                    .setTitle("", -0x99999a)
                    .addOption(
                        "用户协议",
                        -0xcccccd
                    ) { AgreementNavigator.openUserAgreement(this@SplashActivity) }
                    .addOption(
                        "隐私政策",
                        -0xcccccd
                    ) { AgreementNavigator.openPrivacyPolicy(this@SplashActivity) }
                        .setCancelable(true)
                    val privacyAgreementDialog = privacyAgreementBuilder.create()
                    privacyAgreementDialog.show()
                }
            })

            // Accepting from the first dialog.
            agreeTextView!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    // The flag is saved before the SDKs start, so consent is recorded even if a
                    // later step throws.
                    SharedPrefs.putBoolean("key_isfirst_show_mention", false)
                    firstAgreementDialog?.dismiss()

                    // SDK setup runs only after explicit consent on this path. Launches with the
                    // flag already false go straight to initAndProceed.
                    SApplication.initSdks()

                    initAndProceed()
                }
            })

            // Declining does not exit yet. It replaces the first dialog with a second confirmation
            // that has the same agreement links.
            disagreeTextView!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    firstAgreementDialog?.dismiss()
                    val secondConfirmView = View.inflate(
                        this@SplashActivity,
                        R.layout.layout_dialog_first_agreement_second_confirm,
                        null
                    )
                    val secondConfirmBuilder: AlertDialog.Builder =
                        AlertDialog.Builder(this@SplashActivity, R.style.MyDialog)
                    val contentTV =
                        secondConfirmView.findViewById<TextView>(R.id.tv_first_agreement_second_content)
                    val agreeTV =
                        secondConfirmView.findViewById<TextView>(R.id.tv_first_agreement_second_agree)
                    val disagreeTV =
                        secondConfirmView.findViewById<TextView>(R.id.tv_first_agreement_second_disagree)
                    contentTV!!.setText(
                      Html.fromHtml(
                          "建议同意<font color='#00C8C3'>《示例运动隐私政策》</font>和<font color='#00C8C3'>《用户协议》</font>继续使用示例运动。"
                      )
                    )
                    contentTV.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            Tracker.onClick(v)
                            val privacyAgreementBuilder: BaseBottomDialog.Builder =
                                BaseBottomDialog.Builder(this@SplashActivity)
                            privacyAgreementBuilder
                            .setTitle("", -0x99999a)
                            .addOption(
                                "用户协议",
                                -0xcccccd
                            ) { AgreementNavigator.openUserAgreement(this@SplashActivity) }
                            .addOption(
                                "隐私政策",
                                -0xcccccd
                            ) { AgreementNavigator.openPrivacyPolicy(this@SplashActivity) }
                                .setCancelable(true)
                            val privacyAgreementDialog = privacyAgreementBuilder.create()
                            privacyAgreementDialog.show()
                        }
                    })

                    agreeTV!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            Tracker.onClick(v)
                            // Agreeing here does the same as agreeing in the first dialog.
                            SharedPrefs.putBoolean("key_isfirst_show_mention", false)
                            secondConfirmDialog?.dismiss()

                            SApplication.initSdks()

                            initAndProceed()
                        }
                    })

                    disagreeTV!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            Tracker.onClick(v)
                            // Declining twice closes every tracked activity, ending the app's
                            // visible UI without recording consent.
                            ActivityStack.getInstance().finishAll()
                        }
                    })
                    // Neither dialog can be cancelled by a back press or an outside touch, so the
                    // user must pick one of the buttons.
                    secondConfirmBuilder.setCancelable(false)
                    secondConfirmBuilder.setView(secondConfirmView)
                    secondConfirmDialog = secondConfirmBuilder.create()
                    secondConfirmDialog?.show()
                }
            })
            firstAgreementBuilder.setCancelable(false)
            firstAgreementBuilder.setView(firstAgreementView)
            firstAgreementDialog = firstAgreementBuilder.create()
            firstAgreementDialog?.show()
        } else {
            // Consent was already recorded, so startup continues without a dialog.
            initAndProceed()
        }
    }

    /**
     * 用户同意协议（或此前已同意）后：处理深链、初始化地区数据并拉取 Configure。
     */
    private fun initAndProceed() {
        // handleDeepLink only schedules work for one second later. The push ID, region picker and
        // configuration steps below therefore run before any network check or navigation.
        checkPermissions(false)
        // 继续处理深链 / 跳转主页
        handleDeepLink()

        // 存储 JPush 注册 ID
        SharedPrefs.putString("jPushRegistrationId", JPushInterface.getRegistrationID(this))

        // 初始化地区数据（省市区选择器）
        RegionPicker.init(RegionLoader(), AppContext.getContext())

        // 再拉取 Configure（仅做缓存）
        loadConfigure()
    }

    /**
     * The configuration is fetched in the background with no effect on navigation. Its result is
     * written only by ConfigureSubscriber.
     */
    private fun loadConfigure() {
        AppModule
            .newService
            .getConfigure()
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(ConfigureSubscriber())
    }

    /**
     * Copies push-notification data from the launch intent onto the next screen's intent under
     * "notice_bean_key". An existing parcelable is preferred. Otherwise only the path is rebuilt
     * from the JPush JSON extra or from the intent's data string.
     */
    fun attachNoticeExtras(targetIntent: Intent) {
        val currentIntent = getIntent()
        // Intents with extras use the Bundle path. The data URI is read only when there are no
        // extras at all.
        if (currentIntent != null && currentIntent.getExtras() != null) {
            val extras = getIntent()?.getExtras()
            if (extras != null) {
                val existing = extras.getParcelable<NExtras>("notice_bean_key")
                // If no ready-made NExtras is present, a new one is built whose path may be null
                // when the JSON or its n_extras is missing.
                val bean = existing ?: run {
                    val extra = JsonUtils.fromJson(extras.getString("JMessageExtra"), JMessageExtra::class.java)
                    NExtras().apply {
                        path = extra?.n_extras?.path
                    }
                }
                targetIntent.putExtra("notice_bean_key", bean)
            }
        } else {
            // The whole data URI string is parsed as a JMessageExtra JSON document.
            val data = getIntent()?.getData()
            if (data != null) {
                // A parse failure is caught, and the target intent is then left without a notice
                // extra.
                try {
                    val extra = JsonUtils.fromJson(data.toString(), JMessageExtra::class.java)
                    val bundle = NExtras().apply {
                        path = extra.n_extras?.path
                    }
                    targetIntent.putExtra("notice_bean_key", bundle)
                } catch (e: Exception) {
                    NExtras().apply {
                        path = data.toString()
                    }
                }
            }
        }
    }
}
