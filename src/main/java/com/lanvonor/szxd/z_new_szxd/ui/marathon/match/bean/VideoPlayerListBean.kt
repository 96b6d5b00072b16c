/*
 * A list entry with a fixed name and a mutable selection flag that defaults to false.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

data class VideoPlayerListBean(
    val name: String,
    var select: Boolean = false,
) {
    // Setter-style alias for select
    fun isSelect(select: Boolean) {
        this.select = select
    }
}
