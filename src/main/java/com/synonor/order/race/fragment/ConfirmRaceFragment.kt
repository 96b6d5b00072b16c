/*
 * Fragment that renders the race-entry part of an order confirmation screen from the
 * CreateOrderParams held by the hosting ConfirmOrderActivity, and writes the user's choices back
 * into those params and into its own views. initView fills the race header, the participant list
 * and the click handlers. The address, invoice and coupon screens are opened for a result, and
 * onActivityResult writes the address and invoice answers back. onResume reloads the saved mailing
 * addresses whenever needRefresh is set. The invoice state lives in the tags of two views ("0" or
 * "1"), and callers read it through billTag and billTypeTag.
 */
package com.synonor.order.race.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseFragment
import androidx.core.os.bundleOf
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.webview.ToolBarRightData
import com.synonor.order.ConfirmOrderActivity
import com.synonor.order.R
import com.synonor.order.bean.RaceItem
import com.synonor.order.databinding.FragmentConfirmRaceBinding
import com.synonor.order.logistics.bean.LogisticsListBean
import com.synonor.order.logistics.bean.UserPost
import com.synonor.order.race.adapter.RaceUserInfoAdapter
import com.synonor.order.widget.SpacingItemDecoration
import com.synonor.router.model.order.CreateOrderParams
import com.synonor.router.model.order.SubOrderDetail
import com.synonor.router.navigator.Router
import androidx.core.content.ContextCompat
import app.network.ApiConfig
import order.api.OrderApiProvider
import api.ApiException
import api.ApiObserver
import picker.RegionPicker
import rx.RxSchedulers
import tracker.AdTrackerHelper
import app.util.DateUtils2
import app.util.DensityUtils
import util.ToastUtils

class ConfirmRaceFragment : BaseFragment() {

    private val mDataBinding: FragmentConfirmRaceBinding by FragmentBindingDelegate(FragmentConfirmRaceBinding::class.java)
    /**
     * Resolved once, on first access. It is null when the host is not a ConfirmOrderActivity;
     * every use then falls back through ?. so fields stay empty and no sub-order receives an
     * address.
     */
    private val orderParams: CreateOrderParams? by lazy {
        (activity as? ConfirmOrderActivity)?.createOrderParams
    }

