/*
 * Displays the bind state of one sport-equipment account passed in the launch intent, and lets the
 * user bind it, unbind it or trigger a manual resync through network calls. initData reads the
 * device bean. initView fills in texts for the equipment type and wires up the buttons.
 * updateBindState is where the authorized flag, the bottom button style and the navigation bar
 * change together. A successful authorization arrives as an EventBus message, while a successful
 * unbind comes from the service response. Going back returns the current flag to the caller, and
 * type 6 also checks a privacy status on every resume.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityGarminBindingBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.HuaweiPrivacyBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.SportDeviceStatusBean
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.content.ContextCompat
import listener.ClickAction
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import api.ApiException
import api.ApiObserver
import app.init.RequestParams
import rx.RxSchedulers
import util.ToastUtils

class GarminBindingActivity : BaseActivity() {
    /**
     * Read from the "deviceModel" extra in initData. If that extra is absent it stays null, every
     * equipmentType comparison below is then false, and requests carry a null type (bind and
     * unbind) or "0" (sync).
     */
    var deviceStatus: SportDeviceStatusBean? = null
    /**
     * Starts false and is seeded from deviceStatus in initView. After that, only updateBindState
     * changes it, and onBackPressed returns it to the caller.
     */
    var authorized: Boolean = false
    /**
     * Holds the last result of the privacy query in onResume.
     */
    var privacyBean: HuaweiPrivacyBean? = null

    /**
     * Inflates the view binding and installs it as content the first time it is accessed, which
     * happens in initView.
     */
    private val binding: ActivityGarminBindingBinding by lazy{
        ActivityGarminBindingBinding.inflate(layoutInflater).also{ setContentView(it.root) }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_garmin_binding
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // initHead and initView both read deviceStatus, so they see null here if the intent
        // carried no bean.
        deviceStatus = intent?.extras?.getParcelable<SportDeviceStatusBean>("deviceModel")
    }

    /**
     * Builds a new navigation bar on every call. updateBindState calls it again so the right-side
     * action matches the current state.
     */
    override fun initHead() {
        DefaultNavigationBar.Builder(this).apply {
            setTitle(deviceStatus?.equipmentName)
            // The sync action appears when either the passed-in bean or the live flag reports
            // authorized.
            if(deviceStatus?.authorized == true || authorized) {
                setRightText("手动同步")
                setRightClickListener { onSyncClick() }
            }
            setLeftClickListener { onNavBackClick() }
            create()
        }
    }

    /**
     * Asks for confirmation in a dialog that cannot be dismissed by cancel, then posts only the
     * equipment type to the sync endpoint. The result is shown as a toast and changes no state.
     */
    private fun onSyncClick() {
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .title("数据同步异常")
            .desc("若数据未正常同步至数字心动可点击手动同步")
            .cancelText("取消")
            .confirmText("手动同步")
            .descFontSize(14)
            .setOnConfirmListener(object : ClickAction() {
                override fun onClick() {
                    val map = mutableMapOf<String, String>()
                    // A missing bean or type is sent as "0".
                    map["equipmentType"] = deviceStatus?.equipmentType?.toString() ?: "0"
                    AppModule.newService
                        .syncEquipmentUserData(map)
                        .compose(RxSchedulers.bindLifecycle(this@GarminBindingActivity))
                        .subscribe(object : ApiObserver<String>() {
                            override fun onSuccess(t: String?) {
                                ToastUtils.showToast("数据同步成功")
                            }

                            override fun onError(e: ApiException?) {
                                ToastUtils.showToast(e?.errorMessage)
                            }
                        })
                }
            })
            .cancelable(false)
            .show()
    }

    private fun onNavBackClick() {
        onBackPressed()
    }

    /**
     * Sets up the page once from deviceStatus. The authorized field is seeded before
     * updateBindState reads it at the end of this block.
     */
    override fun initView() {
        binding?.run {
            authorized = deviceStatus?.authorized ?: false
            var tipString = ""
            var captionString = ""
            var descriptionString = ""
            // Types other than 1, 6 and 5 leave every string empty and logoRes at 0. Passing 0 to
            // setBackgroundResource removes the logo background.
            var logoRes = 0
            // equipment types: 1 Garmin, 6 Huawei, 5 COROS
            when(deviceStatus?.equipmentType) {
                1 -> {
                    tipString = getString(R.string.text_garmin)
                    // Only type 1 hides tvTip and types 6 and 5 show it. For any other type, tvTip
                    // keeps the visibility set by the layout.
                    tvTip.visibility = View.GONE
                    captionString = "账号绑定成功后，将自动同步您在Garmin设备上的运动数据。"
                    descriptionString = "1、账号绑定成功后，Garmin设备中的数据通过蓝牙同步到GarminConnect后数据会自动同步至数字心动，可能存在同步延时的情况。\n\n2、账号绑定成功前的数据不会同步到数字心动。\n\n3、同一个Garmin账号的数据只同步给一个数字心动账号，当重新绑定给另一个数字心动账号时，前一个数字心动账号将不会再同步该Garmin账号中的数据。\n\n4、因数据计算差异，步频、步幅及海拔等数据可能存在显示差异。"
                    logoRes = R.drawable.icon_garmin_logo1
                }
                6 -> {
                    tipString = getString(R.string.text_huawei)
                    tvTip.visibility = View.VISIBLE
                    captionString = "账号绑定成功后，将自动同步您在华为运动健康账号上的运动数据。"
                    descriptionString = "1. 仅支持同步绑定后产生的运动数据，绑定前的历史数据无法同步；\n\n2. 授权时间较长导致无法同步（华为安全限制超过6个月），需取消连接重新授权，重新连接后一般之前的数据也会同步过来；\n\n3. 自由训练不支持同步，仅支持同步“跑步类型”的运动数据。"
                    logoRes = R.drawable.icon_huawei_logo
                }
                5 -> {
                    tipString = getString(R.string.text_coros)
                    tvTip.visibility = View.VISIBLE
                    captionString = "账号绑定成功后，将自动同步您在COROS高驰账号上的运动数据。"
                    descriptionString = "1. 仅支持同步绑定后产生的运动数据，绑定前的历史数据无法同步；\n\n2. 仅支持同步“跑步”类型的运动数据。"
                    logoRes = R.drawable.icon_coros_logo
                }
            }
            tvGarminCaption.text = captionString
            tvGarminDescription.text = descriptionString
            tvHelpfulHint.text = tipString

            // tvHwTips is visible only when the bean carries a non-empty unAuthCause. A null bean
            // counts as empty.
            if(deviceStatus?.unAuthCause.isNullOrEmpty()) {
                tvHwTips.visibility = View.GONE
            } else {
                tvHwTips.visibility = View.VISIBLE
                tvHwTips.text = deviceStatus?.unAuthCause
            }

            ivGarminLogo.setBackgroundResource(logoRes)

            // Applies the initial bind state to both buttons and the title bar.
            updateBindState(authorized)
            btBottom.setOnClickListener {
                onBindButtonClick()
            }

            btLookRunData.setOnClickListener {
                RunHistoryRecordActivity.start(this@GarminBindingActivity, 1)
            }
        }
    }

    @Keep
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    fun onEvent(event: EventMessage<*>?) {
        // Only code 2 is acted on. Null events and other codes fall through with no effect.
        when (event?.code) {
            /**
             * 设备授权成功
             */
            2 -> {
                updateBindState(true)
            }
        }
    }

    /**
     * The parameter shadows the field, so the value is stored through this.authorized before the
     * views are restyled.
     */
    private fun updateBindState(authorized: Boolean) {
        this.authorized = authorized
        if(authorized) {
            binding.btLookRunData.visibility = View.VISIBLE
            binding.btBottom.text = "解除绑定"
            binding.btBottom.setTextColor(ContextCompat.getColor(this, R.color.color_545759))
            binding.btBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F3F3F3))
        } else {
            binding.btLookRunData.visibility = View.GONE
            binding.btBottom.text = "绑定设备"
            binding.btBottom.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.btBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
        // Rebuilds the title bar so the manual sync action appears or disappears along with the
        // new state.
        initHead()
    }

    /**
     * The branch follows the current flag. When bound, unbinding runs after confirmation. When
     * unbound, the app requests an authorization address and opens it.
     */
    private fun onBindButtonClick() {
        if(authorized) {
            ImageHeaderDialogFragment.Builder(supportFragmentManager)
                .desc("解绑后，绑定期间运动数据仍会保留在您目前账号下，且新生成的数据不会进行更新同步")
                .cancelText("取消")
                .confirmText("解绑")
                .descFontSize(14)
                .setOnConfirmListener(object : ClickAction() {
                    override fun onClick() {
                        AppModule.newService
                            .cancelSportEquipmentAuthorization(
                                RequestParams.builder()
                                    .put("equipmentType", deviceStatus?.equipmentType)
                                    .build()
                            )
                            .compose(RxSchedulers.bindLifecycle(this@GarminBindingActivity))
                            .subscribe(object : ApiObserver<Boolean>() {
                                override fun onSuccess(t: Boolean?) {
                                    // Only an explicit true counts as success. A false or null
                                    // body shows the failure toast and leaves the state bound.
                                    if(t == true) {
                                        updateBindState(false)
                                    } else {
                                        ToastUtils.showToast("解绑失败")
                                    }
                                }

                                override fun onError(e: ApiException?) {
                                    ToastUtils.showToast(e?.errorMessage)
                                }
                            })
                    }
                })
                .cancelable(false)
                .show()
        } else {
            // This request does not change the bind state. The returned string is opened as a
            // page, and the state flips only when the code 2 event arrives.
            AppModule.newService
                .requestSportEquipmentAuthorization(
                    RequestParams.builder()
                        .put("equipmentType", deviceStatus?.equipmentType)
                        .build()
                )
                .compose(RxSchedulers.bindLifecycle(this@GarminBindingActivity))
                .subscribe(object : ApiObserver<String>() {
                    override fun onSuccess(t: String?) {
                        // A null response opens nothing.
                        t?.let {
                            // Type 1 on Android versions below 13 (API 33) hands the address to
                            // JumpServiceImpl with the fixed arguments shown. Every other case
                            // opens it in a web view with a title bar.
                            if(deviceStatus?.equipmentType == 1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                JumpServiceImpl()
                                    .jumpToPage(
                                        this@GarminBindingActivity,
                                        it,
                                        6,
                                        "",
                                        "",
                                        null,
                                        null,
                                        null
                                    )
                            } else {
                                OpenWebviewUtils.openWebView(
                                    this@GarminBindingActivity,
                                    it,
                                    isShowTitle = true
                                )
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }
                })
        }
    }

    /**
     * The navigation bar's back action also comes here. The result is always RESULT_OK, and
     * "isBindSucceed" carries the live flag, so a page that was just unbound reports false.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("isBindSucceed", authorized);
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Runs on every resume, including the return from the authorization page. Only type 6 sends
     * the privacy query.
     */
    override fun onResume() {
        super.onResume()
        if(deviceStatus?.equipmentType == 6) {
            val map = mutableMapOf<String, String>()
            map["equipmentType"] = "6"
            AppModule.newService
                .queryHuaweiHealthPrivacy(map)
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<HuaweiPrivacyBean>() {
                    override fun onSuccess(t: HuaweiPrivacyBean?) {
                        privacyBean = t
                        // The comparison is false when t or openStatus is null, so the notice
                        // appears only for an explicit false. It appears again on each resume
                        // while the status stays false.
                        if(t?.openStatus == false) {
                            ImageHeaderDialogFragment.Builder(supportFragmentManager)
                                .title(t.title)
                                .desc(t.notification)
                                .confirmText("我知道了")
                                .descFontSize(14)
                                .setOnConfirmListener(object : ClickAction() {
                                    override fun onClick() {
                                        dismiss()
                                    }
                                })
                                .cancelable(false)
                                .show()
                        }

                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }
                })
        }
    }

    /**
     * The base loading hooks are routed to the shared LoadingUtils indicator.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }
}
