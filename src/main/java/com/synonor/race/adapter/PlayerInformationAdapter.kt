/*
 * Binds one player per row in one of two modes chosen by listType. The
 * "player_information_selection" value shows a selection icon and hides the arrow and the edit
 * group. Any other value shows the arrow and group and hides the icon. In selection mode the icon
 * follows item.isSelection when it is set; otherwise it follows childType, item.child,
 * cardCheckEnabled and item.cardType. Every row also shows the self flag, an adult or minor label,
 * the name, and the card number as returned by EncryptUtils.encryptString.
 */
package com.synonor.race.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.PlayerInformationListResultBean
import com.synonor.race.databinding.MatchItemPalyerInformationLayoutBinding
import androidx.core.content.ContextCompat
import app.util.EncryptUtils

/**
 * 选手信息列表
 */
class PlayerInformationAdapter(
    private val listType: String,//列表类型
    val childType: Int,//选手可选规则
    val cardCheckEnabled: Boolean?//为false时证件类型5不可选
) : BaseQuickAdapter<PlayerInformationListResultBean, BaseViewHolder>(
    R.layout.match_item_palyer_information_layout
) {
    /**
     * Registers the edit, selection area, delete, self text and self picture views for child
     * clicks, so the owner handles them through the adapter's child click listener and not through
     * listeners set in convert.
     */
    init {
        addChildClickViewIds(
            R.id.ivEditPlayerInfo,
            R.id.constraintLayoutSelection,
            R.id.tvDelete,
            R.id.tvSelf,
            R.id.ivSelfPic
        )
    }

    companion object {
    }

    /**
     * Attaches a MatchItemPalyerInformationLayoutBinding to each new holder through
     * PlayerInformationBindingFactory; the requireBinding call in convert expects the binding
     * attached here.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(PlayerInformationBindingFactory)
    }

    override fun convert(helper: BaseViewHolder, item: PlayerInformationListResultBean) {
        val binding = helper.requireBinding<MatchItemPalyerInformationLayoutBinding>()
        binding.ivArrow.visibility =
            if (listType == "player_information_selection") View.INVISIBLE else View.VISIBLE
        // Selection mode hides the edit group entirely (GONE), while the arrow is only INVISIBLE
        // and keeps its space in the row.
        if (listType == "player_information_selection") {
            binding.ivArrow.visibility = View.INVISIBLE
            binding.group.visibility = View.GONE
        } else {
            binding.ivArrow.visibility = View.VISIBLE
            binding.group.visibility = View.VISIBLE
        }

        // Only selection mode shows ivSelection; in any other list it is GONE and none of the icon
        // rules below run.
        if (listType == "player_information_selection") {
            // An explicit isSelection overrides every rule: true shows the selected icon and false
            // the unselected one, whatever the card type or child value. Only a null isSelection
            // falls through to the childType rules.
            when (item.isSelection) {
                true -> {
                    binding.ivSelection.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.match_icon_selected
                        )
                    )
                }

                false -> {
                    binding.ivSelection.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.match_icon_unselected
                        )
                    )
                }

                else -> {
                    // childType decides which child values can be picked. In every branch, a
                    // cardType of 5 is shown as prohibited first when cardCheckEnabled is exactly
                    // false; a null cardCheckEnabled or a null cardType never blocks.
                    when (childType) {
                        1 -> {
                            if (cardCheckEnabled == false && item.cardType != null && item.cardType == 5) {
                                binding.ivSelection.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.match_icon_prohibit_selection
                                    )
                                )
                            } else {
                                // childType 1 blocks only child == 1, which is labelled minor
                                // below; child 0, 2 or null shows unselected.
                                binding.ivSelection.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        if (item.child != null && item.child == 1) R.drawable.match_icon_prohibit_selection else R.drawable.match_icon_unselected
                                    )
                                )
                            }
                        }

                        2 -> {
                            if (cardCheckEnabled == false && item.cardType != null && item.cardType == 5) {
                                binding.ivSelection.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.match_icon_prohibit_selection
                                    )
                                )
                            } else {
                                // childType 2 blocks only child == 0, which is labelled adult
                                // below; for example, child 1 or null shows unselected.
                                binding.ivSelection.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        if (item.child != null && item.child == 0) R.drawable.match_icon_prohibit_selection else R.drawable.match_icon_unselected
                                    )
                                )
                            }
                        }

                        3 -> {
                            if (cardCheckEnabled == false && item.cardType != null && item.cardType == 5) {
                                binding.ivSelection.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.match_icon_prohibit_selection
                                    )
                                )
                            } else {
                                // childType 3 allows only child == 0, so child 1, 2 or null all
                                // show prohibited. For example, child 2 with a null isSelection
                                // gets the prohibit icon.
                                binding.ivSelection.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        if (item.child != null && item.child == 0) R.drawable.match_icon_unselected else R.drawable.match_icon_prohibit_selection
                                    )
                                )
                            }
                        }

                        4 -> {
                            if (cardCheckEnabled == false && item.cardType != null && item.cardType == 5) {
                                binding.ivSelection.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.match_icon_prohibit_selection
                                    )
                                )
                            } else {
                                // childType 4 allows only child == 1; every other value, null
                                // included, is prohibited.
                                binding.ivSelection.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        if (item.child != null && item.child == 1) R.drawable.match_icon_unselected else R.drawable.match_icon_prohibit_selection
                                    )
                                )
                            }
                        }

                        else -> {
                            // Any other childType, for example 0, puts no limit on child; only the
                            // card-type check can prohibit.
                            if (cardCheckEnabled == false && item.cardType != null && item.cardType == 5) {
                                binding.ivSelection.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.match_icon_prohibit_selection
                                    )
                                )
                            } else {
                                binding.ivSelection.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.match_icon_unselected
                                    )
                                )
                            }
                        }
                    }
                }
            }
            binding.ivSelection.visibility = View.VISIBLE
        } else {
            binding.ivSelection.visibility = View.GONE
        }
        // Only selfFlag == 1 marks the player as self: ivSelf shows and the label reads 本人. Any
        // other value, null included, shows the 设置为本人 prompt with the unselected picture.
        when (item.selfFlag) {
            1 -> {
                binding.ivSelf.visibility = View.VISIBLE
                binding.tvSelf.text = "本人"
                binding.ivSelfPic.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.match_icon_selected
                    )
                )
            }

            else -> {
                binding.ivSelf.visibility = View.INVISIBLE
                binding.tvSelf.text = "设置为本人"
                binding.ivSelfPic.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.match_icon_unselected
                    )
                )
            }
        }
        // child 0 and 1 get the adult and minor labels. A value of 2, null or anything else hides
        // the marker and clears its text, so a recycled row keeps no old label. INVISIBLE keeps
        // the marker's space so the row layout does not shift.
        when (item.child) {
            0 -> {
                binding.tvAdultMarker.visibility = View.VISIBLE
                binding.tvAdultMarker.text = "成年选手"
            }

            1 -> {
                binding.tvAdultMarker.visibility = View.VISIBLE
                binding.tvAdultMarker.text = "未成年选手"
            }

            2 -> {
                binding.tvAdultMarker.visibility = View.INVISIBLE
                binding.tvAdultMarker.text = ""
            }

            else -> {
                binding.tvAdultMarker.visibility = View.INVISIBLE
                binding.tvAdultMarker.text = ""
            }
        }
        // A null userName shows as empty text instead of "null".
        binding.tvName.text = item.userName ?: ""
        // The card number is shown only after EncryptUtils.encryptString, with empty text when it returns
        // null.
        binding.tvIdNumber.text = EncryptUtils.encryptString(item.cardNumber, false) ?: ""
        binding.tvIdNumberTitle.text = "证件号"
    }
}
