package com.lanvonor.szxd.z_new_szxd.ui.online_race

import androidx.recyclerview.widget.DiffUtil

import com.lanvonor.szxd.bean.online_race.RaceCard

class RaceCardDiffCallback : DiffUtil.ItemCallback<RaceCard>() {
    override fun areItemsTheSame(oldItem: RaceCard, newItem: RaceCard): Boolean {
        // Identity is the race id, so cards sharing an id count as one item.
        return oldItem.raceId == newItem.raceId
    }

    override fun areContentsTheSame(oldItem: RaceCard, newItem: RaceCard): Boolean {
        // Relies on RaceCard equality; a changed field triggers a rebind.
        return oldItem == newItem
    }
}
