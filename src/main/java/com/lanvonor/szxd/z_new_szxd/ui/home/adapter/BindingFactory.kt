/*
 * Holds the ItemOfflineBinding bind function that offline race rows attach to their holders.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import com.lanvonor.szxd.databinding.ItemOfflineBinding

internal val BindingFactory = ItemOfflineBinding::bind
