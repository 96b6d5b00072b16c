/*
 * Carries one run record for upload; all fields are nullable, the last three have defaults, and
 * only userRegistrationRecordId can be reassigned after construction.
 */
package com.lanvonor.szxd.z_new_szxd.bean

 data class UploadRunRecordBean(
     val runId:String?,
 val finish:Boolean?,
 val finishInfo:String?,
 val itemName:String?,
 val finishPictureUrl:String?,
 val itemDistance:String?,
 val itemId:String?,
 val raceId:String?,
 val entryNumber:String?,
 val userName:String?,
 val subBusinessType:Int?,
 val scoreId:Int?,
 val needTrialRunReport:Boolean?,
 val questionnaireId:String?,
 val lotteryFlag: Boolean = false,
 val lotteryUrl: String? = "",
 var userRegistrationRecordId: String? =  ""
)
