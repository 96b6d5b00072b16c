/*
 * Builds the custom one-tap phone login screen on top of PhoneNumberAuthHelper. configAuthPage
 * clears earlier customizations, registers a layout with its own views and click handlers, sets
 * the styling of the SDK's number, slogan, login button and privacy clause, and installs a UI
 * click listener. The SDK later calls back into onViewCreated and that listener, which reach the
 * SDK-drawn views by walking the top activity's decor view and matching TextViews by their exact
 * text. privacyChecked is the state these callbacks share: the checkbox event writes it and
 * recolors the login button, and the WeChat button reads it.
 */
package com.synonor.account.login.aliyun

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.synonor.account.R
import com.synonor.common.utils.AgreementNavigator
import com.synonor.common.utils.ConstraintSetBuilder

import app.init.AgreementUrls
import app.init.AppConfig

import app.util.ActivityStack
import app.util.ScreenUtils
import util.ToastUtils

import org.json.JSONException
import org.json.JSONObject

internal class AliyunQuickLoginUi(
    activity: Activity?,
    val authHelper: PhoneNumberAuthHelper?
) : AuthPageConfig(activity) {
    /**
     * Kept as a mutable field so the span callbacks can reach it. configAuthPage dereferences it
     * with !!, so it must be non-null whenever the page is configured; the span code only skips
     * coloring or navigation when it is null.
     */
    var hostActivity: Activity? = activity
    /**
     * Starts false to match setPrivacyState(false) below. It changes only when the UI click
     * listener parses an isChecked value.
     */
    private var privacyChecked = false

    override fun configAuthPage(
        initFailCallBack: () -> Unit,
        wechatCallBack: (() -> Unit)?
    ) {
        //清除前一次界面的自定义
        authHelper?.removeAuthRegisterXmlConfig()
        // Both removals run first, so a repeated call does not stack a second layout or view
        // config on the previous one.
        authHelper?.removeAuthRegisterViewConfig()
        var authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Only API level 26 exactly gets SCREEN_ORIENTATION_BEHIND; every other level keeps sensor
        // portrait. The same value is passed to setScreenOrientation further down.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        applyOrientation(authPageOrientation)
        authHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.ali_quick_login, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        ImmersionBar.with(ActivityStack.instance.topActivity).statusBarDarkFont(true)
                            .statusBarColor(R.color.login_transparent).fitsSystemWindows(false).init()
                        // The "1002" branch makes the privacy clause clickable, turns the
                        // other-login text white and shows the login_bg image. Every other id uses
                        // a darker text color and clears the image with resource 0.
                        if (AppConfig.osId == "1002") {
                            // Posted so the SDK's privacy TextView exists in the hierarchy before
                            // linkPrivacyText searches the top activity's content root for it.
                            view.post {
                                val decorView = ActivityStack.instance.topActivity.window.decorView as ViewGroup
                                val decodeRootView = decorView.getChildAt(0) as ViewGroup

                                linkPrivacyText(decodeRootView)
                            }
                            (findViewById(R.id.tvOtherLogin) as? TextView)?.apply {
                                // hostActivity must be non-null here, or the !! throws inside the SDK
                                // callback.
                                setTextColor(ContextCompat.getColor(hostActivity!!, R.color.login_FFFFFF))
                            }
                            //背景图
                            findViewById(R.id.loginRootQuickView)?.apply {
                                (this as? ImageView)?.setImageResource(R.drawable.login_bg)
                            }
                        }else{
                            (findViewById(R.id.tvOtherLogin) as TextView).apply {
                                setTextColor(ContextCompat.getColor(hostActivity!!, R.color.login_text_545759))
                            }
                            //背景图
                            findViewById(R.id.loginRootQuickView)?.apply {
                                (this as? ImageView)?.setImageResource(0)
                            }
                        }

                        // Posted so the login button has been laid out and its window position and
                        // measured height are real before the guideline is moved.
                        view.post {
                            val decorView = ActivityStack.instance.topActivity.window.decorView as ViewGroup
                            val decodeRootView = decorView.getChildAt(0) as ViewGroup
                            val layout = findViewById(R.id.rootConstraintLayout) as ConstraintLayout
                            adjustLoginButtonOffset(decodeRootView, layout, findViewById(R.id.guideline2).id)
                        }
                        //其它登录方式
                        findViewById(R.id.tvOtherLogin).setOnClickListener {
                            // The SDK page is closed before the fallback callback runs, so the
                            // fallback takes over with the page already gone.
                            authHelper?.quitLoginPage()
                            initFailCallBack.invoke()
                        }
                        //微信登录
                        findViewById(R.id.ivWeChatLogin).setOnClickListener {
                            // The WeChat path is blocked until the checkbox event has set
                            // privacyChecked; the one-tap button's own toast is hidden by
                            // setLogBtnToastHidden.
                            if (!privacyChecked) {
                                ToastUtils.showToast("同意服务条款才可以登录")
                                return@setOnClickListener
                            }
                            authHelper?.quitLoginPage()
                            wechatCallBack?.invoke()
                        }

                    }
                }).build()
        )
        // All sizes and offsets below are fixed numbers. adjustLoginButtonOffset reads the button
        // position from these offsets at runtime, so changing setLogBtnOffsetY also moves the
        // custom guideline.
        val authUIConfig: AuthUIConfig.Builder = AuthUIConfig.Builder().setNavHidden(true)
            .setLogoHidden(true).setSwitchAccHidden(true).setNavReturnHidden(true)
            .setPrivacyState(true).setCheckboxHidden(true)
            //设置文字是否使用暗模式(白色文字)
            .setLightColor(true)

            .setNumberSize(25)
            .setNumberColor(ContextCompat.getColor(hostActivity!!, R.color.login_ui_main_color))
            .setNumFieldOffsetY(210)

            .setSloganOffsetY(174).setSloganTextSize(14)
            .setSloganTextColor(ContextCompat.getColor(hostActivity!!, R.color.login_ui_lower_color))

            //一键登录
            .setLogBtnOffsetY(384)
            .setLogBtnTextColor(ContextCompat.getColor(hostActivity!!, R.color.login_FFFFFF))
            .setLogBtnTextSize(15)

            .setLogBtnMarginLeftAndRight(30)
            .setLogBtnHeight(44)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnBackgroundPath("login_ali_btn_bg1")
            .setLogBtnToastHidden(true)
            //协议
            .setWebNavColor(ContextCompat.getColor(hostActivity!!, R.color.login_FFFFFF))
            .setWebNavTextColor(Color.parseColor("#333333")).setWebNavTextSize(20)
            .setAppPrivacyOne("《用户协议》", AgreementUrls.getUserAgreementUrl())
            .setAppPrivacyTwo("《隐私政策》", AgreementUrls.getPrivacyUrl())
            .setAppPrivacyColor(
                if (AppConfig.osId == "1002") {
                    ContextCompat.getColor(hostActivity!!, R.color.login_FFFFFF)
                } else {
                    ContextCompat.getColor(hostActivity!!, R.color.login_text_858789)
                },
                if (AppConfig.osId == "1002") {
                    ContextCompat.getColor(hostActivity!!, R.color.login_FFFFFF)
                } else {
                    ContextCompat.getColor(hostActivity!!, R.color.login_bg_FFBB30)
                }
            )
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPrivacyMargin(44)
            .setPrivacyTextSize(13)
            .setPrivacyOffsetY(317)
            .setPrivacyBefore("新手机号自动注册，已阅读并同意")
            .setPrivacyState(false)// 默认不勾选
            .setCheckboxHidden(false)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setScreenOrientation(authPageOrientation)

        // Any osId other than these three keeps the SDK's default checkbox images.
        when (AppConfig.osId) {
            "1001" -> {
                authUIConfig.setUncheckedImgPath("icon_unselect_tc")
                authUIConfig.setCheckedImgPath("icon_select_tc")
            }
            "1002" -> {
                authUIConfig.setUncheckedImgPath("icon_unselect_szxd")
                authUIConfig.setCheckedImgPath("icon_select_szxd")
            }
            "1003" -> {
                authUIConfig.setUncheckedImgPath("icon_unselect_caa")
                authUIConfig.setCheckedImgPath("icon_select_caa")
            }
        }

        authHelper?.setAuthUIConfig(authUIConfig.create())
        authHelper?.setUIClickListener { code, context, jsonString ->
            try {
                // Any JSONException, including a missing isChecked key, is swallowed by the catch
                // below, which leaves privacyChecked and the button background as they were.
                val jsonObject = JSONObject(jsonString)
                //隐私选中按钮点击
                if (code == "700003") {
                    // For code "700003" the payload's isChecked value becomes the shared flag read
                    // by the WeChat click handler.
                    privacyChecked = jsonObject.getBoolean("isChecked")
                    val decorView = ActivityStack.instance.topActivity.window.decorView as ViewGroup
                    val decodeRootView = decorView.getChildAt(0) as ViewGroup
                    // Checked uses login_ali_btn_bg; unchecked uses login_ali_btn_bg1, the same
                    // drawable name the builder sets as the initial background, so the button
                    // looks disabled until the box is ticked.
                    if(privacyChecked){
                        val themeAwareDrawable = ContextCompat.getDrawable(context, R.drawable.login_ali_btn_bg)!!
                        setLoginButtonBackground(decodeRootView,themeAwareDrawable)
                    }else{
                        val themeAwareDrawable = ContextCompat.getDrawable(context, R.drawable.login_ali_btn_bg1)!!
                        setLoginButtonBackground(decodeRootView,themeAwareDrawable)
                    }

                }
            } catch (e: JSONException) {
                // 解析失败时忽略
            }
        }
    }

    /**
     * 根据ConstraintLayout ID动态调整按钮偏移
     */
    private fun adjustLoginButtonOffset(decorView: ViewGroup, layout: ConstraintLayout, guidelineId: Int) {
        // Searches the tree depth-first. Each TextView whose text equals the button label triggers
        // its own guideline update, so if several match, the last one reached wins.
        for (child in decorView.children) {
            if (child is TextView) {
                if (child.text == "本机号码一键登录") {
                    val location = IntArray(2)
                    child.getLocationInWindow(location)
                    val buttonY = location[1]
                    val buttonHeight = child.measuredHeight
                    val bottomPosition = buttonY + buttonHeight
                    // 按钮底部占屏幕高度的比例，再加上固定偏移
                    val buttonTopOffset = 0.03694581281
                    // Fraction of screen height at the button's bottom plus a fixed offset. For
                    // example, a top of 1000 px, a height of 120 px and a 2400 px screen give 1120
                    // / 2400 ≈ 0.4667, plus 0.0369 ≈ 0.5036.
                    val newTopPosition = bottomPosition.toFloat() / ScreenUtils.screenHeight()+buttonTopOffset
                    ConstraintSetBuilder(layout).getUpdater()
                        .setValue(guidelineId, newTopPosition.toFloat()).apply()
                }
            } else if (child is ViewGroup) {
                adjustLoginButtonOffset(child, layout, guidelineId)
            }
        }
    }


    /**
     * 设置登录按钮背景
     */
    private fun setLoginButtonBackground(decorView: ViewGroup, drawable: Drawable) {
        // Walks the same way as adjustLoginButtonOffset and finds the button by its label text.
        for (child in decorView.children) {
            if (child is TextView) {
                if (child.text == "本机号码一键登录") {
                    // The drawable goes on the parent of the label TextView, not on the TextView
                    // itself.
                    val father = child.parent as ViewGroup
                    father.background = drawable
                }
            } else if (child is ViewGroup) {
                setLoginButtonBackground(child, drawable)
            }
        }
    }
    /**
     * 遍历查找并设置隐私协议链接
     */
    fun linkPrivacyText(decorView: ViewGroup) {
        // Only the first matching TextView on each path gets rewritten, because the new text is
        // assigned in place. The recursion continues into later siblings.
        for (view in decorView.children) {
            if (view is TextView) {
                if(view.text.contains("新手机号自动注册，已阅读并同意")){
                    // Without LinkMovementMethod, the ClickableSpans set by buildPrivacySpan would
                    // draw but would not receive taps.
                    view.movementMethod = android.text.method.LinkMovementMethod.getInstance()
                    view.text = buildPrivacySpan(view.text)
                }
            } else if (view is ViewGroup) {
                linkPrivacyText(view)
            }
        }
    }


    /**
     * 构建隐私协议可点击文字
     */
    fun buildPrivacySpan(text: CharSequence): SpannableString {
        // The indexes below assume the SDK text starts with the 15-character prefix from
        // setPrivacyBefore, so position 15 is the first character after it. 《用户协议》 and 《隐私政策》 are
        // six characters each, which fits the end-exclusive ranges 28–34 and 35–41. If the text is
        // shorter than 41 characters, setSpan throws IndexOutOfBoundsException.
        val spanString = SpannableString(text)

        // 点击范围涵盖“用户协议”和“隐私政策”   这里的文字要和下面的 index范围对应

        val privacyTermsRange = 15 to 27  // 索引范围是固定的
        // Tapping here forwards to the first ClickableSpan already present in the original text
        // over the same range. If the text is not Spanned, or no span is found there, the tap does
        // nothing.
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The carrier's terms: the SDK's own link on this part of its text.
                (text as? Spanned)?.getSpans(privacyTermsRange.first, privacyTermsRange.second, ClickableSpan::class.java)
                    ?.firstOrNull()?.onClick(widget)
            }

            // When hostActivity is null, the color stays whatever super.updateDrawState set from
            // the text's link color. Only the underline is always forced.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                hostActivity?.let {
                    ds.color = ContextCompat.getColor(it, R.color.login_FFFFFF)
                }
                ds.isUnderlineText = true // 添加下划线
            }
        }, privacyTermsRange.first, privacyTermsRange.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //用户协议索引范围
        val servicePolicyRange = 28 to 34 // 数字范围是固定的
        // Covers 《用户协议》 and opens the agreement through AgreementNavigator instead of the URL
        // given to setAppPrivacyOne.
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                hostActivity?.let {
                    AgreementNavigator.openUserAgreement(it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                hostActivity?.let {
                    ds.color = ContextCompat.getColor(it, R.color.login_FFFFFF)
                }
                ds.isUnderlineText = true // 添加下划线
            }
        }, servicePolicyRange.first, servicePolicyRange.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //隐私政策索引范围
        val privacyPolicyRange = 35 to 41 // 数字范围是固定的
        // Covers 《隐私政策》 and, like the previous span, opens the page only when hostActivity is
        // present.
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                hostActivity?.let {
                    AgreementNavigator.openPrivacyPolicy(it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                hostActivity?.let {
                    ds.color = ContextCompat.getColor(it, R.color.login_FFFFFF)
                }
                ds.isUnderlineText = true // 添加下划线
            }
        }, privacyPolicyRange.first, privacyPolicyRange.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }

}
