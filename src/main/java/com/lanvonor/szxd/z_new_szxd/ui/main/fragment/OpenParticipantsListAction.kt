/*
 * Starts the participants list route from the fragment's context with no bundle, then closes the
 * MainActivity drawer; the fragment must be attached for both steps.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.router.navigator.Router

/**
 * 参赛人列表
 */
internal class OpenParticipantsListAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        Router.startFromContext(
            fragment.requireContext(),
            "/match/participantsList"
        )
        fragment.requireActivity().run { this as MainActivity }.closeDrawer()
    }
}
