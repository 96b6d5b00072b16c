/*
 * Receives image taps from a web page and opens the native image preview at the tapped index.
 */
package com.synonor.richtext.exhibit.h5

import android.content.Context
import android.webkit.JavascriptInterface
import com.synonor.richtext.RichTextManager

class JSApi constructor(private val context: Context) {

    // 点击图片查看大图，total为js获取的所有图片地址
    @JavascriptInterface
    fun imgClick(index: Int, total: String) {
        // Splitting on commas means an address that itself contains a comma would be cut in two.
        val images = total.split(",") as? MutableList<String>
        (images?.first())?.let {
        }
        RichTextManager.getInstance().openPreview(context, images, index)
    }
}
