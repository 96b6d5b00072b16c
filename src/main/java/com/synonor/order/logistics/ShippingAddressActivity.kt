/*
 * Hosts ShippingAddressFragment under a navigation bar whose title comes from the intent, and
 * opens the add-address screen from the bottom button. Results from that screen come back here
 * under REQUEST_CODE and are passed on to every attached fragment.
 */
package com.synonor.order.logistics

import android.content.Intent
import android.view.View
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.databinding.ActivityShippingAddressBinding
import com.synonor.order.logistics.fragment.ShippingAddressFragment
import com.synonor.router.navigator.Router

@Route(path = "/order/address_list")
class ShippingAddressActivity : BaseActivity() {

    private val binding by lazy {
        // The first access inflates the layout and sets it as the content view; initView makes
        // that first access.
        ActivityShippingAddressBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    companion object {
        /**
         * 0xFF is 255; it tags the request made in onAddClick.
         */
        const val REQUEST_CODE = 0xFF
    }

    private val title by lazy { intent.getStringExtra("title") ?: "修改地址" }
    /**
     * Internal so other code in the module can read these intent extras; each is read once, on
     * first access.
     */
    internal val needBack by lazy { intent.getBooleanExtra("need_back", false) }
    internal val userPostId by lazy { intent.getStringExtra("userPostId") }
    internal val addressText by lazy { intent.getStringExtra("addressText") }


    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle(title)
            .create()
    }

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, ShippingAddressFragment.create())
            .commit()
        binding.componentOrderBottom.setROnClickListener { onAddClick(it) }
    }

    private fun onAddClick(view: View) {
        Router.navigateForResult(this, REQUEST_CODE, "/order/add_address")
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment receives the same codes, so any filtering by REQUEST_CODE is left to the
        // fragment.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
