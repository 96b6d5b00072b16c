/*
 * Holds a nullable name, ID card and phone in a Serializable class.
 */
package com.lanvonor.szxd.bean

import java.io.Serializable

class AchievementOfflineQueryBean(var name: String?=null, var idCard: String?=null, var phone: String?=null):Serializable
