/*
 * Shows the user's profile page and a list of recommended action rows fetched from the server.
 * onActivityCreated first calls refreshFromLoginStatus, which fills in the user's stats and
 * portrait when logged in, or a login prompt when not, and wires the navigation buttons. It then
 * calls getRecommendHots, which POSTs through the shared Volley queue, rebuilds the row list from
 * the response and replaces the Realm copy of the list. Tapping a row that is not of type "Mark"
 * dispatches its action through ActionOnClickUtils and reports the tap with uploadHotClicks. The
 * fragment owns one Realm instance from construction until onDestroy.
 */
package com.lanvonor.szxd.aboveMine

import com.synonor.account.activity.LoginActivity as SzxdLoginActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.bean.HotActionListBean
import com.lanvonor.szxd.bean.HotActionModel
import com.lanvonor.szxd.utils.ActionOnClickUtils
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils
import com.lanvonor.szxd.view.CircleNetworkImageView
import com.google.gson.Gson

import io.realm.Realm

import org.json.JSONException
import org.json.JSONObject

class SzxdMineFragment : Fragment() {

    /**
     * The fully qualified class name, used as the log tag for every LogUtils call here.
     */
    private val TAG = javaClass.name
    /**
     * This Realm instance is opened when the fragment is constructed and is closed in onDestroy.
     */
    private val realm = Realm.getDefaultInstance()
    /**
     * Each row model from a successful recommend response is appended here while the rows are
     * built.
     */
    private val hotActionModelList = mutableListOf<HotActionModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_szxd_mine, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Realm is closed before super.onDestroy, which pairs with its opening when the fragment
        // was constructed.
        realm.close()
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtils.d(TAG, "AppConfig--selfinfo:" + AppConfig.SELFINFO)
        // The view exists by this point, so the requireView calls in both methods can succeed. The
        // login-dependent header is filled before the network request starts.
        refreshFromLoginStatus()
        getRecommendHots()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {

    }

    /**
     * Needs a created view, because requireView throws IllegalStateException otherwise. When
     * AppConfig.IS_LOGIN is true, AppConfig.SELFINFO must be non-null, or the !! calls throw. It
     * can be called again to re-apply the header for the current login state.
     */
    fun refreshFromLoginStatus() {
        if (AppConfig.IS_LOGIN) {
            requireView().findViewById<TextView?>(R.id.tv_szxd_mine_username).text =
                AppConfig.SELFINFO!!.nickName
            requireView().findViewById<TextView?>(R.id.tv_szxd_mine_total_distance).text =
                Utils.getKM(AppConfig.SELFINFO!!.distanceTotal) + "公里"
            requireView().findViewById<TextView?>(R.id.tv_szxd_mine_runtimes).text =
                "${AppConfig.SELFINFO!!.runTimes}次"
            requireView().findViewById<TextView?>(R.id.tv_szxd_mine_avgpace).text =
                Utils.secondsToPace(AppConfig.SELFINFO!!.avgSpeed).toString()
            requireView().findViewById<TextView?>(R.id.tv_szxd_mine_total_time).text =
                "${AppConfig.SELFINFO!!.totalHours}小时"
            // The portrait path is always prefixed with BASE_URL. The recommend icons below skip
            // the prefix for URLs that already start with "http".
            Glide.with(requireContext()).load(ServerUrl.BASE_URL + AppConfig.SELFINFO!!.portrait)
                .into(requireView().findViewById<CircleNetworkImageView>(R.id.cniv_szxd_mine_portrait))
        } else {
            requireView().findViewById<CircleNetworkImageView>(R.id.cniv_szxd_mine_portrait)
                .setImageResource(R.drawable.ic_user_head_default)
            requireView().findViewById<TextView?>(R.id.tv_szxd_mine_username).text =
                "您还未登录哦，点击登录"
            // The listener is only attached in the logged-out branch, so tapping the prompt opens
            // the login screen.
            requireView().findViewById<TextView?>(R.id.tv_szxd_mine_username).setOnClickListener {
                val intent =
                    Intent(
                        requireActivity(),
                        SzxdLoginActivity::class.java
                    )
                startActivity(intent)
            }
            requireView().findViewById<ImageView?>(R.id.ic_szxd_mine_honour).visibility =
                View.GONE
        }

        // These four listeners are attached whatever the login state is.
        requireView().findViewById<ConstraintLayout?>(R.id.cl_szxd_mine_sport)
            .setOnClickListener {
                ActionOnClickUtils(requireActivity()).actionOnClick("HistoryList", "")
            }

        requireView().findViewById<ImageView?>(R.id.iv_szxd_mine_setting).setOnClickListener {
            // Casts the host context to Activity, so this only works while the fragment is
            // attached to an activity.
            ActionOnClickUtils(context as Activity).actionOnClick("AppSetting", "")
        }

        requireView().findViewById<CircleNetworkImageView>(R.id.cniv_szxd_mine_portrait)
            .setOnClickListener {
                val intent =
                    Intent(requireContext(), MineActivity::class.java)
                startActivity(intent)
            }

        requireView().findViewById<ImageView?>(R.id.iv_szxd_mine_message).setOnClickListener {
            ActionOnClickUtils(context as Activity).actionOnClick("MyMessage", "")
        }
    }


