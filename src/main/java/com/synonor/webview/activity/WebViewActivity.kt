/*
 * Hosts a WebViewFragment that fills the content area beneath a DefaultNavigationBar configured
 * from intent extras. getContentViewId reuses the fragment restored after recreation or adds a new
 * one with the intent's extras. initData reads the title and right-button data, and initHead
 * builds the bar from those fields. The right button sends its command name and the serialized
 * button data to the fragment, which also receives activity results. setFullScreen hides or shows
 * the bar and reconfigures the keyboard resizer with the bar height measured in onCreate.
 */
package com.synonor.webview.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.view.isVisible
import base.BaseActivity
import base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.webview.ToolBarRightData
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.webview.R
import com.synonor.webview.fragment.WebViewFragment
import androidx.core.content.ContextCompat
import app.keyboard.KeyboardResizer
import app.util.FragmentHelper
import app.util.JsonUtils

class WebViewActivity : BaseActivity() {

    private var navigationBar: DefaultNavigationBar? = null
    private var title: String? = null
    private var toolBarRightData: ToolBarRightData? = null
    private var fragment: WebViewFragment? = null
    var statusBarTransparent = true
    /**
     * Bar height in pixels, zero until the post in onCreate has measured the laid-out view.
     */
    private var navBarHeight = 0

    fun setFullScreen(show: Boolean) {
        // The resizer gets false when entering full screen and true when leaving it, matching
        // whether the bar is shown.
        KeyboardResizer.configure(navBarHeight, !show)
        navigationBar?.getNavigationView()?.let {
            it.isVisible = !show
        }
        if (show) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .init()
        }
        // Posting defers the relayout until the visibility and status bar changes above have been
        // applied.
        window.decorView.post {
            window.decorView.requestLayout()
        }
    }

    fun setTitleText(title: String?) {
        if (title != null) {
            navigationBar?.titleView?.let {
                it.text = title
                it.visibility = android.view.View.VISIBLE
            }
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        window.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.webview_color_F5F5F5
                )
            )
        )
        // The lookup happens only after recreation, so a restored fragment is reused instead of a
        // second one being added over the content view.
        fragment = savedInstanceState?.let {
            supportFragmentManager.findFragmentById(android.R.id.content) as? WebViewFragment
        }
        if (fragment == null) {
            fragment = BaseFragment.newInstance(WebViewFragment::class.java, intent?.extras)
            FragmentHelper.addFragment(
                supportFragmentManager,
                fragment!!, android.R.id.content, false
            )
        }
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        title = intent.getStringExtra("title")
        toolBarRightData = intent.getParcelableExtra("toolBar_Right_Data")
    }

    override fun initView() {}

    override fun initHead() {
        super.initHead()
        navigationBar = DefaultNavigationBar.Builder(this)
            .setLeftClickListener {
                onBackPressed()
            }
            .setRightIcon(toolBarRightData?.rightIcon ?: 0).setRightClickListener {
                fragment?.executeCommand(
                    toolBarRightData?.commandName,
                    JsonUtils.toJson(toolBarRightData)
                )
            }
            .setRightText(toolBarRightData?.rightText)
            .create()
        setTitleText(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Measure the navigation bar once it has been laid out
        navigationBar?.getNavigationView()?.let {
            it.post {
                navBarHeight = navigationBar?.getNavigationView()?.height ?: 0
                KeyboardResizer.configure(navBarHeight, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the fragment, if one exists, without filtering by request
        // code.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        KeyboardResizer.assist(this)
    }
}
