/*
 * Opens a competition's ranking. Type 2 is an H5 page with query parameters built in, and any
 * other type is a route URI launched through an ACTION_VIEW intent.
 */
package com.synonor.community.activity

import android.content.Intent
import android.net.Uri
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.webview.ToolBarRightData
import com.synonor.community.R
import com.synonor.community.bean.CompetitionDetailResultBean
import app.network.ApiConfig
import util.ToastUtils

class RankUrlAction(
    private val result: CompetitionDetailResultBean,
    private val activity: CompetitionDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        // Example: address A, raceId 5 and itemId 7 give
        // A?raceId=5&evidence=<token>&itemId=7&terminalType=1.
        if (result.rankUrlType == 2) {
            //h5链接
            val url = result.rankUrlAddress.orEmpty() +
                    "?raceId=" + result.raceId + "&evidence=" +
                    LoginManager.getToken() +
                    "&itemId=" + result.itemId +
                    "&terminalType=1"
            // The share link keeps only the address and raceId, so the token, item id and terminal
            // type are not shared.
            val toolBarRightData = ToolBarRightData(
                commandName = "RankListRightShare",
                rightIcon = R.drawable.community_share_icon,
                shareUrl = result.rankUrlAddress.orEmpty() + "?raceId=" + result.raceId,
                shareTitle = result.raceName,
                shareImgUrl = ApiConfig.resolveImageUrl(result.raceDetailImg)
            )
            // Opens with an empty title, not full screen, and with the share button in the
            // toolbar.
            OpenWebviewUtils.openWebView(
                activity,
                url,
                "",
                false,
                toolBarRightData = toolBarRightData
            )
        } else {
            //路由
            val uri = Uri.parse(result.rankUrlAddress)
            // An address without a scheme, such as a bare path, gets a toast instead of an intent.
            if (uri.scheme.isNullOrEmpty()) {
                ToastUtils.show("路由地址不合法")
                return
            }
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

}
