/*
 * Walks the Mine tab's quick lookup end to end through activities built by hand. lookUp opens the
 * lookup screen from the Mine card and starts race search for a result, picks the first hit and
 * hands the search's result intent back to the lookup screen. It then fills ID and captcha,
 * submits, and waits for the app to start RegisterInfoActivity. One test checks the posted lookup
 * body; the other builds the info screen from that intent and reads its rows.
 */
package com.synonor.order.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synonor.order.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.MainScreen;
import testsupport.Served;
import testsupport.Throttle;
import testsupport.Views;
import testsupport.Waits;

import static testsupport.Served.ok;

/** The Mine tab's quick lookup: a race picked from the search, an ID number and the captcha find the registration. */
@RunWith(RobolectricTestRunner.class)
public class MineQuickLookupTest {
    private static final String SEARCH = "/changzheng-content-center-api/api/global/search/resultList";
    private static final String LOOKUP = "/changzheng-website-center-api/api/website/search/getAppBaseRegisterInfo";
    private final Documents documents = new Documents();
    /**
     * Returned by MainScreen.prepare and passed to mineCard and Waits.forActivity, which find
     * started activities through it.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = MainScreen.prepare(documents);
        // The captcha id reply's data is the string cap-9, which the lookup body must echo as
        // imageUniqueId.
        documents.put("GET", "/changzheng-basic-center-api/api/imageVerify/getUniqueIdByBusinessType", ok("\"cap-9\""));
        // One race with raceId 77; the lookup body must carry it as the string "77", so sending it
        // as a number fails the first test.
        documents.put("POST", SEARCH, ok("{\"race\":{\"pageNo\":1,\"pageCount\":1,\"results\":[{\"raceId\":77,\"raceName\":\"湖畔半程马拉松\"}]}}"));
        // drawStatus 0 and entryNumber A1024 feed the last rows checked in the second test, which
        // are only visible after scrolling.
        documents.put("POST", LOOKUP, ok("{\"cardNumber\":\"110101199001011234\",\"auditStatus\":2,\"drawStatus\":0,"
                + "\"raceName\":\"湖畔半程马拉松\",\"itemName\":\"半程马拉松\",\"orderStatus\":2,\"entryNumber\":\"A1024\","
                + "\"registrationFromInfo\":[{\"componentName\":\"姓名\",\"componentValue\":\"张三\"},"
                + "{\"componentName\":\"证件号码\",\"componentValue\":\"110101199001011234\"},"
                + "{\"componentName\":\"手机号\",\"componentValue\":\"13800000000\"}]}"));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void aRegistrationIsFoundForThePickedRace() throws Exception {
        Intent info = lookUp();
        assertEquals(RegisterInfoActivity.class.getName(), info.getComponent().getClassName());
        StubServer.Received asked = Served.first(LOOKUP);
        assertTrue(asked.body, asked.body.contains("\"raceId\":\"77\"") && asked.body.contains("\"cardNumber\":\"110101199001011234\"")
                && asked.body.contains("\"imageUniqueId\":\"cap-9\"") && asked.body.contains("\"imageVerifyCode\":\"k7m2\""));
    }

    @Test
    public void theFoundRegistrationShowsItsRows() throws Exception {
        // The intent from lookUp is reused unchanged, so the info screen receives whatever the
        // lookup screen put into it.
        RegisterInfoActivity info = Robolectric.buildActivity(RegisterInfoActivity.class, lookUp()).setup().get();
        MainScreen.idle();

        RecyclerView rows = info.findViewById(R.id.recyclerView);
        assertTrue(Views.shownTexts(rows).containsAll(Arrays.asList("姓名", "张三", "手机号", "13800000000", "参赛项目", "半程马拉松")));
        // The recycler lays out only the rows that fit, so it is scrolled to the last item and
        // idled again before the later texts are read.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        MainScreen.idle();
        assertTrue(Views.shownTexts(rows).containsAll(Arrays.asList("抽签状态", "无需抽签", "号码布", "A1024")));
    }

    private Intent lookUp() throws Exception {
        // mineCard clicks the clSearch card on the Mine tab and returns the intent it started;
        // null is reported by the next line.
        Intent started = MainScreen.mineCard(app, documents, com.lanvonor.szxd.R.id.clSearch);
        assertNotNull("the lookup card opened nothing", started);
        ApplySearchActivity lookup = Robolectric.buildActivity(ApplySearchActivity.class, started).setup().get();

        // Throttle is reset before each click that must open a screen, so an earlier click in the
        // same run cannot hold it back.
        Throttle.reset();
        lookup.findViewById(R.id.tvRaceName).performClick();
        MainScreen.idle();
        // The race field starts RaceSearchActivity for a result; the recorded request intent is
        // needed again to deliver that result.
        ShadowActivity.IntentForResult pick = shadowOf(lookup).getNextStartedActivityForResult();
        assertNotNull("the race field opened nothing", pick);
        RaceSearchActivity search = Robolectric.buildActivity(RaceSearchActivity.class, pick.intent).setup().get();
        ((EditText) search.findViewById(R.id.etSearchInput)).setText("湖畔");
        Throttle.reset();
        search.findViewById(R.id.tvSearch).performClick();
        RecyclerView races = search.findViewById(R.id.recyclerView);
        // Search results arrive after the reply, so the adapter is polled every 100 ms for up to
        // 10,000 ms; layout afterwards creates child 0 to click.
        Waits.ticking("no races", () -> races.getAdapter().getItemCount() > 0, 10_000, 100);
        Views.layout(races);
        races.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        // The two activities were built separately, so the search's result intent is handed to the
        // lookup screen by hand, paired with the original request intent.
        shadowOf(lookup).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("湖畔半程马拉松", ((TextView) lookup.findViewById(R.id.tvRaceName)).getText().toString());

        ((TextView) lookup.findViewById(R.id.tvCarCode)).setText("110101199001011234");
        ((TextView) lookup.findViewById(R.id.verifyCode)).setText("k7m2");
        lookup.findViewById(R.id.cz_lcr).performClick();
        Intent info = Waits.forActivity(app, RegisterInfoActivity.class.getName(), 10_000);
        assertNotNull("no registration shown", info);
        return info;
    }
}
