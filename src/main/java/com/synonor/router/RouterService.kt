/*
 * Declares an ARouter provider for opening a web page in-app; callers need only a context and URL,
 * as the other options have defaults.
 */
package com.synonor.router

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface RouterService : IProvider {
    fun openWebView(
        context: Context,
        url: String,
        title: String = "",
        showTitle: Boolean = true,
        showClose: Boolean = true,
        enableJs: Boolean = false,
        enableZoom: Boolean = true
    )
}
