package picker

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.synonor.pickview.R

class PickerDialogs {

    companion object {

        fun Activity.showSinglePicker(title: String?, options: List<String>, l: ((Int) -> Unit)?,) {
            buildSinglePicker(this, title, options,l)
        }

        private var pickerView: dj.a_2<String>? = null
        private fun buildSinglePicker(activity: Activity, title: String?, options: List<String>, l: ((Int) -> Unit)?) {
            val builder =
                yi.a_2(activity) { options1, option2, options3, v ->
                    l?.invoke(options1)
                }


            pickerView = builder.g(activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                .s(ContextCompat.getColor(activity, R.color.pickview_color_0B1013))
                .t(ContextCompat.getColor(activity, R.color.pickview_color_545759))
                .h(ContextCompat.getColor(activity, R.color.pickview_color_D8D8D8))
                .k(2f)
                .q(ContextCompat.getColor(activity, R.color.pickview_color_545759))
                .d(ContextCompat.getColor(activity, R.color.pickview_color_545759))
                .v(ContextCompat.getColor(activity, R.color.pickview_color_0B1013))
                .w(if (TextUtils.isEmpty(title)) "" else title)
                .b()

            pickerView?.B(options)
            pickerView?.v()
        }

    }

}
