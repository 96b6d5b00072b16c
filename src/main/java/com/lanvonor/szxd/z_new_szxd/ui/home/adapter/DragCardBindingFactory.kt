/*
 * Singleton function object that wraps an item view in its ItemDragCardBinding, usable wherever a
 * (View) -> binding lambda is expected.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import com.lanvonor.szxd.databinding.ItemDragCardBinding

/**
 * 由条目视图创建拖拽卡片的 ViewBinding
 */
internal object DragCardBindingFactory : (View) -> ItemDragCardBinding {
    override fun invoke(view: View): ItemDragCardBinding {
        return ItemDragCardBinding.bind(view)
    }
}
