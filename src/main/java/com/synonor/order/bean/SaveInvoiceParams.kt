package com.synonor.order.bean

import androidx.annotation.Keep

/**
 * 订单发票信息新增
 */
@Keep
data class SaveInvoiceParams(
    //银行
    val bank: String? = null,
    //银行账户
    val bankAccount: String? = null,
    //类型
    val contentCode: String? = null,
    //创建时间
    val createTime: String? = null,
    //创建人
    val createUser: String? = null,
    //邮箱
    val email: String? = null,
    //抬头税号
    val invoiceTaxNo: String? = null,
    //发票抬头
    val invoiceTitle: String? = null,
    //发票类型
    val invoiceTypeCode: String? = null,
    //收票人
    val name: String? = null,
    //电话
    val phone: String? = null,
    //详细地址
    val postAddress: String? = null,
    //邮寄城市code
    val postCityCode: String? = null,
    //邮寄区code
    val postDistrictCode: String? = null,
    //邮寄省code
    val postProvinceCode: String? = null,
    //注册地址
    val registerAddress: String? = null,
    //注册电话
    val registerPhone: String? = null,
    val titleTypeCode: String? = null,
    //修改时间
    val updateTime: String? = null,
    //修改人
    val updateUser: String? = null
)
