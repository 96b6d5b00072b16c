/*
 * Inflates the web view screen's binding by reflectively calling the generated static
 * inflate(LayoutInflater), then installs its root as the activity's content before returning it,
 * so each call replaces the current content view.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.webview

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivityWebviewNewSzxdBinding

/**
 * [WebViewActivity] 用的 ViewBinding 创建：反射调用 `inflate`，并 `setContentView`。
 */
class WebViewBindingInflater(
    private val activity: Activity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val binding =
            ActivityWebviewNewSzxdBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as ActivityWebviewNewSzxdBinding
        activity.setContentView(binding.root)
        return binding
    }
}
