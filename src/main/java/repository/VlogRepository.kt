/*
 * One lazily created instance whose getApiService reads VlogModule.apiService on every call
 * without storing it.
 */
package repository

import com.synonor.vlog.VlogApiService
import vlogapi.VlogModule

/**
 * Vlog 接口入口
 */
class VlogRepository private constructor() {

    companion object {
        val instance by lazy { VlogRepository() }
    }

    fun getApiService(): VlogApiService = VlogModule.apiService
}
