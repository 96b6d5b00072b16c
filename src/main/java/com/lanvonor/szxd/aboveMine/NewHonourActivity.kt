/*
 * Fetches the user's honours from the server and shows them as a vertical list, with a detail
 * dialog for each entry. initView must build the adapter before the request can reply, because the
 * response callback writes straight into the lateinit newHonourAdapter. queryHonour posts to
 * "/honour/find" with the base params. On a successful reply, each element of "value" becomes a
 * HonourBean via Gson and is appended to the adapter. Tapping a row calls honourDialog, which sets
 * up the dialog views and hands them, with the resolved picture URL, to a
 * NewHonourActivityNewHonourAdapterHonourDialogClosure3 Glide target.
 */
package com.lanvonor.szxd.aboveMine

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity as HomeActivityCopy
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.bean.HonourBean
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils
import com.lanvonor.szxd.view.SparkleTextView
import com.google.gson.Gson

import java.text.SimpleDateFormat

import org.json.JSONException
import org.json.JSONObject

class NewHonourActivity : BaseTitleActivity() {

    private lateinit var context: Context
    private lateinit var rv_new_honour: RecyclerView
    private var TAG = javaClass.name
    /**
     * Created in initView and filled only from the queryHonour response callback.
     */
    private lateinit var newHonourAdapter: NewHonourAdapter

    override fun setContView(): View {
        return View.inflate(this, R.layout.activity_new_honour, null)
    }

    /**
     * The base class call runs first, then the title bar is set up, then the list is wired to its
     * layout manager and adapter.
     */
    override fun initView() {
        super.initView()
        setTitle("我的荣誉")
        isShowBack(true)
        isShowAdd(false)
        // Kept so that the adapter and layout manager share this activity as their context.
        context = this

        rv_new_honour = findViewById(R.id.rv_new_honour)
        newHonourAdapter = NewHonourAdapter(context)
        rv_new_honour.layoutManager = LinearLayoutManager(context)
        rv_new_honour.adapter = newHonourAdapter
    }

    override fun initData() {
        queryHonour()
    }

    override fun initListener() {

    }

    override fun processClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * Builds a POST request whose body params come from getParams and queues it; the listeners
     * below receive the result.
     */
    fun queryHonour() {
        val reqData = object : UTF8StringRequest(Request.Method.POST,
            ServerUrl.BASE_URL + "/honour/find",
            object : Response.Listener<String> {
                override fun onResponse(response: String?) {
                    LogUtils.d(TAG, "response:" + response)
                    // A body that is not valid JSON is logged and the method returns, so the list
                    // stays as it was.
                    val data = try {
                        JSONObject(response)
                    } catch (e: JSONException) {
                        LogUtils.d(TAG, "queryHonour--parse error:" + e.message)
                        return
                    }
                    val honourBeanList = arrayListOf<HonourBean>()
                    // The list is only touched when "success" is true; any other reply is dropped
                    // without a log entry.
                    if (data.optBoolean("success")) {
                        val beanArray = data.optJSONArray("value")
                        val gson = Gson()
                        // Each array element is turned back into a JSON string so that Gson can
                        // map it onto HonourBean.
                        for (i in 0 until beanArray.length()) {
                            honourBeanList.add(
                                gson.fromJson(
                                    beanArray.get(i).toString(),
                                    HonourBean::class.java
                                )
                            )
                        }
                        LogUtils.d(TAG, "honourBeanList.size:${honourBeanList.size},他自己:${honourBeanList}")
                        // addAll appends rather than replaces, so calling queryHonour again adds
                        // the same honours a second time.
                        newHonourAdapter.addAll(honourBeanList)
                    }
                }
            },
            object : Response.ErrorListener {
                override fun onErrorResponse(error: VolleyError?) {
                    LogUtils.d(TAG, "queryHonour--error:" + error!!.message)
                }
            }) {
            // Volley sends this map as the form parameters of the POST body.
            override fun getParams(): MutableMap<String, String> {
                return Utils.getBaseParams()
            }
        }
        // The request goes on the application-wide queue, and Volley delivers both callbacks on
        // the main thread.
        SZXDApplication.requestQueue.add(reqData)
    }

