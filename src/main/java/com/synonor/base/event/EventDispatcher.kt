package com.synonor.base.event

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: EventBus's default instance, which the screens register with.
 */
object EventDispatcher {

    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
