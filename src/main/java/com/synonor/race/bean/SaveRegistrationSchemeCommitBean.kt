package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming so serializers that read property names at runtime still find
 * these fields; renaming any property changes the key it is read or written under. Every field is
 * nullable with a null default, so a partial form can be built with named arguments and absent
 * answers stay null rather than empty strings. Fields declared var (ids, region codes, card
 * number, extendInfo, image fields, channel, group) can be reassigned after construction, while
 * the rest are fixed once built. Because this is a data class, equals, hashCode and copy cover all
 * listed properties, and copy is the way to change a val field.
 */
@Keep
data class SaveRegistrationSchemeCommitBean(
    val allergy: String?=null,//过敏源
    val birthday: String?=null,//出生日期
    val bloodType: String?=null,//血型
    val bodyTemperature: String?=null,//体温是否正常
    var cardNumber: String?=null,//证件号码
    val cardOriginalImg: String?=null,//证件原文件
    val cardType: String?=null,//证件类型
    val chronicDisease: String?=null,//慢性病史
    val disease: String?=null,//是否患病
    val dressSize: String?=null,//服装尺码
    val educationLevel: String?=null,//文化程度
    val email: String?=null,//邮箱
    val emergencyContactName: String?=null,//紧急联系人姓名
    val emergencyContactPhone: String?=null,//紧急联系人电话
    val emergencyContactRelation: String?=null,//紧急联系人关系
    val enUserName: String?=null,//英文名称
    var extendInfo: String?=null,//扩展信息
    val graduateInstitution: String?=null,//毕业院校
    val haveContactInfection: String?=null,//是否有传染病接触史
    val haveSymptom: String?=null,//是否有传染病症状
    val haveVaccination: String?=null,//是否接种疫苗
    val healthCodeImg: String?=null,//健康码
    val hobby: String?= null,//个人爱好
    var id: Int?= null,//id
    var itemId: String?= null,//项目id
    val major: String?=null,//专业
    val medicalCertificateImg: String?= null,//就医证明
    val nationality: String?= null,//民族
    val nativeAddress:String?=null,//籍贯
    val personalIncome: String?=null,//个人月收入
    val politicCountenance: String?= null,//政治面貌
    val postAddress: String?= null,//邮寄地址
    var postCityCode: String?= null,//邮寄城市
    val postCode: String?= null,//邮寄邮编
    var postDistrictCode: String?= null,//邮寄区县
    var postProvinceCode: String?= null,//邮寄省份
    val profession: String?=null,//职业
    val professionImg: String?= null,//职业（学生）证明
    var raceId: String?= null,//赛事id
    val recipientName: String?= null,//收件人
    val recipientPhone: String?= null,//收件人电话
    var registrationId: Int?= null,//报名id
    val residentialAddress: String?= null,//居住地
    var residentialCityCode: String?= null,//居住城市
    var residentialDistrictCode: String?= null,//居住区县
    val residentialImg: String?= null,//居住证
    var residentialProvinceCode: String?= null,//居住省份
    val shoeSize: String?= null,
    var specId: String?= null,//规格id
    val specialty: String?= null,//特长项目
    val teamId: String?= null,//战队id
    val travelCodeImg: String?= null,//行程码
    val userAge: String?=null,//用户年龄
    val userGender: String?= null,//用户性别
    val userHeight: String?= null,//用户身高
    var userId: String?= null,//用户id
    val userName: String?= null,//用户名称
    val userPhone: String?=null,//手机号
    val userWeight: String?= null,//用户体重
    val vaccinationImg: String?= null,//疫苗证明
    var registrationChannel : Int ?= null,//报名参赛渠道
    var nativeCityCode : String ?= null,//籍贯市
    var nativeDistrictCode : String ?= null,//籍贯区（县）
    var nativeProvinceCode : String ?= null,//籍贯省
    var cardFrontImg : String ?= null,//证件正面照
    var cardReverseImg : String ?= null,//证件反面照
    var residentialFrontImg : String ?= null,//居住证件正面照
    var residentialReverseImg : String ?= null,//居住证件反面照
    var passportPersonalImg : String ?= null,//有效护照个人页照片
    var passportVisaImg : String ?= null,//有效居留签注页照片
    var residentialSupportImg : String ?= null,//居住证明（毕业证书/工作证明/学生证)
    val professionNumber: String? = null,//职业编号
    var contestantsGroupNo: String? = null,//选手组
    var nationalityComponentType: String? = null//民族成分
)
