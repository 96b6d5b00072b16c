package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

/**
 *   - @Description: 锻炼历史信息
 */

data class MySportHistoryBean(
        val message: String,
        val success: Boolean,
        val value: Value
)
