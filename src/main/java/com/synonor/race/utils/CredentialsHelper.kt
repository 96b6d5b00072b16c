/*
 * Supplies fixed choice lists for a race registration form and loads the credential list, from
 * saved preferences or from built-in defaults. Each list is created lazily on first access, and
 * the getters hand out that same mutable ArrayList, so a caller's edits are seen by every later
 * caller. credentialTypes and credentialTypeCodes are parallel lists matched by index.
 */
package com.synonor.race.utils

import com.synonor.router.model.match.CredentialsBean
import app.util.JsonUtils
import app.util.SharedPrefs

object CredentialsHelper {
    private val genders by lazy {
        arrayListOf(
            "男",
            "女"
        )
    }

    private val credentialTypes by lazy {
        arrayListOf(
            "二代身份证",
            "护照",
            "港澳居民来往内地通行证",
            "台湾居民来往大陆通行证",
            "军官证"
        )
    }
    /**
     * Code 4 is skipped, so the fifth type, 军官证, maps to 5.
     */
    private val credentialTypeCodes by lazy {
        arrayListOf(
            0,
            1,
            2,
            3,
            5
        )
    }
    private val raceTimeRanges by lazy {
        arrayListOf(
            "半马1:20或全马3:00以内",
            "半马1:40或全马3:30以内",
            "半马1:50或全马4:00以内",
            "半马2:10或全马4:30以内",
            "半马2:20或全马5:00以内",
            "半马2:40或全马5:30以内",
            "半马3:00或全马6:15以内"
        )
    }

    private val dayNumbers by lazy {
        arrayListOf(
            1,
            2,
            3,
            4,
            5,
            6,
            7
        )
    }

    /**
     * The JvmName annotations give Java callers names such as gendersList().
     */
    @JvmName("gendersList") fun getGenders(): ArrayList<String> = genders
    @JvmName("credentialTypesList") fun getCredentialTypes(): ArrayList<String> = credentialTypes
    @JvmName("credentialTypeCodesList") fun getCredentialTypeCodes(): ArrayList<Int> = credentialTypeCodes
    @JvmName("raceTimeRangesList") fun getRaceTimeRanges(): ArrayList<String> = raceTimeRanges
    @JvmName("dayNumbersList") fun getDayNumbers(): ArrayList<Int> = dayNumbers

    /**
     * With no saved "credentials" string, builds one entry per type. For example, index 1 gives
     * ("护照", 1, 1) and index 4 gives ("军官证", 5, 4). Otherwise it returns the list decoded from the
     * saved JSON as is.
     */
    fun loadCredentials(): List<CredentialsBean> {
        val list = mutableListOf<CredentialsBean>()
        val credentials = SharedPrefs.getString("credentials", "")
        if (credentials.isNullOrEmpty()) {
            credentialTypes.forEachIndexed { index, it ->
                list.add(
                    CredentialsBean(
                        it,
                        credentialTypeCodes[index],
                        index
                    )
                )
            }
        } else {
            return JsonUtils.fromJsonList(credentials, CredentialsBean::class.java)
        }
        return list
    }
}
