/*
 * Shows a one-column options picker over an activity's content view and reports the chosen row
 * index to a callback. The extension forwards to a builder that styles the picker, stores it in a
 * shared companion field and shows it at once. Every call builds a new picker and replaces that
 * field.
 */
package picker

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.synonor.pickview.R

class PickerDialogs {

    companion object {

        /**
         * The options list becomes the only column, and the index passed to l is a position in
         * this list.
         */
        fun Activity.showSinglePicker(title: String?, options: List<String>, l: ((Int) -> Unit)?,) {
            buildSinglePicker(this, title, options,l)
        }

        private var pickerView: OptionsPickerView<String>? = null
        private fun buildSinglePicker(activity: Activity, title: String?, options: List<String>, l: ((Int) -> Unit)?) {
            val builder =
                OptionsPickerBuilder(activity) { options1, option2, options3, v ->
                    l?.invoke(options1)
                }


            pickerView = builder.setDecorView(activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.pickview_color_0B1013))
                .setTextColorOut(ContextCompat.getColor(activity, R.color.pickview_color_545759))
                .setDividerColor(ContextCompat.getColor(activity, R.color.pickview_color_D8D8D8))
                .setLineSpacingMultiplier(2f)
                .setSubmitColor(ContextCompat.getColor(activity, R.color.pickview_color_545759))
                .setCancelColor(ContextCompat.getColor(activity, R.color.pickview_color_545759))
                .setTitleColor(ContextCompat.getColor(activity, R.color.pickview_color_0B1013))
                .setTitleText(if (TextUtils.isEmpty(title)) "" else title)
                .build()

            pickerView?.setPicker(options)
            pickerView?.show()
        }

    }

}
