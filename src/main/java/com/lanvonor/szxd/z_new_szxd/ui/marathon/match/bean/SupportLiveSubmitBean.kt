/*
 * Carries one nullable liveId. Equality and copy come from the data class.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

data class SupportLiveSubmitBean(val liveId: Int?)
