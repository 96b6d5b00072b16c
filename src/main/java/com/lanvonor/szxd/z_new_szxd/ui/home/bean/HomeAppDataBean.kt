/*
 * Groups home data: a required, non-null navigation icon list plus nullable vivid, configuration
 * and service parts; @Keep protects it from code shrinking.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

import com.lanvonor.szxd.z_new_szxd.bean.ConfigureBean
import com.lanvonor.szxd.z_new_szxd.bean.ViVidInfo
import com.synonor.common.widget.view.widget.BottomNavigation.bean.NavigationIconInfo

@Keep
data class HomeAppDataBean(
    var navigationList: MutableList<NavigationIconInfo>,
    var sportVividInfo: ViVidInfo?,
    var sysConfig: ConfigureBean?,
    var serviceInfo: ServiceInfoBean?
)
