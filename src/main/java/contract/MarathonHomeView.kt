/*
 * A marathon content screen that also shows a list of banners.
 */
package contract

import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerBean
import marathon.view.MarathonContentView

interface MarathonHomeView : MarathonContentView {

    fun showBanner(bannerList: MutableList<BannerBean>)
}
