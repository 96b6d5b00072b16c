/*
 * Holds what is submitted to start a template task, and offers a second constructor that fills
 * only the template fields.
 */
package com.synonor.vlog.bean

import androidx.annotation.Keep

/**
 * 提交模板任务信息
 */
@Keep
data class SubmitTemplateTaskBean
constructor(
    val fps: Int?,
    val paramsList: List<TemplateSourceBean>?,
    val resolution: String?,
    val templateId: String?,
    val templateType: String?,
    val title: String?,
) {


    // Leaves fps, resolution and title null.
    constructor(
        templateId: String?,
        templateType: String?,
        paramsList: List<TemplateSourceBean>?
    ) : this(null, paramsList, null, templateId, templateType, null)
}
