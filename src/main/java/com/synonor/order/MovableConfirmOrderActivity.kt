/*
 * Shows a confirm-order page for an activity registration and creates or pays the order. initView
 * fills the header, the combo text and the person list from the "activityInfo" extra, and wires
 * the address and confirm clicks. loadData requests the price for the codes in the "registerInfo"
 * extra, and loads the address list only when an address is needed. The chosen address arrives
 * either from that list or from the address page's result, and always passes through
 * updateAddressView, which stores it in userPost. After a confirm tap, the order result reaches
 * handleOrderResult, which reads the payable amount back from tvPaymentAmount to choose between
 * the pay page, zero payment and the result page, then clears the registration pages.
 */
package com.synonor.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import tracker.AdTrackerHelper
import picker.RegionPicker
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadImage
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.bean.AmountBean
import com.synonor.order.bean.CreateOrderBean
import com.synonor.order.bean.ZeroPaymentParam
import com.synonor.order.databinding.ActivityMovableConfirmOrderBinding
import com.synonor.order.logistics.bean.LogisticsListBean
import com.synonor.order.logistics.bean.UserPost
import com.synonor.router.model.match.ActivityInfoBean
import com.synonor.router.model.match.ActivityPersonBean
import com.synonor.router.model.match.PreSubmitActivityBean
import com.synonor.router.navigator.ArouterRoute
import com.synonor.router.navigator.Router
import com.synonor.router.navigator.RouteSettings
import androidx.core.os.bundleOf
import api.ApiException
import api.ApiObserver
import app.util.ActivityStack
import app.util.BindStateHelper
import app.util.EncryptUtils
import app.util.DateUtils2
import app.util.DensityUtils
import util.ToastUtils
import order.api.OrderApiProvider
import base.BaseActivity
import rx.RxSchedulers
import com.alibaba.android.arouter.core.LogisticsCenter

@Route(path = "/order/activity_confirm_order")
class MovableConfirmOrderActivity : BaseActivity() {
    internal val binding by lazy(MovableConfirmOrderBindingInflater(this))
    /**
     * When this extra is absent, initView's let block is skipped, so the header stays empty and
     * the address and confirm views get no click listeners.
     */
    internal val activityInfo by lazy {
        intent.extras?.getParcelable<ActivityInfoBean>("activityInfo")
    }
    /**
     * Supplies the codes for the price request and the needAddress flag that decides whether an
     * address is loaded.
     */
    internal val preSubmitInfo by lazy {
        intent.extras?.getParcelable<PreSubmitActivityBean>("registerInfo")
    }
    /**
     * Address shown on the page, written only through updateAddressView; null means the "add
     * address" selector is visible.
     */
    internal var userPost: UserPost? = null
    internal var amountBean : AmountBean? = null
    /**
     * Used for both address-list navigations and checked again in onActivityResult, so both must
     * share this value.
     */
    private val requestCode = 170
    private var needBack = true

    override fun initHead() {
        DefaultNavigationBar.Builder(this).setTitle("确认订单").build()
    }

    override fun initView() {
        super.initView()
        activityInfo?.let {
            binding.imgRace.loadImage(it.mainImgUrl)
            binding.tvRaceName.text = it.activityName
            // Takes the first selected task, then the first selected accessory inside that task; a
            // missing part leaves that side empty, so task "A" with no accessory shows "A；".
            val task = it.activityTaskList?.firstOrNull { task1 -> task1.isSelection }
            val accessory = task?.activityAccessoryList?.firstOrNull { acc -> acc.isSelection }
            binding.tvCombo.text = "${task?.taskName ?: ""}；${accessory?.accessoryName ?: ""}"
            binding.rvPerson.addItemDecoration(
                ListDividerDecoration(
                    DensityUtils.dp(12f),
                    includeEdge = true
                )
            )
            // Copies the persons into a mutable list for the adapter; null persons gives the
            // adapter null data.
            binding.rvPerson.adapter =
                PersonAdapter(R.layout.item_order_activity_person, it.persons?.toMutableList())
            binding.tvAddressAdd.setOnClickListener(::onAddressAddClick)
            binding.constrainLayoutAddress.setOnClickListener(::onAddressClick)
            binding.tvConfirm.setOnClickListener(::onConfirmClick)

        }
    }

