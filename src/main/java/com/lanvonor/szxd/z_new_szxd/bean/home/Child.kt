/*
 * Holds one named entry with an integer value; child is untyped and nullable.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class Child(
    val child: Any?,
    val name: String?,
    val value: Int?
)
