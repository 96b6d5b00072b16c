/*
 * Holds a phone number that defaults to an empty string and may be null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

class ObtainVerificationCodeCommitBean(val phoneNumber: String? = "")
