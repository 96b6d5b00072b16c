/*
 * A loading screen told the paged list of public matches a submission returned.
 */
package contract

import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchListBean
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.LoadingView

interface PublicMatchView : LoadingView {

    fun showPublicMatchSubmitResult(publicMatchListBean: ConditionBean<PublicMatchListBean>)
}
