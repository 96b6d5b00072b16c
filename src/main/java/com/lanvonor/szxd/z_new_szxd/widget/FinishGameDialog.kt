/*
 * Shows a full-screen, transparent end-of-game popup whose text comes from fragment arguments,
 * which newInstance packs and the lazy properties read back. The confirm, lottery and background
 * callbacks live in static companion fields rather than in the arguments, so callers set them
 * before calling show, and every instance shares them. onCreateView inflates the layout, fills in
 * the title, buttons and description, and wires the clicks; onStart then sizes and styles the
 * window. The description is rendered as white HTML in a WebView when config is true, and as plain
 * text in a TextView otherwise.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanvonor.szxd.R
import tracker.AdTrackerHelper
import com.synonor.common.utils.LoginManager
import com.synonor.richtext.RichTextManager

class FinishGameDialog : DialogFragment() {
    companion object {


        /**
         * Static, so one value is shared by all instances; the last setter call stays in effect
         * until it is set again.
         */
        private var confirmCallback: (() -> Unit)? = null

        private var lotteryCallback: (() -> Unit)? = null

        /**
         * Invoked each time onCreateView builds the view; a null provider or a null bitmap leaves
         * ivBg without an image.
         */
        private var backgroundProvider: (() -> Bitmap?)? = null

        fun setBackgroundProvider(provider: (() -> Bitmap?)?) {
            backgroundProvider = provider
        }

        fun setConfirmCallback(callback: (() -> Unit)?) {
            confirmCallback = callback
        }

        fun setLotteryCallback(callback: (() -> Unit)?) {
            lotteryCallback = callback
        }

        private const val TAG: String = "FinishGameDialog"

        /**
         * Packs every display value into the arguments Bundle under string keys, and the lazy
         * properties below read them back by the same keys; bundleOf also accepts the null values.
         */
        fun newInstance(
            title: String?,
            des: String?,
            subBusinessType: Int?,
            config: Boolean,
            btnName: String?,
            lotteryName: String?
        ): FinishGameDialog {
            val fragment = FinishGameDialog()
            val bundle = bundleOf(
                "title" to title,
                "des" to des,
                "subBusinessType" to subBusinessType,
                "config" to config,
                "btnName" to btnName,
                "lotteryName" to lotteryName
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Any dialog already registered under TAG is removed in the same transaction before a new
         * instance is shown, and the transaction goes on the back stack; exceptions thrown while
         * showing are caught and ignored.
         */
        fun show(
            fragmentManager: FragmentManager,
            title: String?,
            des: String?,
            subBusinessType: Int?,
            config: Boolean = false,
            btnName: String? = null,
            lotteryName: String? = null
        ) {
            val ft = fragmentManager.beginTransaction()
            val prev = fragmentManager.findFragmentByTag(TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            val dialogFragment = newInstance(title, des, subBusinessType, config, btnName, lotteryName)
            try {
                if (dialogFragment.isAdded) {
                    dialogFragment.dismiss()
                } else {
                    dialogFragment.show(ft, TAG)
                }
            } catch (e: Exception) {
            }
        }
    }

    private val title by lazy {
        arguments?.getString("title")
    }
    private val des by lazy {
        arguments?.getString("des")
    }
    /**
     * getInt returns 0 when the stored value is null or missing, so a null subBusinessType matches
     * none of the 100, 101 or 200 branches; the "" fallback applies only when arguments is null
     * and makes the property type Any.
     */
    private val subBusinessType by lazy {
        arguments?.getInt("subBusinessType") ?: ""
    }

    private val config by lazy {
        arguments?.getBoolean("config") ?: false
    }

    private val btnName by lazy {
        arguments?.getString("btnName")
    }

    private val lotteryName by lazy {
        arguments?.getString("lotteryName")
    }

    private fun onCloseClick(view: View) {
        // Only type 100 records the close tap, but the dialog closes for every type.
        if (subBusinessType == 100) {
            AdTrackerHelper.track(
                "btn_run_completepopup_close",
                LoginManager.getAccountId() ?: ""
            )
        }
        dismiss()
    }

    /**
     * Types 100 and 101 pass the action to confirmCallback, type 200 only records a tracking
     * event, and any other type just closes.
     */
    private fun onBottomClick(view: View) {
        if (subBusinessType == 100 || subBusinessType == 101) {
            confirmCallback?.invoke()
        } else if (subBusinessType == 200) {
            AdTrackerHelper.track(
                "btn_run_completepopup_done",
                LoginManager.getAccountId() ?: ""
            )
        }
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = inflater.inflate(R.layout.dialog_finish_game, container)
        dialogView?.findViewById<ImageView>(R.id.bt_close)?.setOnClickListener {
            onCloseClick(it)
        }
        val btBottom = dialogView?.findViewById<TextView>(R.id.btBottom)
        val btLottery = dialogView?.findViewById<TextView>(R.id.btLottery)
        // A button keeps its layout visibility unless a name was passed for it, yet both click
        // listeners are attached regardless.
        btnName?.let {
            btBottom?.text = it
            btBottom?.visibility = View.VISIBLE
        }
        lotteryName?.let {
            btLottery?.visibility = View.VISIBLE
            btLottery?.text = it
        }
        btBottom?.setOnClickListener {
            onBottomClick(it)
        }
        btLottery?.setOnClickListener {
            lotteryCallback?.invoke()
        }
        dialogView?.findViewById<TextView>(R.id.tv_name)?.text = title
        dialogView?.findViewById<ImageView>(R.id.ivBg)?.let {
            it.setImageBitmap(backgroundProvider?.invoke())
        }
        val tvDes = dialogView?.findViewById<TextView>(R.id.tv_des)
        val webViewDes = dialogView?.findViewById<WebView>(R.id.webViewDes)
        webViewDes?.setBackgroundColor(Color.TRANSPARENT)
        // In the HTML path the description is wrapped in a white font tag and loaded into the
        // transparent WebView, and the TextView is hidden; for example, des "Well <b>done</b>"
        // becomes "<font color='#FFFFFF'>Well <b>done</b></font>".
        if (config) {
            des?.let { desStr ->
                context?.let {
                    RichTextManager.getInstance().loadHtmlIntoWebView(it, "<font color='#FFFFFF'>$desStr</font>", webViewDes)
                }
            }
            tvDes?.visibility = View.GONE
            webViewDes?.visibility = View.VISIBLE
        } else {
            // In the plain path des is shown as-is, or as an empty string when null, and the
            // WebView is hidden; nothing changes here when the fragment has no context.
            context?.let {
                val sp = SpannableString(des ?: "")
                tvDes?.text = sp
                tvDes?.visibility = View.VISIBLE
                webViewDes?.visibility = View.GONE
            }
        }
        return dialogView
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The window fills the screen with a transparent background and no dim, so only the layout
        // itself shows, and tapping outside does not cancel it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window?.attributes
        params?.dimAmount = 0.0f
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }
}
