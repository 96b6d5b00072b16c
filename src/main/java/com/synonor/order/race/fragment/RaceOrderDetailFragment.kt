/*
 * Shows one race order's details: the race image and names, one list row per contestant, the
 * postal address, the price breakdown, the order and payment numbers and times, and an optional
 * advert. The host supplies data through two calls. showOrderDetail stores the order in
 * orderDetail and passes its fields to RaceUserInfoAdapter, and bindUserPost stores a chosen
 * address in userPost. The click handlers, applyRefund, isFormSizeEditable and getFullAddress all
 * read those two fields later, so they see null until the matching call has run. Taps on a row
 * open registration forms, questionnaires, logistics or refund screens through Router or a web
 * view.
 */
package com.synonor.order.race.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.webview.ToolBarRightData
import com.synonor.order.R
import com.synonor.order.bean.OrderDetailInfo
import com.synonor.order.bean.SubOrderIdParam
import com.synonor.order.databinding.FragmentDetailRaceBinding
import com.synonor.order.logistics.bean.UserPost
import com.synonor.order.race.adapter.RaceUserInfoAdapter
import com.synonor.order.refund.BatchListActivity
import com.synonor.order.widget.SpacingItemDecoration
import com.synonor.router.impl.IAdvService
import com.synonor.router.model.adv.RaceOrRunAdvParams
import com.synonor.router.navigator.Router
import app.network.ApiConfig
import app.util.DensityUtils
import app.util.PriceFormatter
import util.ToastUtils
import order.api.OrderApiProvider
import order.ui.ClipboardUtils
import picker.RegionPicker
import base.BaseFragment
import rx.RxSchedulers
import api.ApiException
import api.ApiObserver

class RaceOrderDetailFragment : BaseFragment() {

    companion object {
        /**
         * Builds the fragment without an arguments Bundle, so what it shows depends entirely on
         * later calls from the host.
         */
        fun newInstance(): RaceOrderDetailFragment = RaceOrderDetailFragment()
    }

    /**
     * Address set by bindUserPost. When present, getFullAddress uses it in preference to the
     * address stored on the first sub-order.
     */
    private var userPost: UserPost? = null

