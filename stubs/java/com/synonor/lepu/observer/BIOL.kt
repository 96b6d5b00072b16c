// Stand-in for the Lepu BLE SDK's lifecycle observer that subscribes a screen to Bluetooth state changes of
// the given models. No radio is used: a test reports a state with BIOL.stateChanged(model, state).
package com.synonor.lepu.observer

class BIOL(private val observer: DeviceObserver, private val models: IntArray) : BleSubscriptionLifecycle {
    constructor(observer: DeviceObserver, model: Int) : this(observer, intArrayOf(model))

    override fun subscribeBI() {
        subscribed.add(this)
    }

    override fun detachBI() {
        subscribed.remove(this)
    }

    companion object {
        private val subscribed = ArrayList<BIOL>()

        /** Test hook: the SDK reports a Bluetooth state for a model to every subscribed screen. */
        fun stateChanged(model: Int, state: Int) {
            subscribed.filter { model in it.models }.forEach { it.observer.onStatusChanged(model, state) }
        }
    }
}
