package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * 成绩组别选项：code 提交，name 显示
 */
@Keep
data class MatchGroupResultBean(
    val code: String?,
    val name: String?
)
