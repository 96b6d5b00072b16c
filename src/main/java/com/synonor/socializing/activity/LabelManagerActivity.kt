/*
 * Shows the user's labels in two flow layouts: the top one holds labels on show and the bottom one
 * holds other labels that can be moved up. mode switches between viewing (1) and editing (2).
 * Entering edit mode turns dragging on and shows close icons on items bound from then on. Leaving
 * edit mode turns dragging off and sends both layouts' current items to the server. While editing,
 * tapping a bottom label copies it into the top layout and drops it from the bottom, and a close
 * icon moves a top label down.
 */
package com.synonor.socializing.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.heaven7.android.dragflowlayout.DragFlowLayout
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.router.navigator.Router
import com.synonor.socializing.R
import com.synonor.socializing.bean.UserLabel
import com.synonor.socializing.bean.UserLabelListBean
import com.synonor.socializing.databinding.SocializingActivityLabelManagerBinding
import api.ApiManager
import base.BaseActivity
import com.heaven7.android.dragflowlayout.DragAdapter
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import util.toast

/**
 * 标签管理页面
 * LabelManagerActivity
 *
 */
@Route(path = "/socializing/labelManager")
class LabelManagerActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    private val binding: SocializingActivityLabelManagerBinding by lazy {
        SocializingActivityLabelManagerBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    // 1：查看模式，2：编辑模式
    private var mode = 1


    // 展示中的标签
    private var showLabels = mutableListOf<UserLabel>()

    // 其它标签（可以拖动进入到展示中的标签）
    private var otherLabels = mutableListOf<UserLabel>()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView() {
        super.initView()

        binding.ivBackBtn.setOnClickListener(::onBackClick)
        binding.tvEditBtn.setOnClickListener(::onEditClick)
        // Dragging starts off because the page opens in view mode 1.
        binding.dflShowLabel.setDraggable(false)
        binding.dflShowLabel.setDragAdapter(object: DragAdapter<UserLabel>() {
            // 条目布局
            override fun getItemLayoutId(): Int {
                return R.layout.item_user_label_show
            }

            // 从条目视图取出标签
            override fun getData(view: View?): UserLabel {
                // Reads back the tag stored by onBindData; the cast fails if the tag is not a
                // UserLabel.
                return view?.tag as UserLabel
            }

            // 绑定标签到条目视图
            override fun onBindData(view: View?, index: Int, t: UserLabel?) {
                view?.tag = t
                val tvLabelName = view?.findViewById<TextView>(R.id.rtvLabelName)
                tvLabelName?.text = t?.labelName
                val ivClose = view?.findViewById<ImageView>(R.id.ivClose)
                // Close icon visibility follows mode at bind time. INVISIBLE keeps the icon's
                // space, so an item's size is the same in both modes.
                if (mode == 2) {
                    ivClose?.visibility = View.VISIBLE
                } else {
                    ivClose?.visibility = View.INVISIBLE
                }
                // The listener captures the label bound here, so removal acts on that label
                // object.
                ivClose?.setOnClickListener {
                    onLabelRemoveClick(t, it)
                }
            }
        })
        binding.dflOtherLabel.setDragAdapter(OtherLabelDragAdapter())
        binding.dflOtherLabel.setOnItemClickListener(::onOtherLabelClick)

        binding.rtvNewLabel.setOnClickListener(::onNewLabelClick)

        // Labels are requested from initView.
        loadLabels()
    }

    /**
     * 返回按钮点击事件
     * __onBackClick
     *
     * @param view View?
     */
    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * 编辑、保存单击事件
     * __onEditClick
     *
     * @param view View
     */
    private fun onEditClick(view: View) {
        if (mode == 1) {
            binding.dflShowLabel.setDraggable(true)
            mode = 2
            showLabels.forEach {
                it.isDragger = true
            }
            // beginDrag is called only when there are shown labels; finishDrag below has the same
            // guard.
            if (showLabels.isNotEmpty()) {
                binding.dflShowLabel.beginDrag()
            }
            binding.tvEditBtn.text = "保存"
            binding.tvShowTips.visibility = View.VISIBLE
            binding.tvOtherTips.visibility = View.VISIBLE
        } else {
            binding.dflShowLabel.setDraggable(false)
            mode = 1
            showLabels.forEach {
                it.isDragger = false
            }
            if (showLabels.isNotEmpty()) {
                binding.dflShowLabel.finishDrag()
            }
            binding.tvEditBtn.text = "编辑"
            binding.tvShowTips.visibility = View.GONE
            binding.tvOtherTips.visibility = View.GONE

            // Runs each time edit mode is left, so pressing 保存 sends whatever the layouts hold at
            // that moment.
            saveLabels()
        }
    }

