/*
 * Declares an ARouter provider for sending the user to third-party destinations: one call opens a
 * page described by article fields, and the other opens an advertising target, which may be null.
 */
package com.synonor.router.impl

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.synonor.router.model.match.AdvertisingInfoBean

interface IJumpService: IProvider {
    /**
     * 第三方页面跳转
     * @param context Context
     */
    fun jumpToPage(
        context: Context,
        title: String?,
        articleType: Int,
        landingPageType: String,
        articleContent: String?,
        articlePushUrl: String?,
        articleImage: String?,
        articleMp: String?
    )

    /**
     * 跳转到第三方广告
     * @param context Context
     * @param info 广告信息
     */
    fun jumpToAdvertising(context: Context, info: AdvertisingInfoBean?)
}