    private fun getRecommendHots() {
        // The callbacks run on the main thread after the request finishes. The success branch is
        // skipped if the fragment's view has been destroyed in the meantime.
        val stringRequest: UTF8StringRequest =
            object : UTF8StringRequest(
                Request.Method.POST, ServerUrl.BASE_URL + "/diary/recommendHots",
                { response ->
                    LogUtils.d(TAG, "getRecommendHots-response:$response")

                    try {
                        val jsonObject = JSONObject(response)
                        // optBoolean returns false when "success" is missing or is not a boolean,
                        // so such responses leave the current rows untouched.
                        if (jsonObject.optBoolean("success") && view != null) {
                            // The same response string is parsed a second time, by Gson, into the
                            // typed bean whose value list drives the rows.
                            val hotActionListBean =
                                Gson().fromJson(
                                    response,
                                    HotActionListBean::class.java
                                )
                            requireView().findViewById<LinearLayout?>(R.id.ll_szxd_mine_action_list)
                                .removeAllViews()//清空，再重新添加
                            for (hotActionModel in hotActionListBean.value) {
                                LogUtils.d(TAG, "hotActionModel:$hotActionModel\n")
                                val id = hotActionModel.id
                                val titleStr = hotActionModel.title
                                val actionTypeStr = hotActionModel.actionType
                                val actionIdStr = hotActionModel.actionId
                                var iconUrl = hotActionModel.url
                                // With a null parent the item root's layout_* attributes are
                                // ignored, and addView gives it default LinearLayout params.
                                val moreFunctionItem = LayoutInflater.from(requireActivity())
                                    .inflate(R.layout.item_mine_recommend, null, false) as RelativeLayout
                                val menuIv =
                                    moreFunctionItem.findViewById<ImageView>(R.id.iv_recommend_icon)
                                val titleTv =
                                    moreFunctionItem.findViewById<TextView>(R.id.tv_recommend_title)
                                if (iconUrl != null && iconUrl != "") {
                                    menuIv.visibility = View.VISIBLE
                                    if (!iconUrl.startsWith("http")) {
                                        iconUrl = ServerUrl.BASE_URL + iconUrl
                                    }
                                    // The app icon is shown while loading and again if the load
                                    // fails.
                                    Glide.with(requireContext())
                                        .load(iconUrl)
                                        .apply(
                                            RequestOptions()
                                                .error(R.mipmap.ic_app)
                                                .placeholder(R.mipmap.ic_app)
                                        )
                                        .into(menuIv)
                                } else {
                                    menuIv.visibility = View.GONE
                                }
                                titleTv.text = titleStr
                                hotActionModelList.add(hotActionModel)
                                // "Mark" rows are displayed but get no click listener, so they
                                // neither navigate nor report clicks.
                                if (actionTypeStr != "Mark") {
                                    moreFunctionItem.setOnClickListener {
                                        LogUtils.d(
                                            TAG,
                                            "item_more_function--onClick--actionType:$actionTypeStr--actionId:$actionIdStr"
                                        )
                                        ActionOnClickUtils(requireActivity()).actionOnClick(
                                            actionTypeStr,
                                            actionIdStr
                                        )
                                        // The click is reported only after the action has been
                                        // dispatched. It uses the row's id captured when the row
                                        // was built.
                                        uploadHotClicks(id)
                                    }
                                }
                                requireView().findViewById<LinearLayout?>(R.id.ll_szxd_mine_action_list)
                                    .addView(moreFunctionItem)
                            }
                            // The transaction runs on Realm's background thread. It deletes every
                            // stored HotActionListBean and then saves the new one, so only the
                            // latest list is kept. Success and error are only logged and do not
                            // affect the rows already shown.
                            realm.executeTransactionAsync({ realm ->
                                realm.delete(HotActionListBean::class.java)
                                realm.copyToRealmOrUpdate(hotActionListBean)
                            }, {
                                LogUtils.d(TAG, "getRecommendHots--Realm--onSuccess:")
                            }, { error ->
                                LogUtils.d(
                                    TAG,
                                    "getRecommendHots--Realm--onError:" + error.message
                                )
                            })


                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Only the JSONObject construction above throws JSONException. In that
                        // case nothing is rebuilt or stored.
                        LogUtils.d(TAG, "getRecommendHots--JSONException:" + e.message)
                    }
                }, { error ->
                    LogUtils.d(
                        TAG,
                        "getRecommendHots-error:$error"
                    )
                }) {
                // Volley calls this to build the form-encoded POST body. The common base
                // parameters are extended with menuType=me.
                override fun getParams():
                        Map<String, String> {
                    val params = Utils.getBaseParams()
                    params.put("menuType", "me")
                    LogUtils.d(TAG, "getRecommendHots--getParams:$params")
                    return params
                }
            }
        // SZXDApplication.requestQueue must already be initialised; the !! throws if it is null.
        // The request runs asynchronously and this method returns immediately.
        SZXDApplication.requestQueue!!.add(stringRequest)
    }

    /**
     * Fire-and-forget: the server's reply and any error are only logged, and nothing on screen
     * changes.
     */
    fun uploadHotClicks(hotId: Long) {
        val stringRequest: UTF8StringRequest =
            object : UTF8StringRequest(
                Request.Method.POST, ServerUrl.BASE_URL + "/diary/uploadHotClicks",
                { response ->
                    LogUtils.d(TAG, "uploadHotClicks-response:$response")
                }, { error ->
                    LogUtils.d(
                        TAG,
                        "uploadHotClicks-error:$error"
                    )
                }) {
                override fun getParams():
                        Map<String, String> {
                    val params = Utils.getBaseParams()
                    // The id is sent as its decimal string, for example hotId 42 becomes "42".
                    params.put("id", hotId.toString())
                    LogUtils.d(TAG, "uploadHotClicks--getParams:$params")
                    return params
                }
            }
        SZXDApplication.requestQueue!!.add(stringRequest)
    }
}
