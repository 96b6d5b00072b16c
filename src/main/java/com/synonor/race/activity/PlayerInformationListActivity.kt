/*
 * Hosts a PlayerInformationListFragment and adapts the screen to the intent's entry_mode.
 * Selection mode shows an add link and a confirm button, look mode shows a separate add button,
 * and any other value shows neither. The intent extras are read lazily and copied into the
 * fragment's arguments when the fragment is first created in onResume; each later resume only
 * refreshes it. Confirm collects the rows flagged isSelection from the fragment's adapter and
 * returns them to the caller as RESULT_OK.
 */
package com.synonor.race.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.adapter.PlayerInformationAdapter
import com.synonor.race.bean.PlayerInformationListResultBean
import com.synonor.race.databinding.MatchActivityPlayerInformationListLayoutBinding
import com.synonor.race.fragment.PlayerInformationListFragment
import com.synonor.router.navigator.Router
import base.BaseFragment
import app.util.FragmentHelper

@Route(path = "/match/participantsList")
class PlayerInformationListActivity : BaseActivity() {

    // Inflates the binding by reflection and sets it as the content view
    private val binding: MatchActivityPlayerInformationListLayoutBinding by lazy {
        (MatchActivityPlayerInformationListLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MatchActivityPlayerInformationListLayoutBinding).also {
            // Content is attached on the first access to binding, whether that comes from initView
            // or onResume, so every view access must go through binding.
            setContentView(it.root)
        }
    }

    /**
     * Stays null until the first onResume, so confirm has no effect before the list exists.
     */
    private var fragment: PlayerInformationListFragment? = null

    private val canSelectOfficersCertificate: Boolean by lazy {
        // A missing intent or extra falls back to false.
        intent?.getBooleanExtra("can_select_officers_certificate", false) ?: false
    }
    private val entryMode: String by lazy {
        // Defaults to look mode when the caller passes no mode.
        intent?.getStringExtra("entry_mode")
            ?: "player_information_look"
    }
    private val selectionRestrictionsType: Int by lazy {
        intent?.getIntExtra("selection_restrictions_type", 0) ?: 0
    }
    private val alreadySelectedPlayers: ArrayList<PlayerInformationListResultBean> by lazy {
        // Passed unchanged to the fragment, so earlier picks can be shown as selected; an absent
        // extra becomes an empty list.
        intent?.getParcelableArrayListExtra<PlayerInformationListResultBean>("receive_already_selected_player_list_key")
            ?: arrayListOf()
    }
    private val peopleMaximumNumber: Int by lazy {
        // Zero when the extra is absent; the fragment decides how that value is interpreted.
        intent?.getIntExtra("people_maximum_number", 0) ?: 0
    }

    override fun hideLoading() {
        LoadingUtils.dismissLoading()
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this).setBackVisible(false)
            .setTitle("参赛人管理").build()
    }

    override fun initView() {
        super.initView()
        // Only the views for the current mode are made visible; the listeners below are set for
        // all controls regardless of mode.
        if (entryMode == "player_information_selection") {//选择人员
            binding.tvAddPlayerInformation.visibility = View.VISIBLE
            binding.tvConfirm.visibility = View.VISIBLE
        } else if (entryMode == "player_information_look") {//使用添加按钮添加人员
            binding.rtvAddPlayerInformation.visibility = View.VISIBLE
        }
        // Both add controls open the same detail route; the list picks up the change on the next
        // onResume.
        binding.tvAddPlayerInformation.setOnClickListener {
            Router.navigate(
                this,
                "/match/playerInformationDetail"
            )
        }
        binding.rtvAddPlayerInformation.setOnClickListener {
            Router.navigate(
                this,
                "/match/playerInformationDetail"
            )
        }
        binding.tvConfirm.setOnClickListener {
            // Without a fragment, no result is set and the screen stays open.
            val frag = fragment ?: return@setOnClickListener
            val selectedList =
                arrayListOf<PlayerInformationListResultBean>()
            // The fragment's adapter must be a PlayerInformationAdapter, or this cast throws.
            val origin = (frag.adapter as PlayerInformationAdapter).data
            for (bean in origin) {
                // isSelection is nullable and only an explicit true counts. For example, rows with
                // true, null and false return one player.
                if (bean.isSelection == true) {
                    selectedList.add(bean)
                }
            }
            val intent = Intent()
            intent.putParcelableArrayListExtra(
                "SET_RESULT_KEY",
                selectedList
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // 添加Fragment
        fragment = fragment ?: supportFragmentManager.findFragmentById(binding.constraintLayoutListContainer.id) as? PlayerInformationListFragment
        if (fragment == null) {
            // The extras reach the fragment only here, at creation time, and are not updated on
            // later resumes.
            fragment = BaseFragment.newInstance(PlayerInformationListFragment::class.java,
                Bundle().apply {
                    putString(
                        "entry_mode",
                        entryMode
                    )
                    putInt(
                        "selection_restrictions_type",
                        selectionRestrictionsType
                    )
                    putInt(
                        "people_maximum_number",
                        peopleMaximumNumber
                    )
                    putBoolean(
                        "can_select_officers_certificate",
                        canSelectOfficersCertificate
                    )
                    putParcelableArrayList(
                        "receive_already_selected_player_list_key",
                        alreadySelectedPlayers
                    )
                }
            )
            // Places the new fragment into the list container view.
            FragmentHelper.addFragment(
                supportFragmentManager,
                fragment!!,
                binding.constraintLayoutListContainer.id,
                false
            )
        } else {
            // Every resume after the first reloads the list, so entries added on the detail screen
            // appear.
            fragment?.onRefresh()
        }
    }

    override fun showLoading() {
        LoadingUtils.showLoading()
    }

    /**
     * true hides the whole container with GONE, and false shows it again.
     */
    fun setEmptyViewVisible(isVisible: Boolean) {
        binding.run {
            if (isVisible) {
                constraintLayoutContainer.visibility = View.GONE
            } else {
                constraintLayoutContainer.visibility = View.VISIBLE
            }
        }
    }

    companion object
}
