package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

//品牌专区
@Keep
data class HomeBrandAreaBean(

    var advertisementName: String? = null,
    var advertisementPicturesUrl: String? = null,
    var appllicationLocation: Int? = null,
    var dataJson: String? = null,
    var digitalPosition: Int? = null,
    var effectiveTimeEnd: String? = null,
    var effectiveTimeStart: String? = null,
    var id: String? = null,
    var invitationCode: String? = null,
    var invitationUrl: String? = null,
    var jumpType: Int? = null,
    var linkUrl: String? = null,
    var longTermEffectiveness: Int? = null,
    var setInvitationCode: Int? = null,
    var subTitle: String? = null,

    var backgroundColor: String? = null,
     var mpAppId : String? =null,
     var mpUserName : String? =null,
    var mpPath : String? =null
    ,var templateType :Int ?=null
)
