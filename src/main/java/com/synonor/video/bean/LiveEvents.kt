/*
 * Carries an id, live type and praise count, each defaulting to null.
 */
package com.synonor.video.bean

import androidx.annotation.Keep

@Keep
class LiveEvents constructor(
    val id: Int? = null,
    val liveType: Int? = null,
    val praiseCount: Int? = null,
)
