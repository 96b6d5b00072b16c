/*
 * Lets a user request or amend a refund for one sub-order. Order details arrive as intent extras,
 * and the screen shows the race summary and price. The user picks a reason from a bottom dialog,
 * adds a note and attaches up to six uploaded pictures. Pictures go from the picker through
 * onActivityResult to the upload service and into replenishAdapter, whose list ends with an empty
 * add slot while there is room. The submit button validates the form, then calls createRefund when
 * refundId is empty or updateRefund otherwise, and on success posts an event, navigates or closes
 * screens, and finishes.
 */
package com.synonor.order.refund

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import org.greenrobot.eventbus.EventBus
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.PhotoPicker
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.bean.CreateRefundBean
import com.synonor.order.bean.CreateRefundParam
import com.synonor.order.databinding.ActivityApplyRefundBinding
import com.synonor.order.refund.adapter.RefundPicAdapter
import com.synonor.order.refund.adapter.RefundReasonAdapter
import com.synonor.order.widget.dialog.BottomDialogFragment
import com.synonor.router.impl.IUpload
import com.synonor.router.navigator.Router
import app.util.ActivityStack
import app.util.DateUtils2
import util.ToastUtils
import app.util.UriUtils
import order.api.OrderApiProvider
import order.ui.InvoiceDialogHelper
import api.ApiException
import api.ApiObserver
import event.EventMessage
import rx.RxSchedulers
import java.io.File

@Route(path = "/order/applyRefund")
class ApplyRefundActivity : BaseActivity() {

    private var orderId: String? = null
    private var subOrderId: String? = null
    private var subOrderPrice: String? = null
    private var raceName: String? = null
    private var raceImg: String? = null
    private var itemName: String? = null
    private var specName: String? = null
    /**
     * When present, submission amends this existing refund instead of creating a new one.
     */
    private var refundId: String? = null
    /**
     * Defaults to 2; after a successful create, 2 opens the refund detail screen, and any other
     * value closes BatchListActivity instead.
     */
    private var refundType: Int = 2