    /**
     * Binds HonourBean rows to item_new_honour views and opens the detail dialog for a tapped row.
     */
    public class NewHonourAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var context = context
        /**
         * addAll appends to this list in place, while changeAll swaps in the caller's list as the
         * new backing list.
         */
        private var listHonour: MutableList<HonourBean> = ArrayList()
        var TAG = javaClass.name

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): NewHonourHolder {
            var view: View = LayoutInflater.from(context).inflate(R.layout.item_new_honour, parent, false)
            return NewHonourHolder(view)
        }

        override fun getItemCount(): Int {
            LogUtils.d(TAG, "itemCount:" + listHonour.size)
            return listHonour.size
        }

        @SuppressLint("SimpleDateFormat", "SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            LogUtils.d(TAG, "positon:" + position)
            // The cast holds because onCreateViewHolder only ever creates NewHonourHolder.
            var newHonourHolder = holder as NewHonourHolder
            val honourBean = listHonour.get(position)
            LogUtils.d(TAG, "honourBean:" + honourBean)
            // The cover URL is always BASE_URL plus pictureUrl here, whereas honourDialog skips
            // the prefix for addresses that start with "http".
            Glide.with(context).load(ServerUrl.BASE_URL + honourBean.pictureUrl)
                .into(newHonourHolder.iv_new_honour_cover)
            // A view holder is reused, so the title is made visible again whenever a row with a
            // title is bound.
            if (honourBean.title != null) {
                newHonourHolder.tv_new_honour_title.setVisibility(View.VISIBLE)
                newHonourHolder.tv_new_honour_title.setText(honourBean.title)
            } else
                newHonourHolder.tv_new_honour_title.setVisibility(View.INVISIBLE)
            // Description and fromName are joined with " —— ", so a null field shows up as the
            // text "null".
            newHonourHolder.tv_new_honour_describe.setText(honourBean.description + " —— " + honourBean.fromName)
            // The pattern shows year, month, day and hour with Chinese unit characters and leaves
            // out the minutes.
            val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH时")
            newHonourHolder.tv_new_honour_date.setText(dateFormat.format(honourBean.createTime))

            // The listener is set again on every bind, so a reused holder always opens the bean of
            // its current position.
            newHonourHolder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    honourDialog(honourBean)
                }
            })
        }

        /**
         * Appends and then redraws the whole list; the two log lines show the new total and the
         * size of the added batch.
         */
        public fun addAll(list: List<HonourBean>) {
            listHonour.addAll(list)
            LogUtils.d(TAG, "listHonour.size:" + listHonour.size)
            LogUtils.d(TAG, "list.size:" + list.size)
            notifyDataSetChanged()
        }

        /**
         * The caller's list becomes the backing list itself, so later changes the caller makes to
         * it show up on the next redraw.
         */
        public fun changeAll(list: MutableList<HonourBean>) {
            listHonour = list
            notifyDataSetChanged()
        }

        /**
         * Inflates dialog_reward_huipao and sets up its description toggle and action click. It
         * then passes the views and screen width to the Glide target, which acts once the picture
         * has loaded.
         */
        fun honourDialog(honourBean: HonourBean) {
            LogUtils.d(TAG, "honourBean:" + honourBean)
            //获取屏幕宽高
            var displayWidth = Utils.getDisplayWidth(context)
            var displayHeight = Utils.getDisplayHeight(context)

            //获取布局
            var bgLayout = LayoutInflater.from(context).inflate(R.layout.dialog_reward_huipao, null)
            var rewardDialog = bgLayout.findViewById<ImageView>(R.id.iv_reward_dialog)
            var dialogRewardQuestion = bgLayout.findViewById<ImageView>(R.id.iv_dialog_reward_question)
            var stv_reward_describe = bgLayout.findViewById<SparkleTextView>(R.id.stv_reward_describe)
            var rewardShare = bgLayout.findViewById<ImageView>(R.id.iv_reward_dialog_share)

            // The variable named window holds the close ImageView, iv_reward_close.
            var window = bgLayout.findViewById<ImageView>(R.id.iv_reward_close)
            var cardView = bgLayout.findViewById<CardView>(R.id.cv_reward_dialog_cover)
            // A null or empty description hides both the question icon and the sparkle text, so
            // the toggle below is never set up.
            if (honourBean.description == null || honourBean.description.equals("")) {
                dialogRewardQuestion.visibility = View.GONE
                stv_reward_describe.visibility = View.GONE
            } else {
                dialogRewardQuestion.visibility = View.VISIBLE
                stv_reward_describe.setText(honourBean.description)
                dialogRewardQuestion.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Each tap flips the text between shown and gone, and the sparkle restarts
                        // every time it is shown again.
                        if (stv_reward_describe.getVisibility() == View.VISIBLE)
                            stv_reward_describe.setVisibility(View.GONE)
                        else {
                            stv_reward_describe.setVisibility(View.VISIBLE)
                            stv_reward_describe.startSparkle()
                        }
                    }
                })
            }
            // The picture is clickable only when both action and actionId are present; it then
            // forwards them to the main activity's instance.
            if (honourBean.action != null && honourBean.actionId != null) {
                rewardDialog.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        HomeActivityCopy.instance.onClickRecommendItem(honourBean.action, honourBean.actionId)
                    }
                })
            }
            // pictureUrl must be non-null here.
            var picture = honourBean.pictureUrl!!
            // 不是完整地址时拼接服务器地址
            if (!picture.startsWith("http")) {
                picture = ServerUrl.BASE_URL + honourBean.pictureUrl
            }
            //通过glide展示图片
            Glide.with(context).load(picture).into(
                NewHonourActivityNewHonourAdapterHonourDialogClosure3(
                    this,
                    rewardDialog,
                    displayWidth,
                    honourBean,
                    cardView,
                    bgLayout,
                    window,
                    rewardShare
                )
            )

        }

        /**
         * Looks up the four row views once, when the holder is created, so binding only sets their
         * content.
         */
        public class NewHonourHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
            var iv_new_honour_cover: ImageView
            var tv_new_honour_title: TextView
            var tv_new_honour_describe: TextView
            var tv_new_honour_date: TextView

            init {
                iv_new_honour_cover = itemview.findViewById(R.id.iv_new_honour_cover)
                tv_new_honour_title = itemview.findViewById(R.id.tv_new_honour_title)
                tv_new_honour_describe = itemview.findViewById(R.id.tv_new_honour_describe)
                tv_new_honour_date = itemview.findViewById(R.id.tv_new_honour_date)
            }
        }

    }

}
