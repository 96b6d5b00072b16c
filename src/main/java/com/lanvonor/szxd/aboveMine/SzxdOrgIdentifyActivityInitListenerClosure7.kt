/*
 * Handles the submit tap on SzxdOrgIdentifyActivity: it validates a running-group certification
 * form and posts it to the server. It reads six EditText fields, checks that five image URLs on
 * the activity are set, then checks that four leader fields and the group name are non-empty. It
 * stops at the first failure with a toast. Once everything passes, it builds a JSON body from
 * Utils.getBaseJsonObj plus the form and activity fields, and queues a Volley POST. The callbacks
 * close the loading dialog, and the activity finishes only when the server reports success.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View
import android.widget.EditText
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.utils.LoadingDialogUtils
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.Utils
import org.json.JSONException

/**
 * Reads the activity's fields directly (url_*, img*, poiItem, type, TAG, mContext), so the
 * activity's state at tap time is what gets validated and sent.
 */
internal class SzxdOrgIdentifyActivityInitListenerClosure7(private val activity: SzxdOrgIdentifyActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val name = activity.findViewById<View>(R.id.et_org_identify_name) as EditText
        // trim { it <= ' ' } strips leading and trailing characters with codes up to the space,
        // including tabs and newlines, so "  abc\t" becomes "abc". Whitespace-only input ends up
        // empty and fails the isEmpty checks below.
        val name_Str = name.text.toString().trim { it <= ' ' }
        val introduction = activity.findViewById<View>(R.id.et_org_identify_introduction) as EditText
        val introduction_Str = introduction.text.toString().trim { it <= ' ' }

        val Leader_Name = activity.findViewById<View>(R.id.et_org_identify_leader_name) as EditText
        val LeaderName_Str = Leader_Name.text.toString().trim { it <= ' ' }
        val Leader_Phone = activity.findViewById<View>(R.id.et_org_identify_leader_phone) as EditText
        val LeaderPhone_Str = Leader_Phone.text.toString().trim { it <= ' ' }
        val Leader_IDCard = activity.findViewById<View>(R.id.et_org_identify_leader_idcard) as EditText
        val LeaderIDCard_Str = Leader_IDCard.text.toString().trim { it <= ' ' }
        val Leader_BankCard = activity.findViewById<View>(R.id.et_org_identify_bankcard) as EditText
        val LeaderBankCard_Str = Leader_BankCard.text.toString().trim { it <= ' ' }
        // Each image has a local field (img*) and a server URL field (url_*). A null URL with a
        // null image means nothing was picked. A null URL with a non-null image means the upload
        // didn't succeed, so the toast tells the user to upload again.
        if (activity.url_Portait == null) {
            if (activity.imgOrgPortait == null) {
                Utils.toastMessage(activity, "跑团头像未上传！")
            } else {
                Utils.toastMessage(activity, "跑团头像上传至服务器未成功，请重新上传后再试！")
            }
            return
        }
        if (activity.url_ActivityPhoto == null) {
            if (activity.imgActivityPhoto == null) {
                Utils.toastMessage(activity, "活动图片未上传！")
            } else {
                Utils.toastMessage(activity, "活动图片上传至服务器未成功，请重新上传后再试！")
            }
            return
        }
        if (activity.url_chart == null) {
            if (activity.imgOrgChart == null) {
                Utils.toastMessage(activity, "组织架构图未上传！")
            } else {
                Utils.toastMessage(activity, "组织架构图上传至服务器未成功，请重新上传后再试！")
            }
            return
        }
        // Images are checked in the order portrait, activity photo, chart, ID back, ID front, and
        // only the first missing one is reported per tap.
        if (activity.url_imgIdCardBack == null) {
            if (activity.imgIdCardBack == null) {
                Utils.toastMessage(activity, "身份证人像面未上传！")
            } else {
                Utils.toastMessage(activity, "身份证人像面上传至服务器未成功，请重新上传后再试！")
            }
            return
        }
        if (activity.url_imgIdCardFront == null) {
            if (activity.imgIdCardFront == null) {
                Utils.toastMessage(activity, "身份证国徽面未上传！")
            } else {
                Utils.toastMessage(activity, "身份证国徽面上传至服务器未成功，请重新上传后再试！")
            }
            return
        }
        // The introduction is never checked, so an empty introduction is sent as an empty string.
        if (LeaderName_Str.isEmpty()) {
            Utils.toastMessage(activity, "团长姓名未填写:)")
            return
        }
        if (LeaderPhone_Str.isEmpty()) {
            Utils.toastMessage(activity, "团长手机号未填写:)")
            return
        }
        if (LeaderIDCard_Str.isEmpty()) {
            Utils.toastMessage(activity, "团长身份证号码未填写:)")
            return
        }
        if (LeaderBankCard_Str.isEmpty()) {
            Utils.toastMessage(activity, "团长银行卡号码未填写:)")
            return
        }
        if (name_Str.isEmpty()) {
            Utils.toastMessage(activity, "跑团名称未填写:)")
            return
        }
        try {
            val jsonObject_Info = Utils.getBaseJsonObj()
            jsonObject_Info.put("creatorId", AppConfig.USER_ID)
            jsonObject_Info.put("introduction", introduction_Str)
            jsonObject_Info.put("headerName", LeaderName_Str)
            jsonObject_Info.put("headerPhone", LeaderPhone_Str)
            jsonObject_Info.put("headerIdCardNo", LeaderIDCard_Str)
            jsonObject_Info.put("headerBankCardNo", LeaderBankCard_Str)
            // The same portrait URL fills both logo and logoBigScale.
            jsonObject_Info.put("logo", activity.url_Portait)
            jsonObject_Info.put("logoBigScale", activity.url_Portait)
            jsonObject_Info.put("name", name_Str)
            // The introduction text is sent under both introduction and detail.
            jsonObject_Info.put("detail", introduction_Str)
            jsonObject_Info.put("type", activity.type)
            jsonObject_Info.put("structureImg", activity.url_chart)
            jsonObject_Info.put("headerIdCardFront", activity.url_imgIdCardFront)
            jsonObject_Info.put("headerIdCardBack", activity.url_imgIdCardBack)
            // Location fields are added only when poiItem is set; otherwise the body has no
            // longitude, latitude or address keys at all. Coordinates go out as strings, so
            // 116.397 is sent as "116.397".
            if (activity.poiItem != null) {
                val longitude = activity.poiItem!!.latLonPoint.longitude
                val latitude = activity.poiItem!!.latLonPoint.latitude
                jsonObject_Info.put("longitude", longitude.toString())
                jsonObject_Info.put("latitude", latitude.toString())
                jsonObject_Info.put("country", "中国")
                jsonObject_Info.put("province", activity.poiItem!!.provinceName)
                jsonObject_Info.put("city", activity.poiItem!!.cityName)
                jsonObject_Info.put("county", activity.poiItem!!.adName)
                jsonObject_Info.put("address", activity.poiItem!!.title)
            }
            LogUtils.d(activity.TAG, "上传前打印参数:$jsonObject_Info")
            val request_addGroup = JsonObjectRequest(Request.Method.POST, ServerUrl.BASE_URL + "/runningGroup/addGroup", jsonObject_Info,
                    Response.Listener { response ->
                        try {
                            LogUtils.d(activity.TAG, "orgIdentify--response:$response")
                            // optBoolean yields false when "success" is missing or not a boolean,
                            // so a malformed reply takes the failure branch.
                            val success = response.optBoolean("success")
                            // The dialog is closed before branching, so it closes on both success
                            // and failure replies.
                            LoadingDialogUtils.closeLoadingDialog()
                            if (success) {
                                Utils.toastMessage(activity.mContext, "提交审核成功，1-3个工作日内将会完成跑团创建的审核，请您耐心等待:)")
                                activity.finish()
                            } else {
                                // opt returns null for a missing key, which shows up in the toast
                                // as "value:null".
                                val value = response.opt("value")
                                Utils.toastMessage(activity.mContext, "提交审核失败,value:$value")
                            }
                        } catch (e: JSONException) {
                            LogUtils.e(activity.TAG, "orgIdentify--ex:$e")
                            Utils.toastMessage(activity.mContext, "创建失败！")
                        }
                    }, Response.ErrorListener { error ->
                LoadingDialogUtils.closeLoadingDialog()
                Utils.toastMessage(activity.mContext, "当前网络连接异常，请稍后重试！")
                LogUtils.e(activity.TAG, "orgIdentify--error:$error")
            })
            // The request runs asynchronously, so onClick returns at once, and nothing here
            // prevents a second tap from queueing a duplicate submission.
            SZXDApplication.requestQueue.add(request_addGroup)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
