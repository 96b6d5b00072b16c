/*
 * Form request used by RedBaoDetailActivity whose body is the base parameters plus the given id;
 * handling of the response and of errors stays with the listeners passed in.
 */
package com.lanvonor.szxd.aboveMine

import android.annotation.SuppressLint
import com.android.volley.Response
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils

@SuppressLint("SetTextI18n")
class RedBaoDetailActivityGetMineRedBaoDetailUtF8StringRequestClosure(private val activity: RedBaoDetailActivity,private val id:String, method: Int, url: String,listener: Response.Listener<String>, errorListener: Response.ErrorListener) :  UTF8StringRequest(method, url, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        val params = Utils.getBaseParams()
        // id replaces any same-named key already in the base parameters.
        params["id"] = id
        LogUtils.d(activity.TAG,"getMineRedBaoDetail--params:$params")
        return params
    }
}
