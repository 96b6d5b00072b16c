/*
 * Shows a vertically paged, full-screen feed of short videos that can grow at both ends as the
 * user scrolls. Pages arrive through ShortVideoPresenter into showVideoList. There they are either
 * added to the front of the adapter or to its end, and the head and tail offset fields record
 * which range each end of the list covers. Scroll and attach callbacks work out which single item
 * fully fills the screen, start ShortVideoPlayer in that item's container and record the play.
 * Player callbacks then toggle the cover and time widgets of that same item, while like and share
 * taps go back through the presenter.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import base.BaseMvpActivity
import api.ApiException
import app.find.ShortVideoAdapter
import presenter.ShortVideoPresenter
import app.find.view.ShortVideoView
import app.list.BaseListPresenter
import app.network.ApiConfig
import player.VideoPlaybackManager
import app.run.RunUtils
import app.util.ActivityLauncher
import androidx.core.content.ContextCompat
import util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityShortVideoBinding
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.LookContentLikeSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.ShortVideoListBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.ShortVideoListSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.Video
import com.lanvonor.szxd.z_new_szxd.utils.LiveShareUrls
import com.lanvonor.szxd.z_new_szxd.utils.ShortVideoPlayer
import com.synonor.race.utils.StatusBarPadding
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper

class ShortVideoActivity : BaseMvpActivity<ShortVideoPresenter>(), ShortVideoPlayer.PlayerListener,
    ShortVideoView {
    companion object {
        /**
         * bean is the contentId of the video to scroll to once the first matching page arrives,
         * and keyWord is passed with every list request; either may be null.
         */
        fun start(context: Context?, bean: String? = null, keyWord: String? = null) {
            val bundle = Bundle()
            bundle.putString("bean", bean)
            bundle.putString("key_word", keyWord)
            ActivityLauncher.startActivity(
                bundle, context, ShortVideoActivity::class.java
            )
        }
    }

    /**
     * Taken from the RecyclerView in setupRecyclerView; until then position lookups fall back to
     * currentPosition.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var shortVideoPlayer: ShortVideoPlayer? = null
    /**
     * Holds the most recent page received, whether it went to the head or the tail.
     */
    private var listBean: ShortVideoListBean? = null
    private var bean: String? = null
    /**
     * True while an earlier page has been requested and not yet received; showVideoList reads it
     * to decide whether the page is added to the front or the end.
     */
    private var refreshing = false
    /**
     * Adapter position of the video that was last started in the player.
     */
    private var currentPosition = 0
    private var keyWord: String? = null
    /**
     * Head offsets cover the first page in the adapter and tail offsets the last one; they start
     * at 0 and are set from the server's offsetInfo, which may leave them null.
     */
    private var headStartOffset: Int? = 0
    private var headEndOffset: Int? = 0
    private var tailStartOffset: Int? = 0
    private var tailEndOffset: Int? = 0

    /**
     * Returns -1 when no item is completely visible, so findViewHolderForLayoutPosition then
     * yields null and the callers below do nothing.
     */
    private fun firstCompletelyVisiblePosition()
            = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: currentPosition
    override fun createPresenter() = ShortVideoPresenter(this)

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        // The snap helper makes every scroll settle on exactly one item, so the first completely
        // visible item is the one being watched.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        // The cast throws if the layout does not give the RecyclerView a LinearLayoutManager.
        layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager

        binding.recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Only the case of a single attached child is handled, as on the first layout or
                // after a jump; during a swipe a second child attaches and the scroll listener
                // takes over instead.
                if (binding.recyclerView.childCount == 1) {
                    val position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                    if (position != -1) {
                        currentPosition = position
                    }
                    // If no item is completely visible yet, the previous currentPosition is played
                    // again in the newly attached view.
                    shortVideoPlayer?.attachAndPlay(
                        adapter.data[currentPosition].id.toString(),
                        view.findViewById<ViewGroup>(R.id.container)
                    )
                    presenter.recordPlay(adapter.data[currentPosition].contentId.toString())
                    // Near the top of the list: fetch the page before the first loaded one
                    if (currentPosition < 3) {
                        refresh()
                    }
                }
            }

            // Resets a view leaving the screen to show its cover and progress widgets, so when it
            // is reused it does not show stale frames before onRenderingStart hides them again.
            override fun onChildViewDetachedFromWindow(view: View) {
                view.findViewById<ImageView>(R.id.iv_cover)?.visibility =
                    View.VISIBLE
                view.findViewById<TextView>(R.id.item_tv_current_time)?.visibility =
                    View.VISIBLE
                view.findViewById<TextView>(R.id.item_tv_total_time)?.visibility =
                    View.VISIBLE
                view.findViewById<SeekBar>(R.id.item_seek_bar)?.visibility = View.VISIBLE
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // At rest, a toast is shown whenever the list can scroll no further up or down.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!binding.recyclerView.canScrollVertically(-1)) {
                        ToastUtils.show("没有更多视频了")
                    }

                    if (!binding.recyclerView.canScrollVertically(1)) {
                        ToastUtils.show("没有更多视频了")
                    }

                    val position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                    // Playback switches only when the settled item differs from the current one
                    // and lies within the data, so a small drag back onto the same item does not
                    // restart it.
                    if (position != -1 && currentPosition != position && position < adapter.data.size) {
                        currentPosition = position

                        shortVideoPlayer?.attachAndPlay(adapter.data[position].id.toString(),
                            binding.recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<ViewGroup>(
                                R.id.container
                            )
                        )
                        presenter.recordPlay(adapter.data[position].contentId.toString())
                        if (position < 3) {
                            refresh()
                        }
                    }
                }
            }
        })
    }

    /**
     * Created lazily on first use by setupRecyclerView; item taps reach the presenter, and the
     * load-more module asks for the next tail page.
     */
    private val adapter by lazy {
        ShortVideoAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val item = data[position] as Video
                when (view.id) {
                    R.id.tv_praise -> {
                        // A null likeFlag counts as not liked, so the tap sends +1.
                        if (item.likeFlag == true) {
                            presenter.submitLike(LookContentLikeSubmitBean(item.contentId, -1))
                        } else {
                            presenter.submitLike(LookContentLikeSubmitBean(item.contentId, 1))
                        }
                    }

                    R.id.tv_share -> {
                        ShareHelper.Companion.ShareDialogBuilder(4)
                            .setShareUrl(LiveShareUrls.shareLiveUrl + item.contentId)
                            .setTitle(item.title)
                            .setImageUrl(ApiConfig.resolveImageUrl(item.surfacePlotUrl))
                            .setText("更多精彩内容尽在示例运动APP>>>")
                            .showFixedDialog(this@ShortVideoActivity)
                    }
                }
            }
            loadMoreModule.isAutoLoadMore = true
            // Loading starts when the user is three items from the end of the list.
            loadMoreModule.preLoadNumber = 3
            loadMoreModule.setOnLoadMoreListener {
                // A full page of 20 means more videos may follow; while an earlier page is on its
                // way the tail waits, so that page is still put at the head
                if (!refreshing && tailStartOffset?.let { tailEndOffset?.minus(it) } == 20) {
                    loadMore()
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }

        }
    }

    /**
     * Asks for the range that starts at tailEndOffset and is one page size long; for example, a
     * tail end of 40 asks for 40 up to 40 plus the page size. Clearing refreshing makes
     * showVideoList append the result.
     */
    private fun loadMore() {
        refreshing = false
        presenter.loadVideoList(
            ShortVideoListSubmitBean(
                bean, tailEndOffset?.plus(BaseListPresenter.pageSize),
                tailEndOffset, keyWord
            )
        )
    }

    private fun refresh() {
        // One earlier page at a time, and none while a page is loading at the tail.
        if (refreshing || adapter.loadMoreModule.isLoading) {
            return
        }
        // A null head offset counts as -1, so refresh stops the same way it does at offset 0;
        // refreshing is set to true only when a request goes out.
        val offset = headStartOffset ?: -1
        if (offset <= 0) {
            return
        }
        refreshing = true
        // If the page size is 20, a head at 50 asks for 30 to 50, while a head at 15 gives -5 and
        // is clamped to ask for 0 to 15.
        val startOffset = offset - BaseListPresenter.pageSize
        if (startOffset >= 0) {
            presenter.loadVideoList(ShortVideoListSubmitBean(bean, offset, startOffset, keyWord))
        } else {
            presenter.loadVideoList(ShortVideoListSubmitBean(bean, offset, 0, keyWord))
        }
    }


    override fun showLoadEnd(contentId: String?) {
        // Flips the like state of the item that was tapped, wherever the list has scrolled since.
        val position = adapter.data.indexOfFirst { it.contentId == contentId }
        // indexOfFirst gives -1 when no item has this contentId.
        val bean = adapter.data[position]
        if (bean.likeFlag == true) {
            bean.likeFlag = false
            // A null likeNum stays null and is shown as 0.
            bean.likeNum = bean.likeNum?.minus(1)
            binding.recyclerView.findViewHolderForLayoutPosition(position)
                ?.itemView?.let {
                    it.findViewById<TextView>(R.id.tv_praise)?.let { tvPraise ->
                        tvPraise.text = RunUtils.formatCount(bean.likeNum?:0L)
                        val d = ContextCompat.getDrawable(this, R.drawable.icon_look_unpraise)
                        // setCompoundDrawables draws a drawable with the bounds it already has, so
                        // the bounds are set to its minimum size first.
                        d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                        tvPraise.setCompoundDrawables(null, d, null, null)
                    }
                }

        } else {
            bean.likeFlag = true
            bean.likeNum = bean.likeNum?.plus(1)
            binding.recyclerView.findViewHolderForLayoutPosition(position)
                ?.itemView?.let {
                    it.findViewById<TextView>(R.id.tv_praise)?.let { tvPraise ->
                        tvPraise.text = RunUtils.formatCount(bean.likeNum?:0L)
                        val d = ContextCompat.getDrawable(this, R.drawable.icon_look_praise)
                        d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                        tvPraise.setCompoundDrawables(null, d, null, null)
                    }
                }
        }
    }

    /**
     * The player has to exist before setupRecyclerView, because the attach listener uses it. The
     * extras have to be read before the first loadMore, which sends bean and keyWord.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).init()
        StatusBarPadding.addStatusBarPadding(this, binding.ivBack)

        binding.ivBack.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
        // Retrying after an error asks for the tail page again.
        binding.tvError.setOnClickListener {
            Tracker.onClick(it)
            loadMore()
        }
        shortVideoPlayer = ShortVideoPlayer(this, this)
        bean = intent.getStringExtra("bean")
        keyWord = intent.getStringExtra("key_word")
        setupRecyclerView()
        loadMore()
    }

    /**
     * Each page's videos are given to the player and then added to the adapter. The offsets then
     * say how far the list reaches at each end.
     */
    override fun showVideoList(shortVideoListBean: ShortVideoListBean) {
        binding.tvError.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        listBean = shortVideoListBean
        shortVideoPlayer?.addVideoUrls(shortVideoListBean.videoList)
        // The first page sets both ends, so an initial page from offset 40 to 60 lets refresh go
        // back to 20 to 40 and loadMore go on from 60.
        if (adapter.data.size == 0) {
            headStartOffset = shortVideoListBean.offsetInfo?.startOffset
            headEndOffset = shortVideoListBean.offsetInfo?.endOffset
            tailStartOffset = shortVideoListBean.offsetInfo?.startOffset
            tailEndOffset = shortVideoListBean.offsetInfo?.endOffset
        }
        if (refreshing) {
            refreshing = false
            headStartOffset = shortVideoListBean.offsetInfo?.startOffset
            headEndOffset = shortVideoListBean.offsetInfo?.endOffset

            adapter.addData(
                0,
                shortVideoListBean.videoList ?: arrayListOf()
            )

        } else {
            tailStartOffset = shortVideoListBean.offsetInfo?.startOffset
            tailEndOffset = shortVideoListBean.offsetInfo?.endOffset

            adapter.addData(
                adapter.data.size,
                shortVideoListBean.videoList ?: arrayListOf()
            )

            val offsetDiff = (shortVideoListBean.offsetInfo?.startOffset?.let {
                shortVideoListBean.offsetInfo?.endOffset?.minus(
                    it
                )
            }) ?: 0
            // A full range of 20 keeps load-more enabled; any other size, including a missing
            // offsetInfo that counts as 0, marks the end of the list.
            if (offsetDiff == 20) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Jump once to the video the screen was opened for
        if (!bean.isNullOrEmpty()) {
            // The search covers only this page, and its index is also a position in the adapter
            // only while this page is the first one added.
            for (i in 0 until (shortVideoListBean.videoList?.size ?: 0)) {
                if (bean == shortVideoListBean.videoList?.get(i)?.contentId) {
                    binding.recyclerView.scrollToPosition(i)
                    break
                }
            }
            // Cleared after the first page whether or not a match was found, so later pages never
            // jump and later requests send null in its place.
            bean = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shortVideoPlayer?.release()
    }

    /**
     * Once frames start drawing, the cover is removed and the times and seek bar are hidden on the
     * item that is fully on screen.
     */
    override fun onRenderingStart() {
        binding.recyclerView.findViewHolderForLayoutPosition(firstCompletelyVisiblePosition())?.itemView?.findViewById<TextView>(R.id.item_tv_total_time)?.visibility =
            View.INVISIBLE
        binding.recyclerView.findViewHolderForLayoutPosition(firstCompletelyVisiblePosition())?.itemView?.findViewById<TextView>(R.id.item_tv_current_time)?.visibility =
            View.INVISIBLE
        binding.recyclerView.findViewHolderForLayoutPosition(firstCompletelyVisiblePosition())?.itemView?.findViewById<SeekBar>(R.id.item_seek_bar)?.visibility =
            View.INVISIBLE
        binding.recyclerView.findViewHolderForLayoutPosition(firstCompletelyVisiblePosition())?.itemView?.findViewById<ImageView>(R.id.iv_cover)?.visibility =
            View.GONE
    }

    override fun onPause() {
        super.onPause()
        shortVideoPlayer?.pause()
    }

    /**
     * After resuming its own player, the screen releases whatever player VideoPlaybackManager
     * holds at that moment.
     */
    override fun onResume() {
        super.onResume()
        shortVideoPlayer?.resume()
        if (VideoPlaybackManager.getCurrent() != null) {
            VideoPlaybackManager.release()
        }
    }

    /**
     * When a video finishes, its cover is shown again.
     */
    override fun onCompletion() {
        binding.recyclerView.findViewHolderForLayoutPosition(firstCompletelyVisiblePosition())?.itemView?.findViewById<ImageView>(
            R.id.iv_cover
        )?.visibility = View.VISIBLE
    }

    /**
     * Any list error replaces the whole feed with the error view, which the user taps to retry.
     */
    override fun showItemUpdate(e: ApiException) {
        binding.tvError.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * Created lazily, so it is ready for setupRecyclerView and initView even though it is declared
     * last.
     */
    private val binding: ActivityShortVideoBinding by lazy(ShortVideoBindingInflater(this))

}
