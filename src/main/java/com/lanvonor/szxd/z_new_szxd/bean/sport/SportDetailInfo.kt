/*
 * Holds a run's id, creation time and compressed raw data, all nullable.
 */
package com.lanvonor.szxd.z_new_szxd.bean.sport

data class SportDetailInfo (
    var creationDate : Long? = null,
    var runId: String? = null,
    var rawDataCompress:String? = null,
)
