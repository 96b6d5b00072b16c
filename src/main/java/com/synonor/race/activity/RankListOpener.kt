/*
 * Opens the race ranking for the loaded race detail, choosing the path by rankUrlType. Type 2
 * opens an in-app web view with a share button in the toolbar. Type 3 hands a URL to another app
 * through ACTION_VIEW. Other types do nothing. Nothing happens until raceDetailResult and its base
 * info are present.
 */
package com.synonor.race.activity

import android.content.Context
import android.content.Intent
import android.net.Uri

import app.network.ApiConfig
import app.util.AppContext
import util.ToastUtils

import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.webview.ToolBarRightData
import com.synonor.race.R

class RankListOpener(private val activity: MatchDetailActivity) : () -> Unit {

    override fun invoke() {
        val response = activity.raceDetailResult ?: return
        val raceBaseInfo = response.raceDetailDataInfo?.raceBaseInfo ?: return

        when (raceBaseInfo.rankUrlType) {
            2 -> {
                val rankUrlAddress = raceBaseInfo.rankUrlAddress
                // An address without a scheme is treated as a path under the race base URL, so
                // "rank/list" becomes raceUrl + "rank/list". An address with a scheme such as
                // https is used as is.
                var url = if (Uri.parse(rankUrlAddress ?: "").scheme.isNullOrEmpty()) {
                    ApiConfig.raceUrl + raceBaseInfo.rankUrlAddress
                } else {
                    raceBaseInfo.rankUrlAddress
                }
                // The share link leaves out the login token, while the loaded URL carries it as
                // evidence; both add raceId and terminalType=1.
                val shareUrl = "$url?raceId=${raceBaseInfo.raceId}&terminalType=1"
                url = "$url?raceId=${raceBaseInfo.raceId}&evidence=${LoginManager.getToken()}&terminalType=1"
                val context: Context = activity
                OpenWebviewUtils.openWebView(context,
                    url, "", canGoBack = false,
                    toolBarRightData = ToolBarRightData(commandName = "RankListRightShare",
                        R.drawable.match_icon_share_ranking, shareUrl = shareUrl,
                        shareTitle = raceBaseInfo.raceName,
                        shareImgUrl = ApiConfig.resolveImageUrl(raceBaseInfo.raceDetailImg)))
            }
            3 -> {
                val rankUrlAddress = raceBaseInfo.rankUrlAddress
                val url = "${rankUrlAddress ?: ""}?raceId=${raceBaseInfo.raceId}"
                val uri = Uri.parse(url)
                val scheme = uri.scheme
                if (scheme.isNullOrEmpty()) {
                    ToastUtils.show("路由地址不合法")
                    return
                }
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // A handler is looked up first, so a URI no app can open shows the no-app toast
                // instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(AppContext.getContext().packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    ToastUtils.show("没有找到相关的应用")
                }
            }
            else -> {}
        }
    }
}
