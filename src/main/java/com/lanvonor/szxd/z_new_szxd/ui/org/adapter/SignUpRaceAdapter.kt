/*
 * Fills numbered rows with a race's date range, name and sign-up count, and can page in more rows
 * through LoadMoreModule.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.org.bean.RunningGroupSignUpResultBean
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Description: 俱乐报名赛事管理的Adapter
 **/
class SignUpRaceAdapter : BaseQuickAdapter<RunningGroupSignUpResultBean, BaseViewHolder>(R.layout.item_org_sign_race),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RunningGroupSignUpResultBean) {
        // The number is the one-based layout position, so the first row shows 1.
        holder.setText(R.id.tv_org_sign_race_position, (holder.layoutPosition + 1).toString())
        // Each time keeps the text before its first space and turns hyphens into dots, so
        // "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd". A null time prints as "null".
        holder.setText(
            R.id.tv_org_sign_race_date,
            "${item.startTime?.substring(0, item.startTime!!.indexOf(" "))?.replace(
                "-",
                "."
            )}-${
                item.endTime?.substring(
                    0, item.endTime!!.indexOf(
                        " "
                    )
                )?.replace("-", ".")
            }"
        )
        holder.setText(R.id.tv_org_sign_race_title, item.raceName)
        // A null retailCount shows as "0人".
        holder.setText(R.id.tv_org_sign_race_personnum, "${item.retailCount ?: 0}人")

    }
}
