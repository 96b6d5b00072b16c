/*
 * Shows the package specs from the data extra as a one-page-at-a-time pager, starting at the
 * position extra. A current/total counter is kept, and RESULT_OK carries the spec on screen
 * whenever the pager settles. The binding is lazy and sets the content view the first time it is
 * used, which happens in initView.
 */
package com.synonor.race.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.race.adapter.PackageDescriptionAdapter
import com.synonor.race.bean.RaceSignSpecInfo
import com.synonor.race.databinding.ActivityPackageDescriptionBinding
import com.synonor.race.utils.StatusBarPadding
import androidx.core.content.ContextCompat

@Route(path = "/match/packageDescription")
class PackageDescriptionActivity : BaseActivity() {
    private val binding by lazy {
        ActivityPackageDescriptionBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val adapter by lazy { PackageDescriptionAdapter() }
    /**
     * This is null when the extra is missing, and the counter then shows a total of 0.
     */
    private val signSpecs: ArrayList<RaceSignSpecInfo>? by lazy {
        intent
            .getParcelableArrayListExtra("data")
    }

    private val initialPosition: Int by lazy {
        intent
            .getIntExtra("position", 0)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        with(binding) {
            ImmersionBar.with(this@PackageDescriptionActivity)
                .init()
            StatusBarPadding.addStatusBarPadding(this@PackageDescriptionActivity, ivClose)

            StatusBarPadding.addStatusBarPadding(this@PackageDescriptionActivity, tvCount)

            window?.setBackgroundDrawable(
                ColorDrawable
                    (
                    ContextCompat.getColor(
                        this@PackageDescriptionActivity,
                        com.synonor.race.R.color.match_color_161823
                    )
                )
            )

            ivClose.setOnClickListener { finish() }

            PagerSnapHelper().attachToRecyclerView(recyclerView)
            recyclerView.adapter = adapter
            adapter.setList(signSpecs)

            // The cast fails unless the RecyclerView already has a LinearLayoutManager, and none
            // is assigned in this code.
            val manager = recyclerView.layoutManager as LinearLayoutManager
            manager.scrollToPosition(initialPosition)

            // The counter is 1-based: position 2 of 5 specs shows 3/5.
            tvCount.text = "${(initialPosition + 1)}/${signSpecs?.size ?: 0}"

            // The bounds check skips a start position past the data. Otherwise the start spec
            // becomes the result even if the user never scrolls.
            if (initialPosition < adapter.data.size) {
                val intent = Intent()
                intent.putExtra("data", adapter.data[initialPosition])
                setResult(Activity.RESULT_OK, intent)
            }

            //监听recyclerView的滑动
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The code acts only once scrolling stops, so the counter and result follow
                    // the settled page and not every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 获取第一个完全显示的item position
                        val currentPosition = manager.findFirstCompletelyVisibleItemPosition()
                        // A value of -1 means no item is fully visible; that case and indexes past
                        // the data are skipped.
                        if (currentPosition >= 0 && currentPosition < adapter.data.size) {
                            tvCount.text = "${(currentPosition + 1)}/${signSpecs?.size ?: 0}"

                            // Each settle replaces the earlier result, so the caller gets the spec
                            // shown last before finish.
                            val intent = Intent()
                            intent.putExtra("data", adapter.data[currentPosition])
                            setResult(Activity.RESULT_OK, intent)
                        }
                    }
                }
            })
        }
    }
}
