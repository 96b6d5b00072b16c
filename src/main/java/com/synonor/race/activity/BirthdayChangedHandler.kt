/*
 * Turns a picked birthday with a time part into a plain date, shows that date and the age worked
 * out from it, then writes both into the activity's checkBean and puts that bean back into the
 * view model's currentCheck.
 */
package com.synonor.race.activity

import app.util.DateUtils2
import com.synonor.race.bean.CheckBean
import com.synonor.race.databinding.MatchActivityPlayerInformationDetailLayoutBinding
import com.synonor.race.utils.AgeCalculator
import com.synonor.race.viewmodel.DataViewModel

/**
 * 选择生日后更新生日、年龄显示，并同步到当前选手信息
 */
class BirthdayChangedHandler(
    private val binding: MatchActivityPlayerInformationDetailLayoutBinding,
    private val activity: PlayerInformationDetailActivity
) : (String) -> Unit {

    override fun invoke(birthday: String) {
        // The input must match yyyy-MM-dd HH:mm:ss, and the time part is dropped when the date is
        // reformatted below.
        val ht = DateUtils2.parse(birthday, "yyyy-MM-dd HH:mm:ss")
        val date = DateUtils2.format(ht, "yyyy-MM-dd")
        binding.tvBirthday.text = date
        val age = AgeCalculator.calculateAge(date)
        binding.tvAge.text = age
        activity.checkBean?.birthday = binding.tvBirthday.text.toString()
        activity.checkBean?.age = binding.tvAge.text.toString()
        activity.viewModel?.currentCheck?.value = activity.checkBean
    }
}
