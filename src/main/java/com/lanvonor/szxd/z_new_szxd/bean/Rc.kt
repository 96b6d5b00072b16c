/*
 * Holds a nullable Int c and nullable String p, compared by value.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class Rc(val c: Int?, val p: String?)
