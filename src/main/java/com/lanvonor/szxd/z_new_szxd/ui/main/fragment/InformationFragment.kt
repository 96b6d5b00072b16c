/*
 * Shows a horizontal tab strip above a ViewPager2 of FindFragment pages, one page per information
 * subject fetched with parentId "1". The shared tabs list backs both the strip adapter and the
 * pager adapter. Each bean's selected flag decides which tab is highlighted. A page swipe and a
 * tab tap both rewrite those flags and move the other view to match. The pager adapter is attached
 * in onComplete, after tabs has been filled. An EventBus event switches pager swiping on or off.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.ViewPagerEventBean
import com.lanvonor.szxd.databinding.FragmentTabInformationBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.InformationTabBean
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchIndexActivity
import com.gyf.immersionbar.ImmersionBar
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoadingUtils
import util.ToastUtils
import api.ApiException
import api.ApiObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import base.BaseFragment
import rx.RxSchedulers

class InformationFragment : BaseFragment() {
	private val mDataBinding by FragmentBindingDelegate(FragmentTabInformationBinding::class.java)
	override fun getContentViewId(savedInstanceState: Bundle?): Int {
		return R.layout.fragment_tab_information
	}
	override fun showLoading() {
		LoadingUtils.show()
	}
	override fun hideLoading() {
		LoadingUtils.hide()
	}
	override fun isRegisterEventBus(): Boolean {
		return true
	}
	/**
	 * Both adapters read this list in place rather than a copy. It must therefore be filled before
	 * notifyDataSetChanged is called or the pager adapter is set.
	 */
	private val tabs = mutableListOf<InformationTabBean>()
	override fun initView(view: View?) {
		mDataBinding.vpSport.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				// Clearing every flag before setting the new page's flag leaves exactly one tab
				// selected. tabs[position] lines up with the pager because getItemCount returns
				// tabs.size.
				tabs.forEach { it.selected = false }
				tabs[position].selected = true
				mDataBinding.tabSport.adapter?.notifyDataSetChanged()
				// Keeps the highlighted tab in view when the page is changed by swiping.
				mDataBinding.tabSport.scrollToPosition(position)
			}
		})
		// Swiping starts enabled, and a ViewPagerEventBean can later turn it off.
		mDataBinding.vpSport.isUserInputEnabled = true
		mDataBinding.tvSearch?.setOnClickListener {
			Tracker.onClick(it)
			SearchIndexActivity.start(context, null)
		}
		mDataBinding.tabSport.adapter = InformationTabAdapter(tabs).apply {
			setOnItemClickListener { adapter, view, position ->
				if (tabs[position].selected == false) {
					tabs.forEach { it.selected = false }
					tabs[position].selected = true
					notifyDataSetChanged()
					mDataBinding.vpSport.setCurrentItem(position)
				}
			}
		}
		// Called after the strip adapter exists, so the notifyDataSetChanged in onComplete
		// refreshes it.
		loadTabs()
	}
	override fun onVisibilityChanged(
		visible: Boolean,
		invokeInitWhenFragmentVisible: Boolean,
		parentInvisible: Boolean
	) {
		super.onVisibilityChanged(visible, invokeInitWhenFragmentVisible, parentInvisible)
		// Reapplies a dark-font, transparent status bar every time the fragment becomes visible,
		// and only while an activity is attached.
		if (visible) {
			attachActivity?.let {
				ImmersionBar.with(it)
					.statusBarDarkFont(true)
					.statusBarColor(R.color.transparent)
					.fitsSystemWindows(true)
					.init()
			}
		}
	}

	inner class InformationPagerAdapter(
		fm: FragmentManager,
		lifecycle: Lifecycle
	) : FragmentStateAdapter(fm, lifecycle) {
		override fun createFragment(position: Int): Fragment {
			// A null id or subjectCode becomes an empty string before the page is built.
			val subjectId = tabs[position].id ?: ""
			val subjectCode = tabs[position].subjectCode ?: ""
			return createTabFragment(subjectId, subjectCode)
		}
		override fun getItemCount(): Int {
			return tabs.size
		}
	}
	/**
	 * Each call returns a new fragment instance, and the !! throws if newInstance yields null.
	 */
	fun createTabFragment(subjectId: String, subjectCode: String): Fragment {
		// All three branches build the same FindFragment with only subjectId; subjectCode
		// does not change the result.
		return when (subjectCode) {
			"recommend"-> BaseFragment.newInstance(FindFragment::class.java, Bundle().apply {
				putString("subjectId", subjectId)
			})!!
			"securitiesPublicBenefit" -> BaseFragment.newInstance(FindFragment::class.java, Bundle().apply {
				putString("subjectId", subjectId)
			})!!
			else -> BaseFragment.newInstance(FindFragment::class.java, Bundle().apply {
				putString("subjectId", subjectId)
			})!!
		}
	}
	class InformationTabAdapter(data: MutableList<InformationTabBean>) :
		BaseQuickAdapter<InformationTabBean, BaseViewHolder>(R.layout.item_lock_tab, data) {
		override fun convert(holder: BaseViewHolder, item: InformationTabBean) {
			val tvName = holder.getView<TextView>(R.id.tvName)
			tvName.text = item.subjectName
			// A selected tab gets bold text and a visible underline. A null selected counts as
			// unselected, and INVISIBLE keeps the underline's space so the item height does not
			// change.
			tvName.typeface = if (item.selected == true) Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
			else Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
			holder.getView<View>(R.id.vLine).visibility = if (item.selected != true) View.INVISIBLE else View.VISIBLE
		}
	}
	private fun loadTabs() {
		val params = mutableMapOf<String, String>()
		params["parentId"] = "1"
		AppModule.service.getInformationTabs(params)
			.compose(RxSchedulers.applySchedulers(this))
			.subscribe(object : ApiObserver<List<InformationTabBean>>() {
				override fun onSuccess(data: List<InformationTabBean>?) {
					// A null or empty response falls back to one default "recommend" tab with id
					// "2", already selected.
					if (data.isNullOrEmpty()) {
						tabs.add(InformationTabBean("2", subjectName = "推荐", subjectCode = "recommend", selected = true))
					} else {
						// Clearing first means only the returned subjects are shown. tabs[0]
						// exists here because data is non-empty, and it starts selected.
						tabs.clear()
						tabs.addAll(data)
						tabs[0].selected = true
					}
				}
				override fun onError(e: ApiException?) {
					ToastUtils.showToast(e?.errorMessage)
					// An error shows its message and then adds the same default tab, so the strip
					// is not left empty.
					tabs.add(InformationTabBean("2", subjectName = "推荐", subjectCode = "recommend", selected = true))
				}
				override fun onComplete() {
					super.onComplete()
					tabs.forEach {
						createTabFragment(it.id ?: "", it.subjectCode ?: "")
					}
					mDataBinding.tabSport.adapter?.notifyDataSetChanged()
					// The pager adapter is created only here, so ViewPager2 reads the filled tabs
					// list. It is tied to childFragmentManager and this fragment's lifecycle.
					mDataBinding.vpSport.adapter = InformationPagerAdapter(
						childFragmentManager,
						lifecycle
					)
				}
			})
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	@Keep
	fun subscribe(event: ViewPagerEventBean) {
		mDataBinding.vpSport.isUserInputEnabled = event.state
	}
}
