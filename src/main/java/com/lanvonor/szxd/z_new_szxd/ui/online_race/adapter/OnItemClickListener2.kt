/*
 * Callback reporting which item view was clicked and at what position.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race.adapter

import android.view.View

interface OnItemClickListener2 {
    fun onItemClick(view: View, position: Int)
}
