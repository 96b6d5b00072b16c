/*
 * Callback that asks the given MineSportAdapter.EmptyViewHolder to open its fitness page with
 * argument 2.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

class SelectTabTwoAction(
    private val holder: MineSportAdapter.EmptyViewHolder,
) : () -> Unit {
    override fun invoke() {
        holder.openFitnessPage(2)
    }
}
