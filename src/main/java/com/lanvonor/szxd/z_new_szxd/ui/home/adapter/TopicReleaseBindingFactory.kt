/*
 * A function object that binds an inflated view to ItemTopicReleaseBinding. RaceListAdapter passes
 * it to bindViewHolder.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import com.lanvonor.szxd.databinding.ItemTopicReleaseBinding

object TopicReleaseBindingFactory : (View) -> ItemTopicReleaseBinding {
    override fun invoke(view: View) =
        ItemTopicReleaseBinding.bind(view)
}
