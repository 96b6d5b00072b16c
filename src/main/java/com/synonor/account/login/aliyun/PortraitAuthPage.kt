/*
 * Sets up the one-tap page used for binding a phone number. It hooks the SDK's UI click events and
 * swaps any custom views for an XML layout whose switch link fires the caller's failure callback.
 * It also applies a portrait style with a white nav bar and a custom button label.
 * AliyunAuthHelper.getLoginToken calls configAuthPage each time the page is about to open, so
 * every call registers the click listener and layout again.
 */
package com.synonor.account.login.aliyun

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.synonor.account.R
import log.Logger
import org.json.JSONException
import org.json.JSONObject
import util.ToastUtils

class PortraitAuthPage(
    private val hostActivity: Activity?, private val authHelper: PhoneNumberAuthHelper?
) : AuthPageConfig(hostActivity) {

    private val logTag: String = "全屏竖屏样式"

    override fun configAuthPage(initFailCallBack: () -> Unit, extraCallBack: (() -> Unit)?) {
        // The SDK reports each click as a code plus JSON details. Malformed JSON or a missing key
        // ends the handler with no action, and codes not listed are ignored.
        authHelper?.setUIClickListener { code, _, jsonString ->
            //回调返回的点击事件tag
            try {
                val uiClickInfo = JSONObject(jsonString)
                when (code) {
                    "700000" -> {
                        Logger.log(logTag, "点击了授权页默认返回按钮")
                        // Besides closing the auth page, this finishes the host activity as well.
                        authHelper.quitLoginPage()
                        activity?.finish()
                    }
                    "700001" -> {
                        Logger.log(logTag, "点击了授权页默认切换其他登录方式")
                    }
                    "700002" -> {
                        // The toast appears only while the agreement is unticked; a ticked box
                        // gives no message here.
                        val isChecked = uiClickInfo.getBoolean("isChecked")
                        //如果协议为不选中状态
                        if (!isChecked) {
                            //toast提示
                            ToastUtils.show("同意服务条款才可以登录")
                        }
                    }
                    "700003" -> {
                        val isChecked = uiClickInfo.getBoolean("isChecked")
                        //未使用原生checkBox,选中状态在此
                        Logger.log(logTag, "checkbox状态变为$isChecked")
                    }
                    "700004" -> {
                        val name = uiClickInfo.getString("name")
                        val url = uiClickInfo.getString("url")
                        Logger.log(logTag, "点击协议，name: $name, url: $url")
                    }
                    else -> {
                    }
                }
            } catch (e: JSONException) {

            }
        }
        // Clearing first keeps views from an earlier configureAuthUi or configAuthPage call from
        // piling up on the shared helper.
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.removeAuthRegisterViewConfig()
        authHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.ali_binding_phone_num, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        // Hands control to the caller's fallback through initFailCallBack; this
                        // handler itself does not close the page.
                        view.findViewById<TextView>(R.id.tvSwitchOtherLogin).setOnClickListener {
                            initFailCallBack.invoke()
                        }
                    }
                })
                .build()
        )
        val screenDirection: Int = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND //安卓8.0上跟随下层页面的方向
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // The number at 240, the slogan at 270 and the button at 360 stack from top to bottom.
        // Both privacy colours are white. The logo, checkbox and SDK switch link are hidden, which
        // leaves tvSwitchOtherLogin in the XML layout as the only switch control.
        authHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyColor(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff")
                )
                .setLogoHidden(true)
                .setCheckboxHidden(true)
                //授权页登录按钮偏移坐标
                .setLogBtnOffsetY(360)
                .setSloganOffsetY(270)
                //授权页手机号偏移坐标
                .setNumFieldOffsetY(240)
                //授权页默认导航栏
                .setNavText("")
                .setNavColor(Color.WHITE)
                //授权页默认登录按钮文字
                .setLogBtnText("本机号码一键绑定")
                //授权页手机号颜色
                .setNumberColor(-0xcccccd)
                //授权页手机号字体大小
                .setNumberSize(22)
                //授权页默认品牌Slogan颜色
                .setSloganTextColor(-0x99999a)
                //授权页默认品牌Slogan大小
                .setSloganTextSize(12)
                //授权页默认登录按钮高度
                .setLogBtnHeight(44)
                //授权页默认切换按钮隐藏
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setLightColor(true)
                .setWebNavTextSize(20) // 设置协议页标题字体大小
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setLogBtnBackgroundPath("login_ali_btn_bg")
                //导航栏返回按钮
                .setNavReturnImgPath("iv_back_two")
                .setScreenOrientation(screenDirection)
                .create()
        )
    }
}
