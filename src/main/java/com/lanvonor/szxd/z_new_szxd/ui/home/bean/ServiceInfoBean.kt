/*
 * Pairs a nullable service URL with a nullable Int useServerService; neither constructor argument
 * has a default, so both must be passed.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

@Keep
data class ServiceInfoBean(var serviceUrl: String?, var useServerService: Int?)
