/*
 * A parcelable name-value option whose mutable check flag starts false; @Parcelize generates the
 * parceling code.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildAssembleScreenBean(
    val name: String?,
    val value: Int?,
    var check: Boolean? = false
) : Parcelable
