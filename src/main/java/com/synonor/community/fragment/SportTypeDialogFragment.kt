/*
 * Shows a bottom-anchored dialog for choosing between an outdoor and an indoor option and reports
 * the choice as 0 or 1. Tapping an option paints it with the accent color, greys the other option
 * and shows only its check icon. That icon visibility is the only record of the choice.
 * onConfirmClick reads it, invokes the shared companion callback and dismisses. Open the dialog
 * through show, because show stores the callback and records it in shownCallback. onDestroy then
 * clears only the callback that this instance set.
 */
package com.synonor.community.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.synonor.common.widget.view.widget.RoundConstraintLayout
import com.synonor.community.R
import com.synonor.community.databinding.CommunitySportTypePopwindowBinding
import androidx.core.content.ContextCompat

class SportTypeDialogFragment : DialogFragment() {

    private lateinit var mBinding: CommunitySportTypePopwindowBinding

    /**
     * The callback that this instance's show call stored. It is kept only for the identity check
     * in onDestroy.
     */
    private var shownCallback: ((type: Int) -> Unit)? = null

    /**
     * selectOutdoor and selectIndoor mirror each other. Each must set both check icons, because
     * onConfirmClick reads only the indoor icon.
     */
    private fun selectOutdoor(
        outdoor: RoundConstraintLayout,
        fragment: SportTypeDialogFragment,
        binding: CommunitySportTypePopwindowBinding, v: View
    ) {
        outdoor.delegate.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent))
        binding.rclSportInDoor.delegate
            ?.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.community_color_D8D8D8))
        binding.ivSelectedOutDoor.visibility = View.VISIBLE
        binding.ivSelectedInDoor.visibility = View.GONE
    }

    private fun selectIndoor(
        rclSportInDoor: RoundConstraintLayout,
        fragment: SportTypeDialogFragment,
        binding: CommunitySportTypePopwindowBinding, v: View
    ) {
        rclSportInDoor.delegate
            .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent))
        binding.rclSportOutDoor.delegate
            ?.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.community_color_D8D8D8))
        binding.ivSelectedInDoor.visibility = View.VISIBLE
        binding.ivSelectedOutDoor.visibility = View.GONE
    }

    private fun closeDialog(fragment: SportTypeDialogFragment, v: View) {
        fragment.dismiss()
    }

    private fun onConfirmClick(
        binding: CommunitySportTypePopwindowBinding,
        fragment: SportTypeDialogFragment, v: View
    ) {
        // A visible indoor icon gives 1 and any other visibility gives 0. Without a tap, the
        // result depends on how the layout inflates that icon.
        if (binding.ivSelectedInDoor.visibility == View.VISIBLE) {
            callback?.invoke(1)
        } else {
            callback?.invoke(0)
        }
        // Dismisses even when callback is null, in which case the choice is not reported.
        fragment.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunitySportTypePopwindowBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window across the bottom edge. The transparent background lets only the
        // layout's rounded background show.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics().also { dm ->
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            }
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses an identity comparison. If a later show has replaced the shared callback,
        // destroying the earlier dialog leaves the newer callback in place.
        if (callback === shownCallback) callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            rclSportOutDoor.setOnClickListener {
                selectOutdoor(
                    rclSportOutDoor,
                    this@SportTypeDialogFragment,
                    this@apply,
                    it
                )
            }
            rclSportInDoor.setOnClickListener {
                selectIndoor(
                    rclSportInDoor,
                    this@SportTypeDialogFragment,
                    this@apply,
                    it
                )
            }
            ivCloseBtn.setOnClickListener {
                closeDialog(
                    this@SportTypeDialogFragment,
                    it
                )
            }
            rtvConfirmBtn.setOnClickListener {
                onConfirmClick(
                    this@apply,
                    this@SportTypeDialogFragment,
                    it
                )
            }
        }
    }

    companion object {
        /**
         * Held in the companion object, so every instance shares one callback and each show call
         * replaces the previous one; it is cleared when the dialog that stored it is destroyed, so a
         * dialog recreated by the system has no callback.
         */
        private var callback: ((type: Int) -> Unit)? = null

        fun create(): SportTypeDialogFragment {
            return SportTypeDialogFragment()
        }

        fun show(
            mFragmentManager: FragmentManager,
            callback: (type: Int) -> Unit
        ): SportTypeDialogFragment {
            return create().also {
                // The shared callback is set before show, so it is in place before any button can
                // be tapped.
                this.callback = callback
                it.shownCallback = callback
                it.show(mFragmentManager, "ChooseSportTypeDialogFragment")
            }
        }
    }
}
