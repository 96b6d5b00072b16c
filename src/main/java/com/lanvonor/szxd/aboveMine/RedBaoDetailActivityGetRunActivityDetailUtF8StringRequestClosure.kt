/*
 * Form request for RedBaoDetailActivity whose body is the base parameters plus the given id, with
 * results going to the listeners passed in. Its log line uses the getMineRedBaoDetail label, so
 * its entries look the same as those of the mine-detail request.
 */
package com.lanvonor.szxd.aboveMine

import android.annotation.SuppressLint
import com.android.volley.Response
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils

@SuppressLint("SetTextI18n")
class RedBaoDetailActivityGetRunActivityDetailUtF8StringRequestClosure(private val activity: RedBaoDetailActivity,private val id:String, method: Int, url: String,listener: Response.Listener<String>, errorListener: Response.ErrorListener) :  UTF8StringRequest(method, url, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        val params = Utils.getBaseParams()
        params["id"] = id
        LogUtils.d(activity.TAG,"getMineRedBaoDetail--params:$params")
        return params
    }
}
