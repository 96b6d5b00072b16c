/*
 * Wraps the list of run records inside the exercise history response.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class Value(
        val userRunData: List<UserRunData>
)
