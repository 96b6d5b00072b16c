/*
 * Models one content item for Gson: coverUrls also reads the surfacePlotUrl key, and
 * showPublishTime also reads publishTime. As a Serializable ItemTypeBean, it can serve as a
 * multi-type list row.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Its type field is separate from itemType, which stays FIRST_TYPE until setType is called.
 */
data class ContentBean(

    val content: String?,//资讯内容
    val contentType: Int?,//资讯类别
    val contentUrl: String?,//跳转路径
    @SerializedName(alternate = ["surfacePlotUrl"], value = "coverUrls")
    val coverUrls: List<String>?,//封面图地址
    val createUserName: String?,//创建人
    val deleteFlag: Int?,//删除标记
    val id: Int?,//资讯id
    @SerializedName(alternate = ["publishTime"], value = "showPublishTime")
    val showPublishTime: String?,
    val status: Int?,//状态
    val title: String?,//标题
    val topFlag: Int?,//置顶标记
    val type: Int? = 0,//内容类型
    val videoUrl: String?,//视频地址
    val contentId: String?,//内容id

    val jumpType: String?,//跳转方式
    val jumpUrl: String?,//跳转路径
) : Serializable, ItemTypeBean()
