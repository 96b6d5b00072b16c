/*
 * A month number with a mutable selection flag that MonthAdapter reads.
 */
package com.synonor.order.fitness.adapter

class MonthItem(
    val number: Int,
    var selected: Boolean
)
