/*
 * Turns a push notification's action and actionId into a screen launch from the held Activity, or
 * into a share dialog for the user's own name card. launch calls dispatch, which builds a new
 * Intent and passes it to routeToPage. routeToPage picks the target screen by matching action,
 * then fills the Intent with extras taken from action or actionId. Most branches launch for result
 * with the shared companion requestCode, but only when canResolveIntent accepts the Intent. The
 * name-card branch instead requests a share link from the server and shows the share dialog once
 * the reply arrives.
 */
package app.run

import android.app.Activity
import android.content.Intent
import com.lanvonor.szxd.app.AppConfig
import app.network.ApiConfig
import io.reactivex.Observer
import rx.RxSchedulers
import util.ToastUtils
import com.lanvonor.szxd.aboveMine.ReportDetailActivity
import com.lanvonor.szxd.utils.LoadingDialogUtils
import com.lanvonor.szxd.utils.SZXDUtils
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.ResultInquiryActivity
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ShareUrlParam
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.QuestionHelpActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunSettingActivity
import com.synonor.common.share.ShareHelper.Companion.ShareDialogBuilder
import com.synonor.common.utils.LoginManager
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.disposables.Disposable

/**
 * 通知跳转处理器
 *
 * 根据推送消息中的 action / actionId 跳转到对应的应用页面。
 */
