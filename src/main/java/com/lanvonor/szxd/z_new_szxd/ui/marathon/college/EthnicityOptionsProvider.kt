/*
 * Supplies the option list for one registration picker field: 56 labelled entries, each built with
 * the label-only constructor, so unlike the other option providers no code is passed and every
 * entry takes whatever default the bean declares. Being a singleton function object, it can be
 * handed anywhere a () -> ArrayList is expected.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoPickViewBean

/**
 * It implements a zero-argument function type, so it can be passed directly where a lambda is
 * wanted; it keeps no state between calls.
 */
internal object EthnicityOptionsProvider : () -> java.util.ArrayList<RegistrationInfoPickViewBean> {
    override fun invoke(): java.util.ArrayList<RegistrationInfoPickViewBean> {
        // arrayListOf allocates a new list on every invoke, so adding, removing or reordering
        // entries in one result never changes what the next caller gets; the argument order below
        // is the list order, with the first label at index 0.
        return arrayListOf(
            RegistrationInfoPickViewBean("汉族"),
            RegistrationInfoPickViewBean("壮族"),
            RegistrationInfoPickViewBean("满族"),
            RegistrationInfoPickViewBean("回族"),
            RegistrationInfoPickViewBean("苗族"),
            RegistrationInfoPickViewBean("维吾尔族"),
            RegistrationInfoPickViewBean("土家族"),
            RegistrationInfoPickViewBean("彝族"),
            RegistrationInfoPickViewBean("蒙古族"),
            RegistrationInfoPickViewBean("藏族"),
            RegistrationInfoPickViewBean("布依族"),
            RegistrationInfoPickViewBean("侗族"),
            RegistrationInfoPickViewBean("瑶族"),
            RegistrationInfoPickViewBean("朝鲜族"),
            RegistrationInfoPickViewBean("白族"),
            RegistrationInfoPickViewBean("哈尼族"),
            RegistrationInfoPickViewBean("哈萨克族"),
            RegistrationInfoPickViewBean("黎族"),
            RegistrationInfoPickViewBean("傣族"),
            RegistrationInfoPickViewBean("畲族"),
            RegistrationInfoPickViewBean("傈僳族"),
            RegistrationInfoPickViewBean("仡佬族"),
            RegistrationInfoPickViewBean("东乡族"),
            RegistrationInfoPickViewBean("高山族"),
            RegistrationInfoPickViewBean("拉祜族"),
            RegistrationInfoPickViewBean("水族"),
            RegistrationInfoPickViewBean("佤族"),
            RegistrationInfoPickViewBean("纳西族"),
            RegistrationInfoPickViewBean("羌族"),
            RegistrationInfoPickViewBean("土族"),
            RegistrationInfoPickViewBean("仫佬族"),
            RegistrationInfoPickViewBean("锡伯族"),
            RegistrationInfoPickViewBean("柯尔克孜族"),
            RegistrationInfoPickViewBean("达斡尔族"),
            RegistrationInfoPickViewBean("景颇族"),
            RegistrationInfoPickViewBean("毛南族"),
            RegistrationInfoPickViewBean("撒拉族"),
            RegistrationInfoPickViewBean("布朗族"),
            RegistrationInfoPickViewBean("塔吉克族"),
            RegistrationInfoPickViewBean("阿昌族"),
            RegistrationInfoPickViewBean("普米族"),
            RegistrationInfoPickViewBean("鄂温克族"),
            RegistrationInfoPickViewBean("怒族"),
            RegistrationInfoPickViewBean("京族"),
            RegistrationInfoPickViewBean("基诺族"),
            RegistrationInfoPickViewBean("德昂族"),
            RegistrationInfoPickViewBean("保安族"),
            RegistrationInfoPickViewBean("俄罗斯族"),
            RegistrationInfoPickViewBean("裕固族"),
            RegistrationInfoPickViewBean("乌孜别克族"),
            RegistrationInfoPickViewBean("门巴族"),
            RegistrationInfoPickViewBean("鄂伦春族"),
            RegistrationInfoPickViewBean("独龙族"),
            RegistrationInfoPickViewBean("塔塔尔族"),
            RegistrationInfoPickViewBean("赫哲族"),
            RegistrationInfoPickViewBean("珞巴族"),
        )
    }
}
