/*
 * Shows a full-screen startup ad passed in the launching intent, then leaves for the main screen
 * or login. initView picks one of two layouts from the ad's logo flag and wires that layout's skip
 * and action buttons. loadData loads the ad image into the same layout and starts a countdown;
 * each tick relabels the skip button and the countdown's end calls enterMain. Skipping, tapping
 * the action button and the countdown's end each cancel the timer before leaving, and the back key
 * is swallowed, so these are the only ways out.
 */
package com.lanvonor.szxd.z_new_szxd.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.text.HtmlCompat
import base.BaseActivity
import tracker.AdTrackerHelper
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityStartupAdBinding
import com.lanvonor.szxd.z_new_szxd.bean.notice.NExtras
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.race.utils.StatusBarPadding
import com.lanvonor.szxd.z_new_szxd.widget.CountdownTimer
import com.gyf.immersionbar.ImmersionBar
import com.synonor.account.activity.LoginActivity
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadImage
import com.synonor.router.model.match.AdvertisingInfoBean
import app.network.ApiConfig
import app.run.NoticeTracker

class StartupAdActivity : BaseActivity() {

    /**
     * Inflating on first access also calls setContentView, so the first code that touches binding
     * sets the screen's content.
     */
    private val binding: ActivityStartupAdBinding by lazy {
        ActivityStartupAdBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    // 总共4秒倒数
    private var remainingSeconds = 4
    /**
     * Held so every exit path and onDestroy can cancel it; it is null before loadData and after
     * onDestroy.
     */
    private var countDownTimer: CountdownTimer? = null

    //获取透传参数
    private val adInfo: AdvertisingInfoBean? by lazy {
        // The ad arrives as a Serializable under "splashAd"; a missing or other-typed extra gives
        // null, and every field read from it below then acts as empty.
        intent.extras?.getSerializable("splashAd") as? AdvertisingInfoBean
    }

    /**
     * Only showLogoFlag 1 selects the layout built on containerGeneralLayout; 0, any other value
     * or a null ad selects the one built on containerBangsLayout.
     */
    private val bangsLayout: Boolean by lazy {
        when(adInfo?.showLogoFlag){
            0 -> false
            1 -> true
            else -> false
        }
    }

    /**
     * Each tick subtracts one from remainingSeconds, which starts at 4: the first tick shows 3,
     * the second 2, the third 1, and a tick that brings it to 0 leaves the label as it was. The
     * label goes to adBangsTimer or adTimer, matching the skip button initView wires for the
     * chosen layout.
     */
    private fun startCountdown() {
        countDownTimer = object : CountdownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 每秒更新倒计时
                remainingSeconds--
                if (remainingSeconds != 0) {
                    if (!isBangsLayout()){
                        binding.adBangsTimer.text = HtmlCompat.fromHtml("<font color='#FF514E'>${remainingSeconds}</font> 跳过", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }else{
                        binding.adTimer.text = HtmlCompat.fromHtml("<font color='#FF514E'>${remainingSeconds}</font> 跳过", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                }
            }

            override fun onFinish() {
                // 倒计时结束，进入主页面
                enterMain()
            }
        }
        countDownTimer?.start()
    }

    /**
     * A logged-in user with a non-empty image URL leaves for the main screen, logs an ad-open
     * event and then opens the ad's target. A logged-in user with no image URL stays on the ad. A
     * logged-out user goes to login and this activity closes.
     */
    fun openAdTarget() {
        if (LoginManager.isLoggedIn()) {
            //广告跳转
            if (!TextUtils.isEmpty(adInfo?.surfacePlotUrl)) {
                countDownTimer?.cancel()
                enterMain()
                // Runs after enterMain, so the event is logged and the target opened while this
                // screen is already finishing; a missing ad id or account id is sent as an empty
                // string.
                AdTrackerHelper.track(adInfo?.id ?: "",LoginManager.getAccountId() ?: "",eventName = "开屏广告")
                JumpServiceImpl().jumpToAdvertising(this, adInfo)
            }
        } else {
            LoginActivity.launch(this)
            finish()
        }
    }

    private fun enterMain() {
        // Both values default to empty strings and reach NoticeTracker only after MainActivity is
        // started.
        val actionId = intent?.getStringExtra("Action_Id") ?: ""
        val actionType = intent?.getStringExtra("Action_Type") ?: ""
        if (LoginManager.isLoggedIn()) {
            val intent = Intent(this, MainActivity::class.java)
            // A notice passed to this screen under this key is forwarded to MainActivity; with
            // none, MainActivity starts without it.
            val noticeBean = getIntent().getParcelableExtra<NExtras>("notice_bean_key")
            noticeBean?.let {
                intent.putExtra("notice_bean_key", noticeBean)
            }
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            NoticeTracker(this).launch(actionType, actionId)
        } else {
            LoginActivity.launch(this)
        }
        // Finishes on both branches, so the ad screen does not stay beneath the next one.
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the transparent, non-fitting status bar is set before the
        // base class's own setup.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent).fitsSystemWindows(false).init()
        super.onCreate(savedInstanceState)
    }

    private fun isBangsLayout() = bangsLayout


    override fun initView() {
        // True shows containerGeneralLayout with adTimer as the skip button; false shows
        // containerBangsLayout with adBangsTimer and pads the statusBar view through
        // StatusBarPadding.
        if (isBangsLayout()) {
            binding.containerBangsLayout.visibility = View.GONE
            binding.containerGeneralLayout.visibility = View.VISIBLE
            if (adInfo?.adLabelTypeName.isNullOrEmpty()) {
                binding.adView.visibility = View.GONE
            } else {
                binding.adView.text = adInfo?.adLabelTypeName
                binding.adView.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(adInfo?.buttonName)) {
                binding.tvTarget.visibility = View.GONE
            } else {
                binding.tvTarget.visibility = View.VISIBLE
                binding.tvTarget.text = adInfo?.buttonName
                binding.tvTarget.setOnClickListener {
                    Tracker.onClick(it)
                    openAdTarget()
                }
            }
            //关闭广告
            binding.adTimer.setOnClickListener {
                Tracker.onClick(it)
                countDownTimer?.cancel()
                enterMain()
            }
        } else {
            binding.containerBangsLayout.visibility = View.VISIBLE
            binding.containerGeneralLayout.visibility = View.GONE
            //广告按钮
            if (TextUtils.isEmpty(adInfo?.buttonName)){
                binding.tvBangsTarget.visibility = View.GONE
            }else{
                binding.tvBangsTarget.visibility = View.VISIBLE
                binding.tvBangsTarget.text = adInfo?.buttonName
                binding.tvBangsTarget.setOnClickListener {
                    Tracker.onClick(it)
                    openAdTarget()
                }
            }
            //广告标签
            if(adInfo?.adLabelTypeName.isNullOrEmpty()){
                binding.adBangsView.visibility = View.GONE
            }else{
                binding.adBangsView.text = adInfo?.adLabelTypeName
                binding.adBangsView.visibility = View.VISIBLE
            }

            StatusBarPadding.addStatusBarPadding(this, binding.statusBar)
            //关闭广告
            binding.adBangsTimer.setOnClickListener {
                Tracker.onClick(it)
                // 跳过广告打点
             if (LoginManager.isLoggedIn()) {
                 AdTrackerHelper.track(adInfo?.id ?: "",LoginManager.getAccountId() ?: "",eventName = "开屏广告关闭")
             }
            countDownTimer?.cancel()
            enterMain()
            }
        }

    }

    override fun loadData() {
        if (!isBangsLayout()){
            // adImageBangs belongs to the layout shown when the flag is not 1, and adImage to the
            // other.
            binding.adImageBangs.loadImage(ApiConfig.resolveImageUrl(adInfo?.surfacePlotUrl))
        }else{
            binding.adImage.loadImage(ApiConfig.resolveImageUrl(adInfo?.surfacePlotUrl))
        }
        startCountdown()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 拦截返回键，禁止退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the press, so back neither closes the ad nor skips the
            // countdown.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps a pending finish from calling enterMain and opening another screen
        // after this one is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
