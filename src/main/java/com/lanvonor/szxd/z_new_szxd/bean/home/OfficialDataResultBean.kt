/*
 * Plain holder of a nullable competition id, name and province-city name.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class OfficialDataResultBean(
    val competitionId: Int?,
    val name: String?,
    val provinceCityName: String?
)
