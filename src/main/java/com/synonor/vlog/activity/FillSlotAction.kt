package com.synonor.vlog.activity

import com.luck.picture.lib.entity.LocalMedia
import com.synonor.vlog.bean.SlotBean
import com.synonor.vlog.viewmodel.SportForVlogViewModel

internal class FillSlotAction(
    private val activity: VlogSourcePickActivity,
    private val index: Int,
    private val slotBean: SlotBean
) : () -> Unit {
    override fun invoke() {
        val path = activity.viewModel.getPathByType(SportForVlogViewModel.slotPathKey)
        if (!path.isNullOrEmpty()) {
            // Nothing changes when the view model holds no path for the slot key.
            activity.displayMedia[index].localMedia = LocalMedia.generateLocalMedia(activity, path)
            activity.sourceTempArray[index] = activity.displayMedia[index].localMedia
            // Editing is only allowed when the slot is not required (required == 0).
            activity.displayMedia[index].editEnable = slotBean.required == 0
            activity.updateSelectionState()
        }
    }
}
