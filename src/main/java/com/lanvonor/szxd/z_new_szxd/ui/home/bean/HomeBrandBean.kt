package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep
import com.lanvonor.szxd.z_new_szxd.bean.home.Banner

//品牌专区

@Keep
data class HomeBrandBean(

    var bannerList: MutableList<Banner>? = null,   //banner
    var branAreaInfoResDTOList: MutableList<BrandFunction>? = null   //功能

)
