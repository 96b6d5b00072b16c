/*
 * Holds one optional running-group id, which defaults to null when omitted.
 */
package com.lanvonor.szxd.z_new_szxd.bean.running_group

data class RunningGroupTopParam(
    val runningGroupId: String? = null
)
