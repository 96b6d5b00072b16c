/*
 * Shows race reminders as banner pages and sends a tap to the matching order or pickup screen. The
 * banner library calls onCreateHolder to inflate each page and wrap its four views in
 * HomeRaceTipViewHolder. It then calls onBindView, which fills those views from one
 * HomeRaceTipBean and installs the click listener. style is read on every bind: style 1 gives the
 * image a square fallback bitmap, and any other value passes no fallback.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.web.WebLinkHelper
import tracker.AdTrackerHelper
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import com.synonor.router.navigator.Router
import com.youth.banner.adapter.BannerAdapter
import androidx.core.os.bundleOf

/**
 * mContext is used only to get the inflater in onCreateHolder; list goes straight to
 * BannerAdapter.
 */
class HomeRaceTipBannerAdapter(var mContext: Context, list: List<HomeRaceTipBean>?, var style: Int) : BannerAdapter<HomeRaceTipBean, HomeRaceTipBannerAdapter.HomeRaceTipViewHolder>(list) {

    override fun onBindView(holder: HomeRaceTipViewHolder?, data: HomeRaceTipBean?, p2: Int, p3: Int) {
        holder?.let { _holder ->
            val itemView = _holder.itemView ?: return@let
            _holder.getMatchImage().loadImageWithPlaceholder(data?.raceDetailImg, if(style == 1) RatioBitmapGenerator.instance.oneToOne else null )
            _holder.getMatchName().text = data?.raceName
            _holder.getProjectName().text = data?.itemName
            _holder.getOrderStatus().text = data?.raceReminderRemark
            // The listener captures this bind's data, so rebinding the page replaces it with a
            // listener for the new bean. A null data falls to the pickup-booking branch, because
            // raceDataType == 1 is then false.
            itemView.setOnClickListener { view ->
                Tracker.onClick(view)
                ClickThrottle.throttle(view) {
                    // A logged-out user is still tracked, with an empty account id.
                    val accountId = LoginManager.getAccountId() ?: ""
                    val isRaceType = data?.raceDataType == 1
                    AdTrackerHelper.track("btn_home_race_alert", accountId, elementName = if (isRaceType) "订单提醒" else "领物预约")
                    if (isRaceType){
                        // orderType 2 opens the order through WebLinkHelper, using an empty id
                        // when orderId is null. Other order types use the native
                        // /order/orderDetail route, which gets the possibly null orderId in its
                        // bundle.
                        if(data?.orderType == 2){
                            WebLinkHelper.openOrderDetail(data?.orderId?:"")
                        }else{
                            Router.startFromContext(itemView.context, "/order/orderDetail", bundleOf("orderId" to data?.orderId))
                        }
                    }else{
                        Router.startFromContext(itemView.context, "/match/myList", bundleOf("type" to "offline"))
                    }
                }
            }
        }
    }

    class HomeRaceTipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val matchNameView: TextView = itemView.findViewById(R.id.tvMatchName)
        private val projectNameView: TextView = itemView.findViewById(R.id.tvProjectName)
        private val orderStatusView: TextView = itemView.findViewById(R.id.tvOrderStatus)
        private val matchImageView: ImageView = itemView.findViewById(R.id.ivMatchImg)

        fun getMatchName() = matchNameView

        fun getProjectName() = projectNameView

        fun getOrderStatus() = orderStatusView

        fun getMatchImage() = matchImageView
    }

    override fun onCreateHolder(group: ViewGroup?, p1: Int): HomeRaceTipViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_home_match_tip_child, group, false)
        return HomeRaceTipViewHolder(view)
    }
}
