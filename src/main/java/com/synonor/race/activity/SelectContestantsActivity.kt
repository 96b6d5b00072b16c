/*
 * Runs the contestant-selection step of race sign-up: it gets a contestants group number from the
 * server, loads any entrant already tied to that group, lets the user pick contestants and fill in
 * each one's registration form and questionnaire, and then passes the list on to order creation.
 * initData starts two requests in parallel: the group number, whose success triggers
 * addPlayerByQuery, and the registration config, which sets renderingMethod. Picked contestants
 * return through request 17, are merged with the rows already shown, and pass through
 * submitContestantsInfo before they fill the adapter. The Next button validates the rows, may save
 * remarks and calls checkRegistrationUsers, which ends in the team list (request 34) or
 * createOrder.
 */
package com.synonor.race.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.race.api.ApiClient
import base.BaseActivity
import listener.ClickAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.webview.ToolBarRightData
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.R
import com.synonor.race.adapter.ParticipantsAdapter
import com.synonor.race.bean.CheckRegistrationUserCommitBean
import com.synonor.race.bean.ContestantsInfoCompleteCommitBean
import com.synonor.race.bean.ContestantsInfoCompleteResultBean
import com.synonor.race.bean.PlayerInformationListResultBean
import com.synonor.race.bean.RaceItemInfo
import com.synonor.race.bean.RaceSignSpecInfo
import com.synonor.race.bean.RegistrationUser
import com.synonor.race.bean.ReqDTO
import com.synonor.race.bean.Result
import com.synonor.race.bean.SaveRegInfoRemark
import com.synonor.race.bean.SignUpTypeBean
import com.synonor.race.databinding.MatchActivitySelectContestantsLayoutBinding
import com.synonor.race.event.H5SignUpCallbackEvent
import com.synonor.router.model.order.CreateOrderParams
import com.synonor.router.model.order.SubOrderDetail
import com.synonor.router.navigator.Router
import app.network.ApiConfig
import app.init.RequestParams
import com.lanvonor.szxd.utils.LogUtils
import api.ApiException
import api.ApiObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.RxSchedulers
import tracker.AdTrackerHelper
import app.util.BindStateHelper
import app.util.DateUtils2
import util.ToastUtils

/**
 * The row forms write selectedIndex and currentFormType before they navigate, so a modify id that
 * returns later through onActivityResult or the EventBus handler is written to that row's matching
 * field.
 */
@Route(path = "/match/selectContestants")
class SelectContestantsActivity : BaseActivity() {

