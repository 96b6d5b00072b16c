/*
 * Groups a time string with a mutable list of ExhibitionRoomResultBean entries.
 */
package com.lanvonor.szxd.z_new_szxd.bean.personal

data class UseExhibitionRoomResultBean(var time: String? = null, var certificateBeanList: ArrayList<ExhibitionRoomResultBean>? = null)
