/*
 * Click handler opening a self-help chat page in a webview, with the current account's details in
 * the query string.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils

internal class ImChatClick(private val fragment: MineFragment) : () -> Unit {

    override fun invoke() {
        onClick()
    }


    private fun onClick() {
        // Nickname and phone use safe calls, so a null accountInfo puts the literal text null into
        // the URL.
        OpenWebviewUtils.openWebView(fragment.requireContext(), "https://www.helpdesk.example/imClientController.ehtm?ehtm_page=/module/imclient/imClientSelfHelp_showIn&uesrid=${LoginManager.getAccountId()}&username=${LoginManager.loadLongMarchUser().accountInfo?.accountNick}" +
                "&loginModel=2&tel=${LoginManager.loadLongMarchUser().accountInfo?.accountPhone}&sf=4", null, false, false)
    }


}
