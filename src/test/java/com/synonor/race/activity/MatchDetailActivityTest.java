/*
 * Tests the race detail screen against the stub server's detail answer. detail builds an answer
 * whose race starts at START, whose sign-up window is open at the server time it reports, and
 * whose status fields the test picks. open launches the activity with that race id and waits until
 * the activity holds a loaded result. Each test stores the answer before opening, then checks the
 * listed texts and the sign-up button.
 */
package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Views.texts;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synonor.race.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import testsupport.Documents;
import testsupport.Views;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Waits;

/** Race detail: the race the server returns is shown with its times formatted by the app, and the sign-up button follows its status. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest {
    static final String DETAIL = "/changzheng-race-proxy-api/api/race/proxy/query/app/detail";
    static final long START = 1767225600000L; // 2026-01-01 00:00 UTC
    /**
     * The race lasts six hours after START.
     */
    static final long END = START + 6 * 3600 * 1000L;
    private final Documents documents = new Documents();
    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, true);

    static String detail(String name, int raceStatus, int signUpOpenStatus) {
        // The reported server time is ten days before the race start, and sign-up runs from one
        // second before it until one second before START, so sign-up counts as open.
        long now = START - 10L * 24 * 3600 * 1000;
        return Served.ok("{\"raceDetailDataInfo\":{\"raceId\":\"R1\","
                + "\"raceBaseInfo\":{\"raceId\":\"R1\",\"raceName\":\"" + name + "\",\"raceStatus\":" + raceStatus
                + ",\"signUpOpenStatus\":" + signUpOpenStatus + ",\"raceStartTime\":" + START + ",\"raceEndTime\":" + END
                + ",\"signUpStartTime\":" + (now - 1000) + ",\"signUpEndTime\":" + (START - 1000)
                + ",\"currentSystemTime\":\"" + now + "\",\"raceCategoryCode\":\"race_type_race\"},"
                + "\"raceItemInfo\":[{\"itemId\":11,\"itemName\":\"半程马拉松\",\"raceSignSpecInfo\":[{\"specId\":21,\"specName\":\"标准包\",\"price\":99.5}]}]}}");
    }

    static MatchDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class);
        intent.putExtra("raceId", "R1");
        MatchDetailActivity activity = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        // getRaceDetailResult stays null until the response has been handled, so views are read
        // only after the response has been applied.
        Waits.until("race detail not loaded", () -> activity.getRaceDetailResult() != null, 10_000);
        return activity;
    }

    @Test
    public void showsServersRace() throws Exception {
        documents.put("GET", DETAIL, detail("城市半程马拉松", 6, 1));
        MatchDetailActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Views.layout(list);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("城市半程马拉松"));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The expected range uses the test JVM's default time zone, matching the local-time
        // display the test requires.
        assertTrue(shown.toString(), shown.contains(f.format(new Date(START)) + " - " + f.format(new Date(END))));
        // With raceStatus 6 and signUpOpenStatus 1, the button must offer "立即报名".
        assertEquals("立即报名", ((TextView) activity.findViewById(R.id.tvSignUpNow)).getText().toString());
    }

    @Test
    public void pausedSignUpCannotBeClicked() throws Exception {
        documents.put("GET", DETAIL, detail("暂停的赛事", 6, 2));
        MatchDetailActivity activity = open();
        assertEquals("报名已暂停", ((TextView) activity.findViewById(R.id.tvSignUpNow)).getText().toString());
        // signUpOpenStatus 2 must change the label and also make the whole button container
        // unclickable.
        assertTrue(!activity.findViewById(R.id.constraintSignUpNowContainer).isClickable());
    }
}
