package com.synonor.race;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment;
import com.synonor.common.utils.LoginManager;
import com.synonor.race.activity.MyMatchListActivity;
import com.synonor.router.model.login.LongMarchUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.SharedPrefs;
import stubserver.StubServer;
import testsupport.Documents;
import testsupport.RouterContext;
import testsupport.Throttle;
import testsupport.Views;
import util.GsonUtils;

/** My races as the program opens them: the Mine tab's 我的赛事, and a pickup reminder on the home tab (offline page). */
@RunWith(RobolectricTestRunner.class)
public class MyRacesFromStartTest {
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private static final String HOME = "/main-api/api/changzheng-race-proxy-api/api/home";
    private static final String PAGE = "/changzheng-race-proxy-api/api/user/personal/race/query/app/page";
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        RouterContext.follow(app);
        Throttle.reset();
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", String.format(ENVELOPE, "{}"));
        documents.put("GET", "/changzheng-user-center-api/api/message/count", String.format(ENVELOPE, "{\"unReadMessageCount\":0}"));
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/marathon", String.format(ENVELOPE, "{\"authed\":0}"));
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/online", String.format(ENVELOPE, "{\"withData\":0}"));
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/count", String.format(ENVELOPE, "{\"withData\":0}"));
        documents.put("GET", "/changzheng-content-center-api/api/video/wonderful", String.format(ENVELOPE, "[]"));
        documents.put("GET", "/changzheng-marketing-center-api/api/banner/embedded", String.format(ENVELOPE, "[]"));
        documents.put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail", String.format(ENVELOPE, "{\"realNameState\":false}"));
        documents.put("GET", HOME + "/data", String.format(ENVELOPE, "{}"));
        documents.put("GET", HOME + "/info", String.format(ENVELOPE, "{\"bannerList\":[]}"));
        documents.put("GET", HOME + "/raceTips", String.format(ENVELOPE,
                "[{\"raceId\":\"31\",\"raceName\":\"滨江马拉松\",\"itemName\":\"全程\",\"raceDataType\":2}]"));
        documents.put("POST", HOME + "/recommend/raceList", String.format(ENVELOPE, "{\"pageNo\":1,\"pageCount\":1,\"results\":[]}"));
        documents.put("POST", PAGE, String.format(ENVELOPE, "{\"pageNo\":1,\"pageCount\":1,\"totalCount\":1,"
                + "\"results\":[{\"raceId\":\"R1\",\"raceName\":\"云端十公里\",\"raceStatus\":8,\"finished\":0,\"itemDistance\":\"10\",\"unit\":\"公里\"}]}"));
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void theMineTabsMyRacesListsTheRegistrations() throws Exception {
        MainActivity main = openMain();
        main.selectTabIndex(3);
        idle();
        StubServer.clearRequests();
        main.findViewById(com.lanvonor.szxd.R.id.clMyMatch).performClick();
        MyMatchListActivity races = next(main);
        until(() -> shown(races.getWindow().getDecorView()).contains("云端十公里"));
        List<String> shown = shown(races.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("我的赛事") && shown.contains("云端十公里") && shown.contains("参赛组别  10公里"));
        String bodies = "";
        for (StubServer.Received r : StubServer.requests()) {
            if (PAGE.equals(r.path)) bodies += r.body;
        }
        assertTrue(bodies, bodies.contains("\"raceCategoryCode\":\"race_type_online\""));
    }

    @Test
    public void aPickupReminderOnHomeOpensMyRacesOnTheOfflinePage() throws Exception {
        MainActivity main = openMain();
        main.selectTabIndex(0);
        idle();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.isVisible()) home = (HomeFragment) f;
        }
        assertNotNull(home);
        View tips = home.requireView().findViewById(com.lanvonor.szxd.R.id.matchTip);
        until(() -> named(tips, "滨江马拉松") != null);
        View item = named(tips, "滨江马拉松");
        assertNotNull("no race tip shown", item);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        MyMatchListActivity races = next(main);
        assertEquals(1, ((ViewPager) races.findViewById(R.id.viewPager)).getCurrentItem());
    }

    private static View named(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = named(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private MainActivity openMain() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent main = null;
        for (int i = 0; i < 1000 && main == null; i++) {
            idle();
            main = shadowOf(app).getNextStartedActivity();
            if (main == null) main = shadowOf(splash).getNextStartedActivity();
            if (main != null && main.getComponent() == null) main = null;
            Thread.sleep(10);
        }
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    private MyMatchListActivity next(Activity from) {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("my races were not opened", intent);
        assertEquals(MyMatchListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyMatchListActivity.class, intent).setup().get();
    }

    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        lay(root);
        out.addAll(Views.texts(root));
        return out;
    }

    private static void lay(View view) {
        if (view instanceof RecyclerView) Views.layout((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lay(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private interface Condition {
        boolean met();
    }

    private static void until(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.met() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
    }
}
