/*
 * Describes one tab entry with parent and subject fields and a nullable selection flag that
 * defaults to false.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import androidx.annotation.Keep

@Keep
data class InformationTabBean(
    var id: String? = null,
    var parentId: String? = null,
    var remark: String? = null,
    var subjectName: String? = null,
    var subjectCode: String? = null,
    var selected: Boolean? = false
)
