/*
 * Holds medal-sharing data as nullable strings that all default to null. Parcelize generates the
 * Parcelable code, so instances can travel in an Intent or Bundle.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class. The lint CREATOR warning is
 * suppressed because Parcelize generates the CREATOR.
 */
@Keep
@SuppressLint("ParcelCreator")
@Parcelize
data class MedalShareBean(
    var accountHeader: String? = null,
    var accountId: String? = null,
    var accountNick: String? = null,
    var activeTime: String? = null,
    var activityUrl: String? = null,
    var code: String? = null,
    var medalName: String? = null,
    var medalPic: String? = null,
    var medalRemark: String? = null,
    var medalShareShow: String? = null,
    var medalShow: String? = null,
) : Parcelable
