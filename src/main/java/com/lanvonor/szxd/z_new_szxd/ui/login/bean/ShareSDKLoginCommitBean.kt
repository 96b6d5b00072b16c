package com.lanvonor.szxd.z_new_szxd.ui.login.bean

/**
 * Every field defaults to null, so a caller sets only what its login type needs. As a plain class,
 * not a data class, two instances with equal fields are not equal and toString shows no field
 * values.
 */
class ShareSDKLoginCommitBean(
        /**
         * loginType
        1为QQ登录,2为微信登录，3为微博登录,9为手机快速登录
         */
        val loginType: Int? = null,//	int	是	1
        val nickName: String? = null,//string	是	 昵称
        val portrait: String? = null,//string	是	 头像url
        val gender: String? = null,//		是	0 =女  1=男
        val unionId: String? = null, //		string	是	 用于微信判断同一个主体是否在多个公众帐号同时有对应的唯一性账号
        val qq: String? = null,//		string	否	 qq
        val weixin: String? = null,//			string	否	 微信号
        val openId: String? = null,//			string	是	 根据第三方平台生存不同的值
        val weibo: String? = null,//			string	否	 微博号
        val totalToken: String? = null,//			string	是	 token
        val phone: String? = null//			string	是	 电话
)
