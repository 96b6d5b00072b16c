/*
 * Holds two nullable message counts, each defaulting to zero when omitted.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class MessageNoticeResultBean(val raceCount: Int? = 0, //赛事消息数量
                                   val systemCount: Int? = 0)
