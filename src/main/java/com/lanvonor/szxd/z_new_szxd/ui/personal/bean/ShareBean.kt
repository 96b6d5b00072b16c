/*
 * Immutable share payload: title, content and url are required, while icon and imageUrl may be
 * null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import android.graphics.Bitmap

class ShareBean(
    /**
     * 分享标题
     */
    val title: String,

    /**
     * 分享内容
     */
    val content: String,

    /**
     * 分享图标
     */
    val icon: Bitmap?,

    /**
     * 分享图片
     */
    val imageUrl: String?,

    /**
     * 分享跳转地址
     */
    val url: String
)
