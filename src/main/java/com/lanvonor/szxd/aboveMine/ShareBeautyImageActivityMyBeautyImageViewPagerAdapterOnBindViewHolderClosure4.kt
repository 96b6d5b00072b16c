/*
 * Click listener that closes the screen by calling finish on the activity held by the adapter.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View

internal class ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure4(private val adapter: ShareBeautyImageActivity.MyBeautyImageViewPagerAdapter) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.activity.finish()
        }
    }
