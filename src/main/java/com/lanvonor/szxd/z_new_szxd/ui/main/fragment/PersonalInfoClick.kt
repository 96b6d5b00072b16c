/*
 * Click handler for the profile entry: a logged-in user goes to the personal information screen,
 * anyone else to login.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.personal.PersonalInformationActivity
import com.synonor.account.activity.LoginActivity
import com.synonor.common.utils.LoginManager

internal class PersonalInfoClick(private val fragment: MineFragment) : () -> Unit {

    override fun invoke() {
        onClick()
    }


    private fun onClick() {
        // Login state is checked on every click, not cached.
        when {
            LoginManager.isLoggedIn() -> {
                PersonalInformationActivity.launch(fragment.requireContext())
            }
            else -> LoginActivity.launch(fragment.requireContext(), 0)
        }
    }


}
