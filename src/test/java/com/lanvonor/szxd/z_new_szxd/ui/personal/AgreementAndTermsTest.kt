/*
 * Checks that the terms page and the first-run consent dialog both start the web view with the
 * agreement and privacy addresses, each built from ApiConfig.raceUrl plus a hash route. The
 * first-run test turns on the first-show flag before launching SplashActivity, and tearDown turns
 * it off again. The started helper runs pending main-looper work, then takes and removes the next
 * started intent, so each click is checked against its own intent.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.content.Intent
import android.view.View
import app.network.ApiConfig
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity
import com.synonor.webview.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.Account
import testsupport.Settings
import testsupport.Views.clickText

/**
 * The user agreement and the privacy policy, read from the settings' terms page.
 */
@RunWith(RobolectricTestRunner::class)
class AgreementAndTermsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = Account.prepare("")
    }

    @After
    fun tearDown() {
        // Runs even when the consent test fails, so a true flag never carries over into later
        // tests in this JVM.
        SharedPrefs.putBoolean("key_isfirst_show_mention", false)
    }

    @Test
    fun termsPageOpensTheUserAgreementAndThePrivacyPolicy() {
        val terms = Settings.row(app, R.id.tvAgreementTerms, AgreementAndTermsActivity::class.java)

        terms.findViewById<View>(R.id.tvUserAgreement).performClick()
        // started removes the intent it returns, so the privacy click below is read from a fresh
        // queue.
        val agreement = started(terms)
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals(ApiConfig.raceUrl + "#/useragreement", agreement.getStringExtra("url"))
        assertEquals("用户协议", agreement.getStringExtra("title"))

        terms.findViewById<View>(R.id.tvPrivacyPolicy).performClick()
        val privacy = started(terms)
        assertEquals(ApiConfig.raceUrl + "#/privacyPolicy", privacy.getStringExtra("url"))
        assertEquals("隐私政策", privacy.getStringExtra("title"))
    }

    @Test
    fun firstRunAgreementLetsTheUserReadBothTextsBeforeAgreeing() {
        SharedPrefs.putBoolean("key_isfirst_show_mention", true)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)

        // The links are sought in whichever dialog is latest after this click, which need not be
        // the consent dialog itself.
        consent.findViewById<View>(R.id.tv_first_agreement_security_content).performClick()
        assertTrue(clickText(ShadowDialog.getLatestDialog().window!!.decorView, "用户协议"))
        val agreement = started(splash)
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals(ApiConfig.raceUrl + "#/useragreement", agreement.getStringExtra("url"))

        consent.findViewById<View>(R.id.tv_first_agreement_security_content).performClick()
        assertTrue(clickText(ShadowDialog.getLatestDialog().window!!.decorView, "隐私政策"))
        assertEquals(ApiConfig.raceUrl + "#/privacyPolicy", started(splash).getStringExtra("url"))
        // Reading both texts leaves the consent open and the first-show flag still true: only
        // agreeing may change them.
        assertTrue(consent.isShowing)
        assertTrue(SharedPrefs.getBoolean("key_isfirst_show_mention", false))
    }

    private fun started(from: android.app.Activity): Intent {
        ShadowLooper.idleMainLooper()
        // Falls back to the application's queue for starts made through the application context
        // rather than the activity.
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("nothing started", intent)
        return intent!!
    }
}
