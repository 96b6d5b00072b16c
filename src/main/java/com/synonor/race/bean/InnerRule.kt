package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * Kept so the field names still match the serialized keys; every field is nullable.
 */
@Keep
data class InnerRule(
    //年龄限制 0 必限制 1 不限制
    val ageLimit: Int?,
    //性别限制 0 不限制 1 男 2 女
    val genderLimit: Int?,
    //最大年龄
    val maxAge: Int?,
    //最小年龄
    val minAge: Int?,
    //国籍限制 0 不限制 1 限制 2 不选
    val nationalityLimit: Int?,
    //籍贯限制 0 不限制 1 允许 2 禁止
    val nativeAddressLimit: Int?,
    //省级籍贯
    val nativeAddressList: List<NativeAddress>?
)
