/*
 * Turns marathon-section actions into screen launches: each open method starts an activity, a
 * router path or a web view with the context stored by setContext, so setContext must run first or
 * most launches receive null. openWebUrl sorts a link by its form and by marker substrings, then
 * appends the login token and a terminal type when the target is one of the app's own pages.
 * openRaceLiveDetail first fetches the live entry from the video service and navigates only after
 * a non-empty result arrives.
 */
package marathon.nav

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.DataQueryActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.PublicAchievementActivity
import com.lanvonor.szxd.z_new_szxd.ui.login.webview.WebViewActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.MarathonHomeActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.culture.activity.CultureActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.PublicMatchListActivity
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.webview.ToolBarRightData
import com.synonor.router.navigator.Router
import com.synonor.video.bean.ListLiveVideoBean
import app.network.ApiConfig
import app.util.ActivityLauncher
import util.ToastUtils
import app.web.WebLinkHelper
import api.ApiException
import api.ApiObserver
import java.util.Locale
import rx.RxSchedulers
import video.api.VideoApiManager

class MarathonNavigator {

    /**
     * Shared by every open method; MarathonRouter sets it to the application context on each
     * getInstance call.
     */
    private var context: Context? = null

    fun setContext(context: Context?) {
        this.context = context
    }

    fun openMarathonHome() {
        MarathonHomeActivity.start(context)
    }

    fun openMarathonCollege() {
        Router.startFromContext(context, "/marathon/college")
    }

    fun openAuthenticationRace() {
        PublicMatchListActivity.start(context)
    }

    fun openOfficialRaceResults() {
        // The second argument selects the query mode: 2 here, 1 for score ranking, and none for
        // score query.
        DataQueryActivity.start(context, 2)
    }

    fun openScoreQuery() {
        // Unlike the other launchers, this one does nothing when no context has been set.
        context?.let {
            DataQueryActivity.start(it)
        }
    }

    fun openScoreRanking() {
        DataQueryActivity.start(context, 1)
    }

    fun openCulturePropaganda() {
        CultureActivity.start(context)
    }

    fun openPublicLevelStandard() {
        ActivityLauncher.launch(context, PublicAchievementActivity::class.java)
    }

