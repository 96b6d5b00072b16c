/*
 * Shows a result dialog with a title and a description in which the first occurrence of the item
 * name is drawn in a highlight color. The "title", "des" and "itemName" values are read once,
 * lazily, from the fragment's arguments bundle. The look button runs the shared companion callback
 * and then dismisses, while the close button only dismisses. onStart then stretches the window to
 * full width with a transparent background and blocks dismissal by outside touches.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lanvonor.szxd.R

class FinishGameDialog2 : DialogFragment() {

    /**
     * Each is null when the arguments are missing or lack the key; a null title leaves tv_name's
     * text empty.
     */
    private val title: String? by lazy { arguments?.getString("title") }
    private val des: String? by lazy { arguments?.getString("des") }
    private val itemName: String? by lazy { arguments?.getString("itemName") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = inflater.inflate(R.layout.dialog_finish_game_four_marathon, container)

        dialogView?.findViewById<ImageView>(R.id.bt_close)?.setOnClickListener {
            dismiss()
        }

        dialogView?.findViewById<TextView>(R.id.bt_look)?.setOnClickListener {
            // The callback runs before dismiss, so the dialog is still attached while it runs; as
            // a companion field, one value is shared by every instance and must be set before the
            // button is tapped.
            onLookCallback?.invoke()
            dismiss()
        }

        dialogView?.findViewById<TextView>(R.id.tv_name)?.text = title
        context?.let {
            val description = des
            val name = itemName
            var i = 0
            val contentView: SpannableString = SpannableString(description ?: "")
            // i is -1 when the name is absent or the description is null, and then no span is set.
            // An empty name matches at 0, giving a zero-length span.
            i = description?.indexOf(name ?: "") ?: -1
            // Example: des "Run 5K done" with itemName "5K" gives i = 4 and a span over 4..6; only
            // the first match is colored.
            val fcs = ForegroundColorSpan(ContextCompat.getColor(it, R.color.color_9F6FC0))
            if (i != -1) {
                contentView.setSpan(fcs, i, i + (name?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            dialogView?.findViewById<TextView>(R.id.tv_des)?.text = contentView
        }


        return dialogView
    }

    companion object {
        /**
         * JvmField exposes this to Java callers as a plain static field.
         */
        @JvmField
        var onLookCallback: (() -> Unit)? = null
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)
        // Only outside touches are blocked; the back key can still cancel the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