    /**
     * Requests the user's saved addresses and shows one of them; all errors only show a toast.
     */
    private fun loadDefaultAddress(){
        OrderApiProvider.apiService.listUserPosts()
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<LogisticsListBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(result: LogisticsListBean?) {
                    // With nothing chosen yet, shows the address with defaultFlag 1, else the
                    // first one; a null or empty list passes null, which shows the selector.
                    if (userPost == null) {
                        updateAddressView(result?.userPostList?.let { list ->
                            list.firstOrNull { it.defaultFlag == 1 } ?: list.firstOrNull()
                        })
                    } else {
                        // With an address already chosen, only refreshes it from the entry with
                        // the same id; if that id is no longer listed, the view stays unchanged.
                        result?.userPostList?.firstOrNull { it.id == userPost?.id }?.let(::updateAddressView)
                    }
                }
            })
    }

    override fun loadData() {
        super.loadData()
        val params: MutableMap<String, Any> = mutableMapOf()
        params["activityCode"] = preSubmitInfo?.activityCode ?: ""
        params["orderType"] = 30
        params["taskCode"] = preSubmitInfo?.taskCode ?: ""
        // Sent as a one-element list, which holds null when the extra or its accessoryCode is
        // missing.
        params["accessoryCodes"] = listOf(preSubmitInfo?.accessoryCode)
        params["batchGroupNo"] = preSubmitInfo?.batchGroupNo ?: ""
        OrderApiProvider.apiService.calculateActivityAmount(params)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<AmountBean>() {
                // Errors are ignored, so the amount views keep their layout text.
                override fun onError(e: ApiException?) {
                }

                override fun onSuccess(result: AmountBean?) {
                    amountBean = result
                    binding.tvAmountCount.text = "￥${result?.originalPrice}"
                    binding.tvTransformPrice.text = "￥${result?.freightPrice}"
                    binding.tvPaymentAmount.text = result?.actualPrice?.toString()
                    binding.tvPaymentDiscount.text = result?.discountPrice?.toString()
                }
            })
        // Without this flag no address is requested, and userPost stays null until the user picks
        // one.
        if (preSubmitInfo?.needAddress == true) {
            loadDefaultAddress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only a successful result from the address list opened with this class's
        // requestCode.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            // A missing extra or one of another type casts to null, which switches the page back
            // to the address selector.
            updateAddressView(data?.getSerializableExtra("extra_info") as? UserPost)
        }
    }

    internal fun updateAddressView(userPost: UserPost?) {
        this.userPost = userPost
        if (userPost == null) {
            binding.componentOrderAddressSelect.visibility = View.VISIBLE
            binding.constrainLayoutAddress.visibility = View.GONE
        } else {
            binding.componentOrderAddressSelect.visibility = View.GONE
            binding.constrainLayoutAddress.visibility = View.VISIBLE
            binding.tvDefault.visibility =
                if (userPost.defaultFlag == 1) View.VISIBLE else View.GONE
            // Builds the region label from the province, city and district codes; a null picker
            // leaves the text null.
            binding.tvCity.text = RegionPicker.getInstance(this)?.getRegionName(
                userPost.postProvinceCode,
                userPost.postCityCode,
                userPost.postDistrictCode
            )
            binding.tvAddress.text = userPost.postAddress
            binding.tvUser.text = userPost.postName
            binding.tvUserPhone.text = userPost.postPhone
        }
    }

    private fun onAddressAddClick(v: View) {
        AdTrackerHelper.track("btn_order_address", "${LoginManager.getAccountId()}", DateUtils2.getNowString())
        // Reset to true before each navigation and passed as "need_back".
        needBack = true
        Router.navigateForResult(
            this, requestCode, "/order/address_list",
            bundleOf("need_back" to needBack)
        )
    }

    private fun onAddressClick(v: View) {
        AdTrackerHelper.track("btn_order_address", "${LoginManager.getAccountId()}", DateUtils2.getNowString())
        needBack = true
        // Unlike the add click, this also passes the shown address's id, null when none is set.
        Router.navigateForResult(this, requestCode,"/order/address_list",
            bundleOf("need_back" to needBack, "userPostId" to userPost?.id)
        )
    }

    private fun onConfirmClick(v: View) {
        val action = SubmitOrderAction(this)
        // The submit action runs through ClickThrottle instead of directly on each tap.
        with(ClickThrottle) { v.throttle(callBack = action) }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    /**
     * Resolves the contestant-selection and registration-info routes and finishes those pages in the
     * activity stack before finishing, so going back from the next screen skips the finished
     * registration flow.
     */
    internal fun openRegistrationPages() {
        val select = ArouterRoute(RouteSettings("/match/selectContestants"))
        val improve = ArouterRoute(RouteSettings("/match/improveRegistrationInformation"))
        // completion resolves each postcard's route so that destination holds the activity class
        // that finishActivity matches against.
        LogisticsCenter.completion(select.postcard)
        LogisticsCenter.completion(improve.postcard)
        ActivityStack.instance.finishActivity(select.postcard.destination)
        ActivityStack.instance.finishActivity(improve.postcard.destination)
        finish()
    }

    /**
     * Picks the next page for a created order. With auditStatus 1, the amount text decides:
     * "25.00" opens the pay page, "0.00" goes to submitZeroPayment. Otherwise the result page
     * opens when result.auditStatus is 1, result.drawType is 1 or the drawType argument is 1; else
     * msg is toasted.
     */
    fun handleOrderResult(
        result: CreateOrderBean?, auditStatus: Int? = null, drawType: Int? = null, msg: String? = null,
    ) {
        hideLoading()
        if (BindStateHelper.isOne(auditStatus)) {
            if (binding.tvPaymentAmount.text.toString().toDouble() > 0.0){
                Router.startFromContext(
                    this, "/pay/pay",
                    bundleOf(
                        "order_id" to result?.orderId,
                        "order_amount" to binding.tvPaymentAmount.text.toString(),
                        "order_type" to 30
                    )
                )
                openRegistrationPages()
            }else{
                // Zero-amount orders are paid here with payment channel type 13 instead of going
                // through the pay page.
                submitZeroPayment(binding.tvPaymentAmount.text.toString(), 13, result?.orderId)
            }
        } else {
            if (result?.auditStatus == 1) {
                Router.startFromContext(
                    this, "/order/pay_result",
                    bundleOf("order_id" to result.orderId, "order_type" to 30)
                )
                openRegistrationPages()
            } else if (result?.drawType == 1) {
                Router.startFromContext(
                    this, "/order/pay_result",
                    bundleOf("order_id" to result.orderId, "order_type" to 30)
                )
                openRegistrationPages()
            } else {
                if (drawType == 1) {
                    Router.startFromContext(
                        this, "/order/pay_result",
                        bundleOf("order_id" to result?.orderId, "order_type" to 30)
                    )
                    openRegistrationPages()
                } else {
                    // With the default msg of null, ToastUtils receives null.
                    ToastUtils.show(msg)
                }
            }
        }
    }
    /**
     * Binds each registered person's name, and their phone passed through
     * EncryptUtils.encryptString, shown as an empty string when that returns null.
     */
    private class PersonAdapter(resId: Int, data: MutableList<ActivityPersonBean>?) :
        BaseQuickAdapter<ActivityPersonBean, BaseViewHolder>(resId, data) {
        override fun convert(holder: BaseViewHolder, item: ActivityPersonBean) {
            holder.getView<TextView>(R.id.tvName).text = item.userName
            holder.getView<TextView>(R.id.tvPhone).text = EncryptUtils.encryptString(item.userPhone, true) ?: ""
        }
    }

    /**
     * 0元支付
     */
    internal fun submitZeroPayment(orderAmt : String, payType : Int ,oid : String?) {
        // Pays the order online for the given amount, channel type and order number; success opens
        // the result page and closes the registration pages.
        val param = ZeroPaymentParam(paymentAmount = orderAmt, paymentChannelType = payType, platformOrderNo =oid)
        OrderApiProvider.apiService.payOnline(param)
            .compose(RxSchedulers.bindLifecycleOnDestroy(this))
            .subscribe(object : ApiObserver<Any>(){
                override fun onSuccess(result: Any?) {
                    // Unlike the other result-page routes, this one passes no "order_type".
                    Router.startFromContext(
                        this@MovableConfirmOrderActivity, "/order/pay_result",
                        bundleOf("order_id" to oid)
                    )
                    openRegistrationPages()
                }

                override fun onError(e: ApiException?) {
                    // On failure a dialog is shown: cancel runs FinishAction, and confirm runs
                    // ShowErrorAction with the same amount, channel type and order number.
                    ImageHeaderDialogFragment.Builder(supportFragmentManager)
                        .title("支付失败")
                        .desc("支付失败，请重新支付")
                        .cancelText("取消")
                        .confirmText("确定")
                        .btLeftCancel(false)
                        .onCancel(FinishAction(this@MovableConfirmOrderActivity))
                        .onConfirm(ShowErrorAction(this@MovableConfirmOrderActivity,orderAmt,payType,oid))
                        .show()
                }
            })

    }
}