class NoticeTracker(
    /** 上下文用户的 Activity（用于跳转页面） */
    private val activity: Activity
) {

    /**
     * 根据 action 和 actionId 启动对应页面
     *
     * @param action   推送的动作类型
     * @param actionId 动作附带的 ID 参数
     */
    fun launch(action: String, actionId: String) {
        // Pushes carry no extra value, so null is passed; routeToPage takes extra but none of its
        // branches read it.
        dispatch(action, actionId, null)
    }

    /**
     * 核心分发逻辑：分配到对应处理逻辑
     *
     * @param action   推送动作类型
     * @param actionId 动作ID参数
     * @param extra    额外参数
     */
    fun dispatch(action: String, actionId: String, extra: String?) {
        val homeActionList = ArrayList<String>().apply {
            add("HotRecommend"); add("Knowledge"); add("Login")
            add("ServiceAgreement"); add("PrivacyPolicy"); add("QuestionList")
        }
        // A fresh Intent per notification, so extras from an earlier push cannot carry into this
        // launch; routeToPage sets its class and extras.
        val intent = Intent()
        if (!homeActionList.contains(action)) {
            routeToPage(action, intent, actionId, extra)
            return
        }
        routeToPage(action, intent, actionId, extra)
    }

    /**
     * 分享名片的跳转链接
     */
    fun shareNameCard(userId: String, title: String, text: String, imageUrl: String) {
        // The loading dialog is shown before the request; both onError and onNext close it before
        // doing anything else.
        LoadingDialogUtils.show(activity)
        AppModule.instance.service.getShareUrl(
            ShareUrlParam(
                cyclem = 999,
                detail = text,
                id = userId,
                portraitUrl = imageUrl,
                runningGroupId = "",
                shareType = "AddFriend",
                title = title,
                userId = LoginManager.getAccountId()
            )
        ).compose(RxSchedulers.ioToMain()).subscribe(object : Observer<BaseResponse<String>> {
            override fun onSubscribe(d: Disposable) {}
            // Any error from the request stream ends here with a generic toast; no retry is made.
            override fun onError(e: Throwable) {
                LoadingDialogUtils.dismiss()
                ToastUtils.show("当前网络不给力，请稍后再试")
            }

            override fun onComplete() {}
            // The server's data is not the final URL: shareLink turns it into one under
            // ApiConfig.raceUrl, while title, text and imageUrl reach the dialog unchanged.
            override fun onNext(stringBaseResponse: BaseResponse<String>) {
                LoadingDialogUtils.dismiss()
                // A null data throws here.
                ShareDialogBuilder(4)
                    .setShareUrl(shareLink(stringBaseResponse.data!!))
                    .setTitle(title)
                    .setText(text)
                    .setImageUrl(imageUrl)
                    .showFixedDialog(activity)
            }
        })
    }

    /**
     * 页面跳转逻辑
     *
     * @param action   推送动作类型
     * @param intent   Intent 对象
     * @param actionId 动作ID
     * @param extra    额外参数
     */
    fun routeToPage(action: String, intent: Intent, actionId: String, extra: String?) {
        // An action that matches no branch launches nothing and raises no error. Several actions
        // can share one target; for example, "Note" and "GiveNote" both open ReportDetailActivity.
        when (action) {
            "RunDetail", "FriendRunDetail", "Setting" -> {
                // 跳转到设置页面
                if (actionId == "Run") {
                    // In this group, actionId picks the screen rather than action: "Run" opens run
                    // settings and "Feedback" opens the report page with a fixed "App" type. Any
                    // other actionId leaves the Intent with no target class.
                    intent.setClass(activity, RunSettingActivity::class.java)
                } else if (actionId == "Feedback") {
                    intent.setClass(activity, ReportDetailActivity::class.java)
                    intent.putExtra("reportType", "App")
                }
                // If canResolveIntent rejects the Intent, the notification is dropped without any
                // message.
                if (SZXDUtils(activity).canResolveIntent(intent)) {
                    activity.startActivityForResult(intent, requestCode)
                }
            }

            "GiveNote", "ReportDetail", "FriendNote", "Note" -> {
                // 跳转到报告详情
                intent.setClass(activity, ReportDetailActivity::class.java)
                intent.putExtra("reportType", actionId)
                if (SZXDUtils(activity).canResolveIntent(intent)) {
                    activity.startActivityForResult(intent, requestCode)
                }
            }

            "Task", "GiveTask", "FriendTask", "GroupList", "NoInternetTask" -> {
                // 跳转到组织列表
                intent.setClass(activity, MineOrgListActivity::class.java)
                // Both action and actionId are passed under AppConfig keys, so the list screen
                // receives whichever of the five actions opened it.
                intent.putExtra(AppConfig.ACTION_KEY, action)
                intent.putExtra(AppConfig.ID_KEY, actionId)
                if (SZXDUtils(activity).canResolveIntent(intent)) {
                    activity.startActivityForResult(intent, requestCode)
                }
            }

            "MyGrades", "RaceAchievementSearch" -> {
                // 跳转到比赛成绩
                ResultInquiryActivity.start(activity)
            }

            "QuestionList" -> {
                // 跳转到问题帮助
                intent.setClass(activity, QuestionHelpActivity::class.java)
                intent.putExtra(AppConfig.ACTION_KEY, action)
                intent.putExtra(AppConfig.ID_KEY, actionId)
                if (SZXDUtils(activity).canResolveIntent(intent)) {
                    activity.startActivityForResult(intent, requestCode)
                }
            }

            "MyNameCard" -> {
                // 个人名片
                val userId = AppConfig.SELFINFO.userId
                // Built from the cached own profile; for a nickname N the title is 分享N的名片. The
                // portrait path goes through ApiConfig.resolveImageUrl first.
                val title = "分享${AppConfig.SELFINFO.nickName}的名片"
                // This branch ignores actionId and the Intent and starts a network call, so the
                // dialog appears only after the response.
                shareNameCard(
                    userId,
                    title,
                    "给您推荐一个好友",
                    ApiConfig.resolveImageUrl(AppConfig.SELFINFO.portraitSmall)
                )
            }

            "Organization" -> {
                // 跳转到组织详情
                intent.setClass(activity, OrgDetailActivity::class.java)
                intent.putExtra(AppConfig.ID_KEY, actionId)
                if (SZXDUtils(activity).canResolveIntent(intent)) {
                    // This is the only branch using startActivity, so no result comes back under
                    // requestCode.
                    activity.startActivity(intent)
                }
            }

            "OrganizationList" -> {
                // 跳转到组织列表
                intent.setClass(activity, MineOrgListActivity::class.java)
                if (SZXDUtils(activity).canResolveIntent(intent)) {
                    activity.startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    companion object {
        /** 跳转页面请求码，用于识别从通知跳转的跳转来源 */
        @JvmField
        var requestCode = 200

        /** Strips the "/s?" marker, e.g. data "/s?k=ab12" gives a link ending in "#/runGroup?k=ab12". */
        fun shareLink(data: String): String = "${ApiConfig.raceUrl}#/runGroup?${data.replace("/s?", "")}"
    }
}
