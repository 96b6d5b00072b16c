package com.synonor.order.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.synonor.common.utils.ClickThrottle;
import com.synonor.order.R;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.SharedPrefs;
import stubserver.StubServer;
import testsupport.RouterContext;
import util.GsonUtils;

/** The Mine tab's quick lookup: a race picked from the search, an ID number and the captcha find the registration. */
@RunWith(RobolectricTestRunner.class)
public class MineQuickLookupTest {
    private static final String UNIQUE_ID = "/changzheng-basic-center-api/api/imageVerify/getUniqueIdByBusinessType";
    private static final String SEARCH = "/changzheng-content-center-api/api/global/search/resultList";
    private static final String LOOKUP = "/changzheng-website-center-api/api/website/search/getAppBaseRegisterInfo";
    private final List<File> documents = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -60_000L);
        put("GET", "/changzheng-basic-center-api/api/app/configure", ok("{}"));
        put("GET", "/changzheng-user-center-api/api/account/userInfo", StubServer.ENVELOPE);
        put("GET", "/changzheng-user-center-api/api/message/count", ok("{\"unReadMessageCount\":0}"));
        put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/marathon", ok("{\"authed\":0}"));
        put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/online", ok("{\"withData\":0}"));
        put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/count", ok("{\"withData\":0}"));
        put("GET", "/changzheng-content-center-api/api/video/wonderful", ok("[]"));
        put("GET", "/changzheng-marketing-center-api/api/banner/embedded", ok("[]"));
        put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail", ok("{\"realNameState\":false}"));
        put("GET", UNIQUE_ID, ok("\"cap-9\""));
        put("POST", SEARCH, ok("{\"race\":{\"pageNo\":1,\"pageCount\":1,\"results\":[{\"raceId\":77,\"raceName\":\"湖畔半程马拉松\"}]}}"));
        put("POST", LOOKUP, ok("{\"cardNumber\":\"110101199001011234\",\"auditStatus\":2,\"drawStatus\":0}"));
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
        StubServer.clearRequests();
    }

    @After
    public void tearDown() {
        for (File document : documents) document.delete();
    }

    @Test
    public void aRegistrationIsFoundForThePickedRace() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.selectTabIndex(3);
        idle();
        drain(main);
        main.findViewById(com.lanvonor.szxd.R.id.clSearch).performClick();
        idle();
        Intent started = next(main);
        assertNotNull("the lookup card opened nothing", started);
        ActivityController<ApplySearchActivity> controller = Robolectric.buildActivity(ApplySearchActivity.class, started).setup();
        ApplySearchActivity lookup = controller.get();

        resetThrottle();
        lookup.findViewById(R.id.tvRaceName).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(lookup).getNextStartedActivityForResult();
        assertNotNull("the race field opened nothing", pick);
        RaceSearchActivity search = Robolectric.buildActivity(RaceSearchActivity.class, pick.intent).setup().get();
        ((EditText) search.findViewById(R.id.etSearchInput)).setText("湖畔");
        resetThrottle();
        search.findViewById(R.id.tvSearch).performClick();
        RecyclerView races = search.findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && races.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue("no races; sent " + StubServer.requests(), races.getAdapter().getItemCount() > 0);
        races.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        races.layout(0, 0, 1080, 4000);
        races.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        shadowOf(lookup).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("湖畔半程马拉松", ((TextView) lookup.findViewById(R.id.tvRaceName)).getText().toString());

        ((TextView) lookup.findViewById(R.id.tvCarCode)).setText("110101199001011234");
        ((TextView) lookup.findViewById(R.id.verifyCode)).setText("k7m2");
        drain(main);
        lookup.findViewById(R.id.cz_lcr).performClick();
        Intent info = null;
        for (int i = 0; i < 100 && info == null; i++) {
            Thread.sleep(100);
            idle();
            info = next(lookup);
        }
        assertNotNull("no registration shown", info);
        assertEquals(RegisterInfoActivity.class.getName(), info.getComponent().getClassName());
        StubServer.Received asked = sent(LOOKUP);
        assertTrue(asked.body, asked.body.contains("\"raceId\":\"77\"") && asked.body.contains("\"cardNumber\":\"110101199001011234\"")
                && asked.body.contains("\"imageUniqueId\":\"cap-9\"") && asked.body.contains("\"imageVerifyCode\":\"k7m2\""));
    }

    private Intent next(android.app.Activity from) {
        Intent n = shadowOf(app).getNextStartedActivity();
        return n != null ? n : shadowOf(from).getNextStartedActivity();
    }

    private static void resetThrottle() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -60_000L);
    }

    private void put(String method, String path, String json) throws Exception {
        documents.add(StubServer.put(method, path, json));
    }

    private static String ok(String data) {
        return "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":" + data + "}";
    }

    private static StubServer.Received sent(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(path)) return r;
        }
        throw new AssertionError(path + " not sent");
    }

    private void drain(MainActivity main) {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
