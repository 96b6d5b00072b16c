/*
 * Creates the connection screen for the Duoek model family: newInstance packs a model number and a
 * flag into the arguments, initData restores them and has BleManager connect that model with
 * immediate start and sync. Its view setup only wires the setpTv2 text to open IntroducedActivity.
 */
package com.synonor.lepu.fragment

import android.os.Bundle
import android.view.View
import app.util.ActivityLauncher
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.lepu.R
import com.synonor.lepu.activity.IntroducedActivity
import com.synonor.lepu.databinding.FragmentConnectDuoekBinding
import com.synonor.lepu.utils.BleManager
import base.BaseFragment

class ConnectDuoekFragment : BaseFragment() {

    private val dataBindingDelegate =
        FragmentBindingDelegate(FragmentConnectDuoekBinding::class.java)
    private val dataBinding by dataBindingDelegate

    private var currentModel = 0
    private var isMultiply = false


    companion object {
        /**
         * The argument keys written here are read back in initData, so a rename must change both
         * places.
         */
        fun newInstance(currentModel: Int, isMultiply: Boolean): ConnectDuoekFragment {
            val fragment = ConnectDuoekFragment()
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
        return R.layout.fragment_connect_duoek
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // If arguments are missing, the defaults remain (model 0, flag false), and connect still
        // runs with model 0.
        arguments?.let {
            currentModel = it.getInt("currentModel")
            isMultiply = it.getBoolean("isMultiply")
        }
        // The connect request is issued on each initData call, so recreating the fragment asks
        // BleManager to connect again.
        BleManager.instance.connect(currentModel, startImmediately = true, isSync = true)
    }

    override fun initView(view: View?) {
        super.initView(view)
        dataBinding.setpTv2.setOnClickListener { onIntroClick(it) }
    }

}
