/*
 * Host screen that opens a share dialog built from intent extras and closes itself when that
 * dialog is dismissed. initView puts the URL, title, image and text extras into one builder, then
 * picks the platform list by shareType. A race-calendar share offers three social platforms with
 * no click handler. Any other type adds an image option whose click opens an image share from the
 * imgUrl extra. Both paths attach a dismiss listener that calls finish, whose override drops the
 * exit animation.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.content.DialogInterface
import base.BaseActivity
import com.synonor.common.share.ShareHelper

class ChallengeShareActivity: BaseActivity(){

    private fun finishOnDismiss(dialog: DialogInterface){
        finish()
    }

    private fun finishOnCalendarDismiss(dialog: DialogInterface){
        finish()
    }

    override fun finish() {
        super.finish()
        // Passing 0 and 0 removes the exit transition, so the screen closes without animating
        // after the dialog goes away.
        overridePendingTransition(0,0)
    }

    override fun initView() {
        super.initView()
        val shareType = intent?.getStringExtra("shareType")
        val dialog = ShareHelper.Companion.ShareDialogBuilder(4)
            .setShareUrl(intent?.getStringExtra("shareUrl"))
            .setTitle(intent?.getStringExtra("shareTitle"))
            .setImageUrl(intent?.getStringExtra("shareImgUrl"))
            .setText(intent?.getStringExtra("shareText"))
        // Only the exact string SHARE_TYPE_RACE_CALENDAR selects the calendar path; a missing or
        // different shareType goes to the image path.
        if(shareType == "SHARE_TYPE_RACE_CALENDAR") {
            dialog.showDynamicDialog(
                this,
                null,
                null,
                null,
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO
            )?.setOnDismissListener(this::finishOnCalendarDismiss)
        }else{
            dialog.showDynamicDialog(
                this,
                {
                    when (it) {
                        ShareHelper.Companion.SocialMedia.PLATFORM_IMG -> {
                            // A missing imgUrl extra is passed as an empty string; clicks on the
                            // other platforms do nothing in this handler.
                            ShareHelper.openImageShare(
                                this,
                                intent?.getStringExtra("imgUrl") ?: "",
                                intent?.getStringExtra("shareText")
                            )
                        }
                        else -> {

                        }
                    }
                },
                null,
                null,
                ShareHelper.Companion.SocialMedia.PLATFORM_IMG,
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO
            )?.setOnDismissListener(this::finishOnDismiss)
        }
    }


}
