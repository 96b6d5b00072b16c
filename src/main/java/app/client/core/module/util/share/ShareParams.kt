/*
 * Fills a Platform.ShareParams for each share target and hands it to a platform. Each builder
 * returns the same params object, so calls chain.
 */
package app.client.core.module.util.share

import android.graphics.Bitmap
import cn.sharesdk.framework.Platform

typealias ShareParams = Platform.ShareParams

/** 朋友圈：shareType 为 Platform.SHARE_* */
fun ShareParams.momentsParams(shareType: Int, title: String?, text: String?, bitmap: Bitmap? = null) = apply {
    setShareType(shareType)
    setTitle(title)
    setText(text)
    // A null bitmap leaves any image data already set untouched.
    bitmap?.let { setImageData(it) }
}

/** 微信好友 */
fun ShareParams.wechatParams(shareType: Int, title: String?, text: String?, url: String?, bitmap: Bitmap? = null) = apply {
    // Reuses the moments fields and adds only the link.
    momentsParams(shareType, title, text, bitmap)
    setUrl(url)
}

/** 微博：文字与图片 */
fun ShareParams.weiboParams(text: String?, bitmap: Bitmap? = null) = apply {
    setText(text)
    bitmap?.let { setImageData(it) }
}

/** QQ：本地图片 */
fun ShareParams.qqParams(imagePath: String?) = apply {
    setImagePath(imagePath)
}

fun ShareParams.share(platform: Platform) = platform.share(this)
