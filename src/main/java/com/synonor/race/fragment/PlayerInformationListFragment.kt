/*
 * Shows a single-page list of player records for browsing or picking, depending on the entry mode
 * passed in the arguments. Browse mode opens a detail page when a row is tapped. Pick modes toggle
 * a row's selection after checking the adapter's child-type and card rules and the optional
 * maximum. After each toggle, the fragment rebuilds alreadySelectedPlayers from the adapter rows
 * and pushes it to the presenter, which was built with that same list instance. The delete and
 * self-flag actions send requests whose results are handled by DeleteCallback, which reloads the
 * list, and SelfFlagCallback, which patches the rows in place.
 */
package com.synonor.race.fragment

import android.os.Bundle
import android.view.View
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.race.R
import com.synonor.race.activity.PlayerInformationListActivity
import com.synonor.race.adapter.PlayerInformationAdapter
import com.synonor.race.bean.DeletePlayerInformationCommitBean
import com.synonor.race.bean.PlayerInformationCommitBean
import com.synonor.race.bean.PlayerInformationListResultBean
import com.synonor.router.navigator.Router
import app.race.api.ApiClient
import app.race.data.PlayerSelectionPresenter
import app.recycler.divider.DividerDecoration
import app.util.DensityUtils
import util.ToastUtils
import listener.ClickAction
import app.list.BaseListFragment
import api.ApiException
import rx.RxSchedulers
import androidx.core.content.ContextCompat

