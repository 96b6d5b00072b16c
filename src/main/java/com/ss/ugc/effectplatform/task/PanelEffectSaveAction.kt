package com.ss.ugc.effectplatform.task

import com.ss.ugc.effectplatform.model.EffectChannelResponse

/**
 * Hands the response to the listener registered for the panel, then unregisters that listener.
 */
internal class PanelEffectSaveAction(task: FetchPanelEffectListTask, val response: EffectChannelResponse) : () -> Unit {

    private var panelTask: FetchPanelEffectListTask? = null

    override fun invoke() {
        saveResponse()
    }

    /**
     * Runs once per registered panel listener: it is removed right after being notified, so a
     * second call finds no listener and delivers nothing.
     */
    fun saveResponse() {
        val cache = FetchPanelEffectListTask.effectPlatform.listenerManager().getListener(FetchPanelEffectListTask.panelKey)
        // If no listener is registered under the panel key, the response is dropped and only the
        // removal below happens.
        cache?.onSuccess(response)
        FetchPanelEffectListTask.effectPlatform.listenerManager().removeListener(FetchPanelEffectListTask.panelKey)
    }

}
