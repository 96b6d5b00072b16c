/*
 * Supplies a new AimsTaskAdapter on each call, as a function object.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.AimsTaskAdapter

object SportsAdapterProvider : () -> AimsTaskAdapter {
    override fun invoke() = AimsTaskAdapter()
}
