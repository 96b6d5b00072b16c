/*
 * Guards registration with EventBus's default instance.
 */
package app.event

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * One EventBus for the app; registering an object that has no @Subscribe method is not an error.
 */
class EventBusManager private constructor() {

    fun register(subscriber: Any) {
        // EventBus throws when the same object is registered a second time, so that case is
        // skipped first.
        if (EventBus.getDefault().isRegistered(subscriber)) return
        try {
            EventBus.getDefault().register(subscriber)
        } catch (e: EventBusException) {
            // no subscriber methods
        }
    }

    companion object {
        /**
         * Created on the first getInstance call; lazy's lock keeps it to one instance across
         * threads.
         */
        private val sInstance by lazy { EventBusManager() }

        @JvmStatic
        fun getInstance(): EventBusManager = sInstance
    }
}
