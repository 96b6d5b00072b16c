package com.lanvonor.szxd.z_new_szxd.ui.find.bean

import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ItemTypeBean
import java.io.Serializable

/**
 * Serializable so it can travel in Intents or Bundles; every field type here must stay
 * serializable too.
 */
data class FindListNewsBean(
    val content: String? = null,//内容
    val contentId: String? = null,//内容id
    val contentPreView: String? = null,//内容预览
    val cornerMark: Int? = null,//角标
    val cornerMarkTag: String? = null,//角标内容
    val createUserName: String? = null,//作者
    val id: Int? = null,//文章主键
    val jumpType: Int? = null,//跳转类型
    val jumpUrl: String? = null,//跳转地址
    val publishTime: String? = null,//发布时间
    val surfacePlotUrl: List<String>? = null,//封面图
    val title: String? = null,//标题
    var type: Int? = null,//文章类型
    val videoFormat: String? = null,//视频格式
    val videoTime: String? = null,//视频时长
    val createUserIcon: String? = null,//创建者头像
    val hotNumber: Int? = null,//资讯热度
    val mpPath: String? = null,//小程序页面
    val mpUserName: String? = null,//小程序原始id
) : ItemTypeBean(), Serializable {
    override val itemType: Int
        get() = type ?: FIRST_TYPE
}
