/*
 * Shows a casting-device picker: a WebView loads a web page, and a device list sits beside it with
 * a status TextView as its header. initView prepares the views, sets up the LiveManager singleton
 * and attaches a browse listener, then starts the LelinkSourceSDK device browse. The listener
 * callbacks fill the adapter and update the header text on the UI thread. The navigation bar's
 * right button restarts the browse, and tapping a row connects to that device. onDestroy
 * unregisters and releases LiveManager.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.lanvonor.szxd.R
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import kotlinx.android.synthetic.main.activity_le_bo.*
import lib.app.main.feature.ui.marathon.match.adapter.LeBoDeviceAdapter
import lib.app.main.feature.ui.marathon.match.manager.LiveManager
import base.BaseActivity
import app.util.ActivityLauncher as ActivityUtils
import app.util.AppContext
import app.util.DensityUtils
import lib.platform.core.common.utils.ScreenUtils

class LeBoActivity : BaseActivity() {

    internal var adapter: LeBoDeviceAdapter? = null

    internal var statusView: TextView? = null

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_le_bo
    }

    companion object {
        fun start(mContext: Context) {
            ActivityUtils.startActivity(mContext, LeBoActivity::class.java)
        }
    }

    override fun initView() {

        val mWebSettings: WebSettings? = webView?.getSettings()

        mWebSettings?.setJavaScriptEnabled(true) // 设置支持js

        mWebSettings?.setDomStorageEnabled(true) // 开启DOM缓存
        // Without this, a scrolling parent could take vertical drags away from the WebView;
        // returning false still lets the WebView handle the gesture itself.
        webView?.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            //通知父view不要拦截touch event
            (view as WebView).requestDisallowInterceptTouchEvent(true)

            //返回false，touch事件继续分发
            false
        })
        // 加载需要显示的网页
        webView?.loadUrl("http://cdn.hpplay.com.cn/h5/app/helpGuide.html")
        statusView = TextView(this@LeBoActivity)
        statusView?.width = ScreenUtils.getScreenWidth()
        statusView?.height = DensityUtils.dp2px(44f)
        statusView?.textSize = 12f
        statusView?.setTextColor(AppContext.getResources().getColor(R.color.text_999999))
        statusView?.gravity = Gravity.CENTER
        statusView?.text = "设备搜索中..."
        adapter = LeBoDeviceAdapter()
        // The row's data is cast to LelinkServiceInfo and passed to the SDK's connect; nothing on
        // screen changes here.
        adapter?.setOnItemClickListener { adapter2, view, position ->
            LelinkSourceSDK.getInstance().connect(adapter2.data.get(position) as LelinkServiceInfo?)
        }
        // As a header, the status text sits above the device rows, and setList on the adapter does
        // not replace it.
        statusView?.let { adapter?.addHeaderView(it) }
        rvDeviceList?.setAdapter(adapter)
        // LiveManager is set up and its listener attached before the browse starts, so results
        // from the very first search reach this screen.
        LiveManager.getInstance().initialize()
        LiveManager.getInstance().registerListeners()
        LiveManager.getInstance().setBrowseListener(object : LiveManager.BrowseListener {
            override fun onBrowseFinished() {
                runOnUiThread(Runnable { statusView?.setText("设备搜索完毕") })
            }

            // A null list counts as size 0. For example, null or empty shows the not-found text,
            // while one device shows the success text.
            override fun onDevicesFound(list: List<LelinkServiceInfo>?) {
                // Views are only touched inside runOnUiThread because the callback thread is not
                // guaranteed to be the main thread.
                runOnUiThread(Runnable {
                    adapter?.setList(list)
                    if ((list?.size ?: 0) > 0) {
                        statusView?.setText("设备搜索成功")
                    } else {
                        statusView?.setText("未搜索到有效设备")
                    }
                })
            }
        })
        LelinkSourceSDK.getInstance().startBrowse()
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this@LeBoActivity)
            .setTitle("选择投屏设备")
            .setRightText("重新搜索")
            .setRightClickListener {
                // Only the text is reset here; the old device rows stay until the next
                // onDevicesFound replaces them.
                statusView?.setText("设备搜索中...")
                LelinkSourceSDK.getInstance().startBrowse()
            }
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveManager.getInstance().unregisterListeners()
        LiveManager.getInstance().release()
    }
}
