/*
 * @Parcelize generates the Parcelable code, so these two nullable strings can travel in Bundles.
 */
package com.synonor.authentication.bean.param

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Certificates(
    var human: String? = null,
    var national: String? = null
) : Parcelable
