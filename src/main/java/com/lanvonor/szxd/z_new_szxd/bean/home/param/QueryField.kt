/*
 * Mutable field/value string pair; both default to null, so QueryField() builds an empty one.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home.param

data class QueryField(var field: String? = null, var value: String? = null)
