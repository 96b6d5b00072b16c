/*
 * Builds a message centre screen that makes eleven sample messages in initData and shows one
 * category of them at a time in a RecyclerView. Each message goes into a combined list and into
 * either the system or the race list, and every list is kept newest first. Tapping either tab
 * TextView sets isSelectSystemMessage and calls changeSelectView, which restyles both tabs and
 * passes the matching list to the adapter's refreshAll. The adapter draws the date and content for
 * each row and sends row taps to ActionOnClickUtils with the message's action and actionId.
 */
package com.lanvonor.szxd.aboveMine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.utils.ActionOnClickUtils
import com.lanvonor.szxd.utils.Utils
import com.lanvonor.szxd.utils.VolleyUtil
import android.app.Activity

/**
 * 类描述：消息中心页面<br></br>
 */
class SzxdMineMessageActivity : BaseTitleActivity() {

    /**
     * Holds every generated message in both categories; only the empty-notice check in initData
     * reads it.
     */
    private val mineMessageList: MutableList<MessageBean> = mutableListOf()
    private val systemMessageList: MutableList<MessageBean> = mutableListOf()
    private val raceMessageList: MutableList<MessageBean> = mutableListOf()
    /**
     * Starts true so the system tab matches the list that initData shows first.
     */
    private var isSelectSystemMessage = true
    /**
     * A single adapter instance is created with the activity, so initData and changeSelectView
     * both refresh the adapter attached to the RecyclerView.
     */
    private val mineMessageViewPagerAdapter = MineMessageViewPagerAdapter(this)

    /**
     * The same bean object is shared between the combined list and one category list.
     */
    data class MessageBean(
        var date: Long = 0,
        var content: String = "",
        var action: String = "",
        var actionId: String = "",
        var isSystemMessage: Boolean = true
    )

    override fun setContView(): View {
        return View.inflate(this, R.layout.activity_mine_message, null)
    }

    override fun initView() {
        super.initView()
        setTitle("我的消息")
        isShowBack(true)
    }

    /**
     * 初始化点击事件
     */
    override fun initListener() {
        // Both tab listeners only flip the flag; all restyling and list switching happens in
        // changeSelectView.
        findViewById<TextView>(R.id.tv_system_message).setOnClickListener {
            isSelectSystemMessage = true
            changeSelectView()
        }
        findViewById<TextView>(R.id.tv_race_message).setOnClickListener {
            isSelectSystemMessage = false
            changeSelectView()
        }
    }

