/*
 * Bundles competition, score and registration identifiers; only titleName is non-null, the last
 * five properties default to null, and name alone is mutable.
 */
package com.lanvonor.szxd.z_new_szxd.bean.shm

data class SMFinishRaceWebReceiverParamBean(
    val competitionId: String?,
    val competitionType: String?,
    val titleName: String,
    val code: String?,
    val scoreId: String? = null,
    val userRegistrationRecordId: String? = null,
    val itemId: String? = null,
    val competitionName: String? = null,
    var name: String? = null,
)