    private val binding: MatchActivitySelectContestantsLayoutBinding by lazy(SelectContestantsBindingInflater(this))
    /**
     * Stays null until createContestantsGroupNo succeeds. It is then sent with the entrant query,
     * every form, the user check and the order, and a null or empty value is what makes
     * showRetryDialogIfNoGroupNo show its dialog.
     */
    internal var contestantsGroupNo: String? = null
    /**
     * Starts at 2, which sends the registration form to the native questionnaire route. A config
     * value of 1 switches openRegistrationForm to the web page. The value is also copied into the
     * order params.
     */
    internal var renderingMethod: Int = 2
    /**
     * The activity's own reference to the list adapter, assigned inside initView; a null adapter
     * makes the list count as empty everywhere below.
     */
    internal var adapter: ParticipantsAdapter? = null
    /**
     * Filled by the checkRegistrationUsers success callback and read by createOrder. When the team
     * list is opened first, createOrder runs later from request 34, and it still builds its sub
     * orders from this stored list.
     */
    internal var players: List<PlayerInformationListResultBean>? = null // 存储新人
    /**
     * Row index of the form opened last. The request 1001 result and the H5 event both write into
     * adapter.data at this index.
     */
    private var selectedIndex: Int = 0
    private val canSelectOfficersCertificate: Boolean by lazy {
        intent?.getBooleanExtra("can_select_officers_certificate", false) ?: false
    }
    /**
     * The sponsor flag is forwarded to both form routes, turned into an int for the user check and
     * registrationChannel, and also sets sourceSign in the web form URL.
     */
    private val isSponsor: Boolean by lazy { intent?.getBooleanExtra("is_sponsor_key", false) ?: false } //是否是赞助商通道
    /**
     * An empty string means no coupon. Any non-empty value sets sourceSign to 1 in the web form
     * URL, just as the sponsor flag does.
     */
    private val couponId : String by lazy {
        intent?.getStringExtra("coupon_id")?:""
    }
    private val sportsModuleId by lazy { intent?.getIntExtra("bindingSportsModule", 0) ?: 0 }
    internal val raceItemInfo: RaceItemInfo? by lazy { intent?.getParcelableExtra<RaceItemInfo>("select_race_item_info_intent_key") as? RaceItemInfo }
    internal val raceSignSpecInfo: RaceSignSpecInfo? by lazy { intent?.getParcelableExtra<RaceSignSpecInfo>("select_race_package_intent_key") as? RaceSignSpecInfo }
    /**
     * The item id sent to the forms, the config query and the user check. It is also the userType
     * of every sub order, written as 0 when null.
     */
    private var itemCode: Int? = 0
    private val QUESTIONNAIRE_FORM_TYPE = "questionnaire_investigation"
    private val REGISTRATION_FORM_TYPE = "registration_form"
    /**
     * Picks which row field a returned modify id overwrites: createQuestionnaireId for the
     * questionnaire, createRegistrationId for the registration form.
     */
    private var currentFormType = QUESTIONNAIRE_FORM_TYPE
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The package's itemId wins whenever a package was passed in. For example, a spec with
        // itemId 12 gives 12 even if raceItemInfo holds a different id, and only without a spec is
        // raceItemInfo's itemId used.
        itemCode =  if (raceSignSpecInfo!=null) raceSignSpecInfo?.itemId else raceItemInfo?.itemId
        // The two requests below have no order between them, so renderingMethod may still be 2 if
        // a row form is opened before the config answer arrives.
        fetchContestantsGroupNo()
        // raceId and specId are sent as empty strings when no package info was passed in.
        fetchRenderingMethod(itemCode.toString(), raceSignSpecInfo?.raceId ?: "", raceSignSpecInfo?.specId?.toString() ?: "")
    }

    override fun initHead() {
        super.initHead()
        // The left button goes through onBackPressed, so leaving from the bar shows the same
        // confirm dialog as the system back key.
        DefaultNavigationBar.Builder(this)
                .setTitle("选择参赛人")
                .setLeftClickListener { onBackPressed() }
                .setShowDivider(false)
                .build()
    }

    override fun initView() {
        super.initView()
        AdTrackerHelper.trackPage(
            "page_application_contestant",
            LoginManager.getAccountId().toString(),
            "",
            DateUtils2.getNowString()
        )
        // RecyclerView 设置
        with(binding.recyclerViewAddParticipantsOne) {
            addItemDecoration(SelectContestantsSpacingDecoration())
            layoutManager = LinearLayoutManager(this@SelectContestantsActivity, LinearLayoutManager.VERTICAL, false)
            // Inside this with block, a bare adapter would mean RecyclerView.adapter, so the
            // activity field is set through the qualified this. The block returns the same
            // instance, so the view and the field share one adapter.
            adapter = with(ParticipantsAdapter(
                    raceItemInfo?.questionnaireId,
                    raceItemInfo?.itemTypeId,
                    raceItemInfo?.raceId,
                    raceSignSpecInfo?.packageExtendIfo?.bindingTextDescribe,
                    raceSignSpecInfo?.packageExtendIfo?.textDescribe,
                    raceItemInfo?.questionnaireName
            )) {
                this@SelectContestantsActivity.adapter = this
                // Despite the name, this one installs the long-press delete handler on the row's
                // child views.
                setItemChildClickListener(this)
                // This one installs the throttled child-click handler that opens the row forms.
                setItemClickListener(this)
                this
            }
        }
        // 添加参赛人员按钮
        when (raceItemInfo?.itemTypeId) {
            1 -> { // 个人赛
                binding.tvMatchDetailTitleOne.text = "添加参赛人"
                binding.tvAddMarkOne.text = "添加参赛人"
                bindAddClick(0,
                        raceItemInfo?.registrationInfo?.personalMaxCount)
            }
            2 -> { // 团队赛
                binding.tvMatchDetailTitleOne.text = "添加团队成员"
                binding.tvAddMarkOne.text = "添加团队成员"
                bindAddClick(0,
                        raceItemInfo?.registrationInfo?.teamMaxCount)
            }
        }
        // 提交按钮
        binding.tvNext.setOnClickListener {
            AdTrackerHelper.trackClick(
                "btn_contestant_finish",
                LoginManager.getAccountId().toString(),
                DateUtils2.getNowString()
            )
            if (raceItemInfo?.itemTypeId == 1 || raceItemInfo?.itemTypeId == 2) {
                // The elvis binds tighter than ==, so both a null adapter and an empty list count
                // as zero rows.
                if (adapter?.data?.size ?: 0 == 0) {
                    ToastUtils.showToast("请添加参赛人员")
                    return@setOnClickListener
                }
                // validateContestants shows its own toast for the first row that fails, so this
                // path only returns.
                val isReq: Boolean = validateContestants(raceItemInfo?.itemTypeId)
                if (!isReq) {
                    return@setOnClickListener
                }
                // When the package requires a remark, every row's remark is saved under its
                // createRegistrationId first. The user check runs only after that save succeeds; a
                // failed save shows a toast and stops the flow.
                if (BindStateHelper.isTrueString(raceSignSpecInfo?.packageExtendIfo?.bindingTextDescribe)) {
                    val reqDTOList = ArrayList<ReqDTO>()
                    val saveRegInfoRemark = SaveRegInfoRemark(reqDTOList)
                    adapter?.data?.forEach {
                        reqDTOList.add(
                                ReqDTO(it.createRegistrationId, it.remark)
                        ) }

                    ApiClient.service
                            .saveRegInfoRemark(saveRegInfoRemark)
                            .compose(RxSchedulers.bindLifecycle(this@SelectContestantsActivity))
                            .subscribe(object : ApiObserver<Boolean>() {
                            override fun onError(e: ApiException?) {
                                ToastUtils.showToast(e?.errorMessage)
                            }

                            // The Boolean body is ignored; any success moves on to the user check.
                            override fun onSuccess(result: Boolean?) = checkRegistrationUsers()
                        })
                } else {
                    checkRegistrationUsers()
                }
            } else {
                ToastUtils.showToast("请稍后再试！")
            }
        }
    }

    override fun isRegisterEventBus() = true

    /**
     * Runs three passes in a fixed order: questionnaires, then registration info, then remarks. It
     * stops at the first row that fails and names that user in the toast. Each failure also
     * requires itemTypeId to be 1 or 2, which the caller has already ensured.
     */
    private fun validateContestants(itemTypeId: Int?): Boolean {
        // The questionnaire pass runs only when the item has a questionnaireId above 0. A row
        // passes when its createQuestionnaireId is above 0; null or 0 fails it.
        if((raceItemInfo?.questionnaireId ?: 0)>0){
            adapter?.data?.let {
                for (i in it.indices) {
                    val data = it[i]
                    if (data.createQuestionnaireId != null && data.createQuestionnaireId!! > 0) {
                        continue
                    }
                    if (itemTypeId == 1 || itemTypeId == 2) {
                        // 该赛事提示安全参赛须知
                        if(!TextUtils.isEmpty(raceItemInfo?.raceId) && raceItemInfo?.raceId == "1000045096"){
                            ToastUtils.showToast("请完善【${data.userName ?: ""}】安全参赛须知")
                        }else{
                            ToastUtils.showToast("请完善【${data.userName ?: ""}】赛事答题")
                        }
                        return false
                    }
                }
            }
        }
        adapter?.data?.let { list ->
            for (i in list.indices) {
                val player = list[i]
                // A row needs registration info only when it has a registration scheme, meaning
                // registrationId above 0. For example, registrationId 5 with createRegistrationId
                // null or 0 fails, while registrationId null or 0 skips the row.
                if (player.registrationId != null && player.registrationId!! > 0 && (player.createRegistrationId == null || player.createRegistrationId!! <= 0)) {
                    if (itemTypeId == 1 || itemTypeId == 2) {
                        ToastUtils.showToast("请完善【${player.userName ?: ""}】报名信息")
                        return false
                    }
                }
            }
        }
        val bindingTextDescribe = raceSignSpecInfo?.packageExtendIfo?.bindingTextDescribe
        // Remarks are required only when the package's bindingTextDescribe passes
        // BindStateHelper.isTrueString. In that case an empty or null remark fails the row.
        if (BindStateHelper.isTrueString(bindingTextDescribe)) {
            adapter?.data?.let { list ->
                for (i in list.indices) {
                    val player = list[i]
                    if (TextUtils.isEmpty(player.remark)) {
                        if (itemTypeId == 1 || itemTypeId == 2) {
                            ToastUtils.showToast("请完善【${player.userName ?: ""}】备注")
                            return false
                        }
                    }
                }
            }
        }
        return true
    }


    /**
     * A long press on any of the three form areas of a row asks for confirmation and then removes
     * that row. The position is the one captured when the row was long-pressed.
     */
    private fun setItemChildClickListener(adapter: ParticipantsAdapter) {
        adapter.setOnItemChildLongClickListener { _, view, position ->
            when (view.id) {
                R.id.constraintLayoutContainerRegistrationScheme,// "选择报名方案"
                R.id.linearRegistrationInformation, // "选择报名信息",
                R.id.linearQuestionnaire-> { // "赛事答题",
                    // 删除参赛人员
                    val fragmentManager = this@SelectContestantsActivity.supportFragmentManager
                    ImageHeaderDialogFragment.Builder(fragmentManager)
                            .title("您确定要删除该参赛人吗")
                            .confirmText("确认")
                            .cancelText("取消")
                            .onConfirm(object : ClickAction() {
                                override fun onClick() {
                                    // The item is looked up by the captured position when the user
                                    // confirms, and the whole list is then redrawn.
                                    adapter.remove(adapter.getItem(position))
                                    adapter.notifyDataSetChanged()
                                }
                            }).show()
                }
            }
            // Returns true for every child view, listed or not, so the long press is always
            // consumed.
            return@setOnItemChildLongClickListener true
        }
    }

    /**
     * 报名信息
     */
    internal fun openRegistrationForm(adapter: ParticipantsAdapter, adapterPosition: Int) {
        // Both fields must be set before navigating, because the result callbacks rely on them to
        // find the row and the field to update.
        this@SelectContestantsActivity.selectedIndex = adapterPosition
        this@SelectContestantsActivity.currentFormType = REGISTRATION_FORM_TYPE
        // With renderingMethod 1 the form opens as a web page. Its result arrives through
        // onH5SignUpCallbackEvent, which applies the id only while currentFormType is the
        // registration type.
        if (renderingMethod == 1) {
            adapter.data[adapterPosition].let {
                // proId is 0 when the row has no saved registration yet, which opens a blank form
                // instead of an edit.
                val modifyId = it.createRegistrationId ?: 0
                val terminalType = "1"
                val evidence = LoginManager.getToken()
                // sourceSign is 1 for the sponsor channel or when a coupon is present, and 0
                // otherwise. The login token goes in as evidence, with terminalType fixed to 1.
                val weburl = "${ApiConfig.raceUrl}#/eventItemPlayerInfo?sourceSign=${if (isSponsor || !TextUtils.isEmpty(couponId)) 1 else 0}&proId=$modifyId&contestantsId=${it.id}&specId=${raceSignSpecInfo?.specId}&raceId=${raceItemInfo?.raceId}&itemId=${raceItemInfo?.itemId}&signUpSchemeId=${it.registrationId}&contestantsGroupNo=$contestantsGroupNo&evidence=$evidence&terminalType=$terminalType"
                OpenWebviewUtils.openWebView(this, weburl, "", false, toolBarRightData = ToolBarRightData("registrationSaveBtn"))
            }
        } else {
            // The native path reuses the questionnaire route, switched by form_type. form_code is
            // the row's registration scheme id, and modify_id is 0 when nothing was saved yet.
            val bundle = bundleOf(
                "form_type" to REGISTRATION_FORM_TYPE,
                "is_sponsor_key" to isSponsor,
                "form_code" to adapter.data[adapterPosition].registrationId,
                "user_id" to adapter.data[adapterPosition].userId,
                "account_id" to adapter.data[adapterPosition].accountId,
                "contestants_id" to (adapter.data[adapterPosition].id ?: 0),
                "race_item_code" to (itemCode ?: 0),
                "race_id" to raceItemInfo?.raceId,
                "spec_id" to (raceSignSpecInfo?.specId ?: "").toString(),
                "contestants_group_no" to contestantsGroupNo,
                "modify_id" to (adapter.data[adapterPosition].createRegistrationId ?: 0)
            )
            // Both native forms share request code 1001; only currentFormType tells the result
            // handler which field to update.
            Router.navigateForResult(
                this@SelectContestantsActivity,
                1001,
                "/match/questionnaire",
                bundle
            )
        }
    }


    /**
     * 赛事答题
     */
    internal fun openQuestionnaire(adapter: ParticipantsAdapter, adapterPosition: Int) {
        // selectedIndex and currentFormType are updated even when the questionnaire screen below
        // is not opened.
        this@SelectContestantsActivity.selectedIndex = adapterPosition
        this@SelectContestantsActivity.currentFormType = QUESTIONNAIRE_FORM_TYPE
        // Nothing opens when questionnaireId is null or not positive. When it opens, form_code is
        // the item's questionnaire id, not a per-row value.
        raceItemInfo?.questionnaireId?.apply {
            if (this > 0) {
                val bundle = bundleOf(
                    "is_sponsor_key" to isSponsor,
                    "form_type" to QUESTIONNAIRE_FORM_TYPE,
                    "form_code" to this,
                    "user_id" to adapter.data[adapterPosition].userId,
                    "account_id" to adapter.data[adapterPosition].accountId,
                    "race_item_code" to (itemCode ?: 0),
                    "race_id" to raceItemInfo?.raceId,
                    "contestants_group_no" to contestantsGroupNo,
                    "questionnaire_name" to raceItemInfo?.questionnaireName,
                    "modify_id" to (adapter.data[adapterPosition].createQuestionnaireId ?: 0)
                )
                Router.navigateForResult(
                    this@SelectContestantsActivity,
                    1001,
                    "/match/questionnaire",
                    bundle
                )
            }
        }
    }

    /**
     * Despite the name, this one wires the child clicks. Each click goes through ClickThrottle
     * with a handler that receives the clicked view, this activity, the adapter and the position.
     */
    private fun setItemClickListener(adapter: ParticipantsAdapter) {
        adapter.setOnItemChildClickListener { _, view, position ->
            ClickThrottle.click(view, action = SelectContestantsClickHandler(view, this@SelectContestantsActivity, adapter, position))
        }
    }

    /**
     * On success the group number is stored and the entrant already tied to it is loaded. On
     * failure a toast is shown and the retry dialog offers to run this method again or close the
     * screen.
     */
    internal fun fetchContestantsGroupNo() {
        ApiClient.service
                .createContestantsGroupNo()
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<String>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                        showRetryDialogIfNoGroupNo()
                    }

                    override fun onSuccess(contestantsGroupNo: String?) {
                        this@SelectContestantsActivity.contestantsGroupNo = contestantsGroupNo
                        addPlayerByQuery()
                    }
                })
    }

    /**
     * Uses bindLifecycleQuiet, unlike the other calls. On error only a toast appears, and
     * renderingMethod keeps its current value, which starts at 2.
     */
    private fun fetchRenderingMethod(itemId: String, raceId: String, specId: String) {
        ApiClient.service
                .queryRaceRegistrationConfig(mapOf("itemId" to itemId, "raceId" to raceId, "specId" to specId))
                .compose(RxSchedulers.bindLifecycleQuiet(this))
                .subscribe(object : ApiObserver<SignUpTypeBean>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }

                    override fun onSuccess(bean: SignUpTypeBean?) {
                        // A missing bean or a missing renderingMethod leaves the current value
                        // unchanged.
                        bean?.renderingMethod?.let { renderingMethod = it.toInt() }
                    }
                })
    }

    /**
     * Shows the dialog only while no group number is known, and returns whether it did. Confirming
     * retries the fetch, whose failure comes back here, so the loop lasts until a fetch succeeds
     * or the user cancels and the activity finishes.
     */
    internal fun showRetryDialogIfNoGroupNo(): Boolean {
        if (contestantsGroupNo.isNullOrEmpty()) {
            // show retry dialog
            val fragmentManager = this@SelectContestantsActivity.supportFragmentManager
            ImageHeaderDialogFragment.Builder(fragmentManager)
                    .title("温馨提示")
                    .desc("网络加载失败，请检查网络")
                    .confirmText("确认重试")
                    .cancelText("返回")
                    .onConfirm(object : ClickAction() {
                        override fun onClick() {
                            fetchContestantsGroupNo()
                        }
                    })
                    .onCancel(object : ClickAction() {
                        override fun onClick() {
                            this@SelectContestantsActivity.finish()
                        }
                    }).show()
            return true
        }
        return false
    }

    /**
     * Builds three lists in adapter order, one entry per row, with missing ids sent as empty
     * strings and missing form ids as 0. For example, rows [A, B] give userIds [A.userId,
     * B.userId] and two RegistrationUser entries in the same order.
     */
    internal fun checkRegistrationUsers() {
        val userIds = ArrayList<String>()
        val accountIds = ArrayList<String>()
        val bindQuestioNaireList: ArrayList<RegistrationUser> = ArrayList()
        adapter?.data?.forEach {
            userIds.add(it.userId ?: "")
            accountIds.add(it.accountId ?: "")
            bindQuestioNaireList.add(
                RegistrationUser(it.createQuestionnaireId?:0,it.createRegistrationId?:0)
            )
        }
        // The first field is left null. specId falls back to 0, and the sponsor flag is sent as an
        // int.
        ApiClient.service
            .checkRegistrationUser(CheckRegistrationUserCommitBean(
                null,
                userIds,
                accountIds,
                itemCode,
                raceSignSpecInfo?.specId ?: 0,
                    BindStateHelper.toInt(isSponsor), // 赞助商字段
                raceItemInfo?.raceId,
                contestantsGroupNo,
                bindQuestioNaireList
            ))
            .compose(RxSchedulers.bindLifecycle(this@SelectContestantsActivity))
            .subscribe(object : ApiObserver<List<PlayerInformationListResultBean>>() {
                override fun onError(e: ApiException?) = ToastUtils.showToast(e?.errorMessage)
                override fun onSuccess(user: List<PlayerInformationListResultBean>?) {
                    // The returned players, not the adapter rows, are what createOrder turns into
                    // sub orders.
                    players = user
                    // Non-personal items go straight to the order. Personal items with entryMode 2
                    // first pick a team through request 34. Any other personal entry mode goes to
                    // the order with no team.
                    if (raceItemInfo?.itemTypeId != 1) {
                        // 不是个人赛参选，直接跳过
                        createOrder()
                    } else if (raceItemInfo?.entryMode == 2) {
                        // With entryMode 2 and a null list, no team screen opens and the flow
                        // stops here.
                        if (user != null) {
                            //创建新队伍
                            val bundle = Bundle()
                            bundle.putInt(
                                "team_type",
                                2
                            )
                            bundle.putString("race_id", raceItemInfo?.raceId)
                            bundle.putString(
                                "race_item_code", raceItemInfo?.itemId?.toString()
                            )
                            bundle.putString(
                                "spec_id", raceSignSpecInfo?.specId?.toString()
                            )
                            Router.navigateForResult(
                                this@SelectContestantsActivity,
                                34,
                                "/community/teamList",
                                bundle
                            )
                        }
                    } else {
                        // 选择参赛信息方式：加入已有队伍
                        createOrder()
                    }
                }
            })
    }

    /**
     * teamId is passed only from the request 34 result and is copied into every sub order; the
     * other callers leave it null.
     */
    private fun createOrder(teamId: Int? = null) {
        val subOrderDetailList = ArrayList<SubOrderDetail>()
        val confirmOrderInfo = CreateOrderParams(
            subOrderList = subOrderDetailList,
            raceId = raceItemInfo?.raceId,
            raceName = intent?.getStringExtra("race_name") ?: "",
            raceImg = intent?.getStringExtra("race_detail_img") ?: "",
            itemId = raceItemInfo?.itemId?.toString(),
            itemName = raceItemInfo?.itemName,
            specId = raceSignSpecInfo?.specId?.toString(),
            packageName = raceSignSpecInfo?.specName,
            bindingSportsModule = if(BindStateHelper.isOne(sportsModuleId)) 5 else 2,
            childMaxCount = raceItemInfo?.registrationInfo?.childMaxCount,
            childMinCount = raceItemInfo?.registrationInfo?.childMinCount,
            itemTypeId = raceItemInfo?.itemTypeId,
            parentMaxCount = raceItemInfo?.registrationInfo?.parentMaxCount,
            parentMinCount = raceItemInfo?.registrationInfo?.parentMinCount,
            teamMaxCount = raceItemInfo?.registrationInfo?.teamMaxCount,
            teamMinCount = raceItemInfo?.registrationInfo?.teamMinCount,
            registrationChannel = BindStateHelper.toInt(isSponsor),
            bindingTextDescribe = raceSignSpecInfo?.packageExtendIfo?.bindingTextDescribe,
            bindingPostAddress = raceSignSpecInfo?.packageExtendIfo?.bindingPostAddress,
            couponId = couponId,
            contestantsGroupNo = this.contestantsGroupNo,
            renderingMethod = renderingMethod,
            questionnaireName = raceItemInfo?.questionnaireName
        )
        // A null players list yields an order with no sub orders.
        players?.forEach { serverPlayer ->
            val orderDetail = SubOrderDetail(
                userName = serverPlayer.userName.toString(),
                userDesc = serverPlayer.userPhone.toString(),
                userType = "${itemCode ?: 0}",
                userAge = serverPlayer.userAge,
                cardNumber = serverPlayer.cardNumber.toString(),
                cardType = serverPlayer.cardType,
                userId = serverPlayer.userId ?: "",
                userChild = serverPlayer.child,
                registrationId = serverPlayer.registrationId,
                questionnaireId = raceItemInfo?.questionnaireId,
                remark = serverPlayer.remark,
                accountId = serverPlayer.contestantsAccountId,
                createRegistrationId = serverPlayer.contestantsRegistrationId,
                createQuestionnaireId = serverPlayer.contestantsQuestionnaireId,
                teamId = teamId
            )
            // The flags are 1 when the server returned a non-empty questionnaire or registration
            // id, and 0 otherwise.
            orderDetail.writeQuestionnaire = if(TextUtils.isEmpty(serverPlayer.contestantsQuestionnaireId)){0}else{1}
            orderDetail.writeRegistration = if(TextUtils.isEmpty(serverPlayer.contestantsRegistrationId)){0}else{1}
            subOrderDetailList.add(orderDetail)
        }
        // The autograph list is copied from this activity's intent to the order screen.
        val bundle = bundleOf(
            "confirm_order_intent_key" to confirmOrderInfo,
            "autograph_key" to intent?.getParcelableArrayListExtra<Parcelable>("autograph_key"),
            "type" to 1
        )
        // Started without a result code, so this screen stays on the back stack underneath the
        // order screen.
        Router.startFromContext(this@SelectContestantsActivity, "/order/create", bundle)
    }

    /**
     * Only rows whose createRegistrationId is null are sent. A value of 0 becomes "0", which is
     * not empty, so it is left out. For example, ids [null, 0, 7] send just the first contestant.
     */
    private fun submitContestantsInfo(contestantsList: List<PlayerInformationListResultBean>) {
        ApiClient.service
                .let {
                    it.checkContestantsInfoComplete(ContestantsInfoCompleteCommitBean(
                            contestantsList.filter { contestantsInfo -> TextUtils.isEmpty((contestantsInfo.createRegistrationId ?: "").toString())}.map { contestantsInfo -> contestantsInfo.id},
                            raceItemInfo?.itemId,
                            raceItemInfo?.raceId,
                            null,
                            raceSignSpecInfo?.specId,
                            contestantsGroupNo)
                    )
                }
                .compose(RxSchedulers.bindLifecycle(this@SelectContestantsActivity))
                .subscribe(object : ApiObserver<ContestantsInfoCompleteResultBean>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }

                    // Matches each result to a row by contestantsId, then overwrites
                    // registrationId and registrationPrompt. createRegistrationId changes only
                    // when registrationInfoId is not 0. The whole list, including rows that were
                    // not sent, then replaces the adapter data; on error the adapter keeps its old
                    // rows.
                    override fun onSuccess(bean: ContestantsInfoCompleteResultBean?) {
                        bean?.resultList?.forEach { result: Result ->
                            contestantsList.forEach { contestantsInfo ->
                                if (result.contestantsId == contestantsInfo.id) {
                                    contestantsInfo.apply {
                                        this.registrationId = result.registrationId
                                        this.registrationPrompt = result.registrationPrompt
                                        if (result.registrationInfoId != 0) {
                                            this.createRegistrationId = result.registrationInfoId
                                        }
                                    }
                                }
                            }
                        }
                        adapter?.setNewData(contestantsList.toMutableList())
                        adapter?.notifyDataSetChanged()
                    }
                })
    }


    private fun bindAddClick(selectionRestrictionsType: Int, peopleMaximumNumber: Int?) {
        binding.linearAddParticipantsOne.setOnClickListener {
            // Each click on the add button goes through ClickThrottle with a
            // SelectContestantsSubmitAction built from this activity, the restriction type and the
            // maximum.
            ClickThrottle.click(it, action = SelectContestantsSubmitAction(this@SelectContestantsActivity, selectionRestrictionsType, peopleMaximumNumber))
        }
    }

    /**
     * The picker opens with request 17. It receives the already selected players and the limit,
     * with a null maximum sent as 0.
     */
    internal fun openParticipantsList(selectionRestrictionsType: Int, players: ArrayList<PlayerInformationListResultBean>?, peopleMaximumNumber: Int?) {
        Router.navigateForResult(this@SelectContestantsActivity, 17, "/match/participantsList",
                bundleOf(
                        "entry_mode" to "player_information_selection",
                        "selection_restrictions_type" to selectionRestrictionsType,
                        "people_maximum_number" to (peopleMaximumNumber ?: 0),
                        "receive_already_selected_player_list_key" to players,
                        "can_select_officers_certificate" to canSelectOfficersCertificate
                )
        )
    }

    /**
     * Takes a single bean, marks it as selected and makes it the only row, replacing whatever the
     * adapter held. A null bean leaves the list unchanged.
     */
    internal fun addPlayerByQuery() {
        val request = RequestParams.builder()
            .add("contestantsGroupNo", contestantsGroupNo)
            .add("raceId", raceItemInfo?.raceId)
            .add("itemId", raceItemInfo?.itemId)
            .add("specId", raceSignSpecInfo?.specId)
            .build()

        ApiClient.service
            .searchEntrantsWithContestantsGroup(request)
            .compose(RxSchedulers.bindLifecycle(this@SelectContestantsActivity))
            .subscribe(object : ApiObserver<PlayerInformationListResultBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(bean: PlayerInformationListResultBean?) {
                    bean?.let {
                        // 设置数据
                        it.isSelection = true
                        adapter?.setNewData(mutableListOf(it))
                        adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Results are handled only on RESULT_OK, so a cancelled picker, team list or form changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 17) {
                // The picked list is merged with the current rows by id. A returned player that is
                // already shown takes on that row's form ids and remark and goes first; newly
                // picked players follow. Shown rows that were not returned are dropped. For
                // example, current [A] and returned [B, A] give [A with its saved state, B].
                val serverPlayers: MutableList<PlayerInformationListResultBean>? =
                    data?.getParcelableArrayListExtra("SET_RESULT_KEY")
                val needAddLists: MutableList<PlayerInformationListResultBean> = mutableListOf()
                // 已经选择过的人
                val chatLists = adapter?.data
                if (!chatLists.isNullOrEmpty()) {//两个都有判断，保留个人信息完善状态
                    val retainLists: MutableList<PlayerInformationListResultBean> = mutableListOf()
                    serverPlayers?.forEach {
                        chatLists.forEach { being ->
                            if (it.id == being.id) {
                                it.apply {
                                    this.registrationId = being.registrationId
                                    this.createRegistrationId = being.createRegistrationId
                                    this.createQuestionnaireId = being.createQuestionnaireId
                                    remark = being.remark
                                }
                                needAddLists.add(it)
                            }
                        }
                    }
                    serverPlayers?.forEach {
                        needAddLists.forEach { being ->
                            if (it.id == being.id) {
                                retainLists.add(it)
                            }
                        }
                    }
                    // Removes the players already carried over, so only new ones are appended
                    // after them.
                    serverPlayers?.removeAll(retainLists)
                    needAddLists.addAll(serverPlayers?.toMutableList() ?: mutableListOf())
                } else {
                    needAddLists.addAll(serverPlayers?.toMutableList() ?: mutableListOf())
                }

                // For personal items with entryMode 2, the merged count may not exceed
                // totalNumber. A null total counts as 0. For example, a total of 3 with 4 picks
                // shows the dialog and submits nothing, so the adapter keeps its old rows.
                if (raceItemInfo?.itemTypeId == 1 && raceItemInfo?.entryMode == 2) {
                    val completePlayers = needAddLists.size
                    val itemMaxCount = raceItemInfo?.totalNumber
                    if (completePlayers > (itemMaxCount ?: 0)) {
                        val fragmentManager = this@SelectContestantsActivity.supportFragmentManager
                        ImageHeaderDialogFragment.Builder(fragmentManager)
                                .title("所选人数超过小队人数上限（${itemMaxCount ?: 0}人战队赛）,请修改后重新提交")
                                .confirmText("知道了")
                                .show()
                        return
                    }
                }
                // Merged rows reach the adapter only through the completeness check's success
                // callback.
                submitContestantsInfo(needAddLists)
            } else if (requestCode == 34) {
                // A result without a teamId extra gives 0, and null data gives a null team.
                createOrder(data?.getIntExtra("teamId", 0))
            } else if (requestCode == 1001) {
                // A missing modify_id is written as 0, which clears the row's saved id. The row is
                // the one at selectedIndex when the result arrives.
                val modifyId = data?.getIntExtra("modify_id", 0)
                LogUtils.d("赛事", "onActivityResult ---- $modifyId")
                if(currentFormType == QUESTIONNAIRE_FORM_TYPE){
                    adapter?.data?.get(selectedIndex)?.createQuestionnaireId = modifyId
                }else if(currentFormType == REGISTRATION_FORM_TYPE){
                    adapter?.data?.get(selectedIndex)?.createRegistrationId = modifyId
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * super is never called, so the screen closes only when the user confirms the dialog.
     */
    override fun onBackPressed() {
        val fragmentManager = this@SelectContestantsActivity.supportFragmentManager
        ImageHeaderDialogFragment.Builder(fragmentManager)
            .title("温馨提示")
            .desc("返回后，您的操作记录将不被保存。")
            .confirmText("确认返回")
            .cancelText("再想想")
            .onConfirm(object : ClickAction() {
                override fun onClick() {
                    finish()
                }
            }).show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5SignUpCallbackEvent(event: H5SignUpCallbackEvent) {
        val modifyId = event.modifyId?.toInt()
        // Only registration results are applied here. A null id, or a questionnaire opened last,
        // leaves the rows unchanged.
        if(modifyId != null && currentFormType == REGISTRATION_FORM_TYPE){
            adapter?.data?.get(selectedIndex)?.createRegistrationId = modifyId
            adapter?.notifyDataSetChanged()
        }
    }

    companion object
}
