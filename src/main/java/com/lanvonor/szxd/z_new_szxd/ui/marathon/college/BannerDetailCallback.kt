/*
 * Opens the screen that matches a banner once its detail has loaded, using the jump type string
 * that was sent with the request. A null or empty response does nothing, and so does any type that
 * does not parse to 0, 1 or 5. Errors only show the server message as a toast.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import androidx.core.os.bundleOf
import com.lanvonor.szxd.z_new_szxd.bean.marathon.BannerDetailResultBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.article.activity.MarathonArticleDetailActivity
import com.synonor.router.navigator.Router
import util.ToastUtils
import api.ApiException
import api.ApiObserver

class BannerDetailCallback(
    private val jumpType:String?,
    private val activity:MarathonCollegeActivity
) : ApiObserver<BannerDetailResultBean>() {

    override fun onError(e: ApiException?) {
        ToastUtils.showToast(e?.errorMessage)
    }

    override fun onSuccess(bean: BannerDetailResultBean?) {
        val entity = bean ?: return
        // The type string is parsed back to a number: "0" opens an article from tw, "1" routes to
        // the live page with live stored under "bean", and "5" opens the course detail from kc.
        when (jumpType?.toIntOrNull()) {
            0 -> {
                MarathonArticleDetailActivity.start(
                   activity,
                    entity.tw
                )
            }
            1 -> {
                Router.startFromContext(
                   activity,"/video/liveDetail",
                    bundleOf(
                        Pair("bean", entity.live)
                    )
                )
            }
            5 -> {
                CourseDetailActivity.start(activity, entity.kc)
            }
        }

    }
}
