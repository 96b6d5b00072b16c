/*
 * Routes taps on content and adverts to their destinations: an in-app route, an in-app web page,
 * the system browser, another installed app, a race detail route or a WeChat mini program.
 * jumpToPage picks the destination from a numeric type and checks the URL first, showing a warning
 * toast when it cannot be used. jumpToAdvertising first reports the ad click, then maps the ad's
 * own jump type, handling some cases itself and passing others back to jumpToPage. The class keeps
 * no state between calls.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.BuildConfig
import com.synonor.router.impl.IJumpService
import com.synonor.router.model.match.AdvertisingInfoBean
import com.synonor.router.navigator.Router
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import marathon.nav.MarathonNavigator as JumpUtils
import marathon.nav.MarathonRouter
import util.ToastUtils

/**
 * @Description 跳转服务实现
 **/
@Route(path = "/szxd/jump_utils")
class JumpServiceImpl : IJumpService {
    /**
     * Nothing to prepare, since every call builds what it needs.
     */
    override fun init(context: Context?) {
    }

    override fun jumpToPage(
        context: Context,
        url: String?,
        type: Int,
        typeId: String,
        title: String?,
        extra: String?,
        mpUserName: String?,
        mpPath: String?
    ) {
        // Types other than 0, 1, 4, 6 and 9 match no branch, so the call does nothing and shows no
        // message.
        when (type) {
            // 0: 健身页面
            0 -> {
                // Opens the top fitness level, with nodeLevel fixed at 1. A null title is sent as
                // an empty string.
                Router.startFromContext(
                    context,
                    "/match/fitness",
                    bundleOf("id" to typeId, "nodeLevel" to 1, "title" to (title ?: ""))
                )
            }

            // 6: 系统浏览器打开
            6 -> {
                if (url.isNullOrEmpty()) {
                    ToastUtils.showWarning("路由地址不合法")
                    return
                }
                val uri = Uri.parse(url)
                // A string without a scheme, such as "example.com/page", cannot be resolved to a
                // viewing app, so it is rejected here before startActivity is called.
                if (uri.scheme.isNullOrEmpty()) {
                    ToastUtils.showWarning("路由地址不合法")
                    return
                }
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK lets the activity start when the context given is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            // 4: 网页打开
            4 -> {
                if (url.isNullOrEmpty()) {
                    ToastUtils.showWarning("路由地址不合法")
                    return
                }
                // The navigator needs setContext before openWebUrl, because the page opens from
                // that context.
                val jumpUtils = JumpUtils()
                jumpUtils.setContext(context)
                jumpUtils.openWebUrl(url)
            }

            // 1: 应用内路由
            1 -> {
                // A URL that is null or doesn't start with "/" skips straight to the warning.
                if (url != null && url.startsWith("/")) {
                    // For "/a/b" this gives "a". If there is no second slash, the name is empty,
                    // so "/a" reaches the warning.
                    val moduleName = url.substring(1, url.indexOf("/", 1).coerceAtLeast(1))
                    if (!moduleName.isNullOrEmpty()) {
                        Router.startFromContext(
                            context,
                            url,
                            bundleOf("id" to typeId, "title" to (title ?: ""))
                        )
                        return
                    }
                }
                ToastUtils.showWarning("路由地址不合法")
            }

            // 9: 微信小程序
            9 -> {
                // Each call creates a fresh WeChat API client under the app's id and sends a
                // single launch request. mpUserName and mpPath go through unchecked.
                val api = WXAPIFactory.createWXAPI(context, BuildConfig.appId)
                val req = WXLaunchMiniProgram.Req()
                req.userName = mpUserName // 填小程序原始id
                req.path = mpPath //拉起小程序页面的可带参路径
                req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
                api.sendReq(req)
            }

        }
    }

    override fun jumpToAdvertising(context: Context, bean: AdvertisingInfoBean?) {
        // A null ad does nothing, not even the click report.
        if (bean==null){
            return
        }
        //广告点击上报
        AdvertisingHelper.reportAdvertising(bean)
        // The report above has already been sent, so a click is counted even when the jump below
        // fails or matches no branch.
        when (bean.jumpType?.toInt()) {
            // 0: 赛事详情
            0 -> {
                val raceSource = bean.raceSource
                // raceSource "0" uses the app's own match detail route. "1" uses the sport task
                // helper. Any other value, or a blank one, does nothing.
                if (raceSource != null && !raceSource.isBlank()) {
                    when {
                        bean.raceSource == "0" ->{
                            // A missing raceId is sent as an empty string, not left out of the
                            // bundle.
                            val raceId: String = bean.raceId ?: ""
                            Router.startFromContext(context, "/match/matchDetail", bundleOf(Pair("raceId", raceId)))
                        }

                        bean.raceSource == "1" ->{
                            // Here jumpUrl carries the race id as a number. A non-numeric value
                            // such as "abc" reaches the helper as null.
                            SportTaskHelper.openRaceDetail(bean.jumpUrl?.toIntOrNull())
                        }

                    }
                }
            }

            // 1: 应用内路由，无法识别时交给路由处理器
            1 -> {
                val jumpUrl = bean.jumpUrl
                if (jumpUrl != null && jumpUrl.startsWith("/")) {
                    // Same rule as in jumpToPage: "/a" with no second slash gives an empty name
                    // and goes to the fallback.
                    val moduleName = jumpUrl.substring(1, jumpUrl.indexOf("/", 1).coerceAtLeast(1))
                    if (!moduleName.isNullOrEmpty()) {
                        Router.startFromContext(context, jumpUrl)
                        return
                    }
                }
                // A null URL shows the warning instead of reaching the fallback.
                if (jumpUrl == null) {
                    ToastUtils.showWarning("路由地址不合法")
                    return
                }
                MarathonRouter.getInstance()
                    .handleUri(Uri.parse(jumpUrl))
            }

            // 2: 网页打开
            2 -> {
                // Reuses the web page branch, type 4, of jumpToPage, so the same empty-URL warning
                // applies. The ad id stands in for typeId, or "" if missing.
                jumpToPage(context, bean.jumpUrl, 4, bean.id ?: "", bean.name, null, null, null)
            }

            // 3: 系统浏览器打开
            3 -> {
                // A null jumpUrl becomes "", which has no scheme, so it ends at the warning too.
                val uri = Uri.parse(bean.jumpUrl ?: "")
                when {
                    uri.scheme.isNullOrEmpty() ->{
                        ToastUtils.showWarning("路由地址不合法")
                        return
                    }
                }
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            // 4: 打开其他应用
            4 -> {
                // jumpUrl is used as a package name. An app that isn't installed, or an empty
                // name, gives a null launch intent and a toast.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(bean.jumpUrl ?: "")
                when (launchIntent) {
                    null -> {
                        ToastUtils.showToast("未安装该应用")
                    }

                    else -> {
                        context.startActivity(launchIntent)
                    }
                }
            }

            6, 7 -> {
                // The ad's jump type is passed on as the page type, so type 6 takes jumpToPage's
                // system browser branch with its URL checks.
                jumpToPage(context, bean.jumpUrl,
                    bean.jumpType ?: 1,
                    bean.id ?: "", bean.name, null, null, null)
            }

            // 9: 微信小程序
            9 -> {
                val api = WXAPIFactory.createWXAPI(context, BuildConfig.appId)
                val req = WXLaunchMiniProgram.Req()
                // Same launch as page type 9, with the account and path taken from the ad.
                req.userName = bean.mpUserName
                req.path = bean.mpPath
                req.miniprogramType = 0
                api.sendReq(req)
            }

        }
    }
}
