/*
 * Builds a long share card from two images read back through BitmapUtils from "long.jpg" and, for
 * outdoor runs, "map.jpg". The "runData" argument decides the layout: "Indoor" gives a dark
 * background with a mark image loaded from the cached vivid info, and anything else gives a white
 * background with the map. longShareSave captures the rounded card into "longShare.jpg".
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseFragment
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.JsonUtils
import app.util.ScreenUtils
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentLongShareBinding
import com.lanvonor.szxd.z_new_szxd.bean.SportVividInfo
import com.lanvonor.szxd.z_new_szxd.bean.sport.SportShareBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.loadBitmapWithCallback

/**
 * ClassName: SportLongShareFragment
 */
class SportLongShareFragment :BaseFragment() {

    private val bindingDelegate = FragmentBindingDelegate(FragmentLongShareBinding::class.java)

    private val binding by bindingDelegate

    /**
     * Parsed once from the JSON stored under "VIVID_INFO"; when fromJson returns null, an empty
     * SportVividInfo is used so innerImageUrl can be read without a null check.
     */
    private val vividInfoDelegate by lazy {
        JsonUtils.fromJson(
            SharedPrefs.getString("VIVID_INFO", ""),
            SportVividInfo::class.java
        ) ?: SportVividInfo()
    }


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_long_share
    }

    override fun loadData() {
        super.loadData()

        binding.run {
            // Missing arguments or a missing "runData" entry give null, which falls through to the
            // outdoor branch below.
            val data: SportShareBean? = arguments?.getSerializable("runData") as SportShareBean?
            imageLong.setImageBitmap(
                BitmapUtils.loadBitmapFromFile(
                    this@SportLongShareFragment.requireContext(),
                    "long.jpg"
                )
            )

            val layoutParams = imageLong.layoutParams as? ConstraintLayout.LayoutParams
            // The top margin is a fixed fraction of the screen height; for example a 2000 px
            // screen gives (2000 * 0.3978410795).toInt() = 795 px.
            val screenHeight = (ScreenUtils.getScreenHeight() * 0.3978410795).toInt()
            layoutParams?.topMargin = screenHeight
            imageLong.layoutParams = layoutParams

            // Rounds the corners of the card that longShareSave later captures.
            BannerStyler.applyRoundCorners(relativeLayout, DensityUtils.dp2px(5f))

            // Only the exact string "Indoor" selects the indoor layout; any other value, or a null
            // data object, shows the map.
            if (data?.sportsType == "Indoor") {
                relativeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_252631
                    )
                )
                ivIndoorMark.visibility = View.VISIBLE
                imageMap.visibility = View.GONE
                // icon_indoor_run is passed along with innerImageUrl, so the mark shows that
                // drawable when the stored URL is empty.
                R.drawable.icon_indoor_run.also {
                    ivIndoorMark.loadBitmapWithCallback(
                        vividInfoDelegate.innerImageUrl,
                        it
                    )
                }

            } else {
                relativeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                ivIndoorMark.visibility = View.GONE
                imageMap.visibility = View.VISIBLE
                imageMap.setImageBitmap(
                    BitmapUtils.loadBitmapFromFile(
                        this@SportLongShareFragment.requireContext(),
                        "map.jpg"
                    )
                )
            }
        }
    }

    /**
     * The corners are rounded before the capture and again after it, so the saved JPEG and the
     * card on screen keep the same shape.
     */
    fun longShareSave() {
        BannerStyler.applyRoundCorners(binding.relativeLayout, DensityUtils.dp2px(5f))
        BitmapUtils.saveBitmapToFile(requireContext(),
            BitmapUtils.captureView(binding.relativeLayout),
            "longShare.jpg")
        BannerStyler.applyRoundCorners(binding.relativeLayout, DensityUtils.dp2px(5f))
    }
}
