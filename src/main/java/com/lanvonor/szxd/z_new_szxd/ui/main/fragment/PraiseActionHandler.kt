/*
 * Handles the user's choice from a praise prompt shown by the mine fragment. The time passed in is
 * always stored under praise_time. Type 1 then opens a web page without a title or share bar,
 * passing the account nickname and phone as query parameters. Type 2 sets praise_state to true and
 * starts app rating.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import rating.RateAppHelper
import app.util.SharedPrefs

internal class PraiseActionHandler(private val mineFragment: MineFragment) : Function2<Int, Long, Unit> {
    override fun invoke(type: Int, time: Long) {
        // This is stored before the branch, so any type other than 1 or 2 only records the time.
        SharedPrefs.putLong("praise_time", time)
        when (type) {
            1 -> OpenWebviewUtils.openWebView(
                context = mineFragment.requireContext(),
                url = "https://feedback.example/ztController.ehtm?ehtm_page=/module/zt/ztWtjyAdd&cname=${LoginManager.loadLongMarchUser().accountInfo?.accountNick}&phone=${LoginManager.loadLongMarchUser().accountInfo?.accountPhone}",
                isShowTitle = false,
                isShowShare = false
            )

            2 -> {
                SharedPrefs.putBoolean("praise_state", true)
                RateAppHelper.rateApp(mineFragment.requireActivity())
            }
        }
    }
}
