/*
 * Plays the data-query animation on the shared dialog, then hands the same activity and page index
 * to the next step.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main

import com.lanvonor.szxd.z_new_szxd.dialog.GuideMarathonDialog

// Shows the data-query guide step; its click then closes the guide
internal class GuideQueryAction(
    private val guideDialog: GuideMarathonDialog,
    private val activity: MainActivity,
    private val currentPageIdx: Int,
) : () -> Unit {
    override fun invoke() {
        guideDialog.playGuideAnimation("guide_data_query")
        // The click handler is replaced after the animation starts, and currentPageIdx is only
        // carried forward for onTabSelected.
        guideDialog.setClickCallback(
            GuideDismissAction(
                guideDialog,
                activity,
                currentPageIdx
            )
        )
    }
}
