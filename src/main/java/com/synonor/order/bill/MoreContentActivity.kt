/*
 * Collects two required text fields and returns them to the calling screen as the "address" and
 * "phone" extras with RESULT_OK. A live counter under the first field shows its length. Leaving
 * any other way (for example with Back) gives the caller Android's default cancelled result and no
 * extras.
 */
package com.synonor.order.bill

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.databinding.ActivityMoreContentBinding
import base.BaseActivity
import util.ToastUtils
import androidx.core.content.ContextCompat

@Route(path = "/order/bill_more")
class MoreContentActivity : BaseActivity() {
    private val binding by lazy {
        ActivityMoreContentBinding.inflate(layoutInflater)
            .also {
                setContentView(it.root)
            }
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("更多内容")
            .build()
    }

    override fun initView() {
        // Sets the light grey colour resource as the window background behind the layout.
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.order_color_F3F3F3)))

        binding.etAddress.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
               // Shows the current length against 50; this listener only updates the counter and
               // does not limit input. For example, 12 characters display as 12/50.
               binding.tvAddressCount.text = "${s?.length}/50"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        )
        // Both fields must be non-empty, checked in order; only then are the extras set and the
        // activity finished, which delivers them to the caller's onActivityResult.
        binding.componentOrderBottom.setROnClickListener {
            if (binding.etAddress.text.isNullOrEmpty()) {
                ToastUtils.show("请填写公司注册地址/请填写公司开户银行")
                return@setROnClickListener
            }
            if (binding.etPhone.text.isNullOrEmpty()) {
                ToastUtils.show("请填写公司注册电话/请填写公司银行账号")
                return@setROnClickListener
            }
            val intent = Intent()
            intent.putExtra("address", binding.etAddress.text.toString())
            intent.putExtra("phone", binding.etPhone.text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
