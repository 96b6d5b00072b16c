/*
 * Dialog with no behaviour of its own: it only inflates its layout, so closing relies on the
 * dialog's default cancel handling.
 */
package com.synonor.authentication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.synonor.authentication.databinding.FragmentBackgroundDialogBinding

/**
 * 企业类型说明弹窗
 */
class BackgroundDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = BackgroundDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment adds the returned root itself.
        return FragmentBackgroundDialogBinding.inflate(inflater, container, false).root
    }
}
