package com.synonor.race.event

import androidx.annotation.Keep

/**
 * H5报名回调事件
 * [modifyId] 报名的修改id
 */
@Keep
data class H5SignUpCallbackEvent(val modifyId: Int?)
