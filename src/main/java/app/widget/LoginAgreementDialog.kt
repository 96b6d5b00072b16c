/*
 * Shows a modal prompt whose text holds two tappable links, one opening the user agreement and one
 * the privacy policy. Callers register an agree callback in the companion, then call show. Tapping
 * agree dismisses the dialog and runs that callback, while cancel only dismisses. The callback
 * lives in the companion, so every instance shares the last one registered.
 */
package app.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.ScreenUtils
import com.synonor.account.R
import com.synonor.common.utils.AgreementNavigator

class LoginAgreementDialog : DialogFragment() {

    companion object {
        /**
         * The callback is kept until it is replaced, including by null, and is not cleared after
         * use.
         */
        private var agreeCallback: (() -> Unit)? = null
        fun registerAgreeCallback(cb: (() -> Unit)?) {
            agreeCallback = cb
        }
        fun show(fm: FragmentManager) {
            val ft = fm.beginTransaction()
            // Removing any dialog under the same tag in the same transaction keeps at most one
            // shown.
            val prev = fm.findFragmentByTag("LoginAgreementDialog")
            if (prev != null) ft.remove(prev)
            ft.addToBackStack(null)
            val dlg = LoginAgreementDialog()
            try {
                // A freshly created instance is never added, so the show branch runs; any
                // exception it throws is swallowed and nothing appears.
                if (dlg.isAdded) dlg.dismiss() else dlg.show(ft, "LoginAgreementDialog")
            } catch (e: Exception) {}
        }
    }

    private fun buildAgreementText(): SpannableString {
        // 位置：0-6 为用户协议，6-12 为隐私政策
        val spannable = SpannableString("《用户协议》《隐私政策》")

        // Both spans' offsets are tied to the literal, so editing the text means moving both
        // ranges. The exclusive flags keep each link from spreading to text inserted at its edges.
        spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context?.let { AgreementNavigator.openUserAgreement(it) }
                }

                // Starts from the superclass link paint, then swaps its color for the accent color
                // and drops the underline; without a context, the default link color stays.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    context?.let { ctx ->
                        ds.color = ContextCompat.getColor(ctx, R.color.login_bg_FFBB30)
                    }
                    ds.isUnderlineText = false
                }
            }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context?.let { AgreementNavigator.openPrivacyPolicy(it) }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    context?.let { ctx ->
                        ds.color = ContextCompat.getColor(ctx, R.color.login_bg_FFBB30)
                    }
                    ds.isUnderlineText = false
                }
            }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = inflater.inflate(R.layout.dialog_login_agreement, container)

        dialogView?.findViewById<TextView?>(R.id.tvCancel)?.setOnClickListener { onCancelClick(it) }
        dialogView?.findViewById<TextView?>(R.id.tvAgree)?.setOnClickListener { onAgreeClick(it) }

        val tvAgreement: TextView? = dialogView?.findViewById(R.id.tvAgreement)
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        tvAgreement?.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement?.text = buildAgreementText()
        // A transparent highlight removes the pressed-state background on the links.
        context?.let { tvAgreement?.setHighlightColor(ContextCompat.getColor(it, R.color.login_transparent)) }

        return dialogView
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        activity?.windowManager?.defaultDisplay?.getMetrics(DisplayMetrics())
        // The width is about 77% of the screen width: 1080 px gives 835 after truncation. The
        // height wraps the content.
        window?.setLayout((ScreenUtils.getScreenWidth() * 0.7733333333).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onAgreeClick(v: View) {
        dismiss()
        // Dismiss runs first, so the callback fires after the dismissal is requested.
        agreeCallback?.invoke()
    }
}
