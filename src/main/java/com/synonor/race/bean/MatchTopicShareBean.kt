/*
 * Describes a shareable topic with its identifier, image, link, titles, name and a numeric
 * share-support flag, all nullable with null defaults.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * As a data class, its equality, hashing and copy cover all seven properties.
 */
@Keep
data class MatchTopicShareBean(

        /**
         * 专题ID
         */
        var id: String? = null,

        /**
         * 图片
         */
        var imgUrl: String? = null,

        /**
         * 链接
         */
        var linkUrl: String? = null,

        /**
         * 主标题
         */
        var mainTitle: String? = null,

        /**
         * 公共名字->专题名字
         */
        var name: String? = null,

        /**
         * 副标题
         */
        var subTitle: String? = null,

        /**
         * 支持分享标示
         */
        var supportShareFlag: Int? = null
)
