/*
 * A plain ViewPager subclass that adds no behavior beyond its constructor.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class DataQueryViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs)