    override fun initData() {
        // The range 0..10 is inclusive, so the loop creates eleven messages.
        for (i in 0..10) {
            val bean = MessageBean()
            bean.action = ""
            bean.actionId = ""
            // Subtracts a random offset in -100000..100000 from a fixed base, so an offset of -300
            // gives base + 300 and dates differ enough for sorting to reorder them.
            bean.date = 1597892997304 - (-100000..100000).random()
            var content = ""
            // Joins 2 to 8 pieces that alternate starting with "Test"; strLength 3 gives
            // "Test数字心动Test".
            val strLength = (2..8).random()
            for (j in 1..strLength) {
                content += if (j % 2 != 0) {
                    "Test"
                } else {
                    "数字心动"
                }
            }
            bean.content = content
            // Each message lands in the system list when the random 0..1 value is 0 and in the
            // race list otherwise.
            bean.isSystemMessage = (0..1).random() == 0

            mineMessageList.add(bean)
            // Re-sorting after every add keeps the list newest first at each step; the size check
            // skips sorting a single item.
            if (mineMessageList.size > 1) {
                mineMessageList.sortByDescending { it.date }
            }

            if (bean.isSystemMessage) {
                systemMessageList.add(bean)
            } else {
                raceMessageList.add(bean)
            }
            // The category lists are re-sorted in the same way, so whichever list the adapter is
            // given is already in descending date order.
            if (systemMessageList.size > 1) {
                systemMessageList.sortByDescending { it.date }
            }
            if (raceMessageList.size > 1) {
                raceMessageList.sortByDescending { it.date }
            }
        }
        findViewById<RecyclerView>(R.id.rv_mine_message_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_mine_message_list).adapter = mineMessageViewPagerAdapter
        // Shows the system list first, which matches the default value of isSelectSystemMessage.
        mineMessageViewPagerAdapter.refreshAll(systemMessageList)

        // Checks the combined list, so the empty notice appears only when neither category has any
        // messages.
        if (mineMessageList.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_mine_message_list).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_mine_message_empty_notice).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_mine_message_list).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_mine_message_empty_notice).visibility = View.GONE
        }
    }

    /**
     * 修改当前选择的button颜色
     */
    fun changeSelectView() {
        // The selected tab gets white text and the filled circle drawable, while the other tab
        // gets tab_text_normal and no background.
        if (isSelectSystemMessage) {
            findViewById<TextView>(R.id.tv_race_message).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tab_text_normal
                )
            )
            findViewById<TextView>(R.id.tv_race_message).background = null
            findViewById<TextView>(R.id.tv_system_message).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            findViewById<TextView>(R.id.tv_system_message).background =
                getDrawable(R.drawable.shape_circle_solid_login_maincolor)
            mineMessageViewPagerAdapter.refreshAll(systemMessageList)
        } else {
            findViewById<TextView>(R.id.tv_race_message).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            findViewById<TextView>(R.id.tv_race_message).background =
                getDrawable(R.drawable.shape_circle_solid_login_maincolor)
            findViewById<TextView>(R.id.tv_system_message).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tab_text_normal
                )
            )
            findViewById<TextView>(R.id.tv_system_message).background = null
            mineMessageViewPagerAdapter.refreshAll(raceMessageList)
        }
    }

    /**
     * Left empty because the tab clicks are handled by the lambdas set up in initListener.
     */
    override fun processClick(v: View?) {
    }

    /**
     * 消息列表适配器类
     */
    inner class MineMessageViewPagerAdapter(val mContext: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * refreshAll stores the caller's list itself rather than a copy, so the adapter reads that
         * list directly.
         */
        private var showMessageList: List<MessageBean> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_mine_message_list, parent, false)
            return MineMessageViewHolder(view)
        }

        override fun getItemCount(): Int {
            return showMessageList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns a MineMessageViewHolder.
            val messageHolder = holder as MineMessageViewHolder

            val bean = showMessageList[position]
            // Formats the message date with the pattern yyyy-MM-dd hh:mm.
            messageHolder.tv_item_message_date.text =
                Utils.setDateFormat(bean.date, "yyyy-MM-dd hh:mm")
            messageHolder.tv_item_message_content.text = bean.content
            // The listener is set again on every bind, so a recycled row acts on the bean it
            // currently shows.
            messageHolder.ll_item_mine_message_detail.setOnClickListener {
                ActionOnClickUtils(VolleyUtil.context as Activity).actionOnClick(
                    bean.action, bean.actionId
                )
            }
        }

        //内部类
        inner class MineMessageViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * Each view is looked up once per holder, so binding a row does not search the view
             * tree again.
             */
            val cl_item_message_root: ConstraintLayout = itemView.findViewById(R.id.cl_item_message_root)
            val tv_item_message_date: TextView = itemView.findViewById(R.id.tv_item_message_date)
            val tv_item_message_content: TextView = itemView.findViewById(R.id.tv_item_message_content)
            val ll_item_mine_message_detail: LinearLayout = itemView.findViewById(R.id.ll_item_mine_message_detail)
        }

        /**
         * Replaces the whole list at once, so notifyDataSetChanged redraws every row instead of
         * signalling individual changes.
         */
        fun refreshAll(list: List<MessageBean>) {
            showMessageList = list
            notifyDataSetChanged()
        }
    }
}
