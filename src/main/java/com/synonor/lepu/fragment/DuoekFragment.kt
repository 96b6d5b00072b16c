package com.synonor.lepu.fragment

import android.os.Bundle
import base.BaseFragment
import com.synonor.lepu.R

class DuoekFragment : BaseFragment() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.fragment_duoek
}
