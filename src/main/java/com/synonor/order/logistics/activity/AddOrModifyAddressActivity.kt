/*
 * Lets the user enter a recipient name, phone, region and detailed address, then creates a new
 * shipping address or updates an existing one. initData reads the "data" bundle: type 0, also the
 * default, means create, and any other value means edit the UserPost passed as "extra_info", whose
 * fields prefill the form. The region picker fills the three region codes, validateInput checks
 * the form, and submitAddress sends createPost or updatePost. A successful create returns
 * RESULT_OK to the caller; a successful update posts an EventMessage with code 1101 instead, and
 * both then close the screen.
 */
package com.synonor.order.logistics.activity

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import order.api.OrderApiProvider
import base.BaseActivity
import api.ApiException
import api.ApiObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.databinding.ActivityAddormodifyAddressBinding
import com.synonor.order.logistics.bean.LogisticsRefreshEvent
import com.synonor.order.logistics.bean.UserPost
import event.EventMessage
import order.ui.PhoneLinkHelper
import picker.RegionPicker
import rxutil.bindLifecycle
import app.util.KeyboardUtils
import util.ToastUtils

@Route(path = "/order/add_address")
class AddOrModifyAddressActivity : BaseActivity() {

    private val binding by lazy {
        ActivityAddormodifyAddressBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * 0 selects createPost in submitAddress and the add title in initHead; any other value selects
     * updatePost.
     */
    private var type = 0
    /**
     * Read from the bundle and sent back unchanged inside LogisticsRefreshEvent after an update.
     */
    private var position = 0
    private var userPost: UserPost? = null
    /**
     * These start as empty strings, so in create mode saving fails the region check until the
     * picker has supplied codes.
     */
    private var provinceCode: String? = ""
    private var cityCode: String? = ""
    private var districtCode: String? = ""

    private fun onAddressClick(binding: ActivityAddormodifyAddressBinding, view: View) {
        // The keyboard is hidden before the picker opens. The callback gives the display text and
        // the province, city and district codes.
        KeyboardUtils.hideKeyboard(view)
        RegionPicker.getInstance(this)?.showPicker(this) { addressText, pCode, cCode, dCode ->
            binding.tvAddress.setRightText(addressText)
            setProvinceCode(pCode)
            setCityCode(cCode)
            setDistrictCode(dCode)
        }
    }

    private fun onSaveClick(view: View) {
        submitAddress()
    }

    /**
     * set Province code
     */
    private fun setProvinceCode(code: String?) {
        this.provinceCode = code
    }

    /**
     * set City code
     */
    private fun setCityCode(code: String?) {
        this.cityCode = code
    }

    /**
     * set District code
     */
    private fun setDistrictCode(code: String?) {
        this.districtCode = code
    }

    private fun validateInput(): Boolean {
        // Checks run in order and stop at the first failure, showing one toast for it. Example:
        // with a name, a valid phone and the detail "abcd", the blank check passes but the length
        // check fails because 4 < 5.
        return if (binding.etName.text.isBlank()) {
            ToastUtils.show("请填写姓名")
            false
        } else if (!PhoneLinkHelper.isMobilePhone(binding.etPhone.text)) {
            ToastUtils.show("请输入格式正确的手机号！")
            false
        } else if (binding.etFullAddress.text.isBlank()) {
            ToastUtils.show("请填写详细地址")
            false
        } else if (binding.etFullAddress.text.length < 5) {
            ToastUtils.show("详细地址不能少于5个字")
            false
        } else if (provinceCode?.isBlank() == true) {
            ToastUtils.show("请选择所在地区")
            false
        } else {
            true
        }
    }


    private fun submitAddress() {
        if (!validateInput()) {
            return
        }
        // Both branches build the UserPost from the current form, with defaultFlag 1 when the
        // switch is checked and 0 otherwise; only the update carries the id of the post passed in.
        if (type == 0) {
            val userPost = UserPost(
                postName = binding.etName.text.toString(),
                postPhone = binding.etPhone.text.toString(),
                postAddress = binding.etFullAddress.text.toString(),
                postProvinceCode = provinceCode,
                postCityCode = cityCode,
                postDistrictCode = districtCode,
                defaultFlag = if (binding.tbSetDefault.isChecked) 1 else 0
            )
            OrderApiProvider.apiService.createPost(userPost)
                .compose(this.bindLifecycle())
                .subscribe(object : ApiObserver<Unit>() {
                    override fun onResponse(response: BaseResponse<Unit>?) {
                        super.onResponse(response)
                        // A response without success shows the server message and leaves the form
                        // open.
                        if (response?.isSuccess() == true) {
                            ToastUtils.show("添加成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            ToastUtils.show(response?.msg)
                        }
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(t: Unit?) {
                    }
                })
        } else {
            val userPost = UserPost(
                postName = binding.etName.text.toString(),
                id = this.userPost?.id,
                postPhone = binding.etPhone.text.toString(),
                postAddress = binding.etFullAddress.text.toString(),
                postProvinceCode = provinceCode,
                postCityCode = cityCode,
                postDistrictCode = districtCode,
                defaultFlag = if (binding.tbSetDefault.isChecked) 1 else 0
            )
            OrderApiProvider.apiService.updatePost(userPost)
                .compose(this.bindLifecycle())
                .subscribe(object : ApiObserver<Any>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(t: Any?) {
                        // Here userPost is the newly built local object, not the field; it goes
                        // out through EventBus with the position read in initData, in place of an
                        // activity result.
                        val msg = EventMessage<LogisticsRefreshEvent>().apply {
                            code = 1101
                            data = LogisticsRefreshEvent(userPost, position)
                        }
                        EventBus.getDefault().post(msg)
                        finish()
                    }
                })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no bundle, type stays 0 and userPost stays null, so the screen opens empty in
        // create mode.
        this.intent.getBundleExtra("data")?.also {
            type = it.getInt("type", 0)
            position = it.getInt("position", 0)
            userPost = it.getSerializable("extra_info") as? UserPost
        }
        // fill info
        userPost?.also {
            binding.etName.setText(it.postName)
            binding.etPhone.setText(it.postPhone)
            binding.etFullAddress.setText(it.postAddress)
            binding.tbSetDefault.isChecked = it.defaultFlag == 1
            provinceCode = it.postProvinceCode
            cityCode = it.postCityCode
            districtCode = it.postDistrictCode

            // Turns the stored codes back into a region name through the picker; when getInstance
            // returns null, null is passed instead.
            binding.tvAddress.setRightText(
                RegionPicker.getInstance(this)?.getRegionName(
                    provinceCode,
                    cityCode,
                    districtCode
                )
            )
        }
    }

    override fun initHead() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        DefaultNavigationBar.Builder(this)
            .setTitle(if (type == 0) "添加收货地址" else "修改地址")
            .create()
    }

    override fun initView() {
        binding.tvAddress.setOnClickListener { onAddressClick(binding, it) }
        binding.tvSave.setOnClickListener { onSaveClick(it) }
    }

    /**
     * Activity.onTouchEvent runs only for touches no view consumed. Both the rectangle and
     * rawX/rawY are in screen coordinates, so a press outside the focused EditText clears its
     * focus and hides the keyboard. A press inside it, or one made when no EditText has focus,
     * falls through unchanged.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {// 获得当前View
            val v = currentFocus
            if (!(v is EditText)) return super.onTouchEvent(event)
            //获得当前得到焦点的View
            val r = Rect()
            v.getGlobalVisibleRect(r) //获得view的范围
            if (!r.contains(event.rawX.toInt(), event.rawY.toInt())) {// 判断手指点击的位置是否在EditText的范围内
                v.clearFocus() // 不在，则清空焦点
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager //隐藏键盘
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        return super.onTouchEvent(event)
    }

}
