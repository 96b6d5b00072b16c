/*
 * Binds each online race result into a card. convert first sets the level label, certificate
 * caption and bib/medal button visibility from raceSource. It then gives the three buttons equal
 * widths and fills in the date, name, PB star, distance and finish time. The button ids registered
 * in init make taps on them reach the adapter's child-click listener, and LoadMoreModule adds
 * paged loading at the end of the list.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemOnlineResultsBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.AllRace
import app.util.DensityUtils
import app.util.DateUtils2
import app.util.ScreenUtils
import com.synonor.keeprunningsdk.util.FormatUtil
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import java.text.NumberFormat

class OnlineResultsAdapter :
    BaseQuickAdapter<AllRace, BaseViewHolder>(R.layout.item_online_results),LoadMoreModule {

    init {
        // Registers the bib, certificate and medal buttons with i(), which per LoadMoreModule's
        // naming lets the host handle their clicks.
        addChildClickViewIds(R.id.tv_participating_number_bib,R.id.tv_finish_certificate,R.id.tv_electronic_medal)
    }
    //格式化时间
    fun formatTwoDigits(i: Int): String {
        // Pads to at least two digits with no grouping separators, in the default locale: 7 gives
        // "07", and 1234 gives "1234" rather than "1,234".
        val nf = NumberFormat.getNumberInstance()
        nf.setMinimumIntegerDigits(2)
        nf.setGroupingUsed(false)
        return nf.format(i)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(OnlineResultsBindingFactory)
    }

    override fun convert(holder: BaseViewHolder, item: AllRace) {
        val mBinding = holder.requireBinding<ItemOnlineResultsBinding>()
        mBinding.tvSee.visibility=View.GONE
        // Sources 1 and 0 show the series label, the finish-certificate caption and both extra
        // buttons. Sources 2 and 5 each show their own label, a score-certificate caption, and
        // hide the bib and medal buttons. Null hides the label but restores the caption and both
        // buttons. Any other value only hides the label and leaves the caption and buttons as they
        // were last bound.
        when (item.raceSource) {
            1,0->{
                mBinding.tvRaceLevel.text="跑遍中国系列赛"
                mBinding.tvRaceLevel.visibility=View.VISIBLE
                mBinding.tvFinishCertificate.text="完赛证书"
                mBinding.tvParticipatingNumberBib.visibility=View.VISIBLE
                mBinding.tvElectronicMedal.visibility=View.VISIBLE
            }
            2->{
                mBinding.tvRaceLevel.text="Keep线上赛"
                mBinding.tvRaceLevel.visibility=View.VISIBLE
                mBinding.tvFinishCertificate.text="成绩证书"
                mBinding.tvParticipatingNumberBib.visibility=View.GONE
                mBinding.tvElectronicMedal.visibility=View.GONE
            }
            5->{
                mBinding.tvRaceLevel.text="易跑线上赛"
                mBinding.tvRaceLevel.visibility=View.VISIBLE
                mBinding.tvFinishCertificate.text="成绩证书"
                mBinding.tvParticipatingNumberBib.visibility=View.GONE
                mBinding.tvElectronicMedal.visibility=View.GONE
            }
            // 无来源时恢复默认显示
            null->{
                mBinding.tvRaceLevel.visibility=View.GONE
                mBinding.tvFinishCertificate.text="完赛证书"
                mBinding.tvParticipatingNumberBib.visibility=View.VISIBLE
                mBinding.tvElectronicMedal.visibility=View.VISIBLE
            }
            else->{
                mBinding.tvRaceLevel.visibility=View.GONE
            }
        }
        // Screen width less DensityUtils.dp(84f), split three ways: with a 1080 screen and dp(84f)
        // returning 252, each button is 276 wide.
        val itemWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp(84f)) / 3
        (mBinding.tvElectronicMedal.layoutParams).width=itemWidth
        (mBinding.tvParticipatingNumberBib.layoutParams).width=itemWidth
        (mBinding.tvFinishCertificate.layoutParams).width=itemWidth
        //时间
        val scoreTime = DateUtils2.format(DateUtils2.parse("${item.scoreTime?:""}"),"yyyy-MM-dd")
        // scoreTime is reformatted to yyyy-MM-dd, and a null value reaches DateUtils2.parse as an
        // empty string.
        mBinding.tvOfflineRaceTime.text="比赛时间 $scoreTime"

        mBinding.tvOfflineRaceName.text=item.raceName

        // A null isPb counts as false, so the PB star is hidden.
        if (item.isPb == true) {
            mBinding.ivPb.visibility = View.VISIBLE
        } else {
            mBinding.ivPb.visibility = View.GONE
        }

        //距离
        mBinding.tvCompleteCity.text=FormatUtil.formatKmDistance(item.raceDistance?.toDouble() ?: 0.0)
        //时间
        if(item.reckonTime==null){
            mBinding.tvLightProvince.text="00:00:00"
        }else{
            // reckonTime is split as seconds: 3725.0 gives 1 h, 2 min, 5 s, shown as "01:02:05".
            // Fractions are truncated, and 100 or more hours print three hour digits.
            val timeD: Double = item.reckonTime
            val hh = (timeD / 3600).toInt()
            val mm = (timeD % 3600 / 60).toInt()
            val ss = (timeD % 3600 % 60).toInt()

            val hour = formatTwoDigits(hh)
            val minute = formatTwoDigits(mm)
            val second = formatTwoDigits(ss)
            mBinding.tvLightProvince.text="$hour:$minute:$second"
        }
    }


    /**
     * convert reads the binding as ItemOnlineResultsBinding, so this factory must produce that
     * type.
     */
    private object OnlineResultsBindingFactory : (View) -> ItemOnlineResultsBinding {
        override fun invoke(p1: View): ItemOnlineResultsBinding = ItemOnlineResultsBinding.bind(p1)

    }
}
