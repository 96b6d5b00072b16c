/*
 * Opens the contestant list against one stubbed contestant and polls until the list shows that
 * contestant's name.
 */
package com.synonor.race.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.synonor.race.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.StandInScreens;
import testsupport.Documents;
import testsupport.Views;
import testsupport.Waits;

/** Contestant profiles: the list shows the contestants the server keeps for the account. */
@RunWith(RobolectricTestRunner.class)
public class PlayerInformationListActivityTest {
    private static final String LIST = "/changzheng-user-center-api/api/userContestants/listContestants";
    private final Documents documents = new Documents();

    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    @Test
    public void listsTheAccountsContestants() throws Exception {
        // A raw envelope whose data is an array of one contestant.
        documents.put("GET", LIST, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[{\"id\":5,\"userName\":\"王五\",\"userPhone\":\"13700000000\",\"cardType\":1,\"cardNumber\":\"110101199001011234\"}]}");
        PlayerInformationListActivity activity = Robolectric.buildActivity(PlayerInformationListActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Waits.until("contestants not listed", () -> {
            // The list is laid out again on every poll, because rows are only bound during layout
            // after the data arrives.
            Views.layout(list);
            return Views.texts(list).contains("王五");
        }, 10_000);
        List<String> shown = Views.texts(list);
        assertTrue(shown.toString(), shown.contains("王五"));
    }
}
