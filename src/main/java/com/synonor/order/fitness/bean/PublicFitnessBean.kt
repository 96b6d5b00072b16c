/*
 * Serializable holder for one nullable title, kept intact under code shrinking.
 */
package com.synonor.order.fitness.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PublicFitnessBean(val title: String?) : Serializable