    /**
     * 其它标签的点击
     * __onOtherLabelClick
     *
     * @param view View
     * @param index Int
     */
    private fun onOtherLabelClick(
        layout: DragFlowLayout?,
        view: View,
        motionEvent: MotionEvent?,
        index: Int
    ): Boolean {
        val data = view.tag as UserLabel
        // In view mode a tap on a bottom label changes nothing.
        if (mode == 2) {
            data.isDragger = true
            // A new UserLabel is built with the same labelName and labelId, first argument 0 and
            // last argument true. The tapped object itself only leaves the bottom list.
            val label = UserLabel(0, data.labelName, data.labelId, true)
            showLabels.add(label)
            binding.dflShowLabel.dragItemManager.addItem(label)
            otherLabels.remove(data)
            binding.dflOtherLabel.dragItemManager.removeItem(data)
        }
        return false
    }

    // 新建标签按钮点击事件
    /**
     * __onNewLabelClick
     *
     * @param view View
     */
    private fun onNewLabelClick(view: View) {
        ClickThrottle.throttle(view) {
            Router.navigate("/socializing/labelAuthList")
        }
    }

    /**
     * 加载标签
     * __loadLabels
     *
     */
    private fun loadLabels() {
        ApiManager.service().getUserLabels()
            .compose(RxSchedulers.io2main(this))
            .subscribe(object: ApiObserver<UserLabelListBean?>() {
                override fun onFailure(e: ApiException?) {
                    e?.errorMessage.toast()
                }

                override fun onSuccess(t: UserLabelListBean?) {
                    // On a null response both lists stay empty and the edit button stays hidden,
                    // because its visibility is set only inside this block.
                    t?.apply {
                        // 展示中的标签
                        if (accountLabels?.isNotEmpty() == true) {
                            // The field is replaced with a copy of the server list and the layout
                            // gets those items. An empty or null server list leaves the field as
                            // it was.
                            showLabels = accountLabels!!.toMutableList()
                            binding.dflShowLabel.dragItemManager.addItems(showLabels)
                        }
                        // 其它标签（可以拖动进入到展示中的标签）
                        if (accountReachedLabels?.isNotEmpty() == true) {
                            otherLabels = accountReachedLabels!!.toMutableList()
                            binding.dflOtherLabel.dragItemManager.addItems(otherLabels)
                        }

                        binding.tvEditBtn.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * 标签移除点击事件
     * __onLabelRemoveClick
     *
     * @param data UserLabel?
     * @param view View
     */
    private fun onLabelRemoveClick(data: UserLabel?, view: View) {
        // The removed label moves to the bottom as the same object with isDragger false. Moving
        // the other way creates a copy.
        binding.dflShowLabel.dragItemManager?.removeItem(data)
        (data as UserLabel).apply {
            isDragger = false
            otherLabels.add(this)
            binding.dflOtherLabel.dragItemManager?.addItem(this)
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    /**
     * Binds only the name; bottom items have no close icon and no mode handling.
     */
    class OtherLabelDragAdapter: DragAdapter<UserLabel>() {
        // 条目布局
        override fun getItemLayoutId(): Int {
            return R.layout.item_user_label_other
        }

        // 从条目视图取出标签
        override fun getData(view: View?): UserLabel {
            return view?.tag as UserLabel
        }

        // 绑定标签到条目视图
        override fun onBindData(view: View?, index: Int, t: UserLabel?) {
            view?.tag = t
            val tvLabelName = view?.findViewById<TextView>(R.id.rtvLabelName)
            tvLabelName?.text = t?.labelName
        }

    }

    /**
     * 保存标签
     * __saveLabels
     *
     */
    private fun saveLabels() {

        // 展示中的标签
        val accountLabels = binding.dflShowLabel.dragItemManager?.getItems()
        // The save reads the layouts' own item lists, not the showLabels and otherLabels fields.
        val accountReachedLabels = binding.dflOtherLabel.dragItemManager?.getItems()
        // If there is no account info, accountId is sent as an empty string.
        val accountId = LoginManager.loadLongMarchUser().accountInfo?.accountId ?: ""

        // A null item list is replaced by an empty list, so both label keys are always in the
        // request.
        val data = mapOf(
            "accountId" to accountId,
            "accountLabels" to (accountLabels ?: mutableListOf<UserLabel>()) as List<UserLabel>,
            "accountReachedLabels" to (accountReachedLabels ?: mutableListOf<UserLabel>()) as List<UserLabel>
        )
        ApiManager.service().labelsUpdate(data)
            .compose(RxSchedulers.io2main(this))
            .subscribe(SaveLabelsObserver())
    }

    /**
     * A failed save is ignored with no message; a successful save shows a toast.
     */
    class SaveLabelsObserver: ApiObserver<String?>() {
        override fun onFailure(e: ApiException?) {

        }

        override fun onSuccess(t: String?) {
            "保存成功".toast()
        }

    }

}
