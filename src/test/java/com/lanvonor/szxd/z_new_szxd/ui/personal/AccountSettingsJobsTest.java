/*
 * Runs the account settings jobs from the settings screen, each by clicks, against a stub
 * user-center API: rebinding the phone, changing the password, cancelling the account, logging
 * out, and unbinding or binding WeChat. Every screen is set up through `start`, which records its
 * controller so that `tearDown` can destroy it. `next` takes the intent the previous screen
 * started, checks its class and builds it, which chains one screen to the next. Requests are
 * checked through `sent`, which matches a POST by path and body parts. The slide check is stubbed
 * for every test, and each test stubs the replies its job needs.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.texts;
import static testsupport.Views.clickText;
import static testsupport.Opened.dialog;
import static testsupport.Served.ok;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanvonor.szxd.R;
import com.synonor.account.activity.FetchVerificationCodeActivity;
import com.synonor.account.activity.SetPasswordActivity;
import com.synonor.account.activity.SetPhoneNumActivity;
import com.synonor.account.activity.ValidateCodeActivity;
import com.synonor.common.utils.LoginManager;
import com.synonor.router.navigator.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import testsupport.OpenedScreens;
import testsupport.SlideCheck;
import testsupport.Waits;
import testsupport.Account;
import testsupport.Documents;
import app.util.SharedPrefs;

/**
 * The account settings' jobs, each opened from the settings screen by clicks: change the bound phone, change the
 * password, cancel the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobsTest {
    /**
     * Prefix of the user-center API that every stubbed path and every `sent` check shares.
     */
    private static final String API = "/changzheng-user-center-api/api";
    /**
     * Controllers of the screens built in this test, kept so that `tearDown` can pause, stop and
     * destroy them in order.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The signed-in account's phone is 13812345678. The screens show it masked, the password
        // job sends it, and the rebind refuses it.
        app = Account.prepare(",\"accountPhone\":\"13812345678\"");
        // Every flow passes the slider first, so the slide check's reply is stubbed for all tests.
        put(API + "/base/captcha/verifySlide", ok("\"v-1\""));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        documents.cleanUp();
    }

    @Test
    public void changingTheBoundPhoneVerifiesTheNewNumberAndStoresIt() throws Exception {
        // The SMS check replies with the new phone and a new token, which the account must store.
        put(API + "/base/captcha/verifySms", ok("{\"accountId\":\"acc-7\",\"newAccountPhone\":\"13900001111\",\"newToken\":\"tk-2\"}"));
        AccountSettingsActivity account = openAccountSettings();
        account.findViewById(R.id.tvReplace).performClick();
        idle();
        DialogFragment dialog = dialog(account);
        // The confirm dialog shows the current phone masked, not in full.
        assertTrue(texts(dialog.requireView()).contains("138****5678"));
        clickText(dialog.requireView(), "确定");

        SetPhoneNumActivity setPhone = next(account, SetPhoneNumActivity.class);
        ((TextView) setPhone.findViewById(com.synonor.account.R.id.et_account)).setText("13900001111");
        // Passing the slider on the set-phone screen sends the slide check and leads to the code
        // screen.
        SlideCheck.pass(setPhone.getSupportFragmentManager().findFragmentById(com.synonor.account.R.id.fragmentContainerView));

        ValidateCodeActivity code = next(setPhone, ValidateCodeActivity.class);
        assertEquals("13900001111", code.getIntent().getStringExtra("phoneNumber"));
        // The slide check must carry the new number, not the stored one.
        assertTrue(sent(API + "/base/captcha/verifySlide", "\"userPhone\":\"13900001111\""));

        ((TextView) code.findViewById(com.synonor.account.R.id.tv_inputValidate)).setText("246810");
        code.findViewById(com.synonor.account.R.id.btn_login).performClick();
        // Waits until the stored phone changes, which happens after the SMS check's reply is
        // applied.
        Waits.until(() -> "13900001111".equals(LoginManager.INSTANCE.getAccountPhone()), 10000);
        assertEquals("tk-2", LoginManager.INSTANCE.getToken());
        assertEquals("acc-7", LoginManager.INSTANCE.getAccountId());
        assertEquals("换绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(code.isFinishing());
        // The SMS check must carry both the typed code and the new number.
        assertTrue(sent(API + "/base/captcha/verifySms", "\"code\":\"246810\"", "\"userPhone\":\"13900001111\""));
    }

    @Test
    public void theSameNumberIsRefusedBeforeAnyCodeIsSent() throws Exception {
        AccountSettingsActivity account = openAccountSettings();
        account.findViewById(R.id.tvReplace).performClick();
        idle();
        clickText(dialog(account).requireView(), "确定");
        SetPhoneNumActivity setPhone = next(account, SetPhoneNumActivity.class);
        ((TextView) setPhone.findViewById(com.synonor.account.R.id.et_account)).setText("13812345678");
        SlideCheck.pass(setPhone.getSupportFragmentManager().findFragmentById(com.synonor.account.R.id.fragmentContainerView));
        idle();
        assertEquals("修改的手机号和当前的手机号一样", ShadowToast.getTextOfLatestToast());
        // The slide check is never sent for the same number, so no code is requested.
        assertFalse(sent(API + "/base/captcha/verifySlide"));
    }

    @Test
    public void changingThePasswordUsesTheStoredPhoneAndReturnsToTheSettings() throws Exception {
        // `captcha/send` returns the verification token that the password page must receive as
        // `VERIFY_VERIFICATION_TOKEN`.
        put(API + "/base/captcha/send", ok("{\"verificationToken\":\"vt-3\"}"));
        put(API + "/account/resetPassword", ok("null"));
        FetchVerificationCodeActivity fetch = fromAccountSettings(R.id.rlUploadPwd, FetchVerificationCodeActivity.class);
        TextView phone = fetch.findViewById(com.synonor.account.R.id.et_account);
        // The phone field is filled from the stored phone, masked, and cannot take focus, so it
        // cannot be changed.
        assertEquals("138****5678", phone.getText().toString());
        assertFalse(phone.isFocusable());
        enterCode(fetch, "135790");
        assertTrue(sent(API + "/base/captcha/verifySlide", "\"userPhone\":\"13812345678\""));

        SetPasswordActivity setPage = next(fetch, SetPasswordActivity.class);
        assertEquals("vt-3", setPage.getIntent().getStringExtra("VERIFY_VERIFICATION_TOKEN"));
        ((TextView) setPage.findViewById(com.synonor.account.R.id.etNewPassword)).setText("abc12345");
        ((TextView) setPage.findViewById(com.synonor.account.R.id.etNewPasswordTwo)).setText("abc12345");
        setPage.findViewById(com.synonor.account.R.id.btnComplete).performClick();
        Waits.until(setPage::isFinishing, 10000);
        // The reset sends the token from the code step together with the stored phone in full.
        assertTrue(sent(API + "/account/resetPassword", "\"verificationToken\":\"vt-3\"", "\"phone\":\"13812345678\""));
        // Changing the password leaves the user signed in.
        assertTrue(LoginManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void cancellingTheAccountAsksThenVerifiesTheCodeAndSignsOut() throws Exception {
        put(API + "/base/captcha/send", ok("{\"verificationToken\":\"vt-7\"}"));
        put(API + "/login/app/logout", ok("null"));
        AccountCancellationActivity cancel = fromAccountSettings(R.id.rlCancellationAccount, AccountCancellationActivity.class);
        cancel.findViewById(R.id.tv_ok).performClick();
        idle();
        DialogFragment dialog = dialog(cancel);
        assertTrue(texts(dialog.requireView()).contains("注销后当前账号将无法使用，是否继续"));
        clickText(dialog.requireView(), "确认");

        FetchVerificationCodeActivity fetch = next(cancel, FetchVerificationCodeActivity.class);
        // The code screen is told the code type "7" for cancellation.
        assertEquals("7", fetch.getIntent().getStringExtra("VERIFY_CODE_TYPE"));
        enterCode(fetch, "112233");

        Waits.until(() -> !LoginManager.INSTANCE.isLoggedIn(), 10000);
        // The typed code goes out as `captcha` in the `captcha/send` body.
        assertTrue(sent(API + "/base/captcha/send", "\"captcha\":\"112233\""));
        assertTrue(sent(API + "/login/app/logout"));
        Intent login = OpenedScreens.intent(fetch);
        // Cancellation ends on the login screen, named by class string.
        assertEquals("com.synonor.account.activity.LoginActivity", login.getComponent().getClassName());
    }

    @Test
    public void loggingOutClearsTheStoredResultsAndOpensTheLoginScreen() throws Exception {
        // Seeds two stored values that logging out must clear.
        SharedPrefs.putString("score_data_info_bean", "{\"id\":1}");
        SharedPrefs.putBoolean("push_is_setting_tag", true);
        AccountSettingsActivity account = openAccountSettings();
        account.findViewById(R.id.tvLoginOut).performClick();
        idle();
        clickText(dialog(account).requireView(), "退出");

        Intent login = OpenedScreens.intent(account);
        assertEquals("com.synonor.account.activity.LoginActivity", login.getComponent().getClassName());
        assertFalse(LoginManager.INSTANCE.isLoggedIn());
        // Cleared values read back as their defaults: an empty string and false.
        assertEquals("", SharedPrefs.getString("score_data_info_bean", ""));
        assertFalse(SharedPrefs.getBoolean("push_is_setting_tag", false));
    }

    @Test
    public void unbindingWeChatAsksThenTellsTheServerAndShowsItUnbound() throws Exception {
        // Marks WeChat (third type 1) as bound, so that the state row offers to unbind.
        LoginManager.INSTANCE.updateThirdInfo(1, 1, "小林的微信");
        AccountSettingsActivity account = openAccountSettings();
        TextView state = account.findViewById(R.id.tvWxBindingState);
        assertEquals("解绑", state.getText().toString());
        state.performClick();
        idle();
        clickText(dialog(account).requireView(), "解除绑定");

        Waits.until(() -> "未绑定".equals(((TextView) account.findViewById(R.id.tvWxBindingDes)).getText().toString()), 10000);
        assertEquals("绑定", state.getText().toString());
        // The stored state for type 1 becomes 0 after the unbind.
        assertEquals(Integer.valueOf(0), LoginManager.INSTANCE.findThirdInfo(1).getState());
        // The unbind is posted to `bindThirdParty` with `thirdType` 1.
        assertTrue(sent(API + "/account/bindThirdParty", "\"thirdType\":1"));
    }

    @Test
    public void bindingWeChatThatDoesNotSignInLeavesItUnbound() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installs a package named for WeChat, so the bind goes on to authorisation, which fails
        // in the test and shows the failure toast.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        AccountSettingsActivity account = openAccountSettings();
        account.findViewById(R.id.tvWxBindingState).performClick();

        Waits.until(() -> "微信授权失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        assertEquals("未绑定", ((TextView) account.findViewById(R.id.tvWxBindingDes)).getText().toString());
        // A failed authorisation never reaches the third-party login.
        assertFalse(sent(API + "/login/app/thirdPartyLogin"));
    }

    private AccountSettingsActivity openAccountSettings() throws InterruptedException {
        // Goes in through the router path, as the app does, then builds the settings screen from
        // the intent it started.
        Router.INSTANCE.startFromContext(app, "/szxd/setting");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route started nothing", intent);
        SettingActivity settings = start(SettingActivity.class, intent);
        settings.findViewById(R.id.tvAccountSettings).performClick();
        return next(settings, AccountSettingsActivity.class);
    }

    /** Taps the account settings' row and sets up the screen it opens. */
    private <T extends Activity> T fromAccountSettings(int row, Class<T> type) throws InterruptedException {
        // Each call opens a fresh settings screen and account settings screen before tapping the
        // row.
        AccountSettingsActivity account = openAccountSettings();
        account.findViewById(row).performClick();
        return next(account, type);
    }

    private void put(String path, String json) throws IOException {
        // Every reply registered through this helper is for a POST.
        documents.put("POST", path, json);
    }

    /** Asks for a code, passes the slider, waits for the slide check to be sent and enters the code. */
    private static void enterCode(FetchVerificationCodeActivity fetch, String code) throws Exception {
        // Tapping send opens the slider, and passing it sends the slide check.
        fetch.findViewById(com.synonor.account.R.id.bt_sendAuthCode).performClick();
        SlideCheck.pass(fetch.getSupportFragmentManager().findFragmentById(com.synonor.account.R.id.fragmentContainerView));
        // The code is typed only after the slide check is sent, so the next step finds a verified
        // slide.
        Waits.until(() -> sent(API + "/base/captcha/verifySlide"), 10000);
        ((TextView) fetch.findViewById(com.synonor.account.R.id.et_authCode)).setText(code);
        fetch.findViewById(com.synonor.account.R.id.btn_next_step).performClick();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Idling after setup runs work the screen posted while it was being created, before the
        // test reads its views.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * Idles twice, because work run by the first idle can post more work, such as showing a
     * dialog.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the screen to start the next one, checks its type and sets it up. */
    private <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = OpenedScreens.intent(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /**
     * Matches any POST to the path, whatever its body; used where only the call itself matters or
     * must be absent.
     */
    private static boolean sent(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.method.equals("POST") && r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a POST to the path carried all the parts: an earlier test's late request to it may come first. */
    private static boolean sent(String path, String... parts) {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.method.equals("POST") && r.path.equals(path)
                    && java.util.Arrays.stream(parts).allMatch(r.body::contains)) {
                return true;
            }
        }
        return false;
    }
}