    // Inflates the binding reflectively and makes its root the content view.
    private val binding: ActivityApplyRefundBinding by lazy {
        // Because setContentView runs inside this initializer, the layout is attached only when
        // binding is first read.
        val viewBinding = ActivityApplyRefundBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityApplyRefundBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    /**
     * Holds uploaded picture URLs plus a trailing empty string that acts as the add tile; the list
     * starts as just that slot.
     */
    private val replenishAdapter by lazy {
        RefundPicAdapter(2).apply {
            setList(listOf(""))
            setOnItemClickListener { _, _, position ->
                if (data[position].isEmpty()) {
                    // Only the empty add slot opens the picker; the file name is the current time
                    // string with .jpg appended.
                    PhotoPicker.init(this@ApplyRefundActivity, "${DateUtils2.getNowString()}.jpg")
                        .show()
                }
            }
            setOnItemChildClickListener { _, _, position ->
                data.removeAt(position)
                // After a delete, restore the add slot if it is missing and room remains; e.g. six
                // pictures with no slot, delete one, leaves five, so an empty slot is appended,
                // making six items.
                if (data.size < 6 && data.last().isNotEmpty()) {
                    data.add("")
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id")
        subOrderId = intent.getStringExtra("sub_order_id")
        subOrderPrice = intent.getStringExtra("sub_order_price")
        raceName = intent.getStringExtra("race_name")
        raceImg = intent.getStringExtra("race_img")
        itemName = intent.getStringExtra("item_name")
        specName = intent.getStringExtra("spec_name")
        refundId = intent.getStringExtra("refund_id")
        refundType = intent.getIntExtra("refund_type", 2)
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("申请退款")
            .create()
    }

    override fun initView() {
        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.order_color_F3F3F3
                )
            )
        )
        // Reads the fields filled by initData, so those extras must already be loaded when this
        // runs.
        binding.componentOrderRace.run {
            imgRace.loadImageWithBitmapFallback(
                raceImg,
                RatioBitmapGenerator.instance.oneToOne
            )
            tvRaceName.text = raceName
            tvRaceProjectName.text = itemName
            // Item and spec rows are hidden when null or empty, so blank labels take no space.
            tvRaceProjectName.visibility = if (itemName.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvRaceComboName.text = specName
            tvRaceComboName.visibility = if (specName.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding.tvRefundAmount.text = subOrderPrice
        binding.tvRefundReason.setOnClickListener {
            val contentView =
                InvoiceDialogHelper.createRefundReasonList(this)
            BottomDialogFragment(
                "退款原因",
                "确认",
                contentView,
            ) {
                // The confirm callback reads whichever row is marked select; with none, the text
                // becomes null and the tag becomes the string "null", which validateInput rejects
                // through its empty-text check.
                val refundReason =
                    (contentView.adapter as? RefundReasonAdapter)?.data?.firstOrNull { it.select }
                binding.tvRefundReason.text = refundReason?.name
                binding.tvRefundReason.tag = "${refundReason?.code}"
                // Reason code 5 reveals the free-text field, which validateInput then requires.
                if (refundReason?.code == 5) {
                    binding.etRefundReason.visibility = View.VISIBLE
                } else {
                    binding.etRefundReason.visibility = View.GONE
                }
            }
                .show(supportFragmentManager, "ApplyRefundActivity")
        }
        binding.etReplenish.addTextChangedListener(ReplenishTextWatcher(binding))
        binding.rvReplenish.adapter = replenishAdapter
        binding.czLcr.setROnClickListener {
            if (!validateInput()) {
                return@setROnClickListener
            }
            // An empty refundId means no refund exists yet, so a new one is created; otherwise the
            // refund named by refundId is updated.
            if (refundId.isNullOrEmpty()) {
                submitOrderRefund()
            } else {
                submitSubOrderRefund()
            }
        }
    }

    private fun validateInput(): Boolean {
        if (binding.tvRefundReason.text.isNullOrEmpty()) {
            ToastUtils.show("请选择退款原因")
            return false
        }
        val refundReason = binding.tvRefundReason.tag
        // The tag holds the reason code as a string, so the free-text check compares against "5".
        if (refundReason?.toString() == "5" && binding.etRefundReason.text.isNullOrEmpty()) {
            ToastUtils.show("请输入退款原因")
            return false
        }
        return true
    }

    /**
     * Sends the current form as an amendment to the refund named by refundId; the filter drops the
     * empty add slot from the picture list.
     */
    private fun submitSubOrderRefund() {
        OrderApiProvider.apiService.updateRefund(
            CreateRefundParam(
                processMethod = 1,
                otherReason = binding.etRefundReason.text?.toString(),
                refundImageUrl = replenishAdapter.data.filter { it.isNotEmpty() },
                refundPrice = subOrderPrice,
                refundReason = binding.tvRefundReason.tag?.toString(),
                remark = binding.etReplenish.text?.toString(),
                refundId = refundId
            )
        )
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<Boolean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(t: Boolean?) {
                    // Both submit paths post the same event code before leaving the screen.
                    EventBus
                        .getDefault()
                        .post(EventMessage<Any>(212994))
                    // Opens refund detail with the same race summary extras this screen received,
                    // then finishes so this form leaves the back stack.
                    Router.navigate(
                        this@ApplyRefundActivity,
                        "/order/refundDetail",
                        bundleOf(
                            "sub_order_id" to subOrderId,
                            "race_name" to raceName,
                            "race_img" to raceImg,
                            "item_name" to itemName,
                            "spec_name" to specName,
                        )
                    )
                    finish()
                }
            })
    }

    /**
     * Creates a new refund tied to orderId and subOrderId; unlike the update path, it sends no
     * refundId.
     */
    private fun submitOrderRefund() {
        OrderApiProvider.apiService.createRefund(
            CreateRefundParam(
                orderId = orderId,
                processMethod = 1,
                otherReason = binding.etRefundReason.text?.toString(),
                refundImageUrl = replenishAdapter.data.filter { !it.isNullOrEmpty() },
                refundPrice = subOrderPrice,
                refundReason = binding.tvRefundReason.tag?.toString(),
                remark = binding.etReplenish.text?.toString(),
                subOrderId = subOrderId
            )
        )
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<CreateRefundBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(t: CreateRefundBean?) {
                    EventBus
                        .getDefault()
                        .post(EventMessage<Any>(212994))
                    // Only type 2 opens refund detail here; the update path always does.
                    if (2 == refundType) {
                        Router.navigate(
                            this@ApplyRefundActivity,
                            "/order/refundDetail",
                            bundleOf(
                                "sub_order_id" to subOrderId,
                                "race_name" to raceName,
                                "race_img" to raceImg,
                                "item_name" to itemName,
                                "spec_name" to specName,
                            )
                        )
                    } else {
                        // For other refund types, closes BatchListActivity through the activity
                        // stack instead of opening detail.
                        ActivityStack.getInstance().finishActivity(BatchListActivity::class.java)
                    }
                    finish()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 1 uploads the file PhotoPicker wrote to outputFile.
                1 -> uploadImage(PhotoPicker.outputFile)
                // Request code 2 carries the picked image as a URI in data; without data nothing
                // happens.
                2 -> {
                    data ?: return
                    val uri =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Uri.parse("file:///${UriUtils.getPath(this@ApplyRefundActivity, data.data)}")
                        } else {
                            data.data
                        }
                    uploadImage(
                        File(UriUtils.getPath(this@ApplyRefundActivity, uri)!!)
                    )
                }
            }
        }
    }

    private fun uploadImage(file: File) {
        // If the router returns no IUpload service, the picture is simply not added.
        val upload = Router.getService(this, "/upload/uploadFile") as? IUpload
        upload?.upload(file) {
            // Inserts the uploaded URL just before the trailing add slot; e.g. [a, ""] becomes [a,
            // b, ""].
            replenishAdapter.data.add(replenishAdapter.data.size - 1, it)
            // Drop the trailing empty slot once the picture limit is reached
            if (replenishAdapter.data.size == 7) {
                // With five pictures and the slot, a sixth upload makes seven items, so the slot
                // is dropped and six pictures remain.
                replenishAdapter.data.removeLast()
            }
            replenishAdapter.notifyDataSetChanged()
        }
    }
}
