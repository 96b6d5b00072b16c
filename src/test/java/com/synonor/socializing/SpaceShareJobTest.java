package com.synonor.socializing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synonor.common.utils.ClickThrottle;
import com.synonor.common.utils.LoginManager;
import com.synonor.router.model.login.LongMarchUserBean;
import com.synonor.socializing.activity.SpaceShareActivity;
import com.synonor.socializing.activity.UserSpaceActivity;
import com.synonor.socializing.databinding.SocializingActivitySpaceShareBinding;
import com.synonor.socializing.databinding.SocializingActivityUserSpaceBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import testsupport.RouterContext;
import util.GsonUtils;

/**
 * Sharing one's own space: the QR button of the user space opens /socializing/userSpaceShare, which shows the
 * card with the account's labels from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SpaceShareJobTest {
    private static final String SPACE = "/changzheng-contact-center-api/api/userSpace/detail";
    private static final String SHARE_INFO = "/changzheng-contact-center-api/api/userSpace/shareInfo";
    private Application app;
    private final List<File> documents = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountNick\":\"Runner\",\"introduction\":\"hills\"}}",
                LongMarchUserBean.class));
        put("POST", SPACE, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"accountId\":\"acc-7\",\"accountNick\":\"Runner\","
                + "\"fansCount\":\"1\",\"followCount\":\"2\",\"followed\":false,\"selfSpace\":true,\"accountLabels\":[],\"moduleList\":[]}}");
        put("POST", SHARE_INFO, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"accountId\":\"acc-7\","
                + "\"accountLabels\":[{\"labelTypeId\":1,\"labelName\":\"Marathoner\",\"labelId\":\"l1\"}]}}");
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        for (File file : documents) {
            file.delete();
        }
    }

    @Test
    public void qrButtonOfOwnSpaceOpensTheShareCardWithTheLabels() throws Exception {
        Intent intent = new Intent(app, UserSpaceActivity.class).putExtra("accountId", "acc-7");
        UserSpaceActivity space = Robolectric.buildActivity(UserSpaceActivity.class, intent).setup().get();
        SocializingActivityUserSpaceBinding spaceBinding = SocializingActivityUserSpaceBinding.bind(content(space));
        assertTrue("own space not shown", waitFor(() -> spaceBinding.ivQrcode.getVisibility() == View.VISIBLE));
        spaceBinding.ivQrcode.performClick();

        Intent share = startedUntil(SpaceShareActivity.class.getName());
        assertNotNull("the share card did not open", share);
        SpaceShareActivity card = Robolectric.buildActivity(SpaceShareActivity.class, share).setup().get();
        SocializingActivitySpaceShareBinding binding = SocializingActivitySpaceShareBinding.bind(content(card));
        assertEquals("Runner", binding.nickName.getText().toString());
        assertEquals("hills", binding.tvSign.getText().toString());
        assertNotNull("no QR code", binding.ivQrcode.getDrawable());

        assertTrue("labels not shown", waitFor(() -> binding.flowTabLayout.getChildCount() == 1));
        TextView label = binding.flowTabLayout.getChildAt(0).findViewById(R.id.rtvLabelName);
        assertEquals("Marathoner", label.getText().toString());
        assertTrue(shareInfoBody(), shareInfoBody().contains("\"targetAccountId\":\"acc-7\""));
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String shareInfoBody() {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(SHARE_INFO)) {
                return r.body;
            }
        }
        return "";
    }

    private Intent startedUntil(String className) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(className)) {
                    return next;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return null;
    }

    private File put(String method, String path, String json) throws Exception {
        File file = StubServer.put(method, path, json);
        documents.add(file);
        return file;
    }

    private interface Condition {
        boolean met();
    }

    private static boolean waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.met()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return condition.met();
    }
}
