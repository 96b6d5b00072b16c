/*
 * Sets a TextView's text and hint colors from color resources.
 */
package order.ui

import android.widget.TextView

import com.synonor.order.R

import androidx.core.content.ContextCompat

object TextViewColors {
    /**
     * Both parameters are color resource ids, not color ints. They are resolved through the view's
     * own context.
     */
    fun setTextColors(view: TextView, textColor: Int = R.color.order_color_0B1013, hintColor: Int = R.color.order_color_FF3032) {
        view.setTextColor(ContextCompat.getColor(view.context, textColor))
        view.setHintTextColor(ContextCompat.getColor(view.context, hintColor))
    }
}
