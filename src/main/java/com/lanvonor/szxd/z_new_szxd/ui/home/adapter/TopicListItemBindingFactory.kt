/*
 * Turns an inflated topic list item view into its ItemHomeTopicListItemBinding, for use wherever a
 * (View) -> binding function is expected.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import com.lanvonor.szxd.databinding.ItemHomeTopicListItemBinding

private object TopicListItemBindingFactory : (View) -> ItemHomeTopicListItemBinding {
    override fun invoke(it: View): ItemHomeTopicListItemBinding = ItemHomeTopicListItemBinding.bind(it)
}
