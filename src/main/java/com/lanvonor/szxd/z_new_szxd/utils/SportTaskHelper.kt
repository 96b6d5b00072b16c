package com.lanvonor.szxd.z_new_szxd.utils

import com.lanvonor.szxd.BuildConfig

object SportTaskHelper {
    /** True in a release build: crash reports go to the release id and SDK logs stay off. */
    fun isSupported(): Boolean = !BuildConfig.DEBUG
}
