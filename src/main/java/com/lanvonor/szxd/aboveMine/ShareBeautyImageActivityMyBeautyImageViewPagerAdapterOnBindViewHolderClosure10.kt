/*
 * Click listener that opens the owning activity's photo-choosing dialog, reached through the
 * adapter's activity reference.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View

internal class ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure10(private val adapter: ShareBeautyImageActivity.MyBeautyImageViewPagerAdapter) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.activity.showChoosePhotoDialog();
        }
    }
