/*
 * A named list of child screen beans, made Parcelable through the code that @Parcelize generates.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssembleScreenBean(val name: String?, val beanList: ArrayList<ChildAssembleScreenBean>?) :
    Parcelable
