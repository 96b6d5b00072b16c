/*
 * Shows a fixed help page: a numbered list of question-and-answer pairs built in code, under two
 * tappable safety-setting tips. initView sets the window background and wires the tip clicks. One
 * click launches NoticeTracker with "SafeSetting"; the other hands H5Urls.sportsConfigUrl to
 * MarathonRouter. It then attaches QuestionAdapter with a vertical LinearLayoutManager, fills a
 * list and passes it to the adapter in one call. Because the binding is lazy, its first read in
 * initView is also what sets the content view.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySzxdQuestionBinding
import com.lanvonor.szxd.z_new_szxd.utils.H5Urls
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.content.ContextCompat
import marathon.nav.MarathonRouter
import app.run.NoticeTracker

class QuestionHelpActivity : BaseActivity() {

    // Inflated reflectively and set as the content view on first access
    private val binding by lazy {
        // getMethod finds the generated static inflate(LayoutInflater), so invoke takes a null
        // receiver; a missing method or a failed cast throws on first access.
        val binding = ActivitySzxdQuestionBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySzxdQuestionBinding
        setContentView(binding.root)
        binding
    }

    /**
     * The left button's listener passes the clicked view to Tracker.onClick, and the title color
     * is applied to the built bar's titleView.
     */
    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("问题帮助")
            .setLeftClickListener { Tracker.onClick(it) }
            .build()
            .titleView.setTextColor(ContextCompat.getColor(this, R.color.color_FF514E))
    }

    /**
     * Built along with the activity object; it only stores the context, which is first used to
     * inflate rows once the RecyclerView creates holders.
     */
    private val adapter = QuestionAdapter(this)

    override fun initView() {
        super.initView()
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.color_F7F7F7)))

        //设置安全提醒
        binding.groupSafeSettingTips.setOnClickListener {
            Tracker.onClick(it)
            NoticeTracker(this).launch("SafeSetting", "")
        }
        binding.tvSafeSettingTips.setOnClickListener {
            Tracker.onClick(it)
            MarathonRouter.getInstance()
                .handleUri(
                    Uri.parse("http://"),
                    url = H5Urls.sportsConfigUrl
                )
        }

        // The adapter and layout manager are both set before data arrives, and the adapter reports
        // zero items until setQuestions runs.
        binding.rvSzxdQuestion.adapter = adapter
        binding.rvSzxdQuestion.layoutManager = LinearLayoutManager(this)
        // List order is display order, because the adapter numbers each title from its position:
        // the first entry is shown as "1. 如何报名".
        val questions = ArrayList<QuestionAndHelpBean>()
        // trimIndent strips the shared indentation and the leading and trailing blank lines from
        // each raw string. Only the blank line between paragraphs survives, as in the answer added
        // for "联系我们".
        questions.add(
            QuestionAndHelpBean(
                question = "如何报名",
                questionId = "312",
                answer = """
                个人报名流程：注册登录→选择赛事→立即报名→选择组别→选择套餐→阅读《参赛声明》和《新华保险参保须知》→填写邮寄地址→填写跑者信息→缴费；

                跑团（或企事业单位）报名流程：注册登录→我的→我的跑团→选择跑团→报名管理→选择赛事→点击赛事分享按钮→分享→用户进入分享链接进行注册登录→选择赛事→立即报名→选择组别→选择套餐→阅读《参赛声明》和《新华保险参保须知》→填写邮寄地址→填写跑者信息→缴费。
            """.trimIndent()
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "如何查询已报名赛事",
                questionId = "3112",
                answer = "登录青橙APP→我的→我的赛事进行查询。"
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "如何参赛",
                questionId = "3112312",
                answer = """
                方法一：登录青橙APP→点击运动→点击上层赛事浮窗“去完赛按”钮，跑步达到相应里程自动完赛；

                方法二：登录青橙APP→点击我的→点击我的赛事浮窗“去完赛按”钮，跑步达到相应里程自动完赛。
            """.trimIndent()
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "如何查询我的成绩",
                questionId = "311232",
                answer = """
                方法一：登录青橙APP→首页→数据查询→输入身份证信息，通过验证后可查询“悦行山河”线上马拉松系列赛的所有参赛成绩，以及参与过的市体育总会线下共办赛事的历史成绩；

                方法二：登录青橙APP→我的→我的成绩→输入身份证信息，通过验证后可查询“悦行山河”线上马拉松系列赛的所有参赛成绩，以及参与过的市体育总会线下共办赛事的历史成绩。
            """.trimIndent()
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "如何点亮我的地图",
                questionId = "31112",
                answer = "完成赛事报名后，地图自动点亮，完赛后显示“已完赛”标识，可点击我的→点亮地图进行查看。"
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "完赛奖品寄送方式",
                questionId = "31112",
                answer = "赛事结束后20个工作日内，赛事组委会将通过邮寄的方式为完赛选手寄出奖品，快递信息请到“我的报名”查看。"
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "如何修改我的邮寄地址",
                questionId = "31112",
                answer = "我的→我的订单→点击需要修改邮寄地址的赛事→点击邮寄地址进行修改。"
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "如何创建跑团",
                questionId = "31112",
                answer = "登录下载青橙APP→我的注册登录→我的跑团→点击“创建跑团”→ 填写相关信息输入跑团名→通过验证→填写跑团简介→创建成功。"
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "如何分享我的跑团报名链接",
                questionId = "31112",
                answer = "选择跑团→报名管理→选择赛事→点击赛事分享按钮→分享。"
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "如何加入跑团",
                questionId = "31112",
                answer = """
                方法一：登录青橙APP→首页扫一扫功能→扫描跑团团长分享的跑团二维码→加入该跑团；

                方法二：微信上扫描跑团团长分享的跑团二维码或点击分享链接→用浏览器打开→加入该跑团。
            """.trimIndent()
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "如何退赛/退费",
                questionId = "31112",
                answer = "一经报名缴费成功，概不退费；请您慎重选择赛事及报名参赛。"
            )
        )
        questions.add(
            QuestionAndHelpBean(
                question = "联系我们",
                questionId = "31112",
                answer = """

            方法一：登录青橙APP→我的→在线客服；

            方法二“：使用微信搜索并关注“悦行山河青橙app”公众号，点击在线客服留言即可；

            方法三：客服电话：4000000000010-00000000转800；

            客服工作时间周一至周日9：00-18：00。
                """.trimIndent()
            )
        )
        // This is the only hand-off of data: the adapter keeps this list reference and redraws all
        // rows.
        adapter.setQuestions(questions)
    }

    /**
     * answer is nullable; a null answer makes the adapter hide the answer view. The adapter shown
     * never reads questionId.
     */
    data class QuestionAndHelpBean(
        val question: String,
        val questionId: String,
        val answer: String?
    )

    class QuestionAdapter(val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Starts empty, so getItemCount is 0 before setQuestions is called.
         */
        private var questions: List<QuestionAndHelpBean> = ArrayList()

        @SuppressLint("NotifyDataSetChanged")
        fun setQuestions(questions: List<QuestionAndHelpBean>) {
            this.questions = questions
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflates against parent for layout params but with attachToRoot false, because
            // RecyclerView attaches item views itself.
            return QuestionViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_question_help, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = questions[position]

            // The cast holds because onCreateViewHolder only ever creates QuestionViewHolder.
            holder as QuestionViewHolder
            // Position is zero-based, so position 2 with "如何参赛" shows "3. 如何参赛".
            holder.titleView.text = "${position + 1}. ${data.question}"
            // A non-null answer is written into the answer view; a null one sets that view to
            // GONE.
            data.answer?.let {
                holder.answerView.text = it
            } ?: kotlin.run {
                holder.answerView.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return questions.size
        }

        inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Both views are looked up once per holder, not on every bind.
             */
            val titleView: TextView = itemView.findViewById(R.id.tv_question_title)
            val answerView: TextView = itemView.findViewById(R.id.tv_question_answer)
        }
    }
}
