/*
 * Three mutable properties with non-null defaults; Kotlin exposes isLabel to Java as isLabel() and
 * setLabel().
 */
package com.lanvonor.szxd.bean

/**
 * One row of a run's detail list: a label and its value.
 */
class RunDetail {
    var name: String = ""
    var detail: String = ""
    var isLabel: Boolean = false
}
