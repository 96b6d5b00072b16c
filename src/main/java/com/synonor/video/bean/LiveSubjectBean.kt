/*
 * Identifies one column; subjectName, subjectCode and id are nullable strings with no defaults.
 */
package com.synonor.video.bean

import androidx.annotation.Keep

@Keep
data class LiveSubjectBean(
        /**
         * 栏目名称
         */
        val subjectName: String?,
        /**
         * 栏目代码
         */
        val subjectCode: String?,
        val id: String?
)
