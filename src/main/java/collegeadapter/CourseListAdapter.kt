/*
 * Binds course rows for a load-more list. Each row shows the course title, a two-to-one cover
 * image and an operation button whose label and background colour depend on applyStatus. Taps on
 * that button reach the host as child clicks on R.id.tvOperation, not as whole-row clicks.
 */
package collegeadapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListResultBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithPlaceholders

class CourseListAdapter  :
    BaseQuickAdapter<CourseListResultBean, BaseViewHolder>(R.layout.item_course_training_layout), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tvOperation)
    }

    override fun convert(holder: BaseViewHolder, item: CourseListResultBean) {
        holder.setText(R.id.tvContent, item.courseTitle ?: "")
        // A null applyStatus, or any value other than 0, 1 or 2, leaves the button with whatever
        // label and colour the recycled view last had, because no branch resets it.
        item.applyStatus?.let {
            when(it) {
                0 -> {
                    holder.setText(R.id.tvOperation, "未开放")
                    holder.setBackgroundColor(R.id.tvOperation, ContextCompat.getColor(context, R.color.color_9B9EB0))
                }
                1 -> {
                    holder.setText(R.id.tvOperation, "去报名")
                    holder.setBackgroundColor(R.id.tvOperation, ContextCompat.getColor(context, R.color.color_FF514E))
                }
                2 -> {
                    holder.setText(R.id.tvOperation, "已截止")
                    holder.setBackgroundColor(R.id.tvOperation, ContextCompat.getColor(context, R.color.color_9B9EB0))
                }
            }
        }
        loadImageWithPlaceholders(holder.getView<ImageView>(R.id.fiv_image_officialList), item.surfacePlotUrl, RatioBitmapGenerator.instance.twoToOne)
    }
}
