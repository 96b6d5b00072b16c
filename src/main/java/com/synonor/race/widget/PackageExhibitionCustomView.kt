/*
 * Shows a race item's package specs as a vertical list with single selection inside a
 * ConstraintLayout. Construction inflates the view binding, adds its root and builds the adapter.
 * Assigning item then refreshes the list, which makes sure one spec is selected. Row clicks change
 * the selection flags on the shared spec objects and notify the host registration activity, while
 * the image button opens a description page for a result.
 */
package com.synonor.race.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.util.DensityUtils

import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.race.R
import com.synonor.race.activity.ImproveRegistrationInformationActivity
import com.synonor.race.adapter.SpecPackageAdapter
import com.synonor.race.bean.RaceItemInfo
import com.synonor.race.databinding.MatchCustomViewPackageExhibitionLayoutBinding
import com.synonor.router.navigator.Router

class PackageExhibitionCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    var adapter: SpecPackageAdapter? = null
    /**
     * The context must be an AppCompatActivity, because for any other context the non-null
     * assertion throws during construction.
     */
    val mBinding = MatchCustomViewPackageExhibitionLayoutBinding.inflate((context as? AppCompatActivity)?.layoutInflater!!)

    init {
        addView(mBinding.root)
        setupRecyclerView()
    }
    /**
     * This is declared after init, so setupRecyclerView runs while item is still null and the
     * adapter starts empty. The null initializer does not call the setter.
     */
    var item: RaceItemInfo? = null
        set(value) {
            field = value
            refreshPackageList()
        }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Make the inflated root fill the available width
        mBinding.root.layoutParams?.apply {
            width = LayoutParams.MATCH_PARENT
            mBinding.root.layoutParams = this
        }
    }

    fun setupRecyclerView() {
        // Adding the 10dp transparent spacer only when no decoration exists keeps repeated calls
        // from stacking gaps.
        if (mBinding.recyclerViewActivityPackage.itemDecorationCount == 0) {
            mBinding.recyclerViewActivityPackage.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(ContextCompat.getColor(context, R.color.transparent))
                    .size(DensityUtils.dp2px(10f))
                    .build()
            )
        }
        mBinding.recyclerViewActivityPackage.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = SpecPackageAdapter().apply {
            setList(item?.raceSignSpecInfo?.toMutableList() ?: arrayListOf())
            setOnItemChildClickListener { _, view, index ->
                if (view.id == R.id.ivShoppingImg) {
                    val activity = this@PackageExhibitionCustomView.context as ComponentActivity
                    val bundle = Bundle().apply {
                        // Passes a copy of the whole spec list plus the tapped index, and the
                        // result comes back to the activity under request code 255.
                        putParcelableArrayList("data", ArrayList(data))
                        putInt("position", index)
                    }
                    Router.navigateForResult(activity, 255, "/match/packageDescription", bundle)
                }
            }
            setOnItemClickListener { adapter, view, index ->
                data.forEachIndexed { _index, raceSignSpecInfo ->
                    raceSignSpecInfo.isSelection = _index == index
                }
                this.notifyDataSetChanged()
                (this@PackageExhibitionCustomView.context as? ImproveRegistrationInformationActivity)?.refreshSelectedSpec()
            }
        }
        mBinding.recyclerViewActivityPackage.adapter = adapter
    }

    fun refreshPackageList() {
        mBinding.linearActivityPackageContainer.visibility =
            if (item?.raceSignSpecInfo.isNullOrEmpty()) GONE else VISIBLE
        // A null or empty list only hides the container, and the adapter keeps whatever rows it
        // held before.
        if (!item?.raceSignSpecInfo.isNullOrEmpty()) {
            // Select the first spec when none is selected yet
            if (item?.raceSignSpecInfo?.find { it.isSelection } == null) {
                item?.raceSignSpecInfo?.first()?.isSelection = true
            }
            // toMutableList copies the list but not the spec objects, so selection flags set
            // through the adapter also change item's specs.
            adapter?.setList(item?.raceSignSpecInfo?.toMutableList() ?: arrayListOf())
            adapter?.notifyDataSetChanged()
        }
    }
}
