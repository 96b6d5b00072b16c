/*
 * Turns notification extras, links and menu actions into screen launches, web pages or backend
 * lookups, all started from the Context passed in. Navigation-only methods start an Activity
 * directly or through router path strings, and several first record a tracking event. Methods that
 * need server data subscribe to an Rx call with shared schedulers, launch a screen only from
 * onSuccess, and show the error message as a toast on failure. Web links go through openUrl, which
 * adds the login token (and sometimes the account id) for the sports host. For race links it hands
 * off to openRaceByUrl, which fetches the race category before choosing a page.
 */
package com.lanvonor.szxd.z_new_szxd.router

import com.lanvonor.szxd.z_new_szxd.ui.home.activity.SeriesRaceActivity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity
import com.lanvonor.szxd.z_new_szxd.bean.RaceCategoryIdByRaceIdResultBean
import com.lanvonor.szxd.z_new_szxd.bean.notice.NExtras
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.DataQueryActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.FeaturedMedalsActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.PublicAchievementActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.Task
import com.lanvonor.szxd.z_new_szxd.ui.login.webview.WebViewActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.MarathonHomeActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.culture.activity.CultureActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.PublicMatchListActivity
import com.lanvonor.szxd.z_new_szxd.ui.offline.activity.OfflineHomeActivity
import com.lanvonor.szxd.z_new_szxd.ui.online_race.OnlineRaceHomeActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.ExhibitionRoomActivity
import com.synonor.race.activity.MyMatchListActivity as MyMatchActivity
import com.synonor.order.race.activity.RaceOrderActivity as MyOrderActivity
import com.synonor.order.coupon.MyCouponActivity
import com.synonor.race.bean.MyMatchBean
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.RunningGroupSignUpActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.AimsTaskActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.ParticipateActivity
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.common.utils.LoginManager
import com.synonor.router.navigator.Router
import com.synonor.video.bean.ListLiveVideoBean
import android.content.Intent
import androidx.core.os.bundleOf
import video.api.VideoApiManager

import config.AppConfig
import common.app.main.module.login.LoginChecker
import lib.app.shared.util.track.EventTracker
import api.ApiObserver
import api.ApiException
import rx.RxSchedulers as SchedulerUtils
import app.util.ActivityLauncher as ActivityUtils
import util.ToastUtils

/**
 * 默认路由
 */
class DefaultRouterCmxdHandle(val context: Context) {
    /**
     * Passes the extras' actionId under the group id key; a null extras stores a null string in
     * the Bundle.
     */
    fun openOrgDetail(extras: NExtras?) {
        Bundle().apply {
            putString(AppConfig.EXTRA_GROUP_ID, extras?.actionId)
        }.let {
            ActivityUtils.startActivity(it, context, OrgDetailActivity::class.java)
        }
    }

    /**
     * 任务逻辑
     */
    fun openAimsTask(extras: NExtras?) {
        // Fetches the task by actionId and opens the task screen only when the request succeeds; a
        // failure shows only the toast.
        AppModule.service.getTaskDetail(extras?.actionId).compose(SchedulerUtils.applySchedulers()).subscribe(object :
            ApiObserver<Task>() {
            override fun onSuccess(bean: Task) {
                AimsTaskActivity.start(context, bean)
            }

            override fun onFailure(t: ApiException?) {
                ToastUtils.show(t?.errorMessage)
            }

        })
    }

    /**
     * Goes through openUrl, so this sports-host page receives the login token in its query.
     */
    fun openBlindBox() {
        EventTracker.track(context, "click_sy_blind_v4")
        openUrl("https://sports.example/#/blindBox")
    }

    fun openSeriesRace() {
        SeriesRaceActivity.start(context)
    }


    /**
     * The link is not checked here; openUrl drops it when it is null or neither a file nor an
     * http(s) link.
     */
    fun openSeriesRaceLink(link: String?) {
        EventTracker.track(context, "click_sy_xiliesai_v4")
        openUrl(link)
    }

    fun openCustomerService() {
        // The account id, nickname and phone from LoginManager are interpolated into the query
        // without encoding, with loginModel fixed at 2.
        WebViewActivity.start(
            context,
            "https://support.example/imClientController.ehtm?ehtm_page=/module/imclient/imClientSelfHelp_showIn&uesrid=${LoginManager.getAccountId()}&username=${LoginManager.loadLongMarchUser().accountInfo?.accountNick}&loginModel=2&tel=${LoginManager.getAccountPhone()}"
        )
    }

    fun openParticipate(extras: NExtras?) {
        // Looks up the entry by the current account id and the actionId; a null result opens
        // nothing.
        AppModule.service.getMyMatchDetail(LoginManager.getAccountId(), extras?.actionId).compose(SchedulerUtils.applySchedulers()).subscribe(object :
            ApiObserver<MyMatchBean>() {
            override fun onSuccess(bean: MyMatchBean?) {
                bean?.let {
                    ParticipateActivity.start(context, it)
                }
            }

            override fun onFailure(t: ApiException?) {
                ToastUtils.show(t?.errorMessage)
            }

        })
    }

