/*
 * Bundles nullable hot race and information message lists with a race calendar.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

data class OfflineHomeBean(
    val hotRaceList: List<HotRace>?,
    val informationMessageList: List<InformationMessage>?,
    val raceCalendar: RaceCalendar?
)
