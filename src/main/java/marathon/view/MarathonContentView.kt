/*
 * View contract that receives content wrapped in a ConditionBean.
 */
package marathon.view

import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.LoadingView

interface MarathonContentView : LoadingView {

    fun showContent(content: ConditionBean<ContentBean>)

    /**
     * The default does nothing, so implementers may ignore failures.
     */
    fun showContentFailed() {}
}
