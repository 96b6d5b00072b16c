/*
 * Implements the community router's team operations. Each public method builds a one-key request
 * map, sends it through the community service with the shared scheduler transformer, and passes
 * the response to a private ApiObserver subclass. bindTeamView returns a hidden view right away,
 * and TeamInfoCallback later fills it in and shows it, or leaves it hidden. checkTeam's
 * TeamEntryCallback picks a path by entry status and usually ends by calling the caller's
 * callback. loadTeamUsers hands the member list back to the caller. No state is shared between
 * calls: each observer keeps only what its constructor received.
 */
package app.community.team

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import listener.ClickAction
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import app.util.BindStateHelper
import app.util.DensityUtils
import app.util.SharedPrefs
import util.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.community.R
import com.synonor.community.bean.ImmediatelyResultBean
import com.synonor.community.bean.ObtainRaceTeamByOrderIdResultBean
import com.synonor.community.databinding.CommunityViewTeamInfoPayResultLayoutBinding
import com.synonor.community.utils.HighlightHelper
import com.synonor.community.utils.RaceShareHelper
import com.synonor.router.impl.ICommunity
import com.synonor.router.model.community.TeamUserBean
import com.synonor.router.model.community.TeamUsersResultBean
import com.synonor.router.navigator.Router
import community.CommunityApiManager
import androidx.core.content.ContextCompat

/**
 * 跑团服务
 */
@Route(path = "/community/checkTeam")
class CheckTeamRouteService : ICommunity {
    /**
     * Empty, so no setup has to happen before the other methods are called.
     */
    override fun init(context: Context) {}

