/*
 * Declares a network task that maps an EffectChannelModel to an EffectNetListResponse. Its
 * companion gives the panel key and effect config that PanelEffectSaveAction uses to find and then
 * remove the panel's listener. Version is a kept record whose version defaults to "0".
 */
package com.ss.ugc.effectplatform.task

import androidx.annotation.Keep
import bytedance.speech.main.EffectConfig
import bytedance.speech.main.NetworkTask
import com.ss.ugc.effectplatform.model.EffectChannelModel
import com.ss.ugc.effectplatform.model.net.EffectNetListResponse

/**
 * 获取对应面板效果
 */
internal class FetchPanelEffectListTask :
    NetworkTask<EffectChannelModel, EffectNetListResponse>() {

    companion object {
        val panelKey: String
            get() = null!!

        val effectPlatform: EffectConfig
            get() = null!!
        const val TAG = "FetchPanelEffectListTask"
    }

    @Keep
    data class Version(var version: String? = "0")
}