class PlayerInformationListFragment :
    BaseListFragment<PlayerInformationListResultBean, PlayerSelectionPresenter, PlayerInformationAdapter>() {

    /**
     * Read once on first access, defaulting to false when the argument is absent; it is only
     * forwarded to the adapter.
     */
    private val canSelectOfficersCertificate: Boolean by lazy {
        arguments?.getBoolean("can_select_officers_certificate", false) ?: false
    }
    /**
     * A missing argument falls back to browse mode, where tapping the selection area opens the
     * detail page instead of toggling.
     */
    private val entryMode: String by lazy {
        arguments?.getString("entry_mode") ?: "player_information_look"
    }
    private val selectionRestrictionsType: Int by lazy {
        arguments?.getInt("selection_restrictions_type") ?: 0
    }
    /**
     * Starts as the preselected players from the arguments, but refreshSelectedPlayers clears and
     * refills this same instance, so after the first toggle it mirrors the adapter rows.
     */
    private val alreadySelectedPlayers: ArrayList<PlayerInformationListResultBean> by lazy {
        arguments?.getParcelableArrayList("receive_already_selected_player_list_key")
            ?: arrayListOf()
    }
    /**
     * Zero, also the value when the argument is missing, means no cap in toggleSelection.
     */
    private val peopleMaximumNumber: Int by lazy {
        arguments?.getInt("people_maximum_number") ?: 0
    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType =
        DefaultPageRegistry.EmptyPageType.NO_CONTESTANTS

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    /**
     * The transparent empty background is applied only while attachActivity is non-null.
     */
    override fun showErrorView(error: ApiException?) {
        super.showErrorView(error)
        attachActivity?.let {
            setEmptyBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
        }
    }

    override fun onDataLoaded(
        list: MutableList<PlayerInformationListResultBean>?,
        hasMore: Boolean,
        error: ApiException?
    ) {
        super.onDataLoaded(list, hasMore, error)
        // Only a PlayerInformationListActivity host is told whether the list is empty; a null or
        // empty list shows its empty view.
        if (requireActivity() is PlayerInformationListActivity) {
            val activity = requireActivity() as PlayerInformationListActivity
            activity.setEmptyViewVisible(list.isNullOrEmpty())
        }
    }

    /**
     * A null selection counts as unselected. Example: with a maximum of 3 and 3 rows already
     * selected, tapping an unselected row only shows the limit toast, while tapping a selected row
     * always clears it.
     */
    fun toggleSelection(bean: PlayerInformationListResultBean) {
        if (peopleMaximumNumber == 0) {
            bean.setSelection(!(bean.isSelection() ?: false))
            adapter?.notifyDataSetChanged()
            refreshSelectedPlayers()
        } else {
            if (!(bean.isSelection() ?: false)) { //如果进来选中它，需要判断已选的选手是否超过配置可选上限
                // Counted over the adapter rows before this row changes, so the row being added is
                // not yet included.
                val selectedPeopleNum: Int = adapter?.data?.count { it.isSelection() == true } ?: 0 //已选数量
                if (selectedPeopleNum >= peopleMaximumNumber) {
                    ToastUtils.showToast("最多可以选择${peopleMaximumNumber}名选手")
                } else {
                    bean.setSelection(!(bean.isSelection() ?: false))
                    adapter?.notifyDataSetChanged()
                }
            } else {
                //反选直接放行
                bean.setSelection(!(bean.isSelection() ?: false))
                adapter?.notifyDataSetChanged()
            }
            // Runs even when the limit blocked the toggle, which simply re-syncs the unchanged
            // selection.
            refreshSelectedPlayers()
        }

    }

    override fun createAdapter(): PlayerInformationAdapter {
        val playerAdapter = PlayerInformationAdapter(
            entryMode,
            selectionRestrictionsType,
            canSelectOfficersCertificate
        )
        playerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.constraintLayoutSelection) {
                // Every mode except browse mode goes through the selection rules below.
                if (entryMode != "player_information_look") {
                    val bean = adapter.data[position] as? PlayerInformationListResultBean
                    bean?.apply {
                        //不可选择该证件类型(cardType为5)时，先拦截
                        when (playerAdapter.childType) {
                            1 -> {
                                // The comparison is with false, so a null result from
                                // cardCheckEnabled does not block the row.
                                if (playerAdapter.cardCheckEnabled == false) {
                                    if (this.getCardType() == 5) {
                                        ToastUtils.showToast(R.string.match_toast_check_txt)
                                        // This return leaves only the click lambda, so neither
                                        // toggleSelection nor the child check runs.
                                        return@setOnItemChildClickListener
                                    }
                                }
                                if (this.child == 0 || this.child == 2) {
                                    toggleSelection(this)
                                } else {
                                    ToastUtils.showToast(R.string.match_toast_check_txt)
                                }
                            }
                            2 -> {
                                if (playerAdapter.cardCheckEnabled == false) {
                                    if (this.getCardType() == 5) {
                                        ToastUtils.showToast(R.string.match_toast_check_txt)
                                        return@setOnItemChildClickListener
                                    }
                                }
                                if (this.child == 1 || this.child == 2) {
                                    toggleSelection(this)
                                } else {
                                    ToastUtils.showToast(R.string.match_toast_check_txt)
                                }
                            }
                            3 -> {
                                if (playerAdapter.cardCheckEnabled == false) {
                                    if (this.getCardType() == 5) {
                                        ToastUtils.showToast(R.string.match_toast_check_txt)
                                        return@setOnItemChildClickListener
                                    }
                                }
                                if (this.child == 0) {
                                    toggleSelection(this)
                                } else {
                                    ToastUtils.showToast(R.string.match_toast_check_txt)
                                }
                            }
                            4 -> {
                                if (playerAdapter.cardCheckEnabled == false) {
                                    if (this.getCardType() == 5) {
                                        ToastUtils.showToast(R.string.match_toast_check_txt)
                                        return@setOnItemChildClickListener
                                    }
                                }
                                if (this.child == 1) {
                                    toggleSelection(this)
                                } else {
                                    ToastUtils.showToast(R.string.match_toast_check_txt)
                                }
                            }

                            else -> {
                                if (playerAdapter.cardCheckEnabled == false) {
                                    if (this.getCardType() == 5) {
                                        ToastUtils.showToast(R.string.match_toast_check_txt)
                                        return@setOnItemChildClickListener
                                    }
                                }
                                toggleSelection(this)
                            }
                        }
                    }
                } else {
                    if (entryMode == "player_information_look") {
                        val bundle = Bundle()
                        // The tapped record travels under intent_key, and a failed cast puts null
                        // in the bundle.
                        bundle.putParcelable("intent_key", adapter.data[position] as? PlayerInformationListResultBean)
                        Router.startFromContext(attachActivity, "/match/playerInformationDetail", bundle)
                    }
                }
            } else if (view.id == R.id.ivEditPlayerInfo) {
                //编辑选手信息
                val bundle = Bundle()
                // The edit icon opens the same detail route with the same key as the browse tap.
                bundle.putParcelable("intent_key", adapter.data[position] as? PlayerInformationListResultBean)
                Router.startFromContext(attachActivity, "/match/playerInformationDetail", bundle)
            } else if (view.id == R.id.tvDelete) {
                showDeleteConfirmDialog(position)
            } else if (view.id == R.id.tvSelf || view.id == R.id.ivSelfPic) {
                //自己的选手选项
                val bean = adapter.data[position] as? PlayerInformationListResultBean
                // A self flag of 0 requests 1, and any other value requests 0.
                if (bean != null) {
                    if (bean.getSelfFlag() == 0) {
                        updateSelfFlag(bean, playerAdapter, position, 1)
                    } else {
                        updateSelfFlag(bean, playerAdapter, position, 0)
                    }
                }
            }
        }
        return playerAdapter
    }

    override fun createPresenter(): PlayerSelectionPresenter {
        // The presenter gets the very list that refreshSelectedPlayers later rewrites.
        return PlayerSelectionPresenter(this, alreadySelectedPlayers)
    }

    private fun showDeleteConfirmDialog(position: Int) {
        ImageHeaderDialogFragment.Builder(childFragmentManager)
            .title("提示")
            .desc("您确定要删除该选手的信息吗?")
            .confirmText("确定")
            .onConfirm(object : ClickAction() {
                override fun onClick() {
                    // The id is read from adapter.data at confirm time using the position captured
                    // when the dialog opened, and a missing id is sent as 0.
                    ApiClient.service
                        .deleteContestants(
                            DeletePlayerInformationCommitBean(
                                arrayListOf(adapter.data[position].getId() ?: 0)
                            )
                        )
                        .compose(RxSchedulers.bindLifecycle(attachActivity))
                        .subscribe(DeleteCallback(this@PlayerInformationListFragment))
                }
            })
            .cancelText("取消")
            .show()
    }

    override fun initView(view: View) {
        super.initView(view)
        // attachActivity is force-unwrapped here, so this throws if the fragment is not attached.
        recyclerView.setBackgroundColor(ContextCompat.getColor(attachActivity!!, R.color.match_bg_F3F3F3))
        recyclerView.addItemDecoration(
            DividerDecoration(
                DensityUtils.dpToPx(12f), includeEdge = true
            )
        )
    }

    private fun refreshSelectedPlayers() {
        // The shared list is emptied and refilled rather than replaced, so the presenter sees the
        // current picks when it receives the same instance.
        alreadySelectedPlayers.clear()
        adapter?.data?.forEach {
            if (it.isSelection() == true) {
                alreadySelectedPlayers.add(it)
            }
        }
        presenter.setSelectedPlayers(alreadySelectedPlayers)
    }

    override fun onNoDataRetry() {
        super.onNoDataRetry()
        // The empty-page button, labelled in getErrorConfig, opens the detail route without a
        // bundle.
        Router.navigateFromActivity(attachActivity, "/match/playerInformationDetail")
    }

    /**
     * 更新自己还是别人
     * @param bean PlayerInformationListResultBean
     * @param playerAdapter PlayerInformationAdapter
     * @param position Int
     * @param selfFlag Int
     */
    private fun updateSelfFlag(
        bean: PlayerInformationListResultBean,
        playerAdapter: PlayerInformationAdapter,
        position: Int,
        selfFlag: Int
    ) {
        // All of the record's fields are resent unchanged except the self flag. The request is
        // bound to the fragment's lifecycle, whereas the delete request is bound to the
        // activity's.
        ApiClient.service
            .updateContestants(
                PlayerInformationCommitBean(
                    bean?.getCardNumber(),
                    bean?.getCardType(),
                    bean?.getUserName(),
                    bean?.getUserPhone(),
                    bean?.getId(),
                    bean?.getUserId(),
                    bean?.getNativeAddress(),
                    selfFlag,
                    bean?.getUserAge(),
                    bean?.getUserGender(),
                    bean.birthday
                )
            ).compose(RxSchedulers.bindLifecycle(this))
            .subscribe(
                SelfFlagCallback(
                    playerAdapter,
                    selfFlag,
                    position
                )
            )
    }

    override fun getErrorConfig(type: DefaultPageRegistry.EmptyPageType): DefaultPageRegistry.DefaultPageBean {
        return if (type == DefaultPageRegistry.EmptyPageType.NO_CONTESTANTS) {
            // Only NO_CONTESTANTS gets a new button text, applied to a copy of the base config;
            // other types return the base config untouched.
            super.getErrorConfig(type).copy().apply {
                btnMsg = "新增选手信息"
            }
        } else {
            super.getErrorConfig(type)
        }
    }
}
