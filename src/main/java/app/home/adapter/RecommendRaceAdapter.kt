/*
 * Binds recommended race cards: a rounded image, a title with the search keyword highlighted, the
 * race time, a label chosen from the category id, and an inner list of project names. Touches and
 * clicks on that inner list are forwarded to the outer item click listener with the outer row's
 * position, so the whole card reacts as one item.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.RaceInfo
import com.lanvonor.szxd.z_new_szxd.utils.TextHighlightUtils
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.chad.library.adapter.base.module.LoadMoreModule

class RecommendRaceAdapter(var keyword: String? = "", val boldTitle: Boolean? = true) : BaseQuickAdapter<RaceInfo, BaseViewHolder>(
    R.layout.item_home_recommend_small, null
),
    LoadMoreModule {

    init {
        // Registers the inner list's id, so the library's child click listener can also fire for
        // it.
        addChildClickViewIds(R.id.rv_race_type_small)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: RaceInfo) {
        val view = helper.getView<ImageView>(R.id.iv_recommend_race_small)
        // Corner radius is 5dp, converted to pixels for the current screen density.
        BannerStyler.applyRoundCorners(view, DensityUtils.dp2px(5f))

        // Loads the recommend image, passing the threeToTwo output of RatioBitmapGenerator with
        // the URL.
        view.loadImageWithBitmapFallback(item.imgRecommend1,RatioBitmapGenerator.instance.threeToTwo)

        // The keyword is read at bind time, so changing it only affects rows bound afterwards. A
        // null name or keyword is replaced by an empty string first.
        helper.setText(
            R.id.tv_race_name_small,
            TextHighlightUtils.highlightKeyword(
                ContextCompat.getColor(context, R.color.colorAccent),
                item.raceName ?: "",
                keyword ?: ""
            )
        )
        // Only true gives a bold title. False and null both give normal weight, and each bind
        // resets it for recycled holders.
        if(boldTitle == true){
            helper.getView<TextView>(R.id.tv_race_name_small).typeface   = Typeface.defaultFromStyle(Typeface.BOLD);
        } else {
            helper.getView<TextView>(R.id.tv_race_name_small).typeface   = Typeface.defaultFromStyle(Typeface.NORMAL);

        }
        helper.setText(R.id.tv_race_time_small, "比赛时间：${item.startTime}-${item.endTime}")
        val rvRaceTypeSmall = helper.getView<RecyclerView>(R.id.rv_race_type_small)

        val itemNames = item.itemNames
        // A new inner adapter is built on every bind. Tapping one of its rows reports a click on
        // the outer item at its current layout position.
        val adapter = RaceProjectAdapter(itemNames?.toMutableList())
        adapter.setOnItemClickListener { _, _, _ ->
            getOnItemClickListener()?.onItemClick(RecommendRaceAdapter@ this, helper.itemView, helper.layoutPosition)
        }
        rvRaceTypeSmall.adapter = adapter

        // A tap on the inner list (little movement between down and up) counts as a click on the whole item
        var downX = 0f
        // These coordinates are local to this bind's listener and hold the last ACTION_DOWN point.
        var downY = 0f
        rvRaceTypeSmall.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }
                MotionEvent.ACTION_UP -> {

                    // At most 5 pixels of movement on each axis counts as a tap. Down at (10,10)
                    // and up at (14,13) fires a click; up at (16,10) does not.
                    if (R.id.rv_race_type_small == v.id
                            && Math.abs(event.x - downX) <= 5
                            && Math.abs(event.y - downY) <= 5) {
                        getOnItemClickListener()?.onItemClick(RecommendRaceAdapter@ this, helper.itemView, helper.layoutPosition)
                    }
                }
                else -> {
                }
            }

            // Returning false leaves the event unconsumed, so the inner list still gets it and can
            // scroll.
            false
        }


        // Hides the top label image and shows the text label.
        helper.setGone(R.id.ivTopLabel, true )
        helper.setGone(R.id.tvRaceLabel, false)
        // Two category ids set one label text and three other ids set a second. Any other id sets
        // no text here.
        when {
            item.raceCategoryId == "600701" || item.raceCategoryId == "705" -> {
                helper.setText(R.id.tvRaceLabel, "线上赛")
            }
            item.raceCategoryId == "600801" || item.raceCategoryId == "706" || item.raceCategoryId == "601001" -> {
                helper.setText(R.id.tvRaceLabel, "线下赛")
            }
        }
    }
}
