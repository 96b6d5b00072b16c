/*
 * Shows a bottom-anchored, full-width dialog with two choice cards (rclSportOutDoor and
 * rclSportInDoor) and reports the confirmed choice as an Int. The caller uses showDialog, which
 * creates the fragment, stores the callback both in the companion and on the instance, and then
 * shows it. Tapping a card paints it with the accent colour, greys the other card and moves the
 * check mark to it. Confirm reads which mark is visible, sends 1 for the in-door one and 0
 * otherwise, then dismisses. onDestroy clears the shared callback only if it is still the one this
 * instance installed.
 */
package com.synonor.race.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.synonor.race.R
import com.synonor.community.databinding.CommunitySportTypePopwindowBinding

class ChooseSportTypeDialogFragment : DialogFragment() {
    private lateinit var mBinding: CommunitySportTypePopwindowBinding

    /**
     * Records which callback this instance put into the companion, so onDestroy can tell whether a
     * later showDialog has already replaced it. After the fragment is recreated from saved state
     * this is null, and so is the companion slot, so confirm only dismisses.
     */
    private var shownCallback: ((Int) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        // Uses an identity check. For example, if dialog A is shown and then dialog B, A's later
        // destruction leaves B's callback in place.
        if (selectionCallback === shownCallback) selectionCallback = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = CommunitySportTypePopwindowBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        activity?.windowManager?.defaultDisplay?.getMetrics(DisplayMetrics())
        // The window exists by onStart, so its size is set here: full screen width with content
        // height. A transparent background lets the layout's own shape show at the bottom edge.
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.rclSportOutDoor.setOnClickListener {
            mBinding.rclSportOutDoor.delegate.solidColor =
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            mBinding.rclSportInDoor.delegate?.solidColor =
                ContextCompat.getColor(requireContext(), R.color.common_color_D8D8D8)
            mBinding.ivSelectedOutDoor.visibility = View.VISIBLE
            mBinding.ivSelectedInDoor.visibility = View.GONE
        }

        mBinding.rclSportInDoor.setOnClickListener {
            mBinding.rclSportInDoor.delegate.solidColor =
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            mBinding.rclSportOutDoor.delegate?.solidColor =
                ContextCompat.getColor(requireContext(), R.color.common_color_D8D8D8)
            mBinding.ivSelectedInDoor.visibility = View.VISIBLE
            mBinding.ivSelectedOutDoor.visibility = View.GONE
        }

        mBinding.ivCloseBtn.setOnClickListener {
            dismiss()
        }

        mBinding.rtvConfirmBtn.setOnClickListener {
            // The choice comes from the check marks' visibility rather than from a stored field.
            // If neither card was tapped, the layout's initial visibility decides, and 0 is sent
            // whenever the in-door mark is not visible.
            if (mBinding.ivSelectedInDoor.visibility == View.VISIBLE) {
                selectionCallback?.invoke(1)
            } else {
                selectionCallback?.invoke(0)
            }
            dismiss()
        }
    }

    companion object {
        /**
         * Held in the companion, so it is not restored with the dialog; the most recent showDialog
         * call replaces the callback for every instance, and it is cleared when the dialog that
         * stored it is destroyed.
         */
        private var selectionCallback: ((Int) -> Unit)? = null

        fun createInstance(): ChooseSportTypeDialogFragment {
            return ChooseSportTypeDialogFragment()
        }

        fun showDialog(
            fragmentManager: FragmentManager,
            callback: (Int) -> Unit,
        ): ChooseSportTypeDialogFragment {
            return createInstance().also {
                // Assigned before show() so the callback is already in place when any click can
                // arrive.
                selectionCallback = callback
                it.shownCallback = callback
                it.show(fragmentManager, "ChooseSportTypeDialogFragment")
            }
        }
    }
}
