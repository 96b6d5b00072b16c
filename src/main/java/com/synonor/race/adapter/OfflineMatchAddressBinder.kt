/*
 * Fills the offline match row's address with province, city and district, then the item's detail
 * address, all joined without separators; any null part, including a missing raceInfoResDTO,
 * prints as "null".
 */
package com.synonor.race.adapter

import com.synonor.race.bean.FitnessListBean
import com.synonor.race.databinding.ItemFitnessMatchOfflineBinding

/** List address formatter associated to offline match item. */
internal class OfflineMatchAddressBinder(
    private val binding: ItemFitnessMatchOfflineBinding,
    private val item: FitnessListBean
) : (String?, String?, String?) -> Unit {
    override fun invoke(province: String?, city: String?, district: String?) {
        binding.tvAddress.text = "$province$city$district${item.raceInfoResDTO?.detailAddress}"
    }
}
