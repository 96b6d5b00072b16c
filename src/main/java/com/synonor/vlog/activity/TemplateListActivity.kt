/*
 * Lists vlog templates by hosting TemplateFragment in the activity's content area with this
 * activity's intent extras. The screen has a titled navigation bar and a window background taken
 * from a resource color. Its view model comes from the store shared under "vlog", the same key
 * other vlog screens use.
 */
package com.synonor.vlog.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.viewmodel.VMStore
import com.synonor.common.viewmodel.vmStores
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.vlog.R
import com.synonor.vlog.viewmodel.SportForVlogViewModel
import app.util.FragmentHelper
import app.vlog.ui.TemplateFragment
import base.BaseActivity
import base.BaseFragment

@Route(path = "/vlog/templateList")
class TemplateListActivity : BaseActivity() {
    // The view model lives in the store shared under "vlog"
    private val viewModel: SportForVlogViewModel by run {
        // The store is reused or created under "vlog" when the activity is constructed, so
        // SportForVlogViewModel is shared with the other vlog screens.
        val store: VMStore
        if (vmStores.keys.contains("vlog")) {
            store = vmStores["vlog"]!!
        } else {
            store = VMStore()
            vmStores["vlog"] = store
        }
        store.register(this)
        ViewModelLazy(
            SportForVlogViewModel::class,
            { store.viewModelStore },
            { ViewModelProvider.NewInstanceFactory() }
        )
    }

    override fun initView() {
        super.initView()
        viewModel.logInit()
    }

    /**
     * The fragment is added only on a fresh start, because after recreation the fragment manager
     * restores it itself. The method returns 0 instead of a layout id.
     */
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.vlog_color_F5F5F5)))
        if (savedInstanceState == null) FragmentHelper.addFragment(
            supportFragmentManager,
            BaseFragment.newInstance(TemplateFragment::class.java,
                intent.extras),
            android.R.id.content,
            false
        )
        return 0
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("选择模板")
            .build()
    }
}
