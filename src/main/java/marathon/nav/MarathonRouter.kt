/*
 * Dispatches deep links by scheme. Links without a scheme go to the router or to web race and
 * order pages, and the app scheme's host plus path selects a MarathonNavigator action. Web and
 * file links open in the web view or are handed to JumpServiceImpl. One router and one navigator
 * are kept in the companion object; initialize must run before getInstance, because getInstance
 * passes the lateinit context to the navigator on every call and throws if it is unset.
 */
package marathon.nav

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.web.WebLinkHelper
import com.lanvonor.szxd.z_new_szxd.bean.notice.NExtras
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.router.navigator.Router

class MarathonRouter private constructor() {
    companion object {
        private var instance: MarathonRouter? = null
        /**
         * Created together with the instance, so handleUri sees it non-null once getInstance has
         * run.
         */
        private var navigator: MarathonNavigator? = null
        private lateinit var applicationContext: Context

        /**
         * Synchronized so that two first callers cannot create separate router and navigator
         * pairs.
         */
        @Synchronized
        fun getInstance(): MarathonRouter {
            if (instance == null) {
                instance = MarathonRouter()
                navigator = MarathonNavigator()
            }
            // Refreshed on every call, not only on creation, so a later initialize takes effect at
            // the next getInstance.
            navigator?.setContext(applicationContext)
            return instance!!
        }

        fun initialize(context: Context) {
            applicationContext = context
        }
    }

    fun handleUri(uri: Uri, extras: NExtras? = null, url: String? = null) {
        // Returns silently if no navigator has been created.
        val currentNavigator = navigator ?: return
        // A link with no scheme, such as /race/detail?raceId=12, is treated as an app path.
        if (TextUtils.isEmpty(uri.scheme)) {
            // 没有协议 做兼容请求 H5
            if (uri.path == "/race/detail") {
                val raceId = uri.getQueryParameter("raceId")
                // raceOnlineType 1 keeps the native screen; any other value, or none, opens the
                // web race page, with an empty id when raceId is missing.
                if (uri.getQueryParameter("raceOnlineType") == "1") {
                    // 跳转原生
                    Router.navigateWithBundle(uri.toString())
                } else {
                    WebLinkHelper.openRaceDetail(raceId.orEmpty())
                }
            } else if (uri.path == "/order/orderDetail") {
                val orderId = uri.getQueryParameter("orderId")
                if (uri.getQueryParameter("raceOnlineType") == "1") {
                    // 跳转原生
                    Router.navigateWithBundle(uri.toString())
                } else {
                    // Unlike the race case, a missing orderId opens nothing.
                    orderId?.let { WebLinkHelper.openOrderDetail(it) }
                }
            } else {
                // Every other scheme-less path goes to the router as its full string.
                Router.navigateWithBundle(uri.toString())
            }
            return
        }

        val scheme = uri.scheme

        if (scheme == Uri.parse("szxdapp://").scheme) {
            // Host and path are joined with no separator, so host marathon with path
            // /race_live_list gives marathon/race_live_list; keys that match no branch do nothing.
            when (uri.host + uri.path) {
                "shanghai_marathon" -> // 上马圈
                    currentNavigator.openShanghaiMarathon(extras?.path ?: url)
                "marathon" -> // 跳转到马拉松赛事首页
                    currentNavigator.openMarathonHome()

                "marathon/marathon_college" -> // 马拉松学院
                    currentNavigator.openMarathonCollege()

                "marathon/race_live_list" -> // 赛事直播列表
                    currentNavigator.openRaceLiveList()

                "marathon/race_live_detail" -> { // 赛事直播详情
                    // The query parameter wins, and extras.actionId is used only when it is absent
                    // or empty; a non-numeric id becomes null.
                    var liveId = uri.getQueryParameter("liveId")
                    if (TextUtils.isEmpty(liveId) && extras != null) {
                        liveId = extras.actionId
                    }
                    currentNavigator.openRaceLiveDetail(liveId?.toIntOrNull())
                }

                "marathon/authentication_race" -> // 认证赛事
                    currentNavigator.openAuthenticationRace()

                "result_inquiry/official_race" -> // 官方赛事成绩/排名
                    currentNavigator.openOfficialRaceResults()

                "result_inquiry/score_query" -> // 积分查询
                    currentNavigator.openScoreQuery()

                "result_inquiry/score_ranking" -> // 积分榜单
                    currentNavigator.openScoreRanking()

                "marathon/culture_propagandistic" -> // 赛事文化
                    currentNavigator.openCulturePropaganda()

                "marathon/public_level_standard" -> // 赛事等级标准
                    currentNavigator.openPublicLevelStandard()
            }
        } else if (scheme == Uri.parse("http://").scheme || scheme == Uri.parse("https://").scheme) {
            // H5跳转
            val link = extras?.path ?: url
            // The link comes from extras first, then from url, never from the uri itself; with
            // neither, nothing happens.
            if (link != null) {
                // Portal links open in the app's web view, and all others go to JumpServiceImpl
                // with type 6 and empty or null extras.
                if (isPortalLink(link)) {
                    currentNavigator.openWebUrl(link)
                } else {
                    val jumpServiceImpl = JumpServiceImpl()
                    jumpServiceImpl.jumpToPage(applicationContext, link, 6, "", "", null, null, null)
                }
            }
        } else if (scheme == Uri.parse("file://").scheme) {
            // File links use only url and ignore extras.
            currentNavigator.openWebUrl(url)
        } else if (scheme == "/szxd/webView?linkUrl=https") {
            val link = extras?.path
            if (link != null) {
                val linkUrl = link.substring(link.indexOf("=") + 1, link.length)
                if (isPortalLink(linkUrl)) {
                    currentNavigator.openWebUrl(linkUrl)
                } else {
                    val jumpServiceImpl = JumpServiceImpl()
                    jumpServiceImpl.jumpToPage(applicationContext, linkUrl, 6, "", "", null, null, null)
                }
            }
        }
    }

    private fun isPortalLink(link: String): Boolean {
        val uri = Uri.parse(link)
        // Only http or https links whose host is the portal domain or one of its subdomains count;
        // a missing scheme or host gives false.
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase() ?: return false
        return host == "portal.example" || host.endsWith(".portal.example")
    }
}
