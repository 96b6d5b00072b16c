/*
 * Callback contract that receives a device model code and its new state.
 */
package com.synonor.lepu.observer

interface DeviceObserver {
    fun onStatusChanged(model: Int, state: Int)
}
