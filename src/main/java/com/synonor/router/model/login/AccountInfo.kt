/*
 * Holds a logged-in account's profile and carries it between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and AccountInfoCreator reads them back in
 * exactly that order. The nullable list and the nullable Int are each written as a presence flag
 * (1 or 0), followed by the value only when the flag is 1. Each third-party entry is written
 * inline by ItemThirdInfoBean.writeToParcel and rebuilt by ItemThirdInfoBean.CREATOR, so the two
 * classes must stay in step.
 */
package com.synonor.router.model.login

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @param accountIcon 账号头像
 * @param accountId 账号ID
 * @param accountNick 账号昵称
 * @param accountPhone 账号手机号
 * @param accountStatus 账号状态
 * @param accountType 账号类型
 * @param grantSource 授权来源
 * @param loginType 登录方式
 * @param organizationId 机构ID
 * @param osCode 机构编码
 * @param osId 机构ID
 * @param osName 机构名称
 * @param introduction 简介
 * @param registerDays 注册时长(天)
 * @param signAuthed 签名是否授权
 * @param userId 用户ID
 * @param thirdInfo 第三方账号
 * @param imUserName IM用户名
 * @param imUserPassword IM用户密码
 * @param weight 体重
 * @param height 身高
 * @param accountGender 性别
 * @param accountSpaceIcon 空间背景
 * */
@Keep
data class AccountInfo(
    var accountIcon: String,
    val accountId: String = "",
    var accountNick: String,
    var accountPhone: String?,
    val accountStatus: Int,
    val accountType: Int,
    val grantSource: Int,
    val loginType: Int,
    val organizationId: Int,
    val osCode: String,
    val osId: Int,
    val osName: String,
    var introduction: String,
    val registerDays: String,
    var signAuthed: String,
    val userId: String,
    var thirdInfo: ArrayList<ItemThirdInfoBean>?,
    var imUserName: String? = null,
    var imUserPassword: String? = null,
    var weight: String,
    var height: String,
    var accountGender: Int?,
    var accountSpaceIcon: String?
) : Parcelable {

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format. Any field added, removed or moved must change in
     * the same place in createFromParcel, or every later read gets the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountIcon)
        out.writeString(accountId)
        out.writeString(accountNick)
        out.writeString(accountPhone)
        out.writeInt(accountStatus)
        out.writeInt(accountType)
        out.writeInt(grantSource)
        out.writeInt(loginType)
        out.writeInt(organizationId)
        out.writeString(osCode)
        out.writeInt(osId)
        out.writeString(osName)
        out.writeString(introduction)
        out.writeString(registerDays)
        out.writeString(signAuthed)
        out.writeString(userId)
        // A null list writes only 0. A list of two beans writes 1, 2 and then two bean records. An
        // empty list writes 1, 0 and no beans, so after reading it comes back empty, not null.
        thirdInfo?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { bean ->
                bean.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        out.writeString(imUserName)
        out.writeString(imUserPassword)
        out.writeString(weight)
        out.writeString(height)
        // Gender uses the same flag scheme: 0 for null, or 1 followed by the value.
        accountGender?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        out.writeString(accountSpaceIcon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfo> = AccountInfoCreator()
    }

    class AccountInfoCreator : Parcelable.Creator<AccountInfo> {

        /**
         * The non-null String fields are read with !!. If the parcel holds a null string at one of
         * those positions, the read throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            // 按照写入的顺序从按照parcel中读取对应的数据
            val accountIcon = parcel.readString()!!
            val accountId = parcel.readString()!!
            val accountNick = parcel.readString()!!
            val accountPhone = parcel.readString()
            val accountStatus = parcel.readInt()
            val accountType = parcel.readInt()
            val grantSource = parcel.readInt()
            val loginType = parcel.readInt()
            val organizationId = parcel.readInt()
            val osCode = parcel.readString()!!
            val osId = parcel.readInt()
            val osName = parcel.readString()!!
            val introduction = parcel.readString()!!
            val registerDays = parcel.readString()!!
            val signAuthed = parcel.readString()!!
            val userId = parcel.readString()!!
            val thirdInfoFlag = parcel.readInt()
            // A flag of 0 gives null. Otherwise the next int is the entry count, used both as the
            // list capacity and as the number of bean records to read.
            val thirdInfo: ArrayList<ItemThirdInfoBean>? = if (thirdInfoFlag == 0) null else {
                val size = parcel.readInt()
                ArrayList<ItemThirdInfoBean>(size).also { list ->
                    repeat(size) {
                        list.add(ItemThirdInfoBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val imUserName = parcel.readString()
            val imUserPassword = parcel.readString()
            val weight = parcel.readString()!!
            val height = parcel.readString()!!
            // The flag has to be read before the value. When the flag is 0 no second int is read,
            // matching the single 0 that was written.
            val gender = if (parcel.readInt() == 0) null else parcel.readInt()
            val accountSpaceIcon = parcel.readString()
            return AccountInfo(
                accountIcon = accountIcon,
                accountId = accountId,
                accountNick = accountNick,
                accountPhone = accountPhone,
                accountStatus = accountStatus,
                accountType = accountType,
                grantSource = grantSource,
                loginType = loginType,
                organizationId = organizationId,
                osCode = osCode,
                osId = osId,
                osName = osName,
                introduction = introduction,
                registerDays = registerDays,
                signAuthed = signAuthed,
                userId = userId,
                thirdInfo = thirdInfo,
                imUserName = imUserName,
                imUserPassword = imUserPassword,
                weight = weight,
                height = height,
                accountGender = gender,
                accountSpaceIcon = accountSpaceIcon
            )
        }

        /**
         * Used by the framework to allocate typed arrays. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
