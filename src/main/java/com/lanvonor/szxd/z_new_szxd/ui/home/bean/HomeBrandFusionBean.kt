/*
 * Holds brand banner data and a brand area entry with a type number that a multi-item list adapter
 * reads as its view type.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

//品牌专区 的 混合 bean
@Keep
data class HomeBrandFusionBean(
    var brandData : MutableList<HomeBannerBean>?=null,
    var brandAreaBean : HomeBrandAreaBean?=null ,
    var type : Int = 0
) : MultiItemEntity {
    /**
     * Returns the stored type as is, so an unset type gives 0.
     */
    override val itemType: Int
        get() = type
}
