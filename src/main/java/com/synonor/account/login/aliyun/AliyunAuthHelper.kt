/*
 * Wraps one shared PhoneNumberAuthHelper for one-tap phone login. initSdk creates it, registers
 * the app secret and starts an environment check, and the check's listener turns enabled off on
 * failure. getLoginToken then applies pageConfig's page setup, swaps in a listener that hands the
 * token to the caller, and opens the auth page. configureAuthUi and accelerateLogin tune the same
 * helper. Every SDK call goes through authHelper?., so until initSdk has run they all do nothing.
 */
package com.synonor.account.login.aliyun

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import app.util.DensityUtils

object AliyunAuthHelper {

    /**
     * Cleared only by a failed environment check in initSdk, and nothing here sets it back to
     * true; AliyunLoginManager.requestLoginToken reads it to go straight to its failure callback.
     */
    var enabled: Boolean = true
    var authHelper: PhoneNumberAuthHelper? = null
    var token: String? = null
    /**
     * Holds the listener set last: first the environment-check one from initSdk, then the token
     * one from each getLoginToken call.
     */
    var tokenListener: TokenResultListener? = null
    /**
     * Set by AliyunLoginManager.setupPhoneBindPage; while null, getLoginToken opens the page with
     * no page-specific setup.
     */
    var pageConfig: AuthPageConfig? = null

    /**
     * 一键登录获取token
     */
    fun getLoginToken(
        timeOut: Int,
        context: Context?,
        callBack: (String?) -> Unit,
        initFailCallBack: () -> Unit
    ) {
        // Runs before the listener swap and the launch, so the layout is in place when the page
        // opens; a PortraitAuthPage here replaces the view and UI config that configureAuthUi set
        // just before.
        pageConfig?.configAuthPage(initFailCallBack)
        //设置授权结果监听回调
        tokenListener = object : TokenResultListener {
            override fun onTokenSuccess(jsonString: String) {
                try {
                    val tokenRet = TokenRet.fromJson(jsonString)
                    if ("600001" == tokenRet.code) {
                    }
                    // Only this code stores the token and passes it on; the page is then closed
                    // and the listener detached, so later SDK events no longer reach this caller's
                    // callbacks.
                    if ("600000" == tokenRet.code) {
                        token = tokenRet.token
                        //获得登录Token
                        callBack.invoke(token)
                        authHelper?.quitLoginPage()
                        authHelper?.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    // A parse error, or an exception thrown by callBack, is only printed, and in
                    // that case the page stays open.
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(jsonString: String) {
                try {
                    val tokenRet = TokenRet.fromJson(jsonString)
                    //用户主动返回(700000)时不回调失败
                    if ("700000" != tokenRet?.code) {
                        initFailCallBack.invoke()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // These run outside the try, so every failure closes the page and detaches the
                // listener, including the 700000 back case and unparsable JSON.
                authHelper?.quitLoginPage()
                authHelper?.setAuthListener(null)
            }
        }
        authHelper?.setAuthListener(tokenListener)
        //开始授权页拉起
        authHelper?.getLoginToken(context, timeOut)
    }

    /**
     * Builds the text added to the page body: wrap-content width, 50 dp high, centred horizontally
     * (-1 is RelativeLayout.TRUE) and placed 450 dp from the top.
     */
    fun createCustomView(context: Context?): View? {
        //自定义的文本控件
        val mTextView = TextView(context)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(50f)
        )
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
        layoutParams.setMargins(0, DensityUtils.dp2px(450f), 0, 0)
        mTextView.text = "-----  自定义view  -----"
        mTextView.setTextColor(-0x666667)
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        mTextView.layoutParams = layoutParams
        return mTextView
    }

    /**
     * Clears XML and view configs left on the shared helper, adds the custom text view, whose
     * click only closes the page, and applies the style: hidden status and nav bars, hidden
     * checkbox with privacy unticked.
     */
    fun configureAuthUi(context: Context?) {
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.removeAuthRegisterViewConfig()
        authHelper?.addAuthRegistViewConfig(
            "switch_acc_tv",
            AuthRegisterViewConfig.Builder()
                .setView(createCustomView(context))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface {
                    authHelper?.quitLoginPage()
                }
                .build()
        )
        val screenDirection: Int = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND //安卓8.0上跟随下层页面的方向
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        authHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne(
                    "《自定义隐私协议》",
                    "https://www.baidu.com"
                )
                .setAppPrivacyColor(
                    Color.GRAY,
                    Color.parseColor("#002E00")
                )
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                .setStatusBarHidden(true)
                .setNavHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("mytel_app_launcher")
                .setScreenOrientation(screenDirection)
                .create()
        )
    }

    /**
     * 本机取号之前加速拉起授权页
     */
    fun accelerateLogin(timeOut: Int) {
        //调用本机认证一键登录之前执行加速
        authHelper?.accelerateLoginPage(timeOut, object : PreLoginResultListener {
            // Both results are ignored; getLoginToken goes ahead whether or not the warm-up
            // worked.
            override fun onTokenSuccess(vendor: String) {}
            override fun onTokenFailed(vendor: String, ret: String) {}
        })
    }

    /**
     * Must run before every other method here. This listener serves the environment check: success
     * code 600024 starts a 5000 ms page warm-up, and any failure turns enabled off.
     */
    fun initSdk(secret: String?, context: Context?) {
        tokenListener = object : TokenResultListener {
            override fun onTokenSuccess(paramString1: String) {
                try {
                    val tokenRet = TokenRet.fromJson(paramString1)
                    if ("600024" == tokenRet.code) {
                        accelerateLogin(5000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(paramString1: String) {
                // 环境不支持时关闭一键登录
                enabled = false
            }
        }
        val phoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(context, tokenListener)
        authHelper = phoneNumberAuthHelper
        //日志
        phoneNumberAuthHelper?.reporter?.setLoggerEnable(false)

        //设置控制台中的app信息
        authHelper?.setAuthSDKInfo(secret)

        //检查当前的网络环境是否支持号码认证
        authHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }

}
