/*
 * Declares the screen contract, on top of LoadingView, that receives one ConditionBean of video
 * list results.
 */
package app.find.view

import com.lanvonor.szxd.z_new_szxd.ui.find.bean.FindListVideoBean
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.LoadingView

interface FindVideoView : LoadingView {
    fun showVideos(conditionBean: ConditionBean<FindListVideoBean>)
}
