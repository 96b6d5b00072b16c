/*
 * Click listener that asks the adapter's activity to show its dialog for choosing a photo.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View

internal class ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure14(private val adapter: ShareBeautyImageActivity.MyBeautyImageViewPagerAdapter) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.activity.showChoosePhotoDialog();
        }
    }
