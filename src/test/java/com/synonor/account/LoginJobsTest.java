/*
 * Drives the login screens end to end under Robolectric against StubServer. Each test registers
 * canned JSON replies through Documents, starts activities with start, types into views or
 * bindings and clicks. It then checks three things: the requests StubServer recorded, what
 * LoginManager now holds, and the next screen an activity opened. setUp starts the server and
 * clears its request log, and find filters by body text so a late request from an earlier test
 * can't be taken for this one. Every started activity is kept in controllers, and tearDown
 * destroys it after clearing the replies and the carrier token.
 */
package com.synonor.account;

import testsupport.OpenedScreens;
import testsupport.RouterContext;
import testsupport.SlideCheck;
import testsupport.Waits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.synonor.account.activity.FetchVerificationCodeActivity;
import com.synonor.account.activity.LoginActivity;
import com.synonor.account.activity.RegisterByOrganizationActivity;
import com.synonor.account.activity.SetPasswordActivity;
import com.synonor.account.activity.SetPhoneNumActivity;
import com.synonor.account.activity.ValidateCodeActivity;
import com.synonor.account.databinding.FragmentOrganizationLoginBinding;
import com.synonor.account.databinding.FragmentPasswordLoginBinding;
import com.synonor.account.databinding.FragmentSmsLoginBinding;
import com.synonor.account.fragment.OrganizationLoginFragment;
import com.synonor.account.fragment.PasswordLoginFragment;
import com.synonor.account.fragment.SlidingVerificationFragment;
import com.synonor.account.fragment.SmsLoginFragment;
import com.synonor.account.login.aliyun.AliyunLoginHelper;
import com.synonor.account.login.aliyun.AliyunQuickLoginUi;
import com.synonor.account.login.third.ThirdLoginData;
import com.synonor.account.login.third.ThirdLoginHandler;
import com.synonor.account.loginHelper.LoginCallback;
import com.synonor.account.loginHelper.LoginException;
import com.synonor.account.loginHelper.LoginRequest;
import com.synonor.common.utils.LoginManager;
import com.synonor.common.widget.ImageHeaderDialogFragment;
import com.synonor.router.model.login.LongMarchUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Views;

