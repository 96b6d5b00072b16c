/*
 * A tree node: a name and a value, with an optional mutable child list.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

data class PublicMatchTypeBean(val child: MutableList<PublicMatchTypeBean>?, val name: String?, val value: Int?)
