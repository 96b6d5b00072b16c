/*
 * Hosts a WebFragment in R.id.content and passes it the launching intent's extras, which start
 * fills with a "url" entry. Back presses go to the fragment first, and the activity closes only if
 * the fragment does not handle them. updateTitleText writes to the title view created in initHead.
 */
package com.lanvonor.szxd.z_new_szxd.ui.webview

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.widget.TextView

import com.lanvonor.szxd.R
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

import com.sport.app.feature.web.WebFragment
import base.BaseActivity
import android.text.TextUtils
import app.util.ActivityLauncher
import app.util.FragmentHelper
import base.BaseFragment
import com.synonor.common.utils.LoadingUtils

class WebActivity : BaseActivity() {
    private var webFragment: WebFragment? = null
    private var url: String? = null
    private var titleView: TextView? = null
    override fun initHead() {
        titleView = DefaultNavigationBar.Builder(this).build().titleView
    }

    /**
     * Setting a LengthFilter makes setText cut the title to 15 characters; if titleView is still
     * null, nothing happens.
     */
    fun updateTitleText(title: String) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(15)
        titleView?.setFilters(filters)
        titleView?.text = title
    }

    override fun onBackPressed() {
        if (webFragment == null) {
            super.onBackPressed()
            return
        }
        webFragment?.let {
            // A true result means the fragment handled the back press, so the activity stays open.
            val isIntercept = it.interceptBackPressed()
            if (!isIntercept) {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        if (intent.extras != null) {
            url = intent?.extras?.getString("url")
        }
        // The whole extras bundle is handed to the fragment, and it may be null.
        webFragment = BaseFragment.newInstance(WebFragment::class.java, intent.extras)
        FragmentHelper.showFragment(supportFragmentManager, webFragment!!, R.id.content, false)
    }

    override fun onResume() {
        super.onResume()
        // Any loading dialog still showing is dismissed each time the activity resumes.
        if (LoadingUtils.isDialogShowing()) {
            LoadingUtils.dismissCurrent()
        }
    }

    companion object Launcher {
        fun start(context: Context?, url: String) {
            // A null context or an empty url means no activity is started.
            if (context == null || TextUtils.isEmpty(url)) {
                return
            }
            val bundle = Bundle()
            bundle.putString("url", url)
            ActivityLauncher.startActivity(bundle, context, WebActivity::class.java)
        }
    }
}
