/*
 * Caches the image and caption views of one banner page, found once by id so each bind skips the
 * lookup.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.widget.RoundedImageView

class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: RoundedImageView = view.findViewById(R.id.image)
    val textView: TextView = view.findViewById(R.id.text)
}
