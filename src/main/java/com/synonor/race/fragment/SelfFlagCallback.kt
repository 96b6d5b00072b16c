/*
 * After a successful self-flag update, patches the adapter rows. Setting 1 marks the chosen row
 * and resets every other row to 0. Setting 0 clears only the chosen row, then notifies each row.
 */
package com.synonor.race.fragment

import util.ToastUtils
import com.synonor.race.adapter.PlayerInformationAdapter
import api.ApiException
import api.ApiObserver

class SelfFlagCallback(private val adapter: PlayerInformationAdapter,
                       private val selfFlag: Int,
                       private val position: Int
) :
    ApiObserver<Boolean>() {
    override fun onError(apiException: ApiException?) {
        ToastUtils.showToast(apiException?.errorMessage)
    }

    override fun onSuccess(data: Boolean?) {
        //修改单个信息成功
        for (i in adapter.data.indices) {
            // Only one row may carry flag 1, so every row is rewritten and the whole list is
            // redrawn.
            if (selfFlag == 1) {//选择为自己信息需要刷新全部item
                if (i == position) {
                    adapter.data[i].setSelfFlag(1)
                } else {
                    adapter.data[i].setSelfFlag(0)
                }
                adapter.notifyDataSetChanged()
            } else {
                if (i == position) {//选择为别人信息只修改当前选择item的标记
                    adapter.data[i].setSelfFlag(0)
                }
                adapter.notifyItemChanged(i)
            }
        }
    }
}