/**
 * The login screen's jobs against the stand-in server: SMS login, password login and its error paths,
 * organisation login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private final Documents documents = new Documents();
    /**
     * Prefix shared by every path registered and looked up here; find and sent compare paths with
     * equals, so a registered path must be this prefix plus the exact endpoint.
     */
    private static final String API = "/changzheng-user-center-api/api";
    /**
     * Successful login reply shared by the SMS and one-tap tests; its token tk-1 and accountId
     * acc-7 are the values those tests expect LoginManager to hold afterwards.
     */
    private static final String USER = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"token\":\"tk-1\","
            + "\"accountInfo\":{\"accountId\":\"acc-7\",\"accountPhone\":\"13812345678\",\"accountType\":0}}}";

    /**
     * Every controller made by start, so tearDown can take each activity down and none carries
     * over into the next test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The log is cleared per test so that find and sent only see requests made since this test
        // began.
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        // A new process: the one-tap SDK has not failed yet.
        AliyunLoginHelper.INSTANCE.setAvailable(true);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
        // Without this reset, a carrier token set by the one-tap test would make later
        // LoginActivity starts log in by themselves, and the no-carrier test would see API
        // requests.
        PhoneNumberAuthHelper.setTokenForTests(null);
        for (ActivityController<?> controller : controllers) {
            // Runs the rest of the lifecycle after setup's create, start and resume, in the order
            // Android would.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void smsLoginSendsTheCodeStoresTheAccountAndLandsOnMain() throws Exception {
        // The slide check must succeed for the SMS page to open the code screen; its data value is
        // not asserted.
        documents.put("POST", API + "/base/captcha/verifySlide", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":\"v-1\"}");
        documents.put("POST", API + "/login/app/login", USER);
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        SmsLoginFragment sms = fragment(login, SmsLoginFragment.class);
        FragmentSmsLoginBinding binding = FragmentSmsLoginBinding.bind(sms.requireView());
        binding.etAccount.setText("13812345678");
        binding.rbSelect.setChecked(true);
        // The slider sits in this container and must be showing before SlideCheck can pass it.
        assertEquals(View.VISIBLE, binding.fragmentContainerView.getVisibility());

        // The slider page hands its result to the "js" interface, as the H5 check does.
        SlidingVerificationFragment slider = (SlidingVerificationFragment) sms.getChildFragmentManager()
                .findFragmentById(binding.fragmentContainerView.getId());
        // No token is typed anywhere, so the nc_token n-1 asserted at the next body check can only
        // come from this step.
        SlideCheck.pass(slider);

        // A passed slide check opens the code screen with the typed number in the phoneNumber
        // extra, and that intent is reused to start it.
        Intent validate = OpenedScreens.intent(login);
        assertEquals(ValidateCodeActivity.class.getName(), validate.getComponent().getClassName());
        assertEquals("13812345678", validate.getStringExtra("phoneNumber"));
        StubServer.Received slide = find("POST", API + "/base/captcha/verifySlide");
        assertTrue(slide.body, slide.body.contains("\"userPhone\":\"13812345678\"") && slide.body.contains("\"nc_token\":\"n-1\""));

        ValidateCodeActivity code = start(ValidateCodeActivity.class, validate);
        ((android.widget.TextView) code.findViewById(R.id.tv_inputValidate)).setText("246810");
        code.findViewById(R.id.btn_login).performClick();

        // The login request completes off the main thread, so the test polls for up to 10 000 ms
        // before reading the stored account.
        Waits.until(() -> LoginManager.INSTANCE.isLoggedIn(), 10_000);
        assertEquals("acc-7", LoginManager.INSTANCE.getAccountId());
        assertEquals("tk-1", LoginManager.INSTANCE.getToken());
        // The typed code as the body filter picks this test's request even if another login
        // request was logged.
        StubServer.Received sent = find("POST", API + "/login/app/login", "246810");
        // The login type travels in the query. These tests expect 1 for SMS code, 0 for password,
        // 2 for organisation and 3 for one-tap.
        assertEquals("loginType=1", sent.query);
        assertTrue(sent.body, sent.body.contains("\"captcha\":\"246810\"") && sent.body.contains("\"phone\":\"13812345678\""));
        Intent main = OpenedScreens.intent(code);
        // The main screen is checked by its class name string; the test only inspects the intent
        // and never starts that screen.
        assertEquals("com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity", main.getComponent().getClassName());
    }

    @Test
    public void passwordLoginStaysDisabledWithAnEmptyPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        FragmentPasswordLoginBinding binding = FragmentPasswordLoginBinding.bind(passwordPage(login).requireView());
        binding.etAccount.setText("13812345678");
        binding.etPassword.setText("");
        // With the account filled, the button's clickable state follows the password field alone:
        // empty disables it, any text enables it.
        assertFalse(binding.btnLogin.isClickable());
        binding.etPassword.setText("secret1");
        assertTrue(binding.btnLogin.isClickable());
    }

    @Test
    public void passwordLoginShowsTheServersMessageForAWrongPassword() throws Exception {
        // A failed reply with success false; its msg is expected to reach the user verbatim as a
        // toast.
        documents.put("POST", API + "/login/app/login", "{\"code\":4001,\"success\":false,\"msg\":\"账号或密码错误\",\"data\":null}");
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        FragmentPasswordLoginBinding binding = FragmentPasswordLoginBinding.bind(passwordPage(login).requireView());
        binding.etAccount.setText("13812345678");
        binding.etPassword.setText("wrong-pass");
        binding.rbSelect.setChecked(true);
        binding.btnLogin.performClick();

        // String.valueOf keeps the poll from throwing while no toast exists yet, since
        // getTextOfLatestToast can return null before the first one.
        Waits.until(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("loginType=0", find("POST", API + "/login/app/login", "13812345678").query);
        assertFalse(LoginManager.INSTANCE.isLoggedIn());
        // A refused login must neither store an account nor open another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void organisationLoginStoresTheOrganisationAccount() throws Exception {
        documents.put("POST", API + "/login/app/login", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"token\":\"tk-org\","
                + "\"accountInfo\":{\"accountId\":\"org-3\",\"accountType\":1}}}");
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        // This call is what brings up the organisation page in this flow; idling lets the fragment
        // transaction run before it is looked up.
        login.showOneClickFragment();
        ShadowLooper.idleMainLooper();
        OrganizationLoginFragment org = fragment(login, OrganizationLoginFragment.class);
        FragmentOrganizationLoginBinding binding = FragmentOrganizationLoginBinding.bind(org.requireView());
        binding.etAccount.setText("91110000MA01ABCD2X");
        binding.etPassword.setText("orgpass1");
        binding.rbSelect.setChecked(true);
        binding.btnLogin.performClick();

        Waits.until(() -> LoginManager.INSTANCE.isLoggedIn(), 10_000);
        assertEquals("org-3", LoginManager.INSTANCE.getAccountId());
        // The reply's accountType 1 is what makes the stored account non-personal; the USER reply
        // uses 0.
        assertFalse(LoginManager.INSTANCE.isPersonalAccount());
        StubServer.Received sent = find("POST", API + "/login/app/login", "91110000MA01ABCD2X");
        assertEquals("loginType=2", sent.query);
        assertTrue(sent.body, sent.body.contains("91110000MA01ABCD2X"));
    }

    @Test
    public void oneTapLoginWithTheCarriersTokenStoresTheAccount() throws Exception {
        // Set before the activity starts, because the one-tap path asks for the token while the
        // screen is created.
        PhoneNumberAuthHelper.setTokenForTests("carrier-tk");
        documents.put("POST", API + "/login/app/login", USER);
        // No clicks follow: starting the screen with a token available is enough to send the
        // login.
        start(LoginActivity.class, new Intent(app, LoginActivity.class));

        Waits.until(() -> LoginManager.INSTANCE.isLoggedIn(), 10_000);
        assertEquals("acc-7", LoginManager.INSTANCE.getAccountId());
        StubServer.Received sent = find("POST", API + "/login/app/login", "carrier-tk");
        assertEquals("loginType=3", sent.query);
        assertTrue(sent.body, sent.body.contains("\"accessToken\":\"carrier-tk\""));
    }

    @Test
    public void oneTapLoginWithoutACarrierLeavesTheSmsPage() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        assertNotNull(fragment(login, SmsLoginFragment.class));
        // Page 0 is the SMS page the screen opens on, and with no token the one-tap path must not
        // move away from it.
        assertEquals(0, login.getCurrentPage());
        // No request under the API prefix may go out when the carrier gives no token.
        assertTrue(StubServer.requests().toString(), StubServer.requests().stream().noneMatch(r -> r.path.startsWith(API)));
        assertFalse(LoginManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void weChatAccountWithoutAPhoneIsAskedForOneWhenNoCarrierCanGiveIt() throws Exception {
        documents.put("POST", API + "/login/app/thirdLogin", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"token\":\"tk-wx\","
                + "\"accountInfo\":{\"accountId\":\"acc-9\",\"accountType\":0}}}");
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        // Both callbacks are empty because the outcome is judged by the screen the handler opens,
        // not by a callback.
        new ThirdLoginHandler().login(new LoginRequest(login, 4, new ThirdLoginData(1, "open-1", "union-1", "跑者", "", "1"),
                new LoginCallback() {
                    @Override
                    public void onFailure(int type, LoginException exception) {
                    }

                    @Override
                    public void onSuccess(int type, LongMarchUserBean bean) {
                    }
                }));

        Intent next = OpenedScreens.intent(login);
        assertEquals(SetPhoneNumActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void carrierTermsInTheOneTapPrivacyTextOpenTheCarriersOwnLink() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        boolean[] carrierOpened = {false};
        // The one-tap page's privacy text as the carrier SDK builds it, with its link on the carrier's terms.
        SpannableString sdkText = new SpannableString("新手机号自动注册，已阅读并同意《中国移动认证服务条款》和《用户协议》、《隐私政策》");
        ClickableSpan carrierTerms = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                carrierOpened[0] = true;
            }
        };
        // The span covers characters 15 to 26 (end 27 is exclusive), which is exactly the first
        // bracketed terms title in the text above.
        sdkText.setSpan(carrierTerms, 15, 27, 0);

        // buildPrivacySpan is expected to add its own clickable spans over the text while keeping
        // the SDK's span on the carrier's terms.
        SpannableString linked = new AliyunQuickLoginUi(login, null).buildPrivacySpan(sdkText);
        for (ClickableSpan span : linked.getSpans(15, 27, ClickableSpan.class)) {
            // Only spans added by buildPrivacySpan are clicked; a click on the carrier's range
            // must reach the SDK's own span.
            if (span != carrierTerms) {
                span.onClick(login.getWindow().getDecorView());
            }
        }
        ShadowLooper.idleMainLooper();

        assertTrue(carrierOpened[0]);
        // Both the application and the activity are checked, since a link could be opened from
        // either context, and neither may open one.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        documents.put("POST", API + "/base/captcha/verifySlide", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":\"v-1\"}");
        // The verificationToken vt-9 in this reply is what the code page must hand to the
        // set-password screen.
        documents.put("POST", API + "/base/captcha/send", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"verificationToken\":\"vt-9\"}}");
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        passwordPage(login).requireView().findViewById(R.id.tvForgotPassword).performClick();
        Intent fetch = OpenedScreens.intent(login);
        assertEquals(FetchVerificationCodeActivity.class.getName(), fetch.getComponent().getClassName());

        FetchVerificationCodeActivity codePage = start(FetchVerificationCodeActivity.class, fetch);
        ((android.widget.TextView) codePage.findViewById(R.id.et_account)).setText("13812345678");
        codePage.findViewById(R.id.bt_sendAuthCode).performClick();
        // The slider lives in the code page's own fragmentContainerView, not in a child fragment
        // manager.
        SlideCheck.pass(codePage.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView));
        // The slide request runs asynchronously; the code is typed only after it has gone out.
        Waits.until(() -> sent("POST", API + "/base/captcha/verifySlide"), 10_000);
        ((android.widget.TextView) codePage.findViewById(R.id.et_authCode)).setText("135790");
        codePage.findViewById(R.id.btn_next_step).performClick();

        Intent set = OpenedScreens.intent(codePage);
        assertEquals(SetPasswordActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("vt-9", set.getStringExtra("VERIFY_VERIFICATION_TOKEN"));
        // The code typed on the page travels in the send request's body as captcha.
        assertTrue(find("POST", API + "/base/captcha/send").body.contains("\"captcha\":\"135790\""));

        SetPasswordActivity setPage = start(SetPasswordActivity.class, set);
        ((android.widget.TextView) setPage.findViewById(R.id.etNewPassword)).setText("abc12345");
        ((android.widget.TextView) setPage.findViewById(R.id.etNewPasswordTwo)).setText("abc12346");
        setPage.findViewById(R.id.btnComplete).performClick();
        // The refusal is checked right after the click with no wait, so the mismatch toast has to
        // be shown synchronously and before any request.
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("POST", API + "/account/resetPassword"));

        ((android.widget.TextView) setPage.findViewById(R.id.etNewPasswordTwo)).setText("abc12345");
        setPage.findViewById(R.id.btnComplete).performClick();
        // With matching entries, the reset request goes out asynchronously.
        Waits.until(() -> sent("POST", API + "/account/resetPassword"), 10_000);
        String body = find("POST", API + "/account/resetPassword").body;
        // The reset uses the token from the send reply together with the number typed on the code
        // page.
        assertTrue(body, body.contains("\"verificationToken\":\"vt-9\"") && body.contains("\"phone\":\"13812345678\""));
    }

    @Test
    public void numberMadeInvalidDuringTheSlideCheckLeavesTheSendButtonUsable() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        passwordPage(login).requireView().findViewById(R.id.tvForgotPassword).performClick();
        FetchVerificationCodeActivity codePage = start(FetchVerificationCodeActivity.class, OpenedScreens.intent(login));
        android.widget.TextView account = codePage.findViewById(R.id.et_account);
        account.setText("13812345678");
        View send = codePage.findViewById(R.id.bt_sendAuthCode);
        send.performClick();
        // The number is cut to ten digits after the send tap but before the slide passes, so the
        // page must check it again once the slide succeeds.
        account.setText("1381234567");
        SlideCheck.pass(codePage.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView));
        ShadowLooper.idleMainLooper();

        assertEquals(codePage.getString(R.string.please_fill_in_the_correct_phone_number), ShadowToast.getTextOfLatestToast());
        // The send button must stay usable after this refusal so the user can correct the number
        // and retry.
        assertTrue(send.isClickable());
    }

    @Test
    public void organisationWhoseCreditCodeIsCertifiedIsToldItIsRegistered() throws Exception {
        // hasCertified true is the case under test; organizationName is expected in the dialog
        // inside 【】 brackets.
        documents.put("GET", API + "/organization/checkCreditCode", "{\"code\":0,\"success\":true,\"msg\":\"\","
                + "\"data\":{\"organizationName\":\"星河跑团\",\"hasCertified\":true,\"sourceOsId\":\"1002\"}}");
        RegisterByOrganizationActivity register = start(RegisterByOrganizationActivity.class,
                new Intent(app, RegisterByOrganizationActivity.class));
        ((android.widget.TextView) register.findViewById(R.id.etUnifiedSocialCreditCode)).setText("91310000MA1FL8XQ3B");
        // Typing the code is the only trigger for the check; the test waits for the dialog
        // fragment to be added.
        Waits.until(() -> register.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ImageHeaderDialogFragment), 10_000);

        Fragment dialog = register.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ImageHeaderDialogFragment).findFirst().get();
        assertTrue(Views.texts(dialog.requireView()).stream().anyMatch(t -> t.contains("【星河跑团】")));
    }

    /**
     * Matches on method and path only, with no body filter; used both to wait for a request and to
     * prove one was never sent.
     */
    private static boolean sent(String method, String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.method.equals(method) && r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * setup takes the activity through create, start and resume, and idling the main looper runs
     * posted work such as fragment transactions before the activity is returned.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static PasswordLoginFragment passwordPage(LoginActivity login) {
        // The switch is a fragment transaction, so the looper is idled before the fragment is
        // looked up.
        login.showPasswordFragment();
        ShadowLooper.idleMainLooper();
        return fragment(login, PasswordLoginFragment.class);
    }

    /**
     * Only the activity's own fragment manager is searched, not child managers. The first fragment
     * of the type wins, and an AssertionError names the missing type.
     */
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    private static StubServer.Received find(String method, String path) {
        // Takes the first logged request on this method and path, whatever its body.
        return find(method, path, "");
    }

    /** The request to the path whose body holds what this test typed (a late one from an earlier test doesn't). */
    private static StubServer.Received find(String method, String path, String bodyPart) {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.method.equals(method) && r.path.equals(path) && r.body.contains(bodyPart)) {
                return r;
            }
        }
        // Lists every logged request so a failure shows what did go out.
        throw new AssertionError(method + " " + path + " not sent; sent: " + StubServer.requests());
    }
}
