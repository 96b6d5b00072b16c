/*
 * Shows a full-marathon finish dialog built from the fragment arguments "title", "des" and
 * "itemName". The title goes into tv_name, and the description into tv_des with the item name's
 * first occurrence coloured. When the dialog starts, its window is made full width and
 * transparent, and it cannot be closed by tapping outside. Close only logs the click and
 * dismisses. Look logs the click, runs this class's own onLookCallback and then dismisses.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import androidx.core.content.ContextCompat

class MarathonFinishDialog : DialogFragment() {


    /**
     * These are lazily read from arguments, so later changes to the arguments are not seen once a
     * value has been accessed.
     */
    val title: String? by lazy {
        arguments?.getString("title")
    }

    val description: String? by lazy {
        arguments?.getString("des")
    }

    val itemName: String? by lazy {
        arguments?.getString("itemName")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val root = inflater.inflate(R.layout.dialog_finish_game_marathon, container)

        root.findViewById<ImageView>(R.id.bt_close)?.setOnClickListener {

            onCloseClick(it)


        }
        root.findViewById<TextView>(R.id.bt_look)?.setOnClickListener {
            onLookClick(it)

        }
        root.findViewById<TextView>(R.id.tv_name)?.text = title

        context?.let { ctx ->
            val spannableString = SpannableString(description ?: "")
            // If the name is missing from the description, the start falls back to 0. For example,
            // "Marathon finished" with "Marathon" gives 0, and with "Gold" it also gives 0.
            val indexOf: Int = if (description?.indexOf(itemName ?: "") != -1) {
                description?.indexOf(itemName ?: "") ?: 0
            } else {
                0
            }

            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    ctx,
                    R.color.color_FF514E
                )
            )
            // 高亮范围不能超出文本长度
            if (indexOf + (itemName?.length ?: 0) <= spannableString.length) {
                spannableString.setSpan(
                    colorSpan, indexOf, indexOf + (itemName?.length ?: 0), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            root.findViewById<TextView>(R.id.tv_des)?.text = spannableString
        }


        return root
    }


    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        // The window is sized in onStart, once the dialog's window exists; it fills the width and
        // wraps the height.
        activity?.windowManager?.defaultDisplay?.getMetrics(DisplayMetrics())

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog?.setCanceledOnTouchOutside(false)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    fun onCloseClick(view: View) {
        Tracker.onClick(view)

        dismiss()

    }

    fun onLookClick(view: View?) {
        Tracker.onClick(view)
        onLookCallback?.invoke()
        dismiss()
    }


    companion object {
        /**
         * This callback is separate from HalfMarathonFinishDialog's. It is static, shared by all
         * instances, and is not cleared on dismiss.
         */
        var onLookCallback: (() -> Unit)? = null
    }
}
