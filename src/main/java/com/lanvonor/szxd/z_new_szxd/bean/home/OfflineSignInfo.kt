/*
 * Holds a person's personal, contact and emergency-contact details as plain text.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

/**
 * Every field defaults to null, so any subset may be passed; birthday and similar values stay
 * unparsed strings.
 */
data class OfflineSignInfo(
    val address: String? = null,
    val birthday: String? = null,
    val bloodType: String? = null,
    val credential: String? = null,
    val credentialType: String? = null,
    val email: String? = null,
    val emergencyContact: String? = null,
    val emergencyContactPhone: String? = null,
    val emergencyContactRelev: String? = null,
    val name: String? = null,
    val nationality: String? = null,
    val phone: String? = null,
    val sex: String? = null
)
