/*
 * A loading screen that shows one public match's details, possibly null.
 */
package contract

import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchDetailBean
import com.synonor.base.view.LoadingView

interface PublicMatchDetailView : LoadingView {

    fun showPublicMatchDetail(bean: PublicMatchDetailBean?)
}
