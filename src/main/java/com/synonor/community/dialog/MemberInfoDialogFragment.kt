/*
 * Shows one team member's summary card (avatar, gender, name, totals and paces) in a centred
 * dialog with a scale animation. The data comes only from the constructor. The no-argument
 * constructor passes null, and every field then falls back to a default.
 */
package com.synonor.community.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.util.ScreenUtils
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.community.R
import com.synonor.community.bean.TeamUserCardSummaryBean
import com.synonor.community.databinding.CommunityDialogMemberInfoBinding
import com.synonor.community.utils.SportFormatUtils

/**
 * Any null part of userCard is replaced field by field: an empty name, 0 for the numbers, and "0"
 * for the counts.
 */
class MemberInfoDialogFragment(private val userCard: TeamUserCardSummaryBean?) : DialogFragment() {
    constructor() : this(null)

    private lateinit var binding: CommunityDialogMemberInfoBinding
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommunityDialogMemberInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            // The width is 73% of the screen width, truncated: 1080px gives 788.4, which becomes
            // 788.
            this.setLayout(
                (ScreenUtils.getScreenWidth() * 0.73f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            this.setWindowAnimations(R.style.community_dialog_scale_anim)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener(::onCloseClicked)
        binding.imgHeader.loadBitmapWithCallback(
            userCard?.accountFaceUrl,
            R.drawable.community_icon_default_header_img
        )
        // A gender of 2 shows the girl icon. Any other value, including a missing one (treated as
        // 1), shows the boy icon.
        binding.imgSex.setImageResource(
            if ((userCard?.userGender ?: 1) == 2) {
                R.drawable.community_icon_girl
            } else {
                R.drawable.community_icon_boy
            }
        )
        binding.tvName.text = userCard?.accountNickname
        // Each numeric total is converted to Double before formatting. A missing value is
        // formatted as 0.0.
        binding.tvDistance.text = SportFormatUtils.formatDistance(userCard?.totalDistance?.toDouble() ?: 0.0)
        val seconds = SportFormatUtils.formatHourMinuteSecond(userCard?.totalTime?.toDouble() ?: 0.0)
        binding.tvTime.text = seconds
        binding.tvFast.text =
            SportFormatUtils.formatMinutesSeconds(userCard?.fastestPace?.toDouble() ?: 0.0)
        binding.tvAverage.text =
            SportFormatUtils.formatMinutesSeconds(userCard?.averagePace?.toDouble() ?: 0.0)
        // The counts are already strings and are shown as they are, with "0" when missing.
        binding.tvRunCount.text = userCard?.runCount ?:"0"
        binding.tvFinishCount.text = userCard?.raceFinishCount ?:"0"
    }
}