    /**
     * Binding for FragmentDetailRaceBinding, the binding class for the layout returned by
     * getContentViewId. Every view access in this class goes through it.
     */
    private val mDataBinding by FragmentBindingDelegate<FragmentDetailRaceBinding>(FragmentDetailRaceBinding::class.java)
    /**
     * Created on first use in initView and shared with showOrderDetail and applyRefund. Its data
     * list is what the position p in the row handlers indexes.
     */
    private val adapter by lazy {
        RaceUserInfoAdapter()
    }
    /**
     * Last order passed to showOrderDetail. Before that it is null: values built from it are then
     * null or fall back to 0, and isFormSizeEditable returns false.
     */
    private var orderDetail: OrderDetailInfo? = null

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_detail_race
    }

    override fun initView(view: View) {
        mDataBinding.layoutOrderUserInfo.recyclerView.adapter = adapter
        // The divider is a 0.5dp line in the D8D8D8 colour resource, and it is only added when the
        // fragment has a context.
        context?.let {
            mDataBinding.layoutOrderUserInfo.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    DensityUtils.dp(0.5f),
                    ContextCompat.getColor(
                        it,
                        R.color.order_color_D8D8D8
                    ),
                )
            )
        }
        mDataBinding.constrainLayoutRace.setOnClickListener {
            openMatchDetail(it)
        }
        mDataBinding.tvCopyOrderNumber.setOnClickListener {
            copyOrderNumber(mDataBinding, it)
        }
        // Handles taps on child views of a contestant row by view id. p indexes adapter.data, and
        // ids not listed here are ignored.
        adapter.setOnItemChildClickListener { b, v, p ->
            val item = adapter.data[p]
            when (v.id) {
                R.id.view_reg_form -> {
                    // Nothing happens when the row's registration id is null, empty or the string
                    // "0".
                    item.contestantsRegistrationId?.apply {
                        if (isNullOrEmpty()) return@setOnItemChildClickListener
                        if ("0" == item.contestantsRegistrationId) return@setOnItemChildClickListener
                        // A renderingMethod of 1 opens the form as a web page under
                        // ApiConfig.raceUrl. Any other value, including a null orderDetail, opens
                        // the native questionnaire screen.
                        val isRemoteSource = orderDetail?.renderingMethod == 1
                        if (isRemoteSource) {
                            val stringBuilder = StringBuilder()
                            // A missing registration id, item id or registrationId is written as
                            // 0, while other values are appended as they are. toInt throws
                            // NumberFormatException if contestantsRegistrationId is not numeric.
                            val url = stringBuilder.append(ApiConfig.raceUrl)
                                .append("#/eventItemPlayerInfo?sourceSign=0&proId=")
                                .append(item.contestantsRegistrationId?.toInt() ?: 0)
                                .append("&contestantsId=")
                                .append(item.contestantsAccountId)
                                .append("&specId=")
                                .append(orderDetail?.raceItem?.specId)
                                .append("&raceId=")
                                .append(orderDetail?.raceItem?.raceId)
                                .append("&itemId=")
                                .append(orderDetail?.raceItem?.itemId ?: 0)
                                .append("&signUpSchemeId=")
                                .append(item.registrationId ?: 0)
                                .append("&contestantsGroupNo=")
                                .append(orderDetail?.contestantsGroupNo)
                                .append("&evidence=")
                                .append(LoginManager.getToken())
                                .append("&terminalType=1&useUri=order").toString()
                            // Opens the page with an empty title and a toolbar right button tagged
                            // registrationSaveBtn.
                            OpenWebviewUtils.openWebView(
                                requireContext(),
                                url,
                                "",
                                false,
                                toolBarRightData = ToolBarRightData("registrationSaveBtn")
                            )
                        } else {
                            // Passes disable_submit true and takes form_size_edit from
                            // isFormSizeEditable. The questionnaire name falls back to the
                            // adapter's race item when the row has none.
                            Router.startFromContext(
                                context, "/match/questionnaire",
                                bundleOf(
                                    "form_type" to "registration_form",
                                    "form_code" to (item.registrationId ?: 0),
                                    "modify_id" to (item.contestantsRegistrationId?.toInt() ?: 0),
                                    "user_id" to item.userId,
                                    "account_id" to item.accountId,
                                    "race_item_code" to (orderDetail?.raceItem?.itemId ?: 0),
                                    "race_id" to orderDetail?.raceItem?.raceId,
                                    "sub_order_id" to item.subOrderId,
                                    "disable_submit" to true,
                                    "contestants_group_no" to orderDetail?.contestantsGroupNo,
                                    "questionnaire_name" to (item.contestantsQuestionnaireName
                                        ?: adapter.raceItem?.questionnaireName),
                                    "form_size_edit" to isFormSizeEditable(),
                                )
                            )
                        }
                    }
                }
                // Uses the same route as the registration form but with form_type
                // questionnaire_investigation and the questionnaire ids. Unlike that branch it
                // sends no form_size_edit, and it does not skip missing ids; it passes 0 instead.
                R.id.tv_userinfo_questionnaire -> {
                    Router.startFromContext(
                        context, "/match/questionnaire",
                        bundleOf(
                            "form_type" to "questionnaire_investigation",
                            "form_code" to (item.questionnaireId ?: 0),
                            "modify_id" to (item.contestantsQuestionnaireId?.toInt() ?: 0),
                            "user_id" to item.userId,
                            "account_id" to item.accountId,
                            "race_item_code" to (orderDetail?.raceItem?.itemId ?: 0),
                            "race_id" to orderDetail?.raceItem?.raceId,
                            "sub_order_id" to item.subOrderId,
                            "disable_submit" to true,
                            "contestants_group_no" to orderDetail?.contestantsGroupNo,
                            "questionnaire_name" to (item.contestantsQuestionnaireName
                                ?: adapter.raceItem?.questionnaireName),
                        )
                    )
                }
                // Opens logistics for this row's sub-order only.
                R.id.tv_logistics -> {
                    Router.startFromContext(
                        context, "/order/logisticsDetails",
                        bundleOf(
                            "subOrderId" to item.subOrderId,
                        )
                    )
                }
                // Refunds are refused for item type 3 when the contestant is under 18, and a null
                // age counts as 0. Example: itemTypeId 3 with userAge 17 or null shows the toast
                // and returns; itemTypeId 3 with userAge 18 goes on to the status check.
                R.id.tv_refund -> {
                    val isUnderAge =
                        orderDetail?.raceItem?.itemTypeId == 3 && (item.userAge ?: 0) < 18
                    if (isUnderAge) {
                        ToastUtils.show("未成年暂不支持退款")
                        return@setOnItemChildClickListener
                    }
                    // Statuses 3 and 8 through 12 open the refund detail screen, status 2 first
                    // checks eligibility through applyRefund, and any other status does nothing.
                    when (item.orderStatus) {
                        3, 8, 9, 10, 11, 12 -> {
                            // refund_type is 1 when supportRefundType is 1 and 2 otherwise,
                            // including when orderDetail is null.
                            Router.startFromContext(
                                context,
                                "/order/refundDetail",
                                bundleOf(
                                    "sub_order_id" to item.subOrderId,
                                    "race_name" to orderDetail?.raceItem?.raceName,
                                    "race_img" to orderDetail?.raceItem?.raceDetailImg,
                                    "item_name" to orderDetail?.raceItem?.itemName,
                                    "spec_name" to orderDetail?.raceItem?.specName,
                                    "refund_type" to if (orderDetail?.supportRefundType == 1) 1 else 2
                                )
                            )
                        }
                        2 -> applyRefund(p)
                    }
                }
            }
        }
    }

    /**
     * Copies the text currently in tvOrderNumber, which showOrderDetail sets. The success toast
     * appears even when there is no activity, in which case nothing is copied.
     */
    private fun copyOrderNumber(binding: FragmentDetailRaceBinding, it: View) {
        activity?.let { activity ->
            ClipboardUtils.copyToClipboard(activity, binding.tvOrderNumber.text.toString())
        }
        ToastUtils.show(getString(R.string.order_copy_success))
    }

    /**
     * Sends the current order's race id, which is null before showOrderDetail has run.
     */
    private fun openMatchDetail(it: View) {
        Router.startFromContext(
            context,
            "/match/matchDetail",
            bundleOf(
                "raceId" to orderDetail?.raceItem?.raceId,
            )
        )
    }

    /**
     * 绑定收货地址
     *
     */
    fun bindUserPost(post: UserPost) {
        // Stored so that getFullAddress returns this address rather than the order's.
        this.userPost = post
        mDataBinding.layoutAddress.apply {
            // The city text is the region name looked up from the three codes. Without a context,
            // tvCity keeps its previous text.
            context?.let { tvCity.setText(RegionPicker.getInstance(it)?.getRegionName(post.postProvinceCode, post.postCityCode, post.postDistrictCode)) }
            tvAddress.setText(post.postAddress.toString())
            tvUser.setText(post.postName)
            tvUserPhone.setText(post.postPhone)
        }
    }

    /**
     * Loads adverts for the race first, then stores the order. The adapter's mode fields are set
     * before setList hands it the rows.
     */
    fun showOrderDetail(orderDetail: OrderDetailInfo) {
        loadRaceAdv(orderDetail.raceItem?.raceId)
        this.orderDetail = orderDetail
        adapter.signUpState = orderDetail.drawType
        adapter.displayMode = orderDetail.orderType
        adapter.raceItem = orderDetail.raceItem
        adapter.feeLabel = orderDetail.orderId
        adapter.setList(orderDetail.subOrderDetailList)
        mDataBinding.apply {
            orderDetail.raceItem?.apply {
                context?.let {
                    // Resolves the image URL through ApiConfig and shows a flat E5E5E5 placeholder
                    // while it loads. This step is skipped when there is no context.
                    Glide.with(ivRaceImg)
                        .load(ApiConfig.resolveImageUrl(raceDetailImg))
                        .placeholder(ColorDrawable(ContextCompat.getColor(it, R.color.order_color_E5E5E5)))
                        .into(ivRaceImg)
                }
                tvRaceName.text = raceName
                tvProjectName.text = itemName
                // A null or empty package name is shown as "--".
                tvProjectPackageName.text = if (specName.isNullOrEmpty()) {
                    "--"
                } else {
                    specName
                }
            }
            tvEntryFee.text = PriceFormatter.format(orderDetail.originalPrice?: 0.0)
            // The address block starts hidden and only becomes visible below when the first
            // sub-order has a non-empty postal address.
            layoutAddress.tvDefault.visibility = View.GONE
            layoutAddress.root.visibility = View.GONE
            // The block is filled when bindingPostAddress is null or any value other than 0; with
            // 0 it stays hidden. The address comes from the first entry of subOrderDetailList.
            if (orderDetail.bindingPostAddress== null || orderDetail.bindingPostAddress != 0){
                val userRace = orderDetail.subOrderDetailList!![0]
                layoutAddress.apply {
                    // Joins the three region names with spaces and shows a missing part as an
                    // empty string. Example: province A, no city, district C gives "A  C".
                    tvCity.text = "${userRace.postProvince ?: ""} ${userRace.postCity ?: ""} ${userRace.postDistrict ?: ""}"
                    tvAddress.text = userRace.postAddress.toString()
                    // Clears the address text view's compound drawables on all four sides.
                    tvAddress.setCompoundDrawables(null, null, null, null)
                    tvUser.text = userRace.postName
                    tvUserPhone.text = userRace.postPhone
                }
                if (!userRace.postAddress.isNullOrEmpty()) {
                    layoutAddress.root.visibility = View.VISIBLE
                }
            }else{
                layoutAddress.root.visibility = View.GONE
            }
            // The goods total uses the same originalPrice as the entry fee. Each missing amount is
            // formatted from 0.0.
            tvGoodsTotalPrice.text = PriceFormatter.format(orderDetail.originalPrice ?: 0.0)
            tvFarePrice.text = PriceFormatter.format(orderDetail.freightPrice ?: 0.0)
            tvCouponPrice.text = PriceFormatter.format(orderDetail.totalDiscountPrice ?: 0.0)
            tvRealPayment.text = PriceFormatter.format(orderDetail.actualPrice ?: 0.0)
            tvOrderNumber.text = orderDetail.orderId
            tvSerialNumber.text = orderDetail.tripartitePaymentNo
            // The pay time and its title are hidden together when payTime is null or empty and
            // shown together otherwise.
            if (orderDetail.payTime.isNullOrEmpty()) {
                tvPayTimeTitle.visibility = View.GONE
                tvPayTime.visibility = View.GONE
            }else {
                tvPayTimeTitle.visibility = View.VISIBLE
                tvPayTime.visibility = View.VISIBLE
            }
            tvCreateTime.text = orderDetail.createTime
            tvPayTime.text = orderDetail.payTime
        }
    }

    // 先校验是否可以退款，再进入退款流程
    fun applyRefund(position: Int) {
        // When supportRefundType is 1, the whole order is checked by orderId; otherwise only the
        // tapped sub-order is checked.
        val isUntieOrder = orderDetail?.supportRefundType == 1
        val requestParam = if (isUntieOrder) {
            SubOrderIdParam(orderId = orderDetail?.orderId)
        } else {
            SubOrderIdParam(subOrderId = adapter.data[position].subOrderId)
        }

        // The request is bound to this fragment's lifecycle through RxSchedulers.bindLifecycle. On
        // failure the error message is shown as a toast.
        OrderApiProvider.apiService.checkCreateRefund(requestParam)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<Boolean>() {

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(b: Boolean?) {
                    // Only an explicit true continues; false or null does nothing.
                    if (true == b) {
                        // Type 1 opens the batch refund list for the whole order. Other types open
                        // the single refund form, priced from that row's actualPrice or 0.0.
                        // adapter.data is read again at callback time with the same position.
                        val isUntieOrder = orderDetail?.supportRefundType == 1
                        if (isUntieOrder) {
                            BatchListActivity.start(context, orderDetail)
                        } else {
                            Router.startFromContext(
                                context,
                                "/order/applyRefund",
                                bundleOf(
                                    "sub_order_id" to adapter.data[position].subOrderId,
                                    "sub_order_price" to PriceFormatter.format(adapter.data[position].actualPrice
                                        ?: 0.0),
                                    "race_name" to orderDetail?.raceItem?.raceName,
                                    "race_img" to orderDetail?.raceItem?.raceDetailImg,
                                    "item_name" to orderDetail?.raceItem?.itemName,
                                    "spec_name" to orderDetail?.raceItem?.specName
                                )
                            )
                        }
                    }
                }
            })
    }


    /**
     * Returns the address as one string: the bound userPost first, then the first sub-order's
     * address, and null when neither is set. Example: province A, city B, district C and address D
     * on the sub-order give "ABCD" with no separators, unlike the spaced text in tvCity.
     */
    fun getFullAddress(): String? {
        if (userPost != null) {
            return "${RegionPicker.getInstance(context)?.getRegionName(userPost?.postProvinceCode, userPost?.postCityCode, userPost?.postDistrictCode)}${userPost?.postAddress ?: ""}"
        } else if (orderDetail != null) {
           return orderDetail?.subOrderDetailList?.let {
               it[0]?.let { userRace ->
                   "${userRace.postProvince ?: ""}${userRace.postCity ?: ""}${userRace.postDistrict ?: ""}${userRace.postAddress ?: ""}"
               }
            }
        }
        return null
    }

    /**
     * Decides the form_size_edit flag. Status 1 gives true. Status 2 gives true only when
     * raceStatus is 6 and, if bindingPostAddress is 1, no sub-order has a receivingStatus other
     * than 1; a null or empty list also passes. Every other case, and a null orderDetail, gives
     * false. Example: status 2, race 6, binding 1 and receiving statuses [1, 0] give false.
     */
    private fun isFormSizeEditable(): Boolean {
        orderDetail?.let {
            val isUntieOrder = it.bindingPostAddress != null && it.bindingPostAddress == 1
            val isFormSizeEditable = when (it.orderStatus) {
                1 -> true
                2 -> {
                    when (it.raceStatus) {
                        6 -> {
                            if (isUntieOrder) {
                                if (it.subOrderDetailList?.filter { it.receivingStatus != 1 }
                                        .isNullOrEmpty()) {
                                    true
                                } else {
                                    false
                                }
                            }
                            else {
                                true
                            }
                        }
                        else -> false
                    }
                }
                else -> false
            }
            return isFormSizeEditable
        }
        return false
    }

    /**
     * Asks the router for the advert service and only continues if the result is an IAdvService,
     * then requests adverts with RaceOrRunAdvParams(2, raceId). requireContext throws if the
     * fragment is not attached.
     */
    fun loadRaceAdv(raceId: String?) {
        (Router.navigateFromContext(
            requireContext(),
            "/adv/raceOrRun"
        ) as? IAdvService)?.let {
            it.loadAdvs(
                requireContext(),
                RaceOrRunAdvParams(2, raceId),
            ) { advData ->
                mDataBinding.frameContentAdv.visibility = View.VISIBLE
                // Each callback shows the container and its divider line and appends one new
                // advert view. Nothing is removed from frameContentAdv first.
                mDataBinding.advertiseLine.visibility = View.VISIBLE
                mDataBinding.frameContentAdv.addView(it.createAdvView(requireContext(),
                    advData))
            }
        }
    }

}
