/*
 * Wraps one nullable Int status, which callers must null-check before use.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class ConfigureBean(val status: Int?)
