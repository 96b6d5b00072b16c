/*
 * Loads the url argument in the bound WebView with JavaScript on and a plain WebViewClient, so
 * links open inside the view; interceptBackPressed lets the host step back through the page
 * history first.
 */
package com.sport.app.feature.web

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import base.BaseFragment
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentWebBinding
import com.selneren.platform.base.FragmentBindingDelegate

/**
 * 打开参数 url 的网页；网页能后退时返回键先后退
 */
class WebFragment : BaseFragment() {
    private val binding by FragmentBindingDelegate(FragmentWebBinding::class.java)

    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.fragment_web

    override fun initView(view: View?) {
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.javaScriptEnabled = true
        arguments?.getString("url")?.let { binding.webview.loadUrl(it) }
    }

    fun interceptBackPressed(): Boolean {
        // Returns false when the fragment is not added or no history is left, so the host handles
        // back itself.
        if (!isAdded || !binding.webview.canGoBack()) return false
        binding.webview.goBack()
        return true
    }
}
