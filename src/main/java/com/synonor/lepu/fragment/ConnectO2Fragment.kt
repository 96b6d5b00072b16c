/*
 * Creates the oximeter connection screen: newInstance stores a model number and flag in the
 * arguments, and initData restores them, records the model in FileStorage.Options.limit and asks
 * BleManager to connect it. OxyFragment later reads that same FileStorage.Options.limit to find
 * its device, so this screen must run its initData before the monitor screen opens.
 */
package com.synonor.lepu.fragment

import android.os.Bundle
import android.view.View
import app.storage.FileStorage
import app.util.ActivityLauncher
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.lepu.R
import com.synonor.lepu.activity.IntroducedActivity
import com.synonor.lepu.databinding.FragmentConnectO2Binding
import com.synonor.lepu.utils.BleManager
import base.BaseFragment

class ConnectO2Fragment : BaseFragment() {

    private val dataBindingDelegate = FragmentBindingDelegate(FragmentConnectO2Binding::class.java)
    private val dataBinding by dataBindingDelegate

    private var currentModel = 0
    private var isMultiply = false


    companion object {
        /**
         * Both values go into the arguments Bundle so they are restored with the fragment after
         * recreation; the keys match initData.
         */
        fun newInstance(currentModel: Int, isMultiply: Boolean): ConnectO2Fragment {
            val fragment = ConnectO2Fragment()
            val args = Bundle()
            args.putInt("currentModel", currentModel)
            args.putBoolean("isMultiply", isMultiply)
            fragment.arguments = args
            return fragment
        }
    }

    private fun onIntroClick(view: View) {
        ActivityLauncher.start(activity, IntroducedActivity::class.java)
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_connect_o2
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Without arguments, currentModel stays 0, so model 0 is both stored and connected.
        arguments?.let {
            currentModel = it.getInt("currentModel")
            isMultiply = it.getBoolean("isMultiply")
        }
        // Set before connect so that any code reading the shared model number during connection
        // sees the new one; OxyFragment and its BIOL observer use this value.
        FileStorage.Options.limit = currentModel
        BleManager.instance.connect(currentModel, startImmediately = true, isSync = true)
    }

    override fun initView(view: View?) {
        super.initView(view)
        dataBinding.setpTv2.setOnClickListener { onIntroClick(it) }
    }

}