    /**
     * Null or empty links return at once, and a link without raceId= also opens nothing, even when
     * openUrl sent it here.
     */
    fun openRaceByUrl(link: String?) {
        if (TextUtils.isEmpty(link)) return
        if (link!!.contains("raceId=")) {
            // Takes everything after the first raceId= up to the end of the string, so later
            // parameters stay attached: for ...?raceId=42 the id is 42, for ...?raceId=42&x=1 it
            // is 42&x=1.
            val raceId = link.substring(link.indexOf("raceId=") + "raceId=".length, link.length)
            AppModule.service.getRaceCategoryIdByRaceId(raceId).compose(SchedulerUtils.applySchedulers()).subscribe(object :
                ApiObserver<RaceCategoryIdByRaceIdResultBean>() {
                override fun onFailure(t: ApiException?) {
                    ToastUtils.show(t?.errorMessage)
                }

                override fun onSuccess(bean: RaceCategoryIdByRaceIdResultBean?) {
                    bean?.let {
                        if (TextUtils.isEmpty(it.raceCategoryId)) return
                        // The category code picks the page by exact string match. The first two
                        // codes open event details with user id, raceId and token, and the third
                        // opens the offline page without the user id. Any other code opens
                        // nothing.
                        when (it.raceCategoryId) {
                            "600801" -> {
                                WebViewActivity.start(
                                    context,
                                    "https://sports.example/#/eventDetails?userId=${LoginManager.getAccountId()}&raceId=$raceId&evidence=${LoginManager.getToken()}",
                                )
                            }
                            "600701" -> {
                                WebViewActivity.start(
                                    context,
                                    "https://sports.example/#/eventDetails?userId=${LoginManager.getAccountId()}&raceId=$raceId&evidence=${LoginManager.getToken()}",
                                )
                            }
                            "601001" -> {
                                WebViewActivity.start(
                                    context,
                                    "https://sports.example/#/offline?raceId=$raceId&evidence=${LoginManager.getToken()}",
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * Only file links and http(s) links open anything; null or other schemes fall through the when
     * and are dropped.
     */
    fun openUrl(url: String?) {
        when {
            // Checked first, so a file link opens unchanged even if it also contains http.
            url?.contains("file://") == true -> {
                WebViewActivity.start(context, url)
            }
            url?.startsWith("http") == true || url?.startsWith("https") == true -> {
                // Links to other hosts open unchanged, with no token or account id added.
                if (!isTrustedHost(url)) {
                    WebViewActivity.start(context, url)
                } else if (url.contains("?")) {
                    if (url.contains("eventDetails") || url.contains("prizeConfig") || url.contains(
                            "spRessList"
                        ) || url.contains("offline")
                    ) {
                        // Event-details and offline links are not opened directly but resolved
                        // through openRaceByUrl, which rebuilds the page from the race category.
                        if (url.contains("eventDetails") || url.contains("offline")) {
                            openRaceByUrl(url)
                        } else {
                            //需要增加userId evidence 字段
                            WebViewActivity.start(
                                context,
                                "$url&userId=${LoginManager.getAccountId()}&evidence=${LoginManager.getToken()}",
                            )
                        }
                    } else {
                        //只增加 evidence 字段
                        WebViewActivity.start(
                            context,
                            "$url&evidence=${LoginManager.getToken()}",
                        )
                    }
                } else {
                    // Same routing as the branch above, for links that have no query yet.
                    if (url.contains("eventDetails") || url.contains("prizeConfig") || url.contains(
                            "spRessList"
                        ) || url.contains("offline")
                    ) {
                        if (url.contains("eventDetails") || url.contains("offline")) {
                            openRaceByUrl(url)
                        } else {
                            //需要增加userId evidence 字段
                            WebViewActivity.start(
                                context,
                                "$url?userId=${LoginManager.getAccountId()}&evidence=${LoginManager.getToken()}",
                            )
                        }
                    } else {
                        //只增加 evidence 字段
                        WebViewActivity.start(context, "$url?evidence=${LoginManager.getToken()}")
                    }
                }
            }
        }
    }

    private fun isTrustedHost(url: String): Boolean {
        // A URL that parses without a host does not count as the sports host and is opened without
        // added fields.
        val host = Uri.parse(url).host ?: return false
        // Accepts the exact host or any subdomain of it; the leading dot keeps hosts that merely
        // end in the same letters from matching.
        return host == "sports.example" || host.endsWith(".sports.example")
    }

    fun openFeaturedMedals() {
        FeaturedMedalsActivity.start(context)
    }

    /**
     * Both tracking events are recorded before the login check, so they are sent whatever the
     * check decides.
     */
    fun openDataQuery() {
        EventTracker.track(context, "click_sy_result_v4")
        EventTracker.track(context, "click_sy_data_v4.1")
        context?.let {
            // The screen is started only from the block handed to LoginChecker.
            LoginChecker.getInstance().checkLogin(context, block = {
                DataQueryActivity.start(context)
            })
        }
    }

    /**
     * Opens the same screen as openDataQuery but with type 1, and without a login check or
     * tracking.
     */
    fun openDataQueryType1() {
        DataQueryActivity.start(context, 1)
    }

    fun openDataQueryType2() {
        DataQueryActivity.start(context, 2)
    }

    fun openMarathonHome() {
        EventTracker.track(context, "click_sy_malasong_v4")
        EventTracker.track(context, "click_sy_marathon_v4.1")
        MarathonHomeActivity.start(context)
    }

    /**
     * Always opens the match list at position 0.
     */
    fun openMyMatch(extras: NExtras?) {
        Bundle().apply {
            putInt("position", 0)
        }.let {
            ActivityUtils.startActivity(it, context, MyMatchActivity::class.java)
        }
    }

    fun openPublicMatchList() {
        PublicMatchListActivity.start(context)
    }

    fun openMineOrgList() {
        ActivityUtils.startActivity(context, MineOrgListActivity::class.java)
    }

    fun openMarathonCollege() {
        Router.startFromContext(context, "/marathon/college")
    }

    fun openCulture() {
        CultureActivity.start(context)
    }

    fun openPublicAchievement() {
        ActivityUtils.startActivity(context, PublicAchievementActivity::class.java)
    }

    fun openExhibitionRoom() {
        ActivityUtils.startActivity(context, ExhibitionRoomActivity::class.java)
    }

    fun openMyCoupon() {
        ActivityUtils.startActivity(context, MyCouponActivity::class.java)
    }

    /**
     * Routed through openUrl, so this sports-host URL goes to openRaceByUrl, and the actionId
     * becomes the raceId used for the category lookup.
     */
    fun openOfflineUrl(extras: NExtras?) {
        openUrl("https://sports.example/#/offline?raceId=${extras?.actionId}")
    }

    /**
     * The URL already has a query, so openUrl appends the token with "&".
     */
    fun openEventOrderUrl(extras: NExtras?) {
        openUrl("https://sports.example/#/eventOrder?outTradeNo=${extras?.actionId}")
    }

    /**
     * userId is already in the query; openUrl adds only the token because orderDetails matches
     * none of the special markers.
     */
    fun openOrderDetailUrl(extras: NExtras?) {
        openUrl("https://sports.example/#/orderDetails?outTradeNo=${extras?.actionId}&userId=${LoginManager.getAccountId()}")
    }

    /**
     * Like openOfflineUrl, this is resolved through openRaceByUrl rather than opened directly.
     */
    fun openEventDetailsUrl(extras: NExtras?) {
        openUrl("https://sports.example/#/eventDetails?raceId=${extras?.actionId}")
    }

    fun openOfflineHome() {
        EventTracker.track(context, "click_sy_offline_v4")
        OfflineHomeActivity.start(context)
    }

    fun openOfficialRaceList() {
        // Opens the same activity as openMyMatch, told apart only by this boolean flag.
        Bundle().apply {
            putBoolean("IS_OPEN_OFFICIAL_RACE_LIST", true)
        }.let {
            ActivityUtils.startActivity(it, context, MyMatchActivity::class.java)
        }
    }

    /**
     * Marks the source as leaderShare and passes the actionId as runningGroupId.
     */
    fun openRunningGroupSignUp(extras: NExtras?) {
        context?.let {
            Bundle().apply {
                putString(AppConfig.EXTRA_SOURCE, "leaderShare")
                putString("runningGroupId", extras?.actionId)
            }.let {
                ActivityUtils.startActivity(it, context, RunningGroupSignUpActivity::class.java)
            }
        }
    }

    fun openMatchLiveDetail(matchId: Int?) {
        // Requests live videos for the match and opens the detail route for the first result; a
        // null or empty result list opens nothing.
        VideoApiManager.service.listLiveVideo(null, matchId, 1, 1).compose(SchedulerUtils.applySchedulers()).subscribe(object :
            ApiObserver<ListLiveVideoBean>() {
            override fun onSuccess(bean: ListLiveVideoBean?) {
                bean?.let {
                    it.results?.let { array ->
                        if (array.isNotEmpty()) {
                            // The first item is handed to the route in a Bundle under the key
                            // bean.
                            Router.startFromContext(context, "/video/liveDetail", bundleOf("bean" to array[0]))
                        }
                    }
                }
            }

            override fun onFailure(t: ApiException?) {
                ToastUtils.show(t?.errorMessage)
            }

        })
    }

    fun openMatchLiveList() {
        Router.startFromContext(context, "/video/liveList")
    }

    fun openOnlineRaceHome() {
        EventTracker.track(context, "click_sy_online_v4")
        OnlineRaceHomeActivity.start(context)
    }

    fun openMyOrder() {
        ActivityUtils.startActivity(context, MyOrderActivity::class.java)
    }
}
