/*
 * Carries home configuration: maintenance status, a pop-up advertising list and version update
 * info, all nullable with null defaults, so it can be built without arguments.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

import com.lanvonor.szxd.z_new_szxd.bean.SystemMaintenanceDataResultBean
import com.lanvonor.szxd.z_new_szxd.bean.VersionInfoBean
import com.synonor.router.model.match.AdvertisingInfoBean

@Keep
data class HomeConfigBean(
    var maintenanceDTO: SystemMaintenanceDataResultBean? = null,
    var popAdvertisingList: MutableList<AdvertisingInfoBean>? = null,
    var versionUpdateInfo: VersionInfoBean? = null
)
