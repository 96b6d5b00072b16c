/*
 * Shows a screen for choosing a cast receiver, with a help page in a web view above a device list
 * whose footer text reports search progress. initView registers browse and connect handling with
 * CastManager and sets a browse callback that fills the list and footer. It then starts a search
 * through LelinkSourceSDK, and the title bar's right action restarts that search. Tapping a row
 * connects to that device, and onDestroy unregisters both handlers registered in initView.
 */
package com.synonor.video.activity

import video.LelinkDeviceAdapter
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import base.BaseActivity
import app.cast.CastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.video.R
import com.synonor.video.databinding.ActivityLeBoBinding
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.ScreenUtils

@Route(path = "/video/lebo")
class LeBoActivity : BaseActivity() {

    /**
     * Calls the binding's static inflate(LayoutInflater) by reflection, so invoke takes null as
     * its receiver. The content view is set only on the first read of binding, which happens in
     * initView.
     */
    private val binding: ActivityLeBoBinding by lazy {
        ActivityLeBoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater).apply { setContentView((this as ActivityLeBoBinding).root) } as ActivityLeBoBinding
    }

    private var statusView: TextView? = null
    private var adapter: LelinkDeviceAdapter? = null

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("选择投屏设备")
            .setRightText("重新搜索")
            .setRightClickListener { onRefreshClick(it) }
            .create()
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun initView() {
        val ws = binding.webView.settings
        ws.domStorageEnabled = true
        ws.javaScriptEnabled = true
        // Asks parent views not to intercept touches so gestures reach the web view, and returns
        // false so the web view still handles the event itself.
        binding.webView.setOnTouchListener { v, _ ->
            (v as WebView).requestDisallowInterceptTouchEvent(true)
            return@setOnTouchListener false
        }
        Tracker.loadUrl(binding.webView, "http://cdn.hpplay.com.cn/h5/app/helpGuide.html")

        // 设置设备搜索状态布局
        statusView = TextView(this).apply {
            width = ScreenUtils.getScreenWidth()
            height = DensityUtils.dp2px(44f)
            textSize = 12f
            setTextColor(ContextCompat.getColor(this@LeBoActivity, R.color.video_color_999999))
            gravity = Gravity.CENTER
            text = "设备搜索中..."
        }
        //  设备列表适配器
        adapter = LelinkDeviceAdapter().apply {
            // Passes this LelinkDeviceAdapter along so the click handler reads devices from its
            // data list.
            setOnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                this@LeBoActivity.onDeviceItemClick(this, quickAdapter, view, i)
            }
            //  添加搜索状态视图
            statusView?.let { addFooterView(it) }
        }
        binding.recyclerView.adapter = adapter


        CastManager.getInstance().registerBrowse()
        CastManager.getInstance().registerConnect()
        CastManager.getInstance().setBrowseCallback(object : CastManager.BrowseCallback {
            override fun onStopped() {
                // 搜索设备结束
                runOnUiThread {
                    statusView?.text = "设备搜索完毕"
                }
            }

            override fun onFound(devices: MutableList<LelinkServiceInfo>?) {
                // 搜索到设备
                runOnUiThread {
                    adapter?.setList(devices)
                    // A null list counts as size 0, so null or empty shows the no-device text. For
                    // example, 2 devices gives 2 > 0 and the success text.
                    if (devices?.size ?: 0 > 0) {
                        statusView?.text = "设备搜索成功"
                    } else {
                        statusView?.text = "未搜索到有效设备"
                    }
                }

            }
        })
        // 开始搜索
        LelinkSourceSDK.getInstance().startBrowse()
    }

    /**
     * Only resets the footer text and restarts the search; the list keeps earlier devices until
     * onFound replaces them.
     */
    private fun onRefreshClick(view: View) {
        statusView?.text = "设备搜索中..."
        LelinkSourceSDK.getInstance().startBrowse()
    }

    private fun onDeviceItemClick(adapter: LelinkDeviceAdapter, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 连接设备
        val bean = adapter.data[position] as LelinkServiceInfo
        LelinkSourceSDK.getInstance().connect(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registerBrowse and registerConnect calls made in initView.
        CastManager.getInstance().unregisterBrowse()
        CastManager.getInstance().unregisterConnect()
    }
}
