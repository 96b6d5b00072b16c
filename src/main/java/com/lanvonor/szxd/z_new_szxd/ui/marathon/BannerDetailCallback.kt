/*
 * Handles the reply to a banner detail request: an error shows its message as a toast, and a
 * non-null result opens a screen chosen by the banner type string given at construction.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon

import api.ApiException
import api.ApiObserver
import androidx.core.os.bundleOf
import com.lanvonor.szxd.z_new_szxd.bean.marathon.BannerDetailResultBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.article.activity.MarathonArticleDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.CourseDetailActivity
import com.synonor.router.navigator.Router
import util.ToastUtils

class BannerDetailCallback(private val type: String?, private val activity: MarathonHomeActivity) :
    ApiObserver<BannerDetailResultBean>() {

    override fun onError(e: ApiException?) {
        ToastUtils.showToast(e?.errorMessage)
    }

    override fun onSuccess(data: BannerDetailResultBean?) {
        // A null result is dropped without any message.
        data ?: return
        // The type string is parsed as an int, so a null, non-numeric or unmatched value such as
        // "3" opens nothing. For example, "5" passes kc to the course detail screen.
        when (type?.toIntOrNull()) {
            0 -> {
                MarathonArticleDetailActivity.start(activity, data.tw)
            }
            1 -> {
                Router.startFromContext(
                    activity,
                    "/video/liveDetail",
                    bundleOf(
                        "bean" to data.live
                    )
                )
            }
            5 -> {//课程
                CourseDetailActivity.launcher.start(activity, data.kc)
            }
        }
    }

}
