/*
 * Gives list beans a settable item type for a multi-type adapter; setType returns the bean for
 * chaining.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 多类型列表项
 */
open class ItemTypeBean : MultiItemEntity {

    companion object {
        const val FIRST_TYPE = 1

        const val SECOND_TYPE = 2

        const val THREAD_TYPE = 3
    }

    /**
     * Starts at FIRST_TYPE, so unset beans report type 1.
     */
    private var mType = FIRST_TYPE

    override val itemType: Int
        get() = mType

    fun setType(type: Int): ItemTypeBean {
        mType = type; return this
    }

}
