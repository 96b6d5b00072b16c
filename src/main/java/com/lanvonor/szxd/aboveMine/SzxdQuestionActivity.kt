/*
 * Shows a fixed help page of frequently asked questions about signing up, racing, results and
 * running groups. initData sets up the title bar, connects a vertical RecyclerView to the inner
 * adapter, builds the question list in code and hands it over through refreshAll. The adapter
 * keeps that list as its only state and numbers each row by its position when it fills the title
 * and answer. The title bar's submit button is relabelled for feedback, and onSubmit passes
 * straight through to the base class.
 */
package com.lanvonor.szxd.aboveMine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvonor.szxd.R
import com.lanvonor.szxd.framework.BaseTitleActivity

import java.util.ArrayList

/**
 * 问题帮助
 */
public class SzxdQuestionActivity : BaseTitleActivity() {
    private val TAG = this::class.java.name
    /**
     * The adapter is built while the activity object is being constructed, with the activity as
     * its context. It reads that context only inside onCreateViewHolder, which runs once the list
     * is laid out.
     */
    private val myQuestionAdapter = MyQuestionAdapter(this)

    override fun setContView(): View {
        val view = View.inflate(this, R.layout.activity_szxd_question, null)
        return view
    }

    override fun initListener() {
    }

    override fun processClick(v: View?) {
    }

    override fun initData() {
        setTitle("问题帮助")
        isShowSubmit(true)
        isShowBack(true)
        // Relabels the submit button that isShowSubmit just made visible. onSubmit handles its
        // clicks.
        tv_submit.text = "问题反馈"
        //RecyclerView 展示数据
        findViewById<RecyclerView>(R.id.rv_szxd_question).adapter = myQuestionAdapter
        findViewById<RecyclerView>(R.id.rv_szxd_question).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this)
        // The order of insertion is the order on screen and sets the numbering. There are fifteen
        // entries, shown as 1 to 15.
        val arr = ArrayList<QuestionAndHelpBean>()
        arr.add(
            QuestionAndHelpBean(
                "如何报名",
                "312",
                "个人报名流程：注册登录→选择赛事→选择参赛组别→填写报名信息→阅读参赛声明→缴费\n" +
                        "跑团（或企事业单位等组织）报名流程：注册登录→我的→我的跑团→选择跑团→选择赛事→查看赛事详情→分享给跑团团员→团员进入分享链接进行注册登录→选择参赛组别→填写报名信息→阅读参赛声明→缴费"
            )
        )
        arr.add(
            QuestionAndHelpBean(
                "如何参赛（APP参赛流程）",
                "3112",
                "登录数字心动APP→数字心动LOGO→GO 即可开始运动 运动完成后，系统会自动匹配是否满足您已报名的赛事。若满足赛事要求，则自动完赛。"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "如何查询我的成绩",
                "3112312",
                "登录数字心动APP→首页→成绩查询，输入身份证信息，通过验证后可查询“跑遍中国”线上马拉松系列赛的所有参赛成绩，以及参与过的中国田协线下共办赛事的历史成绩。"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "成绩证书如何查看",
                "311232",
                "登录数字心动APP→赛事→我的报名，点击“分享成绩证书”，即可查看。"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "完赛奖品寄送方式",
                "31112",
                "赛事结束后30日内，赛事组委会将通过快递方式为完赛选手寄出奖品，快递信息请到“我的报名”查看。"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "如何退赛/退费",
                "31112",
                "一经报名缴费成功，概不退费；请您慎重选择赛事及报名参赛"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "如何查询我报名的赛事",
                "31112",
                "登录数字心动APP→赛事→我的报名"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "如何点亮我的地图",
                "31112",
                "完成已报名赛事后，地图自动点亮。请点击“首页-点亮地图”查看。"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "如何修改我的报名信息",
                "31112",
                "不支持在线修改，请谨慎填写上传。如报名成功后发现信息填写有误，请使用微信搜索并关注“数字心动app”公众号，留言您的问题，客服会协助修改。客服工作时间 9:00-18:00。"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "联系客服",
                "31112",
                "请使用微信搜索并关注“数字心动app”公众号，留言即可。客服工作时间 9:00-18:00。"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "如何创建跑团",
                "31112",
                "新创建跑团：下载数字心动APP→注册登录→点击“创建跑团”→输入跑团名→通过验证→填写跑团简介→创建成功\n" +
                        "线下知名跑团：下载数字心动APP→注册登录→点击“创建跑团”→输入跑团名→提交验证材料→通过审核→创建成功，加V认证"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "如何分享跑团报名链接",
                "31112",
                "登录数字心动APP→我的→我的跑团→选择跑团→选择赛事→查看赛事详情→分享"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "如何加入跑团",
                "31112",
                "登录数字心动APP→进入“我的-我的跑团”"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "如何查看赛事详情",
                "31112",
                "登录数字心动APP→进入“赛事-热门赛事/全部赛事”，点击您想看的赛事即可查看赛事详情。"
            )
        )

        arr.add(
            QuestionAndHelpBean(
                "如何管理我的跑团",
                "31112",
                "登录数字心动APP→进入“我的-我的跑团”，即可进行管理。"
            )
        )
        // Passes the local list by reference. Nothing changes it after this call.
        myQuestionAdapter.refreshAll(arr)
    }

    public inner class MyQuestionAdapter constructor(val context: Context) :
        androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Starts empty, so getItemCount is 0 and no rows appear until refreshAll.
         */
        private var questionBeans: List<QuestionAndHelpBean> = ArrayList()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_question_help, parent, false)
            return QuestionViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = questionBeans[position]
            // The cast always holds, because onCreateViewHolder only ever creates
            // QuestionViewHolder.
            holder as QuestionViewHolder
            // The number is one-based: position 0 shows as "1. 如何报名" and position 14 as "15.
            // 如何管理我的跑团".
            holder.tv_question_title.text = "${(position + 1).toString()}. ${bean.question}"
            // A null answer hides the answer view. Every entry built in initData has a non-null
            // answer, so here every row shows its text.
            bean.answer?.let {
                holder.tv_question_answer.text = it
            } ?: kotlin.run {
                holder.tv_question_answer.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {

            }
        }

        override fun getItemCount(): Int {
            return questionBeans.size
        }

        inner class QuestionViewHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * Both views are looked up once per holder, so binding a row does not search the
             * layout again.
             */
            val tv_question_title: TextView = itemView.findViewById(R.id.tv_question_title)
            val tv_question_answer: TextView = itemView.findViewById(R.id.tv_question_answer)
        }

        /**
         * Swaps in the given list and redraws every row. The list is stored as is, so later edits
         * by the caller show only after another notify.
         */
        fun refreshAll(list: List<QuestionAndHelpBean>) {
            questionBeans = list
            notifyDataSetChanged()
        }
    }

    /**
     * answer is nullable because the adapter hides the answer view when it is null.
     */
    public data class QuestionAndHelpBean constructor(
        val question: String,
        val questionId: String,
        val answer: String?
    )

    override fun onSubmit() {
        super.onSubmit()
    }
}
