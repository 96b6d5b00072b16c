/*
 * Holds five observable values, each a MutableLiveData paired with a read-only LiveData view of
 * that same instance. Writers set the Data fields and observers watch the Live fields, so any
 * update reaches every observer. The text and item values start null and the three flags start
 * false, all set with setValue, which requires construction on the main thread.
 */
package com.synonor.lepu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import device.BluetoothDevice2

class SessionViewModel : ViewModel() {
    val textData: MutableLiveData<String> = MutableLiveData<String>().apply { setValue(null) }
    var textLive: LiveData<String> = textData
    val flagData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { setValue(false) }
    var flagLive: LiveData<Boolean> = flagData
    val itemData: MutableLiveData<BluetoothDevice2> = MutableLiveData<BluetoothDevice2>().apply { setValue(null) }
    var itemLive: LiveData<BluetoothDevice2> = itemData
    val toggleData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { setValue(false) }
    var toggleLive: LiveData<Boolean> = toggleData

    val switchData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { setValue(false) }
    var switchLive: LiveData<Boolean> = switchData
}
