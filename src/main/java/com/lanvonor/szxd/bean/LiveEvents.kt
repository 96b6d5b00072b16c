/*
 * Each field defaults to null, and since this is not a data class, equality is by reference.
 */
package com.lanvonor.szxd.bean

class LiveEvents(val id: Int? = null, val liveType: Int? = null, val praiseCount: Int? = null)