    /**
     * Returns the inflated root at once, before the request completes. The caller attaches it, and
     * TeamInfoCallback changes its visibility and contents later. `view` is used only as the
     * anchor for the highlight guide, and `teamType` matters only when the response body is null.
     */
    override fun bindTeamView(
        view: View?,
        context: FragmentActivity,
        teamType: Int?,
        raceId: String?,
        raceItemCode: String?,
        orderId: String?,
        raceName: String?
    ): View {
        val binding = CommunityViewTeamInfoPayResultLayoutBinding.inflate(context.layoutInflater)
        // Stays hidden until a response arrives. onFailure only shows a toast, so a failed request
        // leaves it hidden.
        binding.root.visibility = View.GONE
        val params: MutableMap<String, Any?> = mutableMapOf()
        // The map's values are typed Any?, so a null orderId is stored as a null value rather than
        // skipped.
        params["orderId"] = orderId
        CommunityApiManager.communityService.getRaceTeamByOrderId(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(
                TeamInfoCallback(
                    binding = binding,
                    teamType = teamType,
                    view = view,
                    context = context,
                    orderId = orderId,
                    raceName = raceName,
                    raceId = raceId,
                    raceItemCode = raceItemCode
                )
            )
        return binding.root
    }

    /**
     * `id` is sent to the verify call and also forwarded as the "id" extra when the match info
     * page is opened. `callback` is the caller's continuation, and TeamEntryCallback decides when
     * it runs.
     */
    override fun checkTeam(
        context: FragmentActivity,
        id: String,
        runType: Int?,
        callback: () -> Unit
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["id"] = id
        CommunityApiManager.communityService.verifySportEntryImmediately(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(TeamEntryCallback(context, callback, id, runType))
    }

    /**
     * The callback receives members only on a successful, non-null response. On failure the user
     * sees a toast and the callback is never called.
     */
    override fun loadTeamUsers(
        activity: FragmentActivity,
        raceTeamId: String,
        callback: (List<TeamUserBean>) -> Unit
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["raceTeamId"] = raceTeamId
        CommunityApiManager.communityService.getTeamSegmentInfoForRunPage(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(TeamMembersCallback(callback))
    }

    private class TeamMembersCallback(private val callback: (List<TeamUserBean>) -> Unit)
        : ApiObserver<TeamUsersResultBean>() {
        override fun onFailure(exception: ApiException?) {
            ToastUtils.showToast(exception?.errorMessage)
        }

        override fun onSuccess(bean: TeamUsersResultBean?) {
            bean ?: return
            // toList gives the caller a new list instead of the bean's own collection.
            callback.invoke(bean.raceTeamMembers.toList())
        }

    }

    //活动入口（先查询，再确定跳转页面）
    private class TeamEntryCallback(private val context: FragmentActivity,
                                    private val callback: () -> Unit,
                                    private val id:String?,
                                    private val runType:Int?) :
        ApiObserver<ImmediatelyResultBean>() {
        /**
         * Calling the callback after the toast lets the caller's flow continue even when the check
         * request fails.
         */
        override fun onFailure(exception: ApiException?) {
            ToastUtils.showToast(exception?.errorMessage)
            //失败兜底处理，执行下一步流程
            callback.invoke()
        }

        override fun onSuccess(bean: ImmediatelyResultBean?) {
            // A null body returns here, before the when, so the callback is not called in this
            // case.
            bean ?: return
            // Statuses 0 or 4 open match info and call back at once. Statuses 1 or 6 show a dialog
            // and call back only when it is dismissed. Any other status shows the server message
            // and calls back.
            when (bean.entryStatus) {
                //跳转到赛事详情
                0, 4 -> {
                    val bundle = Bundle()
                    bundle.putString("id", id)
                    // runType is added only when non-null, so the receiving page finds the key
                    // missing rather than a default value.
                    if (runType != null) {
                        bundle.putInt("runType", runType)
                    }
                    // The callback runs right after navigation starts, not when the opened page
                    // returns.
                    Router.startFromContext(context, "/community/matchInfo", bundle)
                    //跳转下一个页面执行完成，调用回调返回
                    callback.invoke()
                }

                // The confirm label depends on the status: 1 gets the invite label and 6 gets the
                // assign label.
                1, 6 -> {
                    //弹框
                    ImageHeaderDialogFragment.Builder(context.supportFragmentManager)
                        .setCancelText("返回")
                        .setConfirmText(if (bean.entryStatus == 1) "邀请参赛"
                        else "去分配")
                        .setContent(bean.entryStatusMessage)
                        .setConfirmListener(object : ClickAction() {
                            override fun onClick() {
                                // The status is checked again inside the listener. Only 1 or 6
                                // reach this dialog, so the else branch handles status 6.
                                when (bean.entryStatus) {
                                    //需求邀请
                                    1 -> {
                                        // Sharing needs both raceId and raceTeamId to be
                                        // non-empty. If either is missing, a retry toast is shown
                                        // instead.
                                        if (bean.extendInfoResDTO != null
                                            && !bean.extendInfoResDTO?.raceId.isNullOrEmpty()
                                            && !bean.extendInfoResDTO?.raceTeamId.isNullOrEmpty()
                                        ) {
                                            val raceId = bean.extendInfoResDTO?.raceId
                                            val raceTeamId = bean.extendInfoResDTO?.raceTeamId
                                            // The cast uses `as?`, so a FragmentActivity that is
                                            // not an AppCompatActivity is passed on as null.
                                            RaceShareHelper
                                                .shareRaceInvite(
                                                    raceId,
                                                    raceTeamId,
                                                    (context as? AppCompatActivity)
                                                )
                                        } else {
                                            ToastUtils.showToast("数据异常，请稍后重试")
                                        }
                                    }

                                    //去分配
                                    else -> {
                                        // This branch does not check extendInfoResDTO, so teamId
                                        // can be put in as null. This navigation call takes no
                                        // context, unlike the others in this file.
                                        val bundle = Bundle()
                                        bundle.putInt("inner_type", 0)
                                        bundle.putString(
                                            "teamId",
                                            bean.extendInfoResDTO?.raceTeamId
                                        )
                                        Router.navigateWithBundle("/community/teamDetail", bundle)
                                    }
                                }
                            }
                        })
                        .setOnCancelListener(object : ClickAction() {
                            // Cancel does nothing here. The continuation is left to the dismiss
                            // listener below.
                            override fun onClick() {}
                        })
                        .show()
                        .setDismissListener(object : ImageHeaderDialogFragment.DismissListener {
                            // This listener is attached to the result of show(). The caller's flow
                            // therefore resumes when the dialog goes away, not when it appears.
                            override fun onDismiss(dialog: DialogInterface) {
                                //弹框依赖处理完执行下一步流程
                                callback.invoke()
                            }
                        })
                }

                else -> {
                    // Covers every status not listed above, including unknown values.
                    ToastUtils.showToast(bean.entryStatusMessage)
                    //执行下一步流程
                    callback.invoke()
                }
            }
        }
    }

    //跑团信息
    private class TeamInfoCallback(private val binding: CommunityViewTeamInfoPayResultLayoutBinding,
                                   private val teamType: Int?,
                                   private val view: View?,
                                   private val context: FragmentActivity,
                                   private val orderId: String?,
                                   private val raceName: String?,
                                   private val raceId: String?,
                                   private val raceItemCode: String?) :
        ApiObserver<ObtainRaceTeamByOrderIdResultBean>() {
        /**
         * Only a toast, so the root stays GONE from when it was inflated.
         */
        override fun onFailure(exception: ApiException?) {
            ToastUtils.showToast(exception?.errorMessage)
        }

        override fun onSuccess(bean: ObtainRaceTeamByOrderIdResultBean?) {
            // Any successful response reveals the root, even one with a null body. The null branch
            // below may hide it again.
            binding.root.visibility = View.VISIBLE
            if (bean != null) {
                binding.linearRecommendPrompt.visibility = View.VISIBLE
                binding.includeTeamInfoLayout.root.visibility = View.VISIBLE
                binding.includeTeamInfoLayout.root.setOnClickListener {
                    openTeamDetail(context, bean, orderId, it)
                }
                // Only teamBusinessType 1 and 2 change the prompt area. Any other value skips both
                // branches and keeps the layout's defaults for those views.
                if (bean.teamBusinessType == 1) {
                    // The guide is shown only when the preference is true (it defaults to true
                    // when unset) and an anchor view was given. The same preference key is passed
                    // to HighlightHelper.
                    if (SharedPrefs.getBoolean("highlight_personal_rank_guide", true) && view != null) {
                        HighlightHelper.showHighlight(
                            context,
                            view,
                            R.layout.community_highlight_add_personal_rank_layout,
                            R.id.tvIKnow,
                            "highlight_personal_rank_guide"
                        )
                    }
                    binding.tvPromptText.text = "推荐您加入小队"
                    val drawable =
                        context.getDrawable(R.drawable.community_icon_recommended_flag_mark)
                    // setCompoundDrawables draws nothing unless the drawable has bounds, unlike
                    // the WithIntrinsicBounds variant, so the bounds are set to the intrinsic
                    // minimum size first.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.tvPromptText.setCompoundDrawables(drawable, null, null, null)
                    binding.tvPromptText.compoundDrawablePadding = DensityUtils.dp2px(5.0f)
                    binding.tvMoreTeam.visibility = View.VISIBLE
                    binding.tvMoreTeam.setOnClickListener {
                        // The same bean is passed as both the bean and specBean arguments, so the
                        // item, race and spec ids all come from one response.
                        openTeamList(
                            context,
                            orderId,
                            raceName,
                            bean,
                            bean,
                            it
                        )
                    }
                    // The recruiting prompt and green arrow appear only for type 1. Type 2 hides
                    // that prompt and shows the invite button instead.
                    binding.includeTeamInfoLayout.constrainLayoutPrompt.visibility = View.VISIBLE
                    binding.includeTeamInfoLayout.tvPrompt.text = "招募中…"
                    binding.includeTeamInfoLayout.ivGreenArrow.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.community_icon_green_arrow)
                    )
                    binding.linerAddTeam.visibility = View.VISIBLE
                    binding.linerAddTeam.setOnClickListener {
                        openCreateTeam(context, orderId, bean, it)
                    }
                } else if (bean.teamBusinessType == 2) {
                    binding.tvPromptText.text = "您已加入小队"
                    // Type 2 removes the flag icon and its padding, so the prompt text is shown
                    // without the icon that type 1 adds.
                    binding.tvPromptText.setCompoundDrawables(null, null, null, null)
                    binding.tvPromptText.compoundDrawablePadding = 0
                    binding.tvMoreTeam.visibility = View.GONE
                    binding.includeTeamInfoLayout.constrainLayoutPrompt.visibility = View.GONE
                    binding.includeTeamInfoLayout.tvInviteFriends.visibility = View.VISIBLE
                }
                // These fields are set for every non-null bean, whatever its business type. A null
                // name or id is shown as empty text.
                binding.includeTeamInfoLayout.tvTeamNotice.visibility = View.GONE
                binding.includeTeamInfoLayout.tvTeamName.text = bean.teamName ?: ""
                binding.includeTeamInfoLayout.tvTeamId.text = "${bean.id ?: ""}"
                val imgList = listOf(
                    binding.includeTeamInfoLayout.ivHeadPortrait1,
                    binding.includeTeamInfoLayout.ivHeadPortrait2,
                    binding.includeTeamInfoLayout.ivHeadPortrait3
                )
                // Resets the avatars before filling them. The first is INVISIBLE so it keeps its
                // space, and the others are GONE. With no members, nothing is drawn but the row
                // keeps its height.
                imgList.indices.forEach {
                    if (it == 0) {
                        imgList[it].visibility = View.INVISIBLE
                    } else {
                        imgList[it].visibility = View.GONE
                    }
                }
                val list = bean.raceTeamMembers
                if (!list.isNullOrEmpty()) {
                    // More than three members shows only the first three. Otherwise one avatar is
                    // shown per member. For example, 5 members fill avatars 0 to 2, while 2
                    // members fill avatars 0 and 1 and the third stays GONE.
                    if (list.size > imgList.size) {
                        (0..2).forEach {
                            imgList[it].visibility = View.VISIBLE
                            // Member entries may be null, so the URL can be null. The default
                            // header drawable is passed as the second argument.
                            imgList[it].loadBitmapWithCallback(
                                list[it]?.accountFaceUrl,
                                R.drawable.community_icon_default_header_img
                            )
                        }
                    } else {
                        list.indices.forEach {
                            imgList[it].visibility = View.VISIBLE
                            imgList[it].loadBitmapWithCallback(
                                list[it]?.accountFaceUrl,
                                R.drawable.community_icon_default_header_img
                            )
                        }
                    }
                }
                // The join icon is hidden in every non-null case.
                binding.includeTeamInfoLayout.ivJoinTeam.visibility = View.GONE
                if (BindStateHelper.isOne(bean.teamBusinessType)) {
                    // Shows how many have joined, count minus stock, with nulls counted as 0; for
                    // example count 10 and stock 4 gives "等6人加入".
                    binding.includeTeamInfoLayout.tvSignUpSituation.text =
                        "等${(bean.teamPersonCount ?: 0) - (bean.teamPersonStock ?: 0)}人加入"
                } else {
                    // Shows joined over total, with nulls counted as 0. For example, count 8 and
                    // stock 3 gives "5/8", and both null gives "0/0".
                    binding.includeTeamInfoLayout.tvSignUpSituation.text =
                        "${(bean.teamPersonCount ?: 0) - (bean.teamPersonStock ?: 0)}/${bean.teamPersonCount ?: 0}"
                    // The invite listener is attached only in this branch. The invite button is
                    // made visible for teamBusinessType 2, so whether it responds depends on
                    // BindStateHelper.isOne.
                    binding.includeTeamInfoLayout.tvInviteFriends.setOnClickListener {
                        //分享小队邀请链接
                        shareInviteLink(raceId, bean, context, it)
                    }
                }
            } else {
                // With no team bound, teamType 1 shows only the create-team entry, built from the
                // ids passed into bindTeamView. Any other teamType hides the whole view again.
                if (teamType == 1) {
                    binding.linearRecommendPrompt.visibility = View.GONE
                    binding.includeTeamInfoLayout.root.visibility = View.GONE
                    binding.linerAddTeam.visibility = View.VISIBLE
                    binding.linerAddTeam.setOnClickListener {
                        openCreateTeamWithIds(context, orderId, raceId, raceItemCode, it)
                    }
                } else {
                    binding.root.visibility = View.GONE
                }
            }
        }

        /**
         * Stateless helpers. Each one builds a Bundle from its arguments and hands it to Router,
         * so the keys set here must match what the target pages read.
         */
        companion object {
            private fun openTeamDetail(
                context: FragmentActivity,
                bean: ObtainRaceTeamByOrderIdResultBean,
                orderId: String?,
                view: View?
            ) {
                val bundle = Bundle()
                // A null bean id puts a null string under teamId.
                bundle.putString("teamId", bean.id?.toString())
                bundle.putString("orderId", orderId)
                // inner_type is added only for business type 2. For other types the key is absent.
                if (bean.teamBusinessType == 2) {
                    bundle.putInt("inner_type", 2)
                }
                Router.startFromContext(context, "/community/teamDetail", bundle)
            }

            private fun openTeamList(
                context: FragmentActivity,
                orderId: String?,
                raceName: String?,
                bean: ObtainRaceTeamByOrderIdResultBean,
                specBean: ObtainRaceTeamByOrderIdResultBean,
                view: View?
            ) {
                val bundle = Bundle()
                // The list and create-team pages are both opened for a result with request code 34
                // and team_type 1.
                bundle.putInt("team_type", 1)
                bundle.putString("orderId", orderId)
                bundle.putString("race_name", raceName)
                // The ids are converted to strings with `?.`, so a null field puts in a null
                // string rather than the text "null".
                bundle.putString("race_item_code", bean.itemId?.toString())
                bundle.putString("race_id", bean.raceId?.toString())
                bundle.putString("spec_id", specBean.specId?.toString())
                Router.navigateForResult(
                    context,
                    34,
                    "/community/teamList",
                    bundle
                )
            }

            private fun openCreateTeam(
                context: FragmentActivity,
                orderId: String?,
                bean: ObtainRaceTeamByOrderIdResultBean,
                view: View?
            ) {
                val bundle = Bundle()
                bundle.putInt("team_type", 1)
                bundle.putString("orderId", orderId)
                // The race and item ids come from the response bean here. openCreateTeamWithIds
                // uses the caller's raw strings instead.
                bundle.putString("race_id", bean.raceId?.toString())
                bundle.putString("race_item_code", bean.itemId?.toString())
                Router.navigateForResult(
                    context,
                    34,
                    "/community/createTeam",
                    bundle
                )
            }

            private fun shareInviteLink(
                raceId: String?,
                bean: ObtainRaceTeamByOrderIdResultBean,
                context: FragmentActivity,
                view: View?
            ) {
                // Uses the raceId given to bindTeamView, not the bean's raceId, and the bean's id
                // as the team id. The same cast-to-null rule as the dialog share applies to the
                // activity.
                RaceShareHelper.shareRaceInvite(
                    raceId,
                    bean.id?.toString(),
                    (context as? AppCompatActivity)
                )
            }

            /**
             * Used only when the response body is null, so every id comes from the original
             * bindTeamView arguments rather than from a bean.
             */
            private fun openCreateTeamWithIds(
                context: FragmentActivity,
                orderId: String?,
                raceId: String?,
                raceItemCode: String?,
                view: View?
            ) {
                val bundle = Bundle()
                bundle.putInt("team_type", 1)
                bundle.putString("orderId", orderId)
                bundle.putString("race_id", raceId)
                bundle.putString("race_item_code", raceItemCode)
                Router.navigateForResult(
                    context,
                    34,
                    "/community/createTeam",
                    bundle
                )
            }
        }
    }
}
