/*
 * Lets the user tick filter options and returns them by broadcast rather than as an activity
 * result. The grouped options arrive as a parcelable list in the launch extras and feed
 * AssembleScreenAdapter, whose child beans hold the checked flags. On confirm, the activity
 * gathers every checked child from all groups, sends them under an action name that contains the
 * type, and closes. The type therefore both configures the adapter and addresses the receiver, so
 * a caller must listen on the action for the type it passed.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util.ActivityLauncher
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityScoreScreenLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.AssembleScreenBean
import com.lanvonor.szxd.z_new_szxd.bean.home.ChildAssembleScreenBean
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.AssembleScreenAdapter
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.content.ContextCompat

class ScoreScreenActivity : BaseActivity() {

    private val binding: ActivityScoreScreenLayoutBinding by lazy {
        ActivityScoreScreenLayoutBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Falls back to an empty list when the extra is absent, so the screen then opens with no
     * groups.
     */
    private val dataList: ArrayList<AssembleScreenBean> by lazy {
        intent?.getParcelableArrayListExtra("dataList") ?: arrayListOf()
    }

    private val type: Int by lazy {
        intent?.getIntExtra("type", 0) ?: 0
    }

    private var adapter: AssembleScreenAdapter? = null
    private var selectedList: ArrayList<ChildAssembleScreenBean>? = null

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("筛选")
            .build()
            .toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_black_cancel)
    }

    override fun initView() {
        super.initView()

        adapter = AssembleScreenAdapter(type)
        adapter?.setList(dataList)
        binding.recyclerView.adapter = adapter

        binding.tvConfirm.setOnClickListener {
            Tracker.onClick(it)
            // Reuses the list if it exists and otherwise creates it, so the result holds only this
            // press's selections.
            selectedList?.clear() ?: kotlin.run { selectedList = arrayListOf() }
            adapter?.data?.let { list ->
                for (index in list.indices) {
                    // The checked flags live in each row's child beans, which its nested list
                    // shows, so rows scrolled out of view count too.
                    list[index].beanList?.forEach {
                        // check is nullable; only an explicit true counts as selected.
                        if (it.check == true) {
                            selectedList?.add(it)
                        }
                    }
                }
            }
            val intent = Intent()
            // With type 2 the action is 2scoreScreenAction, so only receivers registered for that
            // type get the selection.
            intent.action = "${type}scoreScreenAction"
            intent.putParcelableArrayListExtra(
                "dataList",
                selectedList
            )
            this@ScoreScreenActivity.sendBroadcast(intent)
            this@ScoreScreenActivity.finish()
        }

    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.activity_score_screen_layout

    companion object {
        fun start(context: Context?, arrayList: ArrayList<AssembleScreenBean>, type: Int) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("dataList", arrayList)
            bundle.putInt("type", type)
            ActivityLauncher.launch( bundle, context, ScoreScreenActivity::class.java)
        }
    }
}
