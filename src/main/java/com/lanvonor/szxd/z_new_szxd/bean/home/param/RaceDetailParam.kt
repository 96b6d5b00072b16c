/*
 * Pairs a required integer race id with an optional user id.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home.param

class RaceDetailParam(val raceId: Int, val userId: String? = null)
