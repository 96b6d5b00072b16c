/*
 * Fills one template slot with the certificate image path held by the view model. It mirrors the
 * new LocalMedia into sourceTempArray and refreshes the selection state. When no path is stored,
 * nothing changes.
 */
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
        val path = activity.viewModel.getPathByType(SportForVlogViewModel.CERTIFICATE_TYPE)
        if (!path.isNullOrEmpty()) {
            activity.templateSources[index].localMedia = LocalMedia.generateLocalMedia(activity, path)
            activity.sourceTempArray[index] = activity.templateSources[index].localMedia
            // The slot stays editable only when slotBean.required is 0.
            activity.templateSources[index].editEnable = slotBean.required == 0
            activity.updateSelectionState()
        }
    }
}