    fun openWebUrl(path: String?) {
        // A null path is ignored, and so is every path while no context is set.
        if (path == null) return
        context?.let {
            // Local file links go straight to WebViewActivity without any token.
            if (path.contains("file://")) {
                WebViewActivity.start(it, path)
            } else if (path.startsWith("http") || path.startsWith("https")) {
                // Only these three markers are matched case-insensitively, and the branches are
                // tested in order, so a link that contains both "challenge" and "eventCalendar"
                // takes this first branch.
                if (path.lowercase(Locale.getDefault()).contains("challenge") || path.lowercase(
                        Locale.getDefault()
                    ).contains("nftindex") || path.lowercase(Locale.getDefault())
                        .contains("shangmafive")
                ) {
                    // The token and terminal type are joined with a fixed '?', and the page opens
                    // in a non-fullscreen web view.
                    OpenWebviewUtils.openWebView(
                        it, "$path?evidence=${LoginManager.getToken()}&terminalType=1",
                        isFullScreen = false
                    )
                } else if (path.contains("eventCalendar") || path.contains("debugPage") || path.contains(
                        "/extension/#/"
                    ) || path.contains("/offline/#/")
                ) {
                    // 活动日历
                    OpenWebviewUtils.openWebView(
                        it, "${path}${if (path.contains("?")) "&" else "?"}evidence=${
                            LoginManager.getToken()
                        }&terminalType=1",
                        isFullScreen = false,
                        isTransparent = false
                    )
                } else if (path.contains("proxyCode")) {

                    // Ranking links get a share button in the toolbar, and the shared URL is the
                    // original path without the token. The token is joined with a fixed '&', so a
                    // path ending in ?proxyCode=7 becomes
                    // ?proxyCode=7&evidence=<token>&terminalType=1.
                    OpenWebviewUtils.openWebView(
                        it,
                        "$path&evidence=${LoginManager.getToken()}&terminalType=1",
                        "",
                        false,
                        toolBarRightData = ToolBarRightData(
                            "RankListRightShare",
                            R.drawable.match_icon_share_ranking,
                            shareUrl = path,
                            shareTitle = "榜单来了！",
                            shareImgUrl = ApiConfig.resolveImageUrl("/p/rank/rankProxy.png"),
                            shareDetailDes = "快看看你参与的赛事上榜了么"
                        ),
                    )
                } else {
                    // Race pages under the race host's hash route also get the account id and open
                    // in WebViewActivity. The separator follows whether a query already exists: a
                    // path ending in ?x=1 gets &userId=…, and a path without a query gets
                    // ?userId=….
                    if (path.contains(ApiConfig.raceUrl + "#/")) {
                        WebViewActivity.start(
                            it,
                            path + "${if (path.contains("?")) "&" else "?"}userId=${LoginManager.getAccountId()}&evidence=${
                                LoginManager.getToken()
                            }&terminalType=1"
                        )
                    } else if (!isOwnHost(path)) {
                        // Links outside the app's hosts open exactly as given, so the token is
                        // never added to them.
                        OpenWebviewUtils.openWebView(it, path, isFullScreen = false)
                    } else {
                        // Own-host links get the token, with '?' or '&' chosen by whether the path
                        // already has a query.
                        OpenWebviewUtils.openWebView(
                            it, "$path${if (path.contains("?")) "&" else "?"}evidence=${
                                LoginManager.getToken()
                            }&terminalType=1",
                            isFullScreen = false
                        )
                    }
                }
            } else {
                // Anything that is neither a file link nor starts with http, such as a relative
                // path, is made into a full URL by WebLinkHelper first.
                OpenWebviewUtils.openWebView(
                    it, WebLinkHelper.resolveUrl(path),
                    isFullScreen = false,
                    isTransparent = false
                )
            }
        }
    }

    /**
     * The app's own web hosts, and the marathon portals that MarathonRouter and the message list
     * send here.
     */
    private fun isOwnHost(url: String): Boolean {
        // A URL with no parsable host counts as foreign. The host is lowercased, but the
        // configured hosts are compared as parsed, so they match only when they are already
        // lowercase.
        val host = Uri.parse(url).host?.lowercase() ?: return false
        return listOf(ApiConfig.raceUrl, ApiConfig.webUrl, ApiConfig.partnerWebUrl).any { Uri.parse(it).host == host } ||
            host == "race.sports-portal.example" || host == "portal.example" || host.endsWith(".portal.example")
    }

    /**
     * 跳转至直播列表
     */
    fun openRaceLiveList() {
        Router.startFromContext(context, "/video/liveList")
    }

    /**
     * 跳转至视频详情
     */
    fun openRaceLiveDetail(liveId: Int?) {
        // Requests page 1 with page size 1, so at most one matching entry comes back; a null
        // liveId is left out of the query by Retrofit.
        VideoApiManager.service.listLiveVideo(null, liveId, 1, 1)
            .compose(RxSchedulers.applyScheduler())
            .subscribe(object : ApiObserver<ListLiveVideoBean>() {
                // A failure only shows a toast with the error message, and no navigation happens.
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(result: ListLiveVideoBean?) {
                    // A missing or empty result is ignored silently; otherwise the first entry is
                    // passed to the detail screen under the key "bean".
                    if (result != null && result.results != null && result.results?.isNotEmpty()!!) {
                        Router.navigateWithBundle(
                            "/video/liveDetail",
                            bundleOf(Pair("bean", result.results?.get(0)))
                        )
                    }
                }
            })
    }

    /**
     * 跳转至上马圈
     */
    fun openShanghaiMarathon(url: String?) {
        // Delegates entirely to openWebUrl, so a null url does nothing.
        openWebUrl(url)
    }

}
