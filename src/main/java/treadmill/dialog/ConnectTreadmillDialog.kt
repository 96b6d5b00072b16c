/*
 * Presents a two-button dialog and reports the choice through a callback held in the companion
 * object, so every instance shares the one most recently passed to show. show stores that callback
 * and removes any fragment already tagged ConnectTreadmillDialog. It does this in a transaction
 * that is also added to the back stack, then shows a new instance in that transaction. Each button
 * dismisses the dialog before invoking the callback, with 1 for tvPhone and 2 for tvTreadmill.
 * onStart sizes and centres the window.
 */
package treadmill.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.ScreenUtils
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.widget.RoundTextView

class ConnectTreadmillDialog : DialogFragment() {



    companion object {

        private var listener: ((Int) -> Unit)? = null

        fun setListener(listener: ((Int) -> Unit)?) {
            this.listener = listener
        }

        fun show(
            fragmentManager: FragmentManager,
            listener: (Int) -> Unit,
        ) {
            setListener(listener)
            //开启Fragment事务
            val transaction = fragmentManager.beginTransaction()
            var fragment: Fragment? = fragmentManager.findFragmentByTag(java.lang.String.valueOf("ConnectTreadmillDialog"))
            if (fragment != null) {
                transaction.remove(fragment)
            }
            transaction.addToBackStack(null)
            //创建并显示DialogFragment
            val mFragment = ConnectTreadmillDialog()
            // Any exception thrown while showing is caught and discarded, so show returns
            // normally.
            try {
                if (mFragment.isAdded()) {
                    mFragment.dismiss()
                } else {
                    mFragment.show(transaction, java.lang.String.valueOf("ConnectTreadmillDialog"))
                }
            } catch (e: java.lang.Exception) {
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = inflater.inflate(R.layout.dialog_connect_treadmill, container)
        dialogView?.findViewById<RoundTextView>(R.id.tvPhone)?.setOnClickListener {
            Tracker.onClick(it)
            // Dismissed first, so the dialog is already closing whatever the callback then does.
            dismiss()
            listener?.invoke(1)
        }
        dialogView?.findViewById<RoundTextView>(R.id.tvTreadmill)?.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
            listener?.invoke(2)
        }
        return dialogView
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow: Window = dialog!!.window!!
        val lp = dialogWindow.attributes
        // Width is 77% of the screen width, truncated: 1080 px gives 831.6, stored as 831.
        lp.width = (ScreenUtils.getScreenWidth() * 0.77).toInt()
        lp.gravity = Gravity.CENTER
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Touches outside the window do not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
