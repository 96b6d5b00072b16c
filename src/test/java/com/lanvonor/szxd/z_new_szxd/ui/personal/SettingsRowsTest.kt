/*
 * Checks where each settings row leads by the Intent its tap produces, with Settings.prepare and
 * Settings.open setting up the account and the screen. The personal information and run settings
 * rows start app activities. The permission row opens the system app-details page for this
 * package, and the rating row opens the store page by a market URI. A user without a token is sent
 * to login instead.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.content.Intent
import com.lanvonor.szxd.R
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Documents
import testsupport.Opened
import testsupport.Settings
import util.GsonUtils

/**
 * The settings' rows that open other screens: personal information, run settings, app permissions, rating.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = Settings.prepare(documents)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun openSettings() = Settings.open(app)

    private fun tap(settings: SettingActivity, id: Int): Intent = Opened.tap(app, settings, settings.findViewById(id))

    @Test
    fun rowsOpenPersonalInformationRunSettingsPermissionsAndTheStore() {
        val settings = openSettings()
        assertEquals(PersonalInformationActivity::class.java.name, tap(settings, R.id.tvPersonalInformation).component!!.className)
        assertEquals("com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunSettingActivity",
            tap(settings, R.id.tvRunSettings).component!!.className)
        val permissions = tap(settings, R.id.tvApplicationPermission)
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", permissions.action)
        // The data URI names this app's package in the package: scheme.
        assertEquals("package:" + app.packageName, permissions.dataString)
        val store = tap(settings, R.id.tvPraise)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + app.packageName, store.dataString)
    }

    @Test
    fun personalInformationAsksASignedOutUserToSignIn() {
        val settings = openSettings()
        // A user with an empty token is saved after the screen opens, so the next tap acts as if
        // signed out.
        LoginManager.saveUser(GsonUtils.fromJson("{\"token\":\"\"}", LongMarchUserBean::class.java))
        assertEquals("com.synonor.account.activity.LoginActivity",
            tap(settings, R.id.tvPersonalInformation).component!!.className)
    }
}
