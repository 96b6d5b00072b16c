package api

import aq.f_2
import aq.x_2
import com.synonor.pickview.city.RegionBean
import nm.o_2

/**
 * Retrofit-style service for shared lookups; the full request URL is passed per call rather than
 * built from a base path.
 */
interface CommonApiService {
    /**
     * 获取区域列表
     */
    @f_2
    fun fetchRegionList(@x_2 url: String): o_2<RegionBean?>?
}
