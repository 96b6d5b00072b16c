/*
 * Each time it is invoked, stores the current time in milliseconds under SP_REAL_NAME_PROMPT.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import app.util.SharedPrefs

internal object PrivacyPromptSaver : Function0<Unit> {
    override fun invoke() {
        SharedPrefs.putLong("SP_REAL_NAME_PROMPT", System.currentTimeMillis())
    }
}
