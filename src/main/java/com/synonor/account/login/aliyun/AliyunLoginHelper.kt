/*
 * Wraps the phone-number auth SDK as a single shared object for one-tap login. initAuthHelper must
 * run first: it creates the SDK instance with an InitTokenListener, then runs an environment check
 * whose failure clears available and whose code "600024" starts accelerateLogin. configureUi
 * registers the custom view and page style. requestLoginToken then installs a LoginTokenListener
 * that hands the token to the caller, closes the page and detaches itself. authHelper,
 * authListener, token and available live in the object and are shared by all callers.
 */
package com.synonor.account.login.aliyun

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.DensityUtils
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

// 阿里云一键登录
@SuppressLint("StaticFieldLeak")
object AliyunLoginHelper {

    /**
     * Stays null until initAuthHelper runs, and every use goes through ?., so calls made before
     * then do nothing.
     */
    var authHelper: PhoneNumberAuthHelper? = null
        private set
    /**
     * If this is null, requestLoginToken still asks for a token but skips configAuthPage.
     */
    var callback: AuthPageConfig? = null
    /**
     * Written only by LoginTokenListener, when the result code is "600000".
     */
    private var token: String? = null
    /**
     * Starts true and only InitTokenListener.onTokenFailed sets it to false; nothing here sets it
     * back to true.
     */
    var available = true

    // 初始化根据实际 ui 自定义
    fun configureUi(context: Context?) {
        // Clears earlier XML and view registrations before the one below is added.
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.removeAuthRegisterViewConfig()
        // Registers the view from createCustomView under the key "switch_acc_tv"; when the SDK
        // invokes its custom interface, the login page is closed.
        authHelper?.addAuthRegistViewConfig("switch_acc_tv",
            AuthRegisterViewConfig.Builder()
                .setView(createCustomView(context)).setRootViewId(0)
                .setCustomInterface { context ->
                    quitLoginPage(context)
                }
                .build()
        )
        authHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne("《自定义隐私协议》", "https://www.baidu.com")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                /**  设置授权页的状态栏是否隐藏*/
                .setStatusBarHidden(true)
                /** 设置授权页是否隐藏导航栏 true为隐藏导航栏，false为显示导航栏*/
                .setNavHidden(true)
                /**  授权页面状态栏背景色*/
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                /**  设置授权页状态栏字体是否为亮色*/
                .setLightColor(true)
                /** 设置授权页在启动时的进场动画*/
                .setAuthPageActIn("in_activity", "out_activity")
                /** 设置授权页在结束时的退场动画 */
                .setAuthPageActOut("in_activity", "out_activity")
                /** 设置授权页协议名的前缀 */
                .setVendorPrivacyPrefix("《")
                /** 设置授权页协议名的后缀 */
                .setVendorPrivacySuffix("》")
                /** 设置授权页logo的资源 */
                .setLogoImgPath("mytel_app_launcher")
                /** 设置当前APP授权页支持的方向 */
                .setScreenOrientation(if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                    // Only on API level 26 is the page set to follow the activity behind it; every
                    // other level uses sensor portrait.
                    ActivityInfo.SCREEN_ORIENTATION_BEHIND
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                })
                .create())
    }

    // 关闭登录弹窗
    fun quitLoginPage(context: Context?) {
        authHelper?.quitLoginPage()
    }

    //获取token
    fun requestLoginToken(mServiceTimeOUt: Int,
                          context: Context?,
                          method: (String?) -> Unit,
                          initFailCallBack: () -> Unit,
                          wxLoginCallBack: () -> Unit) {
        // Runs before the listener is set and the token is requested, so the page is configured
        // before it is pulled up.
        callback?.configAuthPage(initFailCallBack, wxLoginCallBack)
        val authListener = LoginTokenListener(method, initFailCallBack)
        // Replaces the InitTokenListener kept by initAuthHelper.
        this.authListener = authListener
        authHelper?.setAuthListener(authListener)
        authHelper?.getLoginToken(
            context, mServiceTimeOUt
        )
    }

    // 创建自定义 view
    fun createCustomView(context: Context?): View? {
        // The text is 50dp high, centred horizontally and pushed 450dp down by its top margin, at
        // 13sp.
        val textView = TextView(context)
        val lpt = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(50f)
        )
        lpt.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        lpt.setMargins(0, DensityUtils.dpToPx(450f), 0, 0)
        textView.layoutParams = lpt
        textView.setTextColor(-0x666667)
        textView.text = "-----  自定义view  -----"
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        return textView
    }

    /**
     * 加速拉起授权页
     */
    private fun accelerateLogin(timeOut: Int) {
        // The results go to PreLoginCallback, which ignores both success and failure.
        authHelper?.accelerateLoginPage(timeOut, PreLoginCallback())
    }

    /**
     * Holds whichever listener was set last: InitTokenListener after initAuthHelper,
     * LoginTokenListener after requestLoginToken.
     */
    private var authListener: TokenResultListener? = null

    /**
     * Steps run in order: create the instance with the listener, turn off SDK logging, set the
     * secret info, then check the environment, so the result reaches InitTokenListener.
     */
    fun initAuthHelper(secretInfo: String?, context: Context?) {
        authListener = InitTokenListener()
        authHelper = PhoneNumberAuthHelper.getInstance(context, authListener)
        authHelper?.reporter?.setLoggerEnable(false)
        authHelper?.setAuthSDKInfo(secretInfo)
        authHelper?.checkEnvAvailable(2)
    }

    // 获取 token 回调
    class InitTokenListener: TokenResultListener {
        override fun onTokenFailed(s: String) {
            available = false
        }

        override fun onTokenSuccess(s: String) {
            try {
                val tokenRet: TokenRet = TokenRet.fromJson(s)
                // Only code "600024" triggers acceleration, with a 5000 timeout. Other codes are
                // ignored, and parse errors are printed and swallowed.
                if ("600024" == tokenRet.getCode()) {
                    accelerateLogin(5000)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    class PreLoginCallback: PreLoginResultListener {
        override fun onTokenFailed(s: String, s1: String) {}
        override fun onTokenSuccess(vendor: String) {}
    }

    // 获取token 回调
    class LoginTokenListener(private val method: (String?) -> Unit, private val initFailCallBack: () -> Unit): TokenResultListener {
        override fun onTokenFailed(s: String) {
            try {
                val tokenRet: TokenRet? = TokenRet.fromJson(s)
                // A null parse result also gives a code that is not "700000", so initFailCallBack
                // fires. If fromJson throws, the callback is skipped.
                if ("700000" != tokenRet?.getCode()) {
                    initFailCallBack.invoke()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Runs for every failure code, so the page is closed and no later result reaches this
            // listener.
            authHelper?.quitLoginPage()
            authHelper?.setAuthListener(null)
        }

        override fun onTokenSuccess(s: String) {
            try {
                val tokenRet: TokenRet? = TokenRet.fromJson(s)
                // Returns early, so the page stays open and the listener stays attached.
                if ("600001" == tokenRet?.getCode()) {
                    // 该状态无需处理
                    return
                }
                // For any other code nothing happens. If method throws here, the catch skips
                // closing the page and detaching the listener.
                if ("600000" == tokenRet?.getCode()) {
                    token = tokenRet?.getToken()
                    method(token)
                    authHelper?.quitLoginPage()
                    authHelper?.setAuthListener(null)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

}
