/*
 * Parses the VIVID_INFO preference string as JSON. When JsonUtils returns null, a default
 * SportVividInfo is returned, so callers never get null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import com.lanvonor.szxd.z_new_szxd.bean.SportVividInfo
import app.util.JsonUtils
import app.util.SharedPrefs

internal object VividInfoLoader : () -> SportVividInfo {
        override fun invoke(): SportVividInfo =
            JsonUtils.fromJson(
                SharedPrefs.getString("VIVID_INFO", ""),
                SportVividInfo::class.java
            ) ?: SportVividInfo()
    }
