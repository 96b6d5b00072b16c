/*
 * Covers the live detail screen for a replay and for a live that has not started. replay registers
 * the segment list and counts for live 5 and returns its bean. open builds the activity from a
 * bean and waits for a given text, which also shows that the counts arrived. openMore uses both to
 * reach the player's more menu, where the speed and cast tests start. The test that finds a TV
 * puts a device into the cast library, and must remove it and disconnect in finally so later tests
 * do not see it.
 */
package com.synonor.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.synonor.video.bean.MatchListBean;
import com.synonor.video.widget.MatchVideoPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.cast.CastManager;
import manager.VideoPlaybackManager;
import stubserver.StubServer;
import testsupport.StandInScreens;
import testsupport.Documents;
import testsupport.Served;
import testsupport.Views;
import testsupport.Waits;

/** Live detail: a replay plays its recorded segments, with the clarities the first segment offers, the viewer count and the related lives. */
@RunWith(RobolectricTestRunner.class)
public class MatchLiveDetailActivityTest {
    /**
     * RECORDS is matched with endsWith against recorded paths in replayPlaysRecordedSegments.
     * COUNTS and LIVES are only used to register answers.
     */
    static final String RECORDS = "/changzheng-content-center-api/api/liveVideo/getRecordDetailList";
    static final String COUNTS = "/changzheng-content-center-api/api/liveVideo/onlineAndSupportNumber";
    static final String LIVES = "/changzheng-content-center-api/api/liveVideo/listLiveVideo";
    private final Documents documents = new Documents();

    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, true);

    private MatchLiveDetailActivity open(MatchListBean bean, String until) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchLiveDetailActivity.class);
        intent.putExtra("bean", bean);
        ActivityController<MatchLiveDetailActivity> controller = Robolectric.buildActivity(MatchLiveDetailActivity.class, intent);
        MatchLiveDetailActivity activity = controller.setup().get();
        // Returns only after the until text is shown, so callers can read views filled from the
        // first answers.
        Waits.forText(activity.getWindow().getDecorView(), until, 5000);
        return activity;
    }

    /** Puts the replay of live 5, one segment (sd: in standard clarity too), and its counts; returns its bean. */
    private MatchListBean replay(boolean sd, int online, int support) throws Exception {
        // The segment always has the low clarity URL. With sd it also gets a standard one, and
        // that is what gives the two clarities [标清, 流畅].
        documents.put("GET", RECORDS, Served.ok("[{\"liveId\":5,\"mp4PlayUrl\":\"https://video.race-platform.example/r5-ld.mp4\""
                + (sd ? ",\"sdMp4PlayUrl\":\"https://video.race-platform.example/r5-sd.mp4\"" : "") + "}]"));
        // online feeds the viewer count text; for example, online 321 shows as 321人次观看, the text
        // open waits for. support becomes the player's praise count.
        documents.put("GET", COUNTS, Served.ok("{\"online\":" + online + ",\"support\":" + support + "}"));
        // 5 is the live id the records request must carry as liveId=5, and the last argument is
        // the title the screen shows. Where this bean passes 3, the not-started bean in
        // liveNotStartedShowsPreparing passes 0.
        return new MatchListBean(null, null, null, null, null, 5, null, 3, null, null, null, null, null, null, "河畔半程马拉松回放");
    }

    /** Opens the replay (one clarity) and taps the player's more button. */
    private MatchLiveDetailActivity openMore() throws Exception {
        // replay(false, 4, 0) registers a single clarity. Waiting on 4人次观看 means the player is set
        // up before its more button is tapped.
        MatchLiveDetailActivity activity = open(replay(false, 4, 0), "4人次观看");
        activity.getVideoPlayer().getCurrentVideoPlayer().moreView.performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void replayPlaysRecordedSegments() throws Exception {
        MatchListBean bean = replay(true, 321, 8);
        // Unlike the Served.ok answers, this one is written out with code and data. Its results
        // hold live 6, whose title 湖畔十公里 shows that the related lives were loaded.
        documents.put("GET", LIVES, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"liveStatus\":3,\"profile\":\"全程42公里\","
                + "\"results\":[{\"liveId\":6,\"title\":\"湖畔十公里\",\"liveStatus\":2}]}}");

        MatchLiveDetailActivity activity = open(bean, "321人次观看");
        // The three results arrive separately, so all are waited for together: the related title,
        // a non-empty URL list on the player, and praise count 8 from the support field.
        Waits.until("the replay not fully loaded", () -> shown(activity).contains("湖畔十公里")
                && activity.getVideoPlayer().getCurrentVideoPlayer().getUrl() != null
                && !activity.getVideoPlayer().getCurrentVideoPlayer().getUrl().isEmpty()
                && activity.getVideoPlayer().getCurrentVideoPlayer().getPraiseCount() == 8, 10_000);

        List<String> texts = shown(activity);
        assertTrue(texts.toString(), texts.contains("河畔半程马拉松回放"));
        assertTrue(texts.toString(), texts.contains("321人次观看"));
        assertTrue(texts.toString(), texts.contains("湖畔十公里"));
        // nothing is cast: the cast controls stay hidden with their overlay
        assertFalse(texts.toString(), texts.contains("切换") || texts.contains("退出") || texts.contains("刷新"));
        MatchVideoPlayer player = activity.getVideoPlayer().getCurrentVideoPlayer();
        // The low clarity URL comes first even though sd is offered, so the player starts on 流畅.
        assertEquals("https://video.race-platform.example/r5-ld.mp4", player.getUrl().get(0).getUrl());
        assertEquals("流畅", player.clarityView.getText().toString());
        assertEquals(8, player.getPraiseCount());
        List<String> clarities = VideoPlaybackManager.getClarityList();
        // The order is 标清 then 流畅, built from the first segment, which here carries both URLs.
        assertEquals("[标清, 流畅]", clarities.toString());
        // Each recorded request is ORed in, so one match anywhere is enough. endsWith allows a
        // prefix before the path, and the query must name live 5.
        boolean askedForSegments = false;
        for (StubServer.Received sent : StubServer.requests()) {
            askedForSegments |= sent.path.endsWith(RECORDS) && sent.query.contains("liveId=5");
        }
        assertTrue(StubServer.requests().toString(), askedForSegments);
    }

    @Test
    public void clarityPickSwitchesTheSegmentUrls() throws Exception {
        MatchListBean bean = replay(true, 4, 0);
        MatchLiveDetailActivity activity = open(bean, "4人次观看");
        MatchVideoPlayer player = activity.getVideoPlayer().getCurrentVideoPlayer();
        // Hand-written wait of up to 100 rounds of 100 ms, about ten seconds. Each round sleeps
        // and then runs the main looper so answers from other threads get applied. It ends once
        // the player has URLs and both clarities are listed.
        for (int i = 0; i < 100 && (player.getUrl() == null || player.getUrl().isEmpty()
                || !VideoPlaybackManager.getClarityList().toString().equals("[标清, 流畅]")); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        player.clarityView.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The matched text sits inside the clickable row, so its parent receives the click.
        View item = Views.findText(dialog.getWindow().getDecorView(), "标清");
        ((View) item.getParent()).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("标清", player.clarityView.getText().toString());
        // Picking 标清 swaps the first URL to the segment's sd address.
        assertEquals("https://video.race-platform.example/r5-sd.mp4", player.getUrl().get(0).getUrl());
    }

    @Test
    public void moreMenuSetsTheReplaySpeed() throws Exception {
        MatchLiveDetailActivity activity = openMore();
        MatchVideoPlayer player = activity.getVideoPlayer().getCurrentVideoPlayer();
        android.app.Dialog more = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The speed entry opens a second dialog, so getLatestDialog is asked again for the wheel.
        more.findViewById(com.synonor.video.R.id.tvPlaySpeed).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog wheel = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.contrarywind.view.WheelView wheelView = wheel.findViewById(com.synonor.video.R.id.wheelView);
        // The index is taken from the speed list itself, so the test does not depend on where 1.5
        // sits in that list.
        wheelView.setCurrentItem(VideoPlaybackManager.getSpeedList().indexOf("1.5"));
        wheel.findViewById(com.synonor.video.R.id.tvOk).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1.5f, player.getSpeed(), 0.001f);
    }

    @Test
    public void castWithoutAConnectedTvOpensTheDeviceSearch() throws Exception {
        MatchLiveDetailActivity activity = openMore();
        // No device has been put into the cast library, so this tap is expected to start the
        // device search rather than cast.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.synonor.video.R.id.tvTouPing).performClick();
        ShadowLooper.idleMainLooper();

        // Robolectric records started intents instead of launching them, so the search screen is
        // built from this intent by hand.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LeBoActivity.class.getName(), next.getComponent().getClassName());
        LeBoActivity lebo = Robolectric.buildActivity(LeBoActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> texts = Views.shownTexts(lebo.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("未搜索到有效设备"));
    }

    @Test
    public void castOnAFoundTvShowsSwitchAndExit() throws Exception {
        // A named device is put in before opening so the search screen can list it; the finally
        // block removes it again.
        LelinkSourceSDK.getInstance().putDevice(new LelinkServiceInfo("客厅电视"));
        try {
            MatchLiveDetailActivity activity = openMore();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.synonor.video.R.id.tvTouPing).performClick();
            LeBoActivity lebo = Robolectric.buildActivity(LeBoActivity.class,
                    org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            RecyclerView devices = lebo.findViewById(com.synonor.video.R.id.recycler_view);
            // RecyclerView only creates rows on layout, so the list is laid out before the
            // device's name is looked up.
            Views.layout(devices);
            ((View) Views.findText(devices, "客厅电视").getParent()).performClick();
            // Picking a device must finish the search screen and return to the detail screen.
            assertTrue(lebo.isFinishing());

            // Casting needs the segment URLs, so the test waits for the activity to hold some
            // before it taps cast again.
            Waits.until("no segments to cast", () -> !activity.getPlayUrls().isEmpty(), 5000);
            // Right after picking the device, before the second cast tap, the 切换 control must
            // still be hidden.
            assertFalse(shown(activity).toString(), shown(activity).contains("切换"));
            activity.getVideoPlayer().getCurrentVideoPlayer().moreView.performClick();
            ShadowLooper.idleMainLooper();
            // The second cast tap, with a device now chosen, is expected to show the cast controls
            // over the player instead of opening the search.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.synonor.video.R.id.tvTouPing).performClick();
            ShadowLooper.idleMainLooper();

            List<String> texts = shown(activity);
            assertTrue(texts.toString(), texts.contains("切换") && texts.contains("退出"));
        } finally {
            // Runs even when an assertion fails, so the device and the connection do not carry
            // over into other tests that use the same instances.
            LelinkSourceSDK.getInstance().putDevice(null);
            CastManager.getInstance().disconnect();
        }
    }

    @Test
    public void liveNotStartedShowsPreparing() throws Exception {
        // Live 9 with 0 where the replay bean passes 3; open waits for 直播准备中.
        MatchListBean bean = new MatchListBean(null, null, null, null, null, 9, null, 0, null, null, null, null, null, null, "城市马拉松直播");

        MatchLiveDetailActivity activity = open(bean, "直播准备中");

        assertTrue(shown(activity).toString(), shown(activity).contains("直播准备中"));
    }

    private static List<String> shown(MatchLiveDetailActivity activity) {
        return Views.shownTexts(activity.getWindow().getDecorView());
    }
}
