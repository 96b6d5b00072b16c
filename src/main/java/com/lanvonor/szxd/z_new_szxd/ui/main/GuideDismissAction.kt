package com.lanvonor.szxd.z_new_szxd.ui.main

import com.lanvonor.szxd.z_new_szxd.dialog.GuideMarathonDialog
import app.util.SharedPrefs

// Guide dismissal: close dialog, flag first-show done, and dispatch the current tab
internal class GuideDismissAction(
    private val guideDialog: GuideMarathonDialog,
    private val activity: MainActivity,
    private val currentPageIdx: Int,
) : () -> Unit {
    override fun invoke() {
        guideDialog.dismiss()
        // Storing false here keeps the guide from showing again on later checks.
        SharedPrefs.putBoolean("key_isfirst_show_guide", false)
        // Runs after the dialog closes, so the current tab's selection handling takes over.
        activity.onTabSelected(currentPageIdx)
    }
}
