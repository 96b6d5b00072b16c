/*
 * Reacts to a bound match result. For a finished result it loads the finish picture into the
 * binding's image view, falling back to a finish drawable on error, with FinishDialogAction as the
 * load callback that shows the dialog, then posts an EventBus message. The activity's onResume
 * runs for finished and unfinished results alike.
 */
package com.synonor.community.activity

import com.synonor.common.utils.loadBitmapSkipMemoryWithCallback
import com.synonor.community.R
import com.synonor.community.bean.BindMatchResultBean
import com.synonor.community.databinding.CommunityActivityCompetitionDetailBinding
import org.greenrobot.eventbus.EventBus
import event.EventMessage

class BindMatchResultHandler(
    private val binding: CommunityActivityCompetitionDetailBinding,
    private val activity: CompetitionDetailActivity
) : (BindMatchResultBean) -> Unit {
    override fun invoke(result: BindMatchResultBean) {
        if (result.finish) {
            val finishPictureUrl = result.finishPictureUrl
            var btnName = "查看完赛证书"
            binding.iv?.loadBitmapSkipMemoryWithCallback(
                finishPictureUrl,
                errorResId = R.drawable.community_bg_game_finish,
                callback = FinishDialogAction(activity, result, finishPictureUrl, btnName)
            )
            EventBus.getDefault().post(EventMessage(212999, 1, true))
        }
        activity.onResume()
    }
}
