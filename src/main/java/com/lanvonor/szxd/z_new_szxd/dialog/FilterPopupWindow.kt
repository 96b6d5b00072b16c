/*
 * Builds the filter popup's rows in code, one per option. A tap passes the option's query to the
 * callback and then closes the window.
 */
package com.lanvonor.szxd.z_new_szxd.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.util.DensityUtils
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.z_new_szxd.bean.KeyValueBean
import com.lanvonor.szxd.z_new_szxd.bean.home.param.QueryField

/**
 * 成绩列表的筛选弹窗（type 1 跑遍中国，2 路跑赛事）。点选一项后把对应的查询字段交给 [onFilter]，"全部" 为 null。
 */
class FilterPopupWindow(
    type: Int,
    context: Context,
    private val onFilter: (List<QueryField>?) -> Unit
) : PopupWindow(context) {

    // 与离线成绩筛选相同的项目类别
    private val options = arrayListOf(
        KeyValueBean("全部", null),
        KeyValueBean("全马", "全程"),
        KeyValueBean("半马", "半程"),
        KeyValueBean("其他", "其他")
    )

    init {
        // A plain vertical white column; each row is 44 dp high with 15 dp side padding.
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        options.forEach { option ->
            content.addView(TextView(context).apply {
                text = option.key
                gravity = Gravity.CENTER_VERTICAL
                setPadding(DensityUtils.dpToPx(15f), 0, DensityUtils.dpToPx(15f), 0)
                setOnClickListener { view ->
                    Tracker.onClick(view)
                    // The null value of the first option gives onFilter(null). Any other option
                    // gives a one-element list, so the second one sends [QueryField("itemName",
                    // "半程")].
                    onFilter(option.value?.let { listOf(QueryField(FIELD_ITEM_NAME, it)) })
                    dismiss()
                }
            }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(44f)))
        }
        contentView = content
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and outside-touchable let a tap outside or the back key close the popup.
        isFocusable = true
        isOutsideTouchable = true
        // A non-null background, even a transparent one, is what makes outside touches dismiss a
        // PopupWindow on older Android versions.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        private const val FIELD_ITEM_NAME = "itemName"
    }
}
