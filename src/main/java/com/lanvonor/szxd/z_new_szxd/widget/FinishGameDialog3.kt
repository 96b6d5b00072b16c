/*
 * Shows a result dialog with a title from the "title" argument and a description in which the
 * "itemName" text is coloured with R.color.color_9F6FC0. The close button only dismisses. The look
 * button runs the shared confirmAction and then dismisses. The three arguments are read lazily,
 * the first time onCreateView uses them, so they must be in the arguments bundle before the view
 * is created.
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
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R

class FinishGameDialog3 : DialogFragment() {

    private val title by lazy { arguments?.getString("title") }
    private val des by lazy { arguments?.getString("des")  }
    private val itemName by lazy { arguments?.getString("itemName")  }

    companion object{
        /**
         * It lives in the companion object, so every instance shares it and it stays set after a
         * dialog closes; if it is null, tapping look only dismisses.
         */
        var confirmAction: (() -> Unit)? =null

    }

    private fun onCloseClick(view: View) {
        Tracker.onClick(view)
        dismiss()
    }
    private fun onLookClick(view: View) {
        Tracker.onClick(view)
        // The action runs before dismiss, so it fires while the dialog is still showing.
        confirmAction?.invoke()
        dismiss()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //去标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = inflater.inflate(R.layout.dialog_finish_game_girl_half_marathon, container)
        //关闭
        dialogView?.findViewById<ImageView>(R.id.bt_close)?.setOnClickListener {
            onCloseClick(it)
        }
        //查看
        dialogView?.findViewById<TextView>(R.id.bt_look)?.setOnClickListener {
            onLookClick(it)
        }
        //名字
        dialogView?.findViewById<TextView>(R.id.tv_name)?.text =  title

        context?.let {

            val str = SpannableString(des?:"")
            // If des is null, null == -1 is false and a zero-length span is set on the empty
            // string; a null or empty itemName is found at 0 and also gives a zero-length span.
            var fid = des?.indexOf(itemName ?: "") == -1
            // If itemName is not found in des, nothing is coloured.
            var start = if(fid) 0 else des?.indexOf(itemName ?: "")?:0
            // For example, des "Got Medal" and itemName "Medal" give start 4 and end min(4 + 5, 9)
            // = 9.
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(it, R.color.color_9F6FC0))
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            if (!fid) str.setSpan(
                colorSpan,
                start,
                minOf(start + (itemName?.length ?: 0), str.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dialogView?.findViewById<TextView>(R.id.tv_des)?.text = str
        }

        return dialogView
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.getWindow()
        activity?.windowManager?.defaultDisplay?.getMetrics(DisplayMetrics())
        // The dialog spans the full width and is as tall as its content; with the transparent
        // background set below, only the layout itself is drawn.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Taps outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
