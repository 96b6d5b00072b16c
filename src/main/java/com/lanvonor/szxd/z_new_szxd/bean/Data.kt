/*
 * Groups four optional parts; each defaults to null, so Data() builds an instance with none set.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import java.util.ArrayList

data class Data(
    val aqi: Aqi? = null,
    val city: City? = null,
    val condition: Condition? = null,
    val alert:ArrayList<Alert>?=null
)
