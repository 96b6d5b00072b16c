/*
 * A loading dialog that pairs a Lottie animation with a text line. The text is kept in a field, so
 * it can be set before the view exists and is applied in onCreateView, with a string resource used
 * when none was set. The animation starts in show and is cancelled in dismiss.
 */
package com.synonor.common.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.synonor.base.dialog.BaseDialog
import com.synonor.common.R

class LottieLoadingDialog(context: Context) : BaseDialog<LottieLoadingDialog>(context) {
    private var lottieAnim: LottieAnimationView? = null
    private var progressText: TextView? = null
    private var content: String? = null

    override fun dismiss() {
        super.dismiss()
        lottieAnim?.cancelAnimation()
    }

    override fun onCreateView(): View {
        val view = View.inflate(context, R.layout.dialog_lottie_loading, null)
        lottieAnim = view.findViewById(R.id.lottieAnimLoading)
        progressText = view.findViewById(R.id.tvProgressContent)
        lottieAnim?.setAnimation("loading_light.json")
        progressText?.text = content ?: context.getString(R.string.common_loading)
        return view
    }

    override fun setUiBeforeShow() {
        // The background behind the dialog is not dimmed.
        window?.setDimAmount(0f)
        widthScale(0f)
        heightScale(0f)
    }

    override fun show() {
        super.show()
        lottieAnim?.playAnimation()
    }

    /**
     * Updates the stored text and, if the view already exists, the shown label too.
     */
    fun setProgressText(content: String) {
        this.content = content
        progressText?.text = content
    }

    // Stores the text to show once the view is created
    fun setContent(content: String) {
        this.content = content
    }
}
