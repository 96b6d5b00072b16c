/*
 * Holds one group record as a mutable data class with no logic of its own. Every property has a
 * default, so callers can build an empty instance and fill it in later.
 */
package com.lanvonor.szxd.z_new_szxd.bean

/**
 * All properties except the last two are nullable and default to null. memberAmount and
 * runningGroupId default to 0, and nothing here keeps memberAmount in step with member_amount. As
 * a data class, its equality and copy use every constructor property.
 */
data class MyGroupBean (
    var activity_img: String? = null,
    var checkStatus: Int? = null,
    var city: String? = null,
    var county: String? = null,
    var create_time: Long? = null,
    var creator_id: Long? = null,
    var header_bank_card_no: String? = null,
    var header_id_card_back: String? = null,
    var header_id_card_front: String? = null,
    var header_id_card_no: String? = null,
    var header_name: String? = null,
    var header_phone: String? = null,
    var id: Int? = null,
    var introduction: String? = null,
    var is_deleted: Boolean? = null,
    var location: String? = null,
    var logo: String? = null,
    var member_amount: Int? = null,
    var member_type: Int? = null,
    var modify_time: Long? = null,
    var name: String? = null,
    var parent_group: Int? = null,
    var province: String? = null,
    var status: Boolean? = null,
    var structure_img: String? = null,
    var tags: String? = null,
    var team_mentor: Boolean? = null,
    var team_volunteer: Boolean? = null,
    var top: Boolean? = null,
    var type: String? = null,
    var typeName: String? = null,
    var vip_org_flag: String? = null,
    var vip_org_icon: String? = null,
    var memberAmount: Int = 0,
    var runningGroupId: Int = 0
)
