/*
 * Opens a bottom dialog over the LoginActivity with two options: the user agreement and the
 * privacy policy. Tapping either option passes a fixed action key and an empty argument to
 * ActionOnClickUtils, which handles the action.
 */
package com.lanvonor.szxd.aboveMine

import com.synonor.account.activity.LoginActivity
import android.view.View
import com.lanvonor.szxd.utils.ActionOnClickUtils
import com.lanvonor.szxd.view.BaseBottomDialog

class SzxdRegisterActivityInitViewClosure(private val activity: LoginActivity) : View.OnClickListener {
    //用户协议和隐私的pop框
    override fun onClick(view: View?) {
        // The dialog title is an empty string, and touching outside the dialog dismisses it. Each
        // click builds a new dialog, and each option builds a new ActionOnClickUtils.
        val baseBottomDialog = BaseBottomDialog.Builder(activity)
            .setTitle("", 0xff666666.toInt())
            .addOption("用户协议", 0xff333333.toInt(), BaseBottomDialog.OnOptionClickListener {
                //用户协议
                ActionOnClickUtils(activity).actionOnClick("ServiceAgreement", "")
            })
            .addOption(
                "隐私协议",
                0xff333333.toInt(),
                BaseBottomDialog.OnOptionClickListener {
                    //隐私协议
                    ActionOnClickUtils(activity).actionOnClick("PrivacyPolicy", "")
                }
            )
            .setCanceledOnTouchOutside(true)
            .create()
        baseBottomDialog.show()
    }
}
