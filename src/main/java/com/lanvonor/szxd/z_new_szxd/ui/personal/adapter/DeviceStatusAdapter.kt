/*
 * DeviceStatusAdapter binds one row for each sport device status. It loads the device logo, with a
 * bitmap fallback, and sets the name as the title. It chooses the subtitle text from equipmentType
 * and, for some types, from authorized.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.SportDeviceStatusBean
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholders

class DeviceStatusAdapter
    : BaseQuickAdapter<SportDeviceStatusBean, BaseViewHolder>(R.layout.item_device_layout) {
    override fun convert(holder: BaseViewHolder, item: SportDeviceStatusBean) {
        // The logo goes through the fallback loader, so a missing or failing equipmentLogo still
        // shows an image.
        holder.getView<ImageView>(R.id.ivIcon).loadImageWithPlaceholders(
            item.equipmentLogo
        )
        val view = holder.getView<TextView>(R.id.tvDeviceTitle).text
        // Types 1, 5 and 6 share one pair of texts, type 4 has its own pair, 71–73 share one fixed
        // text, and every other type, null included, gets an empty subtitle.
        val tvDeviceSubTitle: String = when (item.equipmentType) {
            1 -> {
                // Only authorized == true picks the first text of a pair; both false and null pick
                // the second.
                if (item.authorized == true) {
                    "智能手表｜已绑定设备"
                } else {
                    "智能手表｜未绑定设备"
                }
            }
            4 -> {
                if (item.authorized == true) {
                    "智能跑步机｜已连接设备"
                } else {
                    "智能跑步机｜未连接设备"
                }
            }
            5 -> {
                if (item.authorized == true) {
                    "智能手表｜已绑定设备"
                } else {
                    "智能手表｜未绑定设备"
                }
            }
            6 -> {
                if (item.authorized == true) {
                    "智能手表｜已绑定设备"
                } else {
                    "智能手表｜未绑定设备"
                }
            }
            // These health types ignore authorized.
            71 -> {
                "健康检测设备"
            }
            72 -> {
                "健康检测设备"
            }
            73 -> {
                "健康检测设备"
            }
            else -> {
                ""
            }
        }

        // The subtitle is always set, even when it is empty, so a recycled row does not keep an
        // earlier subtitle.
        holder.getView<TextView>(R.id.tvDeviceSubTitle).setText(tvDeviceSubTitle)
        holder.getView<TextView>(R.id.tvDeviceTitle).setText(item.equipmentName)
    }

}
