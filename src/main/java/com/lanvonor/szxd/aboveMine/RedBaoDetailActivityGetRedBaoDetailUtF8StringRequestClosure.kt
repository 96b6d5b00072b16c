/*
 * Paged form request for RedBaoDetailActivity whose body is the base parameters plus the id, the
 * activity's current page and a fixed page size of 50.
 */
package com.lanvonor.szxd.aboveMine

import com.android.volley.Response
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils

class RedBaoDetailActivityGetRedBaoDetailUtF8StringRequestClosure(private val activity: RedBaoDetailActivity, private val id:String, method: Int, url: String,listener: Response.Listener<String>, errorListener: Response.ErrorListener) :  UTF8StringRequest(method, url, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        val params = Utils.getBaseParams()
        // currentPage is read when Volley builds the body, not when the request is constructed, so
        // a page change made before sending still takes effect.
        params["page"] = activity.currentPage.toString()
        params["id"] = id
        params["size"] = "50"
        LogUtils.d(activity.TAG,"getRedBaoDetail--params:$params")
        return params
    }
}
