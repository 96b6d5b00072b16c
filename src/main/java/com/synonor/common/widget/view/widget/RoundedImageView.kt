package com.synonor.common.widget.view.widget

import android.content.Context
import android.util.AttributeSet

import com.synonor.vlog.widget.RoundedClipImageView

/**
 * Image view clipped to the riv_* corner radii.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RoundedClipImageView(context, attrs, defStyleAttr)
