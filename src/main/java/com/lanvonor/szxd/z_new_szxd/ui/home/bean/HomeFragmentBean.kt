/*
 * Describes one home-page list entry as a type number plus optional payloads; multi-item adapters
 * read that number to choose which layout to use.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep
import com.lanvonor.szxd.z_new_szxd.bean.home.HomeFunctionListResultBean
import com.lanvonor.szxd.z_new_szxd.bean.home.HomeInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

//首页模块
@Keep
data class HomeFragmentBean(
    var type: Int,
    var bannerData: HomeInfo? = null,
    var functionData: ArrayList<HomeFunctionListResultBean>? = null,
    var brandData: HomeBrandBean? = null,
    var topicData: HomeRaceBean? = null,
    var baseData: HomeRaceBean? = null,
) : MultiItemEntity {
    /**
     * Reads the mutable type on every access, so reassigning type changes the reported item type.
     */
    override val itemType: Int
        get() = type
}
