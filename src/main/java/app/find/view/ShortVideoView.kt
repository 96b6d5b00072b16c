/*
 * Screen contract, on top of LoadingView, for showing a short video list, its end state and item
 * update errors.
 */
package app.find.view

import api.ApiException
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.ShortVideoListBean
import com.synonor.base.view.LoadingView

interface ShortVideoView : LoadingView {
    fun showVideoList(shortVideoListBean: ShortVideoListBean)
    fun showLoadEnd(contentId: String?)
    fun showItemUpdate(e: ApiException)
}
