/*
 * Behaves as a plain LinearLayoutManager; the four-argument constructor is the one RecyclerView
 * calls when the layout manager is named in XML, and it takes orientation and reverse layout from
 * those attributes.
 */
package com.synonor.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout manager for lists nested in scrolling pages.
 */
open class WrapLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : this(
        context,
        getProperties(context, attrs, defStyleAttr, defStyleRes).orientation,
        getProperties(context, attrs, defStyleAttr, defStyleRes).reverseLayout
    )
}
