/*
 * Holds paging values, a name and a list of QueryField filters, each defaulting to null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.personal

import androidx.annotation.Keep
import com.lanvonor.szxd.z_new_szxd.bean.home.param.QueryField

@Keep
data class MineOnlineRaceListCommitBean(val pageNo: Int? = null, val pageSize: Int? = null, val name: String? = null, var queryFieldList: List<QueryField>? = null)
