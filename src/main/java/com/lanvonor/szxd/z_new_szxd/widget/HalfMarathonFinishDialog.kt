/*
 * Shows a half-marathon finish dialog whose title, description and item name come from the
 * fragment arguments under the keys "title", "des" and "itemName". onCreateView binds these texts
 * and colours the first occurrence of the item name inside the description. onStart widens the
 * window to full width, makes its background transparent and stops taps outside from closing it.
 * Both buttons log the click through Tracker and then dismiss; the look button first runs the
 * shared onLookCallback.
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

class HalfMarathonFinishDialog : DialogFragment() {


    /**
     * This is lazy, so the arguments are read once, on first access, and must be set before the
     * view is created.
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

        val root = inflater.inflate(R.layout.dialog_finish_game_half_marathon, container)


        root.findViewById<ImageView>(R.id.bt_close)?.setOnClickListener {

            onCloseClick(it)


        }

        root.findViewById<TextView>(R.id.bt_look)?.setOnClickListener {
            onLookClick(it)

        }
        root.findViewById<TextView>(R.id.tv_name)?.text = title

        context?.let { ctx ->
            val spannableString =
                SpannableString(description ?: "")
            // The highlight starts at the item name's index, or at 0 if the name is not found. For
            // example, "You finished 10K" with "10K" gives 13, and a null name searches for "",
            // which also gives 0.
            val indexOf: Int = if (description?.indexOf(itemName ?: "") != -1) {
                description?.indexOf(itemName ?: "") ?: 0
            } else {
                0
            }

            val colorSpan =
                ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.color_354A93))
            // 高亮范围不能超出文本长度
            if (indexOf + (itemName?.length ?: 0) <= spannableString.length) {
                spannableString.setSpan(
                    colorSpan,
                    indexOf,
                    indexOf + (itemName?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            root.findViewById<TextView>(R.id.tv_des)?.text = spannableString
        }


        return root
    }


    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        activity?.windowManager?.defaultDisplay?.getMetrics(DisplayMetrics())

        // The width fills the screen and the height wraps the content; this is done in onStart
        // because the dialog window exists by then.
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
         * Kept in the companion object, so one callback is shared by every instance of this dialog
         * and stays set after dismissal until it is replaced.
         */
        var onLookCallback: (() -> Unit)? = null
    }
}
