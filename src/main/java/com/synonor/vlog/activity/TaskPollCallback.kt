/*
 * Handles each poll of the vlog synthesis task, looking only at the first task in the list. Status
 * 0 ends loading and, when a URL exists, opens the preview screen with the task's URL and key plus
 * the tags and ids from this activity. Status 1 shows progress and starts another poll. Any other
 * status, an empty list or a request error reports the submit as failed.
 */
package com.synonor.vlog.activity

import api.ApiException
import api.ApiObserver
import androidx.core.os.bundleOf
import util.ToastUtils.showToast
import com.synonor.router.navigator.Router
import com.synonor.vlog.bean.TemplateTaskBean

internal class TaskPollCallback(private val activity: VlogSourcePickActivity) : ApiObserver<List<TemplateTaskBean>>() {
    override fun onSuccess(t: List<TemplateTaskBean>?) {
        handleTaskList(t)
    }

    override fun onError(e: ApiException?) {
        activity.onSubmitFailed()
        e?.printStackTrace()
    }

    fun handleTaskList(list: List<TemplateTaskBean>?) {
        // A null first element also counts as failure, so the task read below is never null.
        if (list == null || list.size <= 0 || list[0] == null) {
            activity.onSubmitFailed()
            return
        }
        val task = list[0]
        when (task.taskStatus) {
            0 -> {
                activity.uploading = false
                activity.hideLoading()
                // With status 0 but no URL, loading ends without navigation and without any
                // failure report.
                if (task.url.isNullOrEmpty().not()){
                    Router.startFromContext(activity, "/vlog/preview", bundleOf(
                        VlogPreviewActivity.vlogUrlKey to task.url,
                        VlogPreviewActivity.videoKeyKey to task.videoKey,
                        VlogPreviewActivity.tagsKey to activity.template?.topics?.toTypedArray(),
                        VlogPreviewActivity.lotteryUrlKey to activity.intent.getStringExtra(VlogPreviewActivity.lotteryUrlKey),
                        VlogPreviewActivity.activityIdKey to activity.intent.getStringExtra(VlogPreviewActivity.activityIdKey),
                        VlogPreviewActivity.sportIdKey to activity.intent?.getStringExtra(VlogPreviewActivity.sportIdKey),
                        VlogPreviewActivity.templateIdKey to activity.intent?.getStringExtra(VlogPreviewActivity.templateIdKey),
                    ))
                }
            }
            1 -> {
                if (task.progress != null) {
                    // For example, progress 40 shows "合成中 40%".
                    showToast("合成中 " + task.progress + "%")
                }
                // Each status-1 response triggers the next request, so polling continues until
                // some other status arrives.
                activity.startLoopRequest()
            }
            2 -> activity.onSubmitFailed()
            else -> activity.onSubmitFailed()
        }
    }
}
