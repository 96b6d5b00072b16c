/*
 * A dialog fragment that shows an optional header image, title and description above a confirm
 * button and an optional cancel button. Builder stores the text, size, colour and flag options in
 * a Bundle that becomes the fragment's arguments, and sets the click and dismiss listeners
 * directly on the new fragment's fields in show(). onCreate copies the arguments into fields,
 * using -1 or null to mean "not given", and onViewCreated applies each given value to the bound
 * views. Listeners should be set before the view is created, because onViewCreated hands them the
 * dialog at that point.
 */
package com.synonor.common.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.ScreenUtils
import listener.ClickAction
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.R
import com.synonor.common.databinding.PlatformHeaderImgDialogBinding

/**
 * Buttons dismiss through dismissAllowingStateLoss, so a click that lands after the host's state
 * has been saved does not throw.
 */
class ImageHeaderDialogFragment : DialogFragment() {
    /**
     * Called from onDismiss before the superclass runs, for every way the dialog closes: confirm,
     * cancel, a touch outside or a programmatic dismiss.
     */
    interface DismissListener {
        fun onDismiss(dialog: DialogInterface)
    }

    private val mBinding: PlatformHeaderImgDialogBinding by FragmentBindingDelegate(PlatformHeaderImgDialogBinding::class.java)

    /**
     * Styles one range of the description; size is applied in dip through AbsoluteSizeSpan, color
     * is a colour resource id, and start..end index into desc, so start 6 and end 9 on "Total 100"
     * styles "100".
     */
    class TextStyle() : Parcelable {
        // size of text
        var size = 0

        // color of text
        var color = 0

        // start position in a text to style
        var start = 0

        // end position in a text to style
        var end = 0

        constructor(parcel: Parcel) : this() {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }

        override fun describeContents(): Int {
            return 0
        }

        // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
        // Parcelable machinery looks up.
        companion object CREATOR : Parcelable.Creator<TextStyle> {
            override fun createFromParcel(parcel: Parcel): TextStyle {
                return TextStyle(parcel)
            }

            override fun newArray(size: Int): Array<TextStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

    private var title: String? = ""
    private var desc: CharSequence? = ""
    /**
     * Drawable resource id for the header image; -1 or null hides the image view.
     */
    private var imgSrc: Int? = -1
    private var confirmText: String? = ""
    /**
     * This and the other colour fields hold colour resource ids; -1 leaves the colour from the
     * layout.
     */
    private var confirmTextColor: Int? = -1
    private var confirmBgColor: Int? = -1
    private var cancelText: String? = ""
    private var cancelTextColor: Int? = -1
    private var cancelBgColor: Int? = -1
    private var descColor: Int? = -1
    private var titleColor: Int? = -1
    /**
     * Font sizes are in dip; -1 leaves the layout's size.
     */
    private var descFontSize: Int? = -1
    private var titleFontSize: Int? = -1

    private var confirmListener: ClickAction? = null
    private var cancelListener: ClickAction? = null
    private var dismissListener: DismissListener? = null
    /**
     * When false, the back key is swallowed as well; see onViewCreated.
     */
    private var cancelOutSide: Boolean = true //点击框外允许取消

    /**
     * When false, the cancel button runs its listener but the dialog stays open.
     */
    private var btLeftCancel: Boolean = true //左侧按钮点击监听后允许dismiss
    /**
     * If set, it replaces the plain description with a spanned copy at the end of onViewCreated.
     */
    private var descTextType: TextStyle? = null

    /**
     * Missing keys fall back to -1 for ints and null for strings, and the two boolean flags keep
     * their true defaults. With no arguments at all, every field keeps its initializer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
            desc = it.getCharSequence("desc", "")
            imgSrc = it.getInt("img_src", -1)
            confirmText = it.getString("confirm_txt")
            confirmTextColor = it.getInt("confirm_txt_color", -1)
            confirmBgColor = it.getInt("confirm_bg_color", -1)
            cancelText = it.getString("cancel_txt")
            cancelTextColor = it.getInt("cancel_txt_color", -1)
            cancelBgColor = it.getInt("cancel_bg_color", -1)
            descColor = it.getInt("desc_color", -1)
            titleColor = it.getInt("title_color", -1)
            descFontSize = it.getInt("descfont_size", -1)
            titleFontSize = it.getInt("titlefont_size", -1)
            cancelOutSide = it.getBoolean("cancel_out_side", cancelOutSide)
            btLeftCancel = it.getBoolean("bt_left_cancel", btLeftCancel)
            descTextType = it.getParcelable("desc_text_type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.platform_header_img_dialog, container, false)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    /**
     * The listener runs first, so it sees the dialog before the superclass finishes dismissing it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // On a 1080-pixel-wide screen the width is (0.82446809 * 1080).toInt() = 890 pixels.
        val window = dialog?.window
        // Width is a fixed fraction of the screen width, with height wrapping the content.
        window?.setLayout((0.82446809 * ScreenUtils.getScreenWidth()).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touch-outside cancelling and back-key cancelling are tied to the same flag.
        dialog?.setCanceledOnTouchOutside(cancelOutSide)
        if (!cancelOutSide) {
            dialog?.setOnKeyListener(CancelKeyListener())
        }
        // The dialog is passed only here, so listeners set after the view is created never receive
        // it.
        confirmListener?.dialog = dialog
        cancelListener?.dialog = dialog
        // Confirm always dismisses after its listener runs, even when no listener was given.
        mBinding.btnConfirm.setOnClickListener {
            confirmListener?.onClick()
            dismissAllowingStateLoss()
        }

        mBinding.btnCancel.setOnClickListener {
            cancelListener?.onClick()
            if (btLeftCancel == true) {
                dismissAllowingStateLoss()
            }
        }
        // Both the null and the -1 check are needed, because imgSrc is nullable and -1 is the
        // default for a missing key.
        if (imgSrc != null && imgSrc != -1) {
            mBinding.headerImg.visibility = View.VISIBLE
            mBinding.headerImg.setImageResource(imgSrc!!)
        } else {
            mBinding.headerImg.visibility = View.GONE
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a title that was never set hides
        // the title view.
        if (TextUtils.isEmpty(title)) {
            mBinding.tvOrderTitle.visibility = View.GONE
        } else {
            mBinding.tvOrderTitle.visibility = View.VISIBLE
            mBinding.tvOrderTitle.text = title
        }
        if (TextUtils.isEmpty(desc)) {
            mBinding.tvDesc.visibility = View.GONE
        } else {
            mBinding.tvDesc.visibility = View.VISIBLE
            mBinding.tvDesc.text = desc
        }

        context?.let {
            // LinkMovementMethod makes ClickableSpans in the description respond to taps, and the
            // transparent highlight stops a tapped link from flashing a selection colour.
            mBinding.tvDesc.highlightColor = androidx.core.content.ContextCompat.getColor(it, R.color.transparent)
        }
        mBinding.tvDesc.movementMethod = LinkMovementMethod.getInstance()

        // An empty confirm text keeps the label from the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            mBinding.btnConfirm.text = confirmText
        }
        // Without cancel text the cancel button is removed, which leaves a single-button dialog.
        if (!TextUtils.isEmpty(cancelText)) {
            mBinding.btnCancel.text = cancelText
        } else {
            mBinding.btnCancel.visibility = View.GONE
        }


        context?.let {
            if (descColor != null && descColor != -1) {
                // These colour values are resolved as colour resource ids through androidx.core.content.ContextCompat.c, not
                // used as ARGB values.
                mBinding.tvDesc.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), descColor!!))
            }
            if (titleColor != null && titleColor != -1) {
                mBinding.tvOrderTitle.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), titleColor!!))
            }

            if (confirmTextColor != null && confirmTextColor != -1) {
                mBinding.btnConfirm.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), confirmTextColor!!))
            }
            if (confirmBgColor != null && confirmBgColor != -1) {
                mBinding.btnConfirm.delegate.setBackgroundColor(androidx.core.content.ContextCompat.getColor(requireContext(), confirmBgColor!!))
            }
            if (cancelTextColor != null && cancelTextColor != -1) {
                mBinding.btnCancel.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), cancelTextColor!!))
            }
            if (cancelBgColor != null && cancelBgColor != -1) {
                mBinding.btnCancel.delegate.setBackgroundColor(androidx.core.content.ContextCompat.getColor(requireContext(), cancelBgColor!!))
            }
        }

        // For example, descFontSize 14 sets the description to 14dp.
        if (descFontSize != null && descFontSize != -1) {
            mBinding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descFontSize!!.toFloat())
        }
        if (titleFontSize != null && titleFontSize != -1) {
            mBinding.tvOrderTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleFontSize!!.toFloat())
        }
        // The spanned copy replaces the text set earlier and makes the view visible again. start
        // and end must satisfy 0 <= start <= end <= desc.length, or setSpan throws
        // IndexOutOfBoundsException.
        descTextType?.let {
            if (!TextUtils.isEmpty(desc) && context!= null) {
                val textRange = SpannableString(desc)
                val relSize = AbsoluteSizeSpan(it.size, true)
                val ts = ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(requireContext(), it.color))
                textRange.setSpan(ts, it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textRange.setSpan(relSize, it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvDesc.visibility = View.VISIBLE
                mBinding.tvDesc.text = textRange
            }
        }
    }

    /**
     * These setters only store the listener; onViewCreated and the click lambdas read the field
     * later.
     */
    fun setCancelListener(listener: ClickAction?) {
        cancelListener = listener
    }

    fun setConfirmListener(listener: ClickAction?) {
        confirmListener = listener
    }

    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    /**
     * Options go into a Bundle that becomes the fragment's arguments, while listeners stay on the
     * builder until show() copies them onto the fragment.
     */
    class Builder(private val fragmentManager: FragmentManager) {
        private val bundle: Bundle = Bundle()
        private var confirmListener: ClickAction? = null
        private var cancelListener: ClickAction? = null


        /**
         * A null title is stored as null, which onCreate reads back as null, so the title view is
         * hidden.
         */
        fun title(title: String?): Builder {
            bundle.putString("title", title)
            return this
        }


        fun desc(desc: CharSequence?): Builder {
            bundle.putCharSequence("desc", desc)
            return this
        }


        /**
         * Passing null leaves the key absent, so onCreate falls back to -1 and the layout size is
         * kept.
         */
        fun descFontSize(descFontSize: Int?): Builder {
            if (descFontSize != null) {
                bundle.putInt("descfont_size", descFontSize)
            }
            return this
        }

        fun confirmText(confirmText: String?): Builder {
            bundle.putString("confirm_txt", confirmText)
            return this
        }

        fun cancelText(cancelText: String?): Builder {
            bundle.putString("cancel_txt", cancelText)
            return this
        }

        /**
         * Passing null leaves the key absent, so touch-outside cancelling stays enabled.
         */
        fun cancelOutSide(cancelOutSide: Boolean?): Builder {
            if (cancelOutSide != null) {
                bundle.putBoolean("cancel_out_side", cancelOutSide)
            }
            return this
        }

        /**
         * Despite its parameter name, this writes the bt_left_cancel flag that controls whether
         * the cancel button dismisses.
         */
        fun btLeftCancel(cancelOutSide: Boolean?): Builder {
            if (cancelOutSide != null) {
                bundle.putBoolean("bt_left_cancel", cancelOutSide)
            }
            return this
        }

        fun onConfirm(onConfirm: ClickAction?): Builder {
            confirmListener = onConfirm
            return this
        }


        fun onCancel(onCancel: ClickAction?): Builder {
            cancelListener = onCancel
            return this
        }

        /**
         * The aliases below add no behaviour; each forwards to one of the builder methods above,
         * and cancelable maps to the same flag as cancelOutSide.
         */
        fun setTitle(title: String?) = title(title)
        fun setDesc(desc: CharSequence?) = desc(desc)
        fun setContent(content: CharSequence?) = desc(content)
        fun setConfirmText(confirmText: String?) = confirmText(confirmText)
        fun setCancelText(cancelText: String?) = cancelText(cancelText)
        fun setCancelOutside(cancelOutSide: Boolean?) = cancelOutSide(cancelOutSide)
        fun setCancelOutSide(cancelOutSide: Boolean?) = cancelOutSide(cancelOutSide)
        fun cancelable(cancelable: Boolean?) = cancelOutSide(cancelable)
        fun setConfirmListener(onConfirm: ClickAction?) = onConfirm(onConfirm)
        fun setOnConfirmListener(onConfirm: ClickAction?) = onConfirm(onConfirm)
        /**
         * Wraps the Kotlin lambda in an anonymous ClickAction so it can use the same path as the
         * other confirm setters.
         */
        fun setOnConfirmListener(onConfirm: () -> Unit) = onConfirm(object : ClickAction() { override fun onClick() = onConfirm() })
        fun setClickAction(onConfirm: ClickAction?) = onConfirm(onConfirm)
        fun setOnCancelListener(onCancel: ClickAction?) = onCancel(onCancel)

        /**
         * In show() this is adapted into a DismissListener whose onDismiss ignores the dialog and
         * calls onClick.
         */
        private var dismissAction: ClickAction? = null
        fun setDismissListener(onDismiss: ClickAction?): Builder {
            dismissAction = onDismiss
            return this
        }

        /**
         * Any fragment already under TAG is removed in the same transaction that shows the new
         * one, and addToBackStack lets a back-stack pop undo the whole transaction. Exceptions
         * from showing are swallowed, and the fragment is returned either way.
         */
        fun show(): ImageHeaderDialogFragment {
            val ft = fragmentManager.beginTransaction()
            val prev = fragmentManager.findFragmentByTag(TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            val fragment = ImageHeaderDialogFragment()
            fragment.arguments = bundle
            fragment.confirmListener = confirmListener
            fragment.cancelListener = cancelListener
            dismissAction?.let { action ->
                fragment.dismissListener = object : DismissListener {
                    override fun onDismiss(dialog: DialogInterface) = action.onClick()
                }
            }
            try {
                if (!fragment.isAdded) {
                    fragment.show(ft, TAG)
                } else {
                    fragment.dismiss()
                }
            } catch (e: Exception) {
            }
            return fragment
        }

        companion object {
            /**
             * Every dialog built here shares this tag, so showing a new one removes the previous
             * one.
             */
            const val TAG = "base_dialog"
        }
    }

    /**
     * Returning true marks the back key's down and up events as consumed, so the dialog is not
     * cancelled; other keys pass through.
     */
    class CancelKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
