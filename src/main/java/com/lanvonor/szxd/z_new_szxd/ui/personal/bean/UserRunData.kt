/*
 * Holds one run record from the exercise history response, listed in Value.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class UserRunData(
        val averagePace: Int,
        val date: Long,
        val distance: Int,
        val id: String,
        val inModel: Int,
        val invalid: Int,
        val missionIsFinishStatus: Boolean,
        val openLevel: Int,
        val runType: Int,
        val source: String,
        val time: Int,
        val type: String
)
