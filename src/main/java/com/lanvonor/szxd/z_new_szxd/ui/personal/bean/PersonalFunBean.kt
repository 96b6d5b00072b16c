/*
 * Mutable holder for an icon resource, label, action, count and optional Bundle.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import android.os.Bundle

data class PersonalFunBean(
    var iconId: Int = 0,
    var text: String? = null,
    var action: String = "",
    var count: Int = 0,
    var bundle: Bundle? = null
)
