/*
 * Builds the drawer of the mine page. Each menu entry's click is tracked and handed to an action
 * built around the MineFragment held by MainActivity, while the cache, push, terms and permission
 * entries act directly. A default Realm instance lives from onViewCreated to onDestroyView and
 * feeds the cache size and cache clearing. refreshData fills in version, real-name state, cache
 * size and push state. It runs once after the listeners are set, may be called again by the host,
 * and does nothing once the view is gone.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.util.ActivityLauncher
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.databinding.FragmentDrawerBinding
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.AgreementAndTermsActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.SettingActivity
import com.synonor.authentication.AuthManager
import com.synonor.router.navigator.Router
import com.synonor.utils.AppVersionUtils
import io.realm.Realm
import notification.NotificationHelper
import rom.RomSettingsHelper

/**
 * 「我的」页侧边抽屉：各项点击交给对应的 Open*Action（以我的页为宿主），打开抽屉时刷新状态
 */
class DrawerContentFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so code that reaches views after the
     * view is destroyed finds null instead of stale views.
     */
    private var binding: FragmentDrawerBinding? = null
    private var realm: Realm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDrawerBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened before refreshData runs, because the cache-size line reads from it.
        realm = Realm.getDefaultInstance()
        binding?.apply {
            tvAccountSet.setOnClickListener { onItemClick(it, ::OpenAccountSettingsAction) }
            tvAddressManager.setOnClickListener { onItemClick(it, ::OpenAddressListAction) }
            tvContestantsManager.setOnClickListener { onItemClick(it, ::OpenParticipantsListAction) }
            tvMyTeam.setOnClickListener { onItemClick(it, ::OpenTeamListAction) }
            tvLotteryLog.setOnClickListener { onItemClick(it, ::OpenLotteryAction) }
            tvRunReport.setOnClickListener { onItemClick(it, ::OpenRunReportAction) }
            tvSmartWear.setOnClickListener { onItemClick(it, ::OpenSmartWearAction) }
            tvSportSet.setOnClickListener { onItemClick(it, ::OpenSportSettingAction) }
            tvUploadSport.setOnClickListener { onItemClick(it, ::OpenUploadSportDataAction) }
            clUserAuth.setOnClickListener { onItemClick(it, ::RealNameAuthAction) }
            clAbout.setOnClickListener { onItemClick(it, ::OpenAboutUsAction) }
            clLogout.setOnClickListener { onItemClick(it, ::LogoutDialogAction) }
            tvUserInfo.setOnClickListener { onItemClick(it, ::PersonalInfoClick) }
            tvMyActivity.setOnClickListener { onItemClick(it, ::OpenOrderListAction) }
            clClearCache.setOnClickListener { SettingActivity.clearCache(requireActivity(), realm, tvCacheCount) }
            clPushSet.setOnClickListener { Router.startFromContext(requireContext(), "/szxd/setting", bundleOf("showPushState" to true)) }
            tvPact.setOnClickListener { ActivityLauncher.launch(requireContext(), AgreementAndTermsActivity::class.java) }
            tvAppPermission.setOnClickListener { RomSettingsHelper.openRomSettings(requireActivity()) }
        }
        refreshData()
    }

    private fun onItemClick(view: View, action: (MineFragment) -> () -> Unit) {
        Tracker.onClick(view)
        // The host activity must be MainActivity with a MineFragment among its fragments: the cast
        // fails otherwise, and first() throws when none is found. The action is built anew on each
        // click and run at once.
        val host = (requireActivity() as MainActivity).fragments.filterIsInstance<MineFragment>().first()
        action(host).invoke()
    }

    fun refreshData() {
        binding?.apply {
            tvVersion.text = "V${AppVersionUtils.getVersionName()}"
            // A null auth detail counts as not verified, since only true shows 已认证.
            tvAuthState.text = if (AuthManager.accountAuthDetail?.realNameState == true) "已认证" else "未认证"
            tvCacheCount.text = SettingActivity.cacheSize(requireContext(), realm)
            tvPushState.text = if (NotificationHelper.isNotificationSwitchOn(requireContext())) "已开启" else "未开启"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Closes the Realm opened in onViewCreated, so a recreated view opens a fresh instance.
        realm?.close()
    }
}
