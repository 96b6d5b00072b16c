/*
 * Gets its web view fragment from a service loader while the activity object is constructed. It
 * then places that fragment in the window's content container when the base class asks for the
 * layout.
 */
package com.synonor.race.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util.FragmentHelper
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.webview.SzxdServiceLoader
import com.synonor.common.webview.impl.IWebViewService

/**
 * Shows a web view fragment as the whole content of the page.
 */
@Route(path = "/match/distancerace")
class DistanceRaceActivity : BaseActivity() {

    private val url = ""

    private var webViewFragment: Fragment? = null

    init {
        val webViewService: IWebViewService? = SzxdServiceLoader.load(IWebViewService::class.java)
        if (webViewService != null) {
            webViewFragment = webViewService.getWebViewFragment(url, false)
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        // The !! requires the service to have loaded during init; otherwise this throws before any
        // content is shown.
        FragmentHelper.showFragment(supportFragmentManager, webViewFragment!!, android.R.id.content, false)
        return 0
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }
}
