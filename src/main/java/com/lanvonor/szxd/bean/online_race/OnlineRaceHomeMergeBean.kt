/*
 * Declares a class with no properties, constructor arguments or members.
 */
package com.lanvonor.szxd.bean.online_race

class OnlineRaceHomeMergeBean
