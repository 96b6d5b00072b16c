/*
 * Holds fixed identity-document settings: the certificate type for each region code, and the
 * ordered photo prompts to upload for each kind of document. Each list is built once with the
 * object, and every getter returns that same instance. Every upload entry is marked required.
 */
package com.synonor.race.utils

object CountryCodeConfig {

    // 各国家/地区的证件类型配置
    private val countryCodes = listOf(
        CountryCodeBean(
            countryCode="HK",
            countryCodeCertificateType = "港澳居民来往内地通行证"
        ),
        CountryCodeBean(
            countryCode="MO",
            countryCodeCertificateType = "港澳居民来往内地通行证"
        ),
        CountryCodeBean(
            countryCode="CN",
            countryCodeCertificateType = "二代身份证"
        ),
        CountryCodeBean(
            countryCode="TW",
            countryCodeCertificateType = "台湾居民来往大陆通行证"
        )
    )

    /**
     * The order is HK, MO, CN, TW, and HK and MO share one certificate type.
     */
    fun getCountryCodes(): List<CountryCodeBean> = countryCodes

    // 香港/澳门证件上传要求
    private val hkMacauUploadImgs = listOf(
        CountryCodeUploadImg(true, "请上传您的港澳居民来往内陆通行证件正面照片"),
        CountryCodeUploadImg(true, "请上传您的港澳居民来往内陆通行证件反面照片"),
        CountryCodeUploadImg(true, "请上传您的港澳居民居住证正面照片"),
        CountryCodeUploadImg(true, "请上传您的港澳居民居住证反面照片")
    )

    /**
     * Used for both HK and MO through uploadImgsByCountry.
     */
    fun getHkMacauUploadImgs(): List<CountryCodeUploadImg> = hkMacauUploadImgs

    // 护照上传要求
    private val passportUploadImgs = listOf(
        CountryCodeUploadImg(true, "个人信息护照信息页"),
        CountryCodeUploadImg(true, "护照的签证页"),
        CountryCodeUploadImg(true, "请上传外国人居留许可证")
    )

    /**
     * Has no region code of its own in countryCodes or in the country map.
     */
    fun getPassportUploadImgs(): List<CountryCodeUploadImg> = passportUploadImgs

    // 中国大陆身份证上传要求
    private val idCardUploadImgs = listOf(
        CountryCodeUploadImg(true, "请上传您的证件照片（国徽面）"),
        CountryCodeUploadImg(true, "请上传您的证件照片（人像面）")
    )

    /**
     * Its two prompts are the same as the first two Beijing prompts.
     */
    fun getIdCardUploadImgs(): List<CountryCodeUploadImg> = idCardUploadImgs

    // 北京市证件上传要求
    private val beijingUploadImgs = listOf(
        CountryCodeUploadImg(true, "请上传您的证件照片（国徽面）"),
        CountryCodeUploadImg(true, "请上传您的证件照片（人像面）"),
        CountryCodeUploadImg(true, "请上传您的北京市居住证或北京市工作居住证个人信息页照片")
    )

    /**
     * Extends the ID card prompts with a third, residence-permit page.
     */
    fun getBeijingUploadImgs(): List<CountryCodeUploadImg> = beijingUploadImgs

    // 台湾证件上传要求
    private val taiwanUploadImgs = listOf(
        CountryCodeUploadImg(true, "请上传您的台胞证证件正面照片"),
        CountryCodeUploadImg(true, "请上传您的台胞证证件反面照片"),
        CountryCodeUploadImg(true, "请上传您的台湾居民居住证正面照片"),
        CountryCodeUploadImg(true, "请上传您的台湾居民居住证反面照片")
    )

    /**
     * TW's entry in uploadImgsByCountry.
     */
    fun getTaiwanUploadImgs(): List<CountryCodeUploadImg> = taiwanUploadImgs

    // 按国家代码获取上传图片要求的映射
    private val uploadImgsByCountry = mapOf(
        "HK" to hkMacauUploadImgs,
        "MO" to hkMacauUploadImgs,
        "TW" to taiwanUploadImgs
    )

    /**
     * Only HK, MO and TW are keys, so looking up CN or any other code gives null, and the caller
     * must choose the ID card, Beijing or passport list itself. The map reads the lists above,
     * which object properties initialise in declaration order, so it must stay below them.
     */
    fun getUploadImgsByCountry(): Map<String, List<CountryCodeUploadImg>> = uploadImgsByCountry
}
