/*
 * Holds one record of a user's race run. Every field is nullable and defaults to null, so an
 * instance can be built from any subset of values. Measurements such as distance, pace, duration
 * and heart rate are kept as strings, while inModel, openLevel and sportType are integers.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Because select
 * is a mutable constructor property, changing it alters equals and hashCode, and copy carries over
 * its current value.
 */
@Keep
data class ListUserRaceSportBean(
  val accountId: String? = null,
  val averageHeartRate: String? = null,
  val averagePace: String? = null,
  val averageStepFrequency: String? = null,
  val averageStride: String? = null,
  val calories: String? = null,
  val cumulativeClimb: String? = null,
  val distance: String? = null,
  val distanceStyle: String? = null,
  val fastestPace: String? = null,
  val highestAltitude: String? = null,
  val id: String? = null,
  val inModel: Int? = null,
  val lowestAltitude: String? = null,
  val maximumHeartRate: String? = null,
  val maximumStepFrequency: String? = null,
  val netDistance: String? = null,
  val netDuration: String? = null,
  val openLevel: Int? = null,
  val pauseDuration: String? = null,
  val realDistance: String? = null,
  val runName: String? = null,
  val runStartTime: String? = null,
  val runStopTime: String? = null,
  val slowestPace: String? = null,
  val source: String? = null,
  val sportId: String? = null,
  val sportType: Int? = null,
  val stepNumber: String? = null,
  val taskId: String? = null,
  val totalTime: String? = null,
  val trainingType: String? = null,
  val userId: String? = null,
  var select: Boolean? = false,//是否已经选中
  val hmsDuration: String? = null,//跑步时长
  val pace: String? = null,//跑步配速
  val realDistanceKM: String? = null,//跑步公里数
  val runTimeMinute: String? = null,//跑步时长
)
