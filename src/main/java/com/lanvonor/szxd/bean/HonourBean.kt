/*
 * Holds a single record for a reward's title, sender, recipient, type and amount. The required
 * text fields default to empty strings, while picture, state, timestamps and action fields are
 * nullable and default to null.
 */
package com.lanvonor.szxd.bean

data class HonourBean (
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var fromId: String = "",
    var fromName: String = "",
    var operator: String = "",
    var toUserId: String = "",
    var toName: String = "",
    var rewardType: String = "",
    var pictureUrl: String? = null,
    var amount: String = "",
    var state: Boolean? = null,
    var createTime: Long? = null,
    var updateTime: Long? = null,
    var source: String? = null,
    var mark: String? = null,
    var action: String? = null,
    var actionId: String? = null
)
