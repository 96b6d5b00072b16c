/*
 * Shares a race team invitation: shareRaceInvite queries the race's base info by raceId, and
 * ShareInfoObserver turns a successful reply into a share dialog whose link carries both raceId
 * and raceTeamId, with the race name as title and its detail image as picture. A failed query only
 * shows the error message as a toast.
 */
package com.synonor.community.utils

import androidx.appcompat.app.AppCompatActivity
import api.ApiException
import api.ApiObserver
import com.synonor.base.view.LoadingView
import com.synonor.common.share.ShareHelper
import com.synonor.community.bean.QueryRaceAndItemBaseInfo
import community.CommunityApiManager
import app.network.ApiConfig
import rx.RxSchedulers
import util.ToastUtils

object RaceShareHelper {

    /**
     * 比赛分享链接
     */
    private val eventDetailUrl by lazy {
        // Ends with raceId= so the id can be appended straight after it.
        ApiConfig.raceUrl + "#/eventItemDetails?raceId="
    }

    /**
     * 分享拼团比赛
     * @param raceId 比赛id
     * @param raceTeamId 团队id
     */
    fun shareRaceInvite(
        raceId: String?,
        raceTeamId: String?,
        activity: AppCompatActivity?
    ) {
        val map: MutableMap<String, Any?> = HashMap()
        map["raceId"] = raceId
        // The activity also serves as the loading view when it implements LoadingView; otherwise
        // null is passed.
        CommunityApiManager.communityService.queryRaceAndItemBaseInfo(map)
            .compose(RxSchedulers.applySchedulers((activity as? LoadingView)))
            .subscribe(
                ShareInfoObserver(
                    raceId,
                    raceTeamId,
                    activity
                )
            )
    }

    /**
     * 获取分享信息
     */
    private class ShareInfoObserver(
        private val raceId: String?,
        private val raceTeamId: String?,
        private val activity: AppCompatActivity?
    ) : ApiObserver<QueryRaceAndItemBaseInfo>() {
        override fun onFailure(e: ApiException?) {
            ToastUtils.showToast(e?.errorMessage)
        }

        override fun onSuccess(data: QueryRaceAndItemBaseInfo?) {
            // A null reply opens no dialog.
            data?.let {
                // For raceId 12 and raceTeamId 7 the link is raceUrl +
                // #/eventItemDetails?raceId=12&raceTeamId=7; a null id is printed as the text
                // null. The dialog offers WeChat, WeChat Moments and Sina Weibo.
                ShareHelper.Companion.ShareDialogBuilder(4)
                    .setShareUrl("${eventDetailUrl}${raceId}&raceTeamId=$raceTeamId")
                    .setText("您的好友邀请您报名并加入小队一起比赛～")
                    .setImageUrl(ApiConfig.resolveImageUrl(it.raceBaseInfoRes?.raceDetailImg))
                    .setTitle(it.raceBaseInfoRes?.raceName)
                    .showDynamicDialog(
                        activity, null, null, null,
                        ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                        ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                        ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO
                    )
            }
        }
    }
}
