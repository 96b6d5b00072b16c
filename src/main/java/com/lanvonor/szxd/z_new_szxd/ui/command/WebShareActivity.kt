/*
 * Shows a share dialog built from intent extras and then closes itself. The dialog offers WeChat,
 * WeChat Moments and Sina Weibo, and dismissing it finishes the activity without an exit
 * animation.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import base.BaseActivity
import com.synonor.common.share.ShareHelper
import com.synonor.common.share.ShareHelper.Companion.SocialMedia
import com.synonor.common.utils.LoginManager

class WebShareActivity : BaseActivity() {
    override fun finish() {
        super.finish()
        // Zero animation IDs suppress the closing transition.
        overridePendingTransition(0, 0)
    }

    override fun initView() {
        super.initView()
        val id = intent?.getStringExtra("raceId")
        val url = intent?.getStringExtra("shareUrl")
        val channel = intent?.getStringExtra("channel")
        val realUrl =
            if (channel.equals("1")) "$url?channelAccount=${LoginManager.getAccountId()}&channelRaceId=$id" else url
        ShareHelper.Companion.ShareDialogBuilder(4)
            .setShareUrl(realUrl)
            .setTitle(intent?.getStringExtra("shareTitle"))
            .setImageUrl(intent?.getStringExtra("shareImgUrl"))
            .setText(intent?.getStringExtra("shareText"))
            .showDynamicDialog(
                this,
                null,
                null,
                null,
                SocialMedia.PLATFORM_WECHAT,
                SocialMedia.PLATFORM_WECHAT_MOMENT,
                SocialMedia.PLATFORM_SINA_WEIBO
            )?.setOnDismissListener {
                // If showDynamicDialog returns null, no listener is set and this finish is never
                // reached.
                finish()
            }
    }
}