    /**
     * Each row is a SubOrderDetail from orderParams.subOrderList, given to setList in initView.
     * Clicks on the registration-form view and on the questionnaire view each open a form screen
     * in view-only mode (disable_submit is true).
     */
    private val adapter: RaceUserInfoAdapter by lazy {
        RaceUserInfoAdapter().apply {
            setOnItemChildClickListener { _, view, i ->
                val item = data[i] as SubOrderDetail
                when (view.id) {
                    R.id.view_reg_form -> {
                        // The click is ignored when the contestant's registration id is null,
                        // empty or "0"; only a row with a real id opens its registration form.
                        if (item.contestantsRegistrationId.isNullOrEmpty() || "0" == item.contestantsRegistrationId) {
                            return@setOnItemChildClickListener
                        } else {
                            // A renderingMethod of exactly 1 selects the web form. Any other
                            // value, including a null orderParams, takes the native questionnaire
                            // route below.
                            if (orderParams?.renderingMethod == 1) {
                                // toInt() requires the registration id and itemId to be numeric
                                // strings; a null id becomes 0. The login token is appended as
                                // evidence, so the page opens in the user's session.
                                val url = "${ApiConfig.raceUrl}#/eventItemPlayerInfo?sourceSign=0&" +
                                                "proId=${item.contestantsRegistrationId?.toInt() ?: 0}" +
                                                "&contestantsId=${item.contestantsAccountId}" +
                                                "&specId=${orderParams?.specId}" +
                                                "&raceId=${orderParams?.raceId}" +
                                                "&itemId=${orderParams?.itemId?.toInt() ?: 0}" +
                                                "&signUpSchemeId=${item.registrationId ?: 0}" +
                                                "&contestantsGroupNo=${orderParams?.contestantsGroupNo}&evidence=${LoginManager.getToken()}&terminalType=1&useUri=order"
                                OpenWebviewUtils.openWebView(
                                    requireContext(),
                                    url,
                                    "",
                                    isShowTitle = false,
                                    toolBarRightData = ToolBarRightData(commandName = "registrationSaveBtn")
                                )
                            } else {
                                // questionnaire_name prefers the contestant's own questionnaire
                                // name and falls back to adapter.raceItem, which initView sets
                                // before any click can happen.
                                Router.startFromContext(
                                    this@ConfirmRaceFragment.context,
                                    "/match/questionnaire",
                                    bundleOf(
                                        "form_type" to "registration_form",
                                        "form_code" to (item.registrationId ?: 0),
                                        "user_id" to item.userId,
                                        "account_id" to item.contestantsAccountId,
                                        "modify_id" to (item.contestantsRegistrationId?.toInt()
                                            ?: 0),
                                        "race_item_code" to (orderParams?.itemId?.toInt() ?: 0),
                                        "race_id" to orderParams?.raceId,
                                        "disable_submit" to true,
                                        "questionnaire_name" to (item.contestantsQuestionnaireName
                                            ?: raceItem?.questionnaireName),
                                        "contestants_group_no" to orderParams?.contestantsGroupNo
                                    )
                                )
                            }
                        }
                    }

                    // Unlike the registration form, this opens even when the ids are null.
                    // form_code falls back to 0, and modify_id comes from
                    // contestantsQuestionnaireId instead of the registration id.
                    R.id.tv_userinfo_questionnaire -> {
                        Router.startFromContext(
                            this@ConfirmRaceFragment.context,
                            "/match/questionnaire",
                            bundleOf(
                                "form_type" to "questionnaire_investigation",
                                "form_code" to (item.questionnaireId ?: 0),
                                "user_id" to item.userId,
                                "account_id" to item.contestantsAccountId,
                                "modify_id" to (item.contestantsQuestionnaireId?.toInt() ?: 0),
                                "race_item_code" to (orderParams?.itemId?.toInt() ?: 0),
                                "race_id" to orderParams?.raceId,
                                "disable_submit" to true,
                                "questionnaire_name" to (item.contestantsQuestionnaireName
                                    ?: raceItem?.questionnaireName),
                                "contestants_group_no" to orderParams?.contestantsGroupNo
                            )
                        )
                        return@setOnItemChildClickListener
                    }
                }
            }
        }
    }
    /**
     * Holds the coupon id passed to updateCoupon, not the text shown in the row.
     */
    private var couponText: String? = null
    private val requestCodeAddress = 170
    /**
     * Runs only when bindingPostAddress is the string "1". The request is tied to this fragment's
     * lifecycle, and errors are only shown as a toast.
     */
    private fun loadUserPosts() {
        if ("1" == this.orderParams?.bindingPostAddress) {
            OrderApiProvider.apiService.listUserPosts()
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<LogisticsListBean>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(t: LogisticsListBean?) {
                        // On the first load, the address with defaultFlag 1 is chosen, otherwise
                        // the first one in the list. An empty or null list gives null, and
                        // bindAddress then shows the add-address prompt.
                        if (selectedPost == null) {
                            val firstSelectItem =
                                t?.userPostList?.firstOrNull { it.defaultFlag == 1 }
                            selectedPost = firstSelectItem ?: t?.userPostList?.firstOrNull()
                            bindAddress(selectedPost)
                        } else {
                            // On later loads the current selection is looked up by id in the fresh
                            // list, so edits made on the address screen are shown. If it is gone,
                            // the old selection and views stay as they were.
                            if (t == null) {
                                return
                            }
                            val find = t.userPostList?.firstOrNull {
                                it.id == selectedPost?.id
                            }
                            if (find != null) {
                                bindAddress(find)
                            }
                        }
                    }
                })
        }
    }
    private val requestCodeBill = 187

    /**
     * Starts true so the first onResume loads the addresses. Both address clicks set it again, so
     * the list reloads when the user returns.
     */
    private var needRefresh = true
    var selectedPost: UserPost? = null

    /**
     * A null address hides the address card and shows the add prompt, but leaves the address
     * fields already copied into the sub-orders untouched. A non-null address fills the card and
     * copies its six postal fields into every sub-order.
     */
    private fun bindAddress(userPost: UserPost?) {
        selectedPost = userPost
        if (userPost == null) {
            mDataBinding.componentOrderAddressSelect.root.visibility = View.VISIBLE
            mDataBinding.constrainLayoutAddress.root.visibility = View.GONE
        } else {
            mDataBinding.componentOrderAddressSelect.root.visibility = View.GONE
            mDataBinding.constrainLayoutAddress.root.visibility = View.VISIBLE
            mDataBinding.constrainLayoutAddress.tvDefault.visibility =
                if (userPost.defaultFlag == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The province, city and district codes are turned into one region name. If
            // RegionPicker.getInstance returns null, the city text is set to null.
            mDataBinding.constrainLayoutAddress.tvCity.text =
                RegionPicker.getInstance(requireContext())
                    ?.getRegionName(
                        pCode = userPost.postProvinceCode,
                        cCode = userPost.postCityCode,
                        dCode = userPost.postDistrictCode
                    )
            mDataBinding.constrainLayoutAddress.tvAddress.text = userPost.postAddress
            mDataBinding.constrainLayoutAddress.tvUser.text = userPost.postName
            mDataBinding.constrainLayoutAddress.tvUserPhone.text = userPost.postPhone
            //加赋值地址 userPost
            this.orderParams?.subOrderList?.forEach {
                it.postAddress = userPost.postAddress
                it.postCityCode = userPost.postCityCode
                it.postDistrictCode = userPost.postDistrictCode
                it.postProvinceCode = userPost.postProvinceCode
                it.postName = userPost.postName
                it.postPhone = userPost.postPhone
            }
        }
    }

    /**
     * Only gates the coupon row's click in initView; it does not change how the row looks.
     */
    fun setCouponEnabled(enabled: Boolean) {
        this.couponEnabled = enabled
    }

    val isCouponEnabled: Boolean
        get() = couponEnabled
    private var couponEnabled = true

    /**
     * The display text goes to the row, while the id is kept in couponText.
     */
    fun updateCoupon(couponText: String, couponId: String?) {
        mDataBinding.componentOrderCoupon.setRightText(couponText)
        this.couponText = couponId
    }

    /**
     * Returns the tag as a string: "1" after a submitted invoice, "0" after one with no data, and
     * null while no tag is set.
     */
    val billTag: String?
        get() = mDataBinding.componentOrderBill.tag?.toString()

    val billTypeTag: String?
        get() = mDataBinding.componentOrderBillType.tag?.toString()

    override fun initView(contentView: View) {
        val binding = mDataBinding
        binding.componentOrderRace.imgRace.loadImageWithPlaceholder(
            orderParams?.raceImg, RatioBitmapGenerator.instance.oneToOne
        )
        binding.componentOrderRace.tvRaceName.text = orderParams?.raceName
        binding.tvProjectName.text = orderParams?.itemName
        // Shows "--" for a null or empty package name.
        binding.tvProjectPackageName.text =
            if (orderParams?.packageName.isNullOrEmpty()) "--" else orderParams?.packageName
        binding.layoutOrderUserInfo.recyclerView.adapter = adapter
        context?.let {
            binding.layoutOrderUserInfo.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    space = DensityUtils.dpToPx(0.5f),
                    color = ContextCompat.getColor(it, R.color.order_color_D8D8D8)
                )
            )
        }
        // For itemTypeId 2 the parent limits come from the team limits. For example, itemTypeId 2
        // with teamMaxCount 5 gives parentMaxCount 5; any other type keeps parentMaxCount.
        orderParams?.let {
            val raceItem = RaceItem(
                childMaxCount = it.childMaxCount,
                childMinCount = it.childMinCount,
                itemTypeId = it.itemTypeId,
                parentMaxCount = if (2 == it.itemTypeId) it.teamMaxCount else it.parentMaxCount,
                parentMinCount = if (2 == it.itemTypeId) it.teamMinCount else it.parentMinCount,
                raceId = it.raceId,
                questionnaireName = it.questionnaireName
            )
            adapter.raceItem = raceItem
        }
        // A null subOrderList, including one from a null orderParams, is handed to setList as is.
        adapter.setList(this.orderParams?.subOrderList)
        binding.componentOrderAddressSelect.tvAddressAdd.setOnClickListener {
            AdTrackerHelper.trackClick(
                "btn_order_address",
                LoginManager.getAccountId().toString(),
                DateUtils2.getNowString()
            )
            needRefresh = true
            activity?.let { a ->
                Router.navigateForResult(
                    a,
                    requestCodeAddress,
                    "/order/address_list",
                    bundleOf("need_back" to true)
                )
            }
        }
        // Tapping the filled card passes the selected address id, so the list screen knows the
        // current choice. The add button above passes none.
        binding.constrainLayoutAddress.root.setOnClickListener {
            AdTrackerHelper.trackClick(
                "btn_order_address",
                LoginManager.getAccountId().toString(),
                DateUtils2.getNowString()
            )
            needRefresh = true
            activity?.let { a ->
                Router.navigateForResult(
                    a,
                    requestCodeAddress,
                    "/order/address_list",
                    bundleOf(
                        "need_back" to true,
                        "userPostId" to selectedPost?.id
                    )
                )
            }
        }
        // Request code 1329 is a literal. onActivityResult here handles only the address and
        // invoice codes, so coupon results reach this fragment only through updateCoupon.
        binding.componentOrderCoupon.setOnClickListener {
            if (isCouponEnabled) {

                activity?.let { a ->
                    Router.navigateForResult(
                        a, 1329, "/coupon/selectCoupon", bundleOf(
                            "EXTRA_PARAM" to (activity as? ConfirmOrderActivity)?.amountParams
                        )
                    )
                }
            }
        }
        // tag.toString() turns a null tag into "null". A view whose tag was never set therefore
        // takes the else branch and becomes "0", with no invoice.
        binding.componentOrderBillType.setOnClickListener {
            // The tag works as a toggle state: "0" means no invoice, "1" means invoice.
            if (binding.componentOrderBillType.tag.toString() == "0") {
                binding.componentOrderBillType.tag = "1"
                binding.componentOrderBillType.setRightText("开发票")
                binding.componentOrderBill.visibility = View.VISIBLE
            } else {
                binding.componentOrderBillType.tag = "0"
                binding.componentOrderBillType.setRightText("不开发票")
                binding.componentOrderBill.visibility = View.GONE
            }
        }
        binding.componentOrderBill.setOnClickListener {
            activity?.let { a ->
                Router.navigateForResult(
                    a,
                    requestCodeBill, "/order/bill"
                )
            }
        }
    }

    /**
     * The tag text goes to tvEntryFee as is. The amount is prefixed with "¥ ", so a null s shows
     * as "¥ null".
     */
    fun bindEntryFee(tag: String?, s: String?) {
        mDataBinding.tvEntryFee.text = tag
        mDataBinding.componentOrderFare.setRightText("¥ $s")
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_confirm_race
    }

    /**
     * Loading is skipped unless needRefresh is set, so returning from screens other than the
     * address list does not reload the addresses.
     */
    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            loadUserPosts()
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    /**
     * Only RESULT_OK is handled. A cancelled address or invoice screen leaves the selection and
     * the tags unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeAddress) {
                // A missing extra, or one that is not a UserPost, binds null, which switches the
                // view back to the add-address prompt.
                bindAddress(data?.getSerializableExtra("extra_info") as? UserPost)
            } else if (requestCode == requestCodeBill) {
                // Any returned Intent counts as a submitted invoice, and both tags become "1". A
                // null Intent resets both rows to no invoice, with tags "0".
                if (data != null) {
                    mDataBinding.componentOrderBill.setRightText("已提交")
                    mDataBinding.componentOrderBill.visibility = View.VISIBLE
                    mDataBinding.componentOrderBill.tag = "1"
                    mDataBinding.componentOrderBillType.setRightText("开发票")
                    mDataBinding.componentOrderBillType.tag = "1"
                } else {
                    mDataBinding.componentOrderBill.setRightText("")
                    mDataBinding.componentOrderBill.visibility = View.GONE
                    mDataBinding.componentOrderBill.tag = "0"
                    mDataBinding.componentOrderBillType.setRightText("不开发票")
                    mDataBinding.componentOrderBillType.tag = "0"
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because all order data is read from the host activity through
         * orderParams.
         */
        fun createInstance(): ConfirmRaceFragment {
            return ConfirmRaceFragment()
        }
    }
}
