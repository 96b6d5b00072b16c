/*
 * Checks the app's JMessage wiring through the recorded JMessageClient. Notification clicks are
 * delivered as events, and the screen they open is read back from OpenedScreens. IM sign-in and
 * sign-out show up in JMessageClient.CALLS, and sent messages show up in JMessageClient.SENT. A
 * single-chat click opens ChatActivity for the sender, while a group click opens the main screen
 * or the login screen depending on the saved user. Every activity started through start is kept
 * and torn down after the test, and setUp clears the recorded requests, IM calls and started
 * activities so each test sees only its own.
 */
package com.synonor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;

import com.synonor.account.activity.LoginActivity;
import com.synonor.account.databinding.FragmentPasswordLoginBinding;
import com.synonor.account.fragment.PasswordLoginFragment;
import com.synonor.account.login.aliyun.AliyunLoginHelper;
import com.synonor.common.utils.LoginManager;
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

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.OpenedScreens;
import testsupport.RouterContext;
import testsupport.Served;
import testsupport.Documents;
import util.GsonUtils;

/**
 * Chatting through JMessage: the IM notification receiver the application registers at its start and the chat it opens, the IM
 * sign-in that follows the app's login and the sign-out when JMessage reports the IM login lost.
 */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {
    /**
     * Path of the app login request, served in the password login test.
     */
    private static final String LOGIN = "/changzheng-user-center-api/api/login/app/login";

    /**
     * Activities opened through start, in order, so tearDown can end each of them.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The request log is shared by the running server, so it is emptied for each test.
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        AliyunLoginHelper.INSTANCE.setAvailable(true);
        // CALLS outlives a test, so it is emptied here; the login test asserts that it holds
        // exactly one entry.
        JMessageClient.CALLS.clear();
        // Without this, a screen opened in an earlier test could be taken for the one a
        // notification opened.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Taking each activity through pause, stop and destroy ends it, so none of this test's
            // screens stays alive into the next.
            controller.pause().stop().destroy();
        }
        documents.cleanUp();
    }

    @Test
    public void aTappedChatNotificationOpensTheConversationWithItsSender() throws Exception {
        // The conversation already holds a message before the click, so the chat opened for it
        // must list that text as its last item.
        JMessageClient.getSingleConversation("runner_42", "appkey1").createSendTextMessage("明早一起跑？");
        JMessageClient.deliver(new NotificationClickEvent(
                new Message(ConversationType.single, "runner_42", "appkey1", null)));

        Intent chat = OpenedScreens.intent(null);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("runner_42", chat.getStringExtra("targetId"));
        ChatActivity page = start(ChatActivity.class, chat);
        assertEquals("runner_42", ((TextView) page.findViewById(com.synonor.common.R.id.tv_toolbar_title)).getText().toString());
        ListView messages = page.findViewById(R.id.lv_messages);
        // The newest message sits at position count minus one.
        assertEquals("明早一起跑？", messages.getItemAtPosition(messages.getCount() - 1));

        ((EditText) page.findViewById(R.id.et_message)).setText("好，六点见");
        // Sending must add the text to the list at once and leave a message in SENT addressed to
        // the same target.
        page.findViewById(R.id.tv_send).performClick();
        assertEquals("好，六点见", messages.getItemAtPosition(messages.getCount() - 1));
        Message sent = JMessageClient.SENT.get(JMessageClient.SENT.size() - 1);
        assertEquals("runner_42", sent.getTargetID());
        assertEquals("好，六点见", ((TextContent) sent.getContent()).getText());
    }

    @Test
    public void aTappedGroupNotificationOpensTheMainScreenWhenSignedIn() throws Exception {
        // With a signed-in user, the group click leads to the main screen rather than to a chat.
        AppStart.signIn();
        JMessageClient.deliver(new NotificationClickEvent(
                new Message(ConversationType.group, "group_9", "appkey1", null)));

        assertEquals("com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity", OpenedScreens.intent(null).getComponent().getClassName());
    }

    @Test
    public void aTappedGroupNotificationOpensTheLoginWhenSignedOut() throws Exception {
        // A saved user whose accountInfo has no fields counts as signed out, so the same group
        // click leads to login.
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson("{\"accountInfo\":{}}", LongMarchUserBean.class));
        JMessageClient.deliver(new NotificationClickEvent(
                new Message(ConversationType.group, "group_9", "appkey1", null)));

        assertEquals(LoginActivity.class.getName(), OpenedScreens.intent(null).getComponent().getClassName());
    }

    @Test
    public void loggingInWithThePasswordSignsIntoImWithTheAccountsImUser() throws Exception {
        // The login reply carries the account's IM user name and password, which the app passes to
        // JMessage once it has signed in.
        documents.put("POST", LOGIN, Served.ok("{\"token\":\"tk-1\","
                + "\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0,\"imUserName\":\"im_acc7\",\"imUserPassword\":\"im-pw\"}}"));
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        login.showPasswordFragment();
        // Lets the fragment transaction run so the password fragment is attached.
        ShadowLooper.idleMainLooper();
        PasswordLoginFragment fragment = null;
        // Picks the PasswordLoginFragment among the attached fragments; if more than one matched,
        // the last one wins.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof PasswordLoginFragment) {
                fragment = (PasswordLoginFragment) f;
            }
        }
        // Binds to the fragment's existing view to reach its input fields.
        FragmentPasswordLoginBinding binding = FragmentPasswordLoginBinding.bind(fragment.requireView());
        binding.etAccount.setText("13812345678");
        binding.etPassword.setText("pass1234");
        binding.rbSelect.setChecked(true);
        binding.btnLogin.performClick();

        // The login answers asynchronously, so this waits up to 500 × 20 ms, about 10 s, for the
        // first JMessage call.
        for (int i = 0; i < 500 && JMessageClient.CALLS.isEmpty(); i++) {
            sleep();
        }
        assertEquals("acc-7", LoginManager.INSTANCE.getAccountId());
        // The only recorded call is the IM login with imUserName and then imUserPassword from the
        // reply.
        assertEquals(List.of("login im_acc7 im-pw"), JMessageClient.CALLS);
    }

    @Test
    public void losingTheImLoginSignsOutOfTheAppAndOfIm() throws Exception {
        AppStart.signIn();
        JMessageClient.deliver(new NotificationClickEvent(
                new Message(ConversationType.single, "runner_42", "appkey1", null)));
        // The chat is opened from a notification so that the lost-login event arrives while a
        // screen is in front.
        ChatActivity chat = start(ChatActivity.class, OpenedScreens.intent(null));
        JMessageClient.deliver(new LoginStateChangeEvent());

        // The login screen is started from the chat itself, which then finishes.
        assertEquals(LoginActivity.class.getName(), OpenedScreens.intent(chat).getComponent().getClassName());
        assertFalse(LoginManager.INSTANCE.isLoggedIn());
        assertTrue(chat.isFinishing());
        assertTrue(JMessageClient.CALLS.contains("logout"));
    }

    /**
     * Runs the activity through setup and keeps its controller for tearDown. It then idles the
     * main looper so work posted at start-up has run before the test reads the views.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
        // Each wait also runs whatever the background login posted to the main thread.
        ShadowLooper.idleMainLooper();
    }
}
