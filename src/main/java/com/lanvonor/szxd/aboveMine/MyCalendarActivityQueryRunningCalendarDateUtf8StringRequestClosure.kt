/*
 * Supplies the form parameters for a Volley string request that asks for one user's data over a
 * date range. The activity and both dates are stored at construction and read only later, when
 * Volley calls getParams to build the request body.
 */
package com.lanvonor.szxd.aboveMine

import com.android.volley.Response
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils
import org.joda.time.DateTime

class MyCalendarActivityQueryRunningCalendarDateUtf8StringRequestClosure : UTF8StringRequest {
    /**
     * The only constructor sets all three lateinit fields, so getParams never reads them
     * uninitialized.
     */
    private lateinit var activity: MyCalendarActivity
    private lateinit var beginDate: DateTime
    private lateinit var endDate: DateTime

    constructor(
        activity: MyCalendarActivity,
        beginDate: DateTime,
        endDate: DateTime,
        method: Int,
        url: String?,
        listener: Response.Listener<String?>?,
        errorListener: Response.ErrorListener?
    ) : super(
        method,
        url,
        listener,
        errorListener
    ) {
        this.activity = activity
        this.beginDate = beginDate
        this.endDate = endDate
    }

    override fun getParams(): MutableMap<String, String> {
        // The common base parameters come first, then the user id and range are added on top.
        var params = Utils.getBaseParams()
        params.put("personId", AppConfig.USER_ID)
        // The server expects the date range in seconds
        params.put("beginDate", (beginDate.millis / 1000).toString())
        params.put("endDate", (endDate.millis / 1000).toString())
        LogUtils.d(activity.TAG, "getRunningCalendar--stringRequest:" + params)
        return params
    }
}
