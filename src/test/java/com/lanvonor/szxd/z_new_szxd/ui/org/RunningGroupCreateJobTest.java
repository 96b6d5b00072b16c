/*
 * Drives group creation end to end under Robolectric against a stub server. Its answers are
 * registered in documents by method and path before each test, and setUp also fixes a canned
 * location and three canned places for the place search screen. Each test builds the form through
 * MyGroups, clicks views, waits on background work with Waits.until, and then reads the requests
 * the stub server recorded. StubServer.clearRequests always runs just before the action being
 * checked, so that Served.first returns the request that action made. tearDown clears the answers,
 * places and location so that tests cannot leak into each other.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgCreateActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.PoiSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.MyGroups;
import testsupport.Served;
import testsupport.Views;
import testsupport.Waits;

/** Creating a running group: picture picked and cropped, place searched, form sent, the new group's page opened. */
@RunWith(RobolectricTestRunner.class)
public class RunningGroupCreateJobTest {
    /**
     * The upload answer is a JSON array holding LOGO, and the create request is expected to end
     * with that same URL, so the two must stay in step.
     */
    private static final String UPLOAD = "/main-api/api/changzheng-user-center-api/api/base/uploadFiles";
    private static final String CREATE = MyGroups.PATH + "create";
    private static final String DETAIL = MyGroups.PATH + "detail";
    private static final String LOGO = "https://img.race-platform.example/group/88.png";
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        MyGroups.prepare(documents, "acc-7", 0, "");
        documents.put("GET", MyGroups.PATH + "myGroups", Served.ok("[]"));
        documents.put("POST", UPLOAD, Served.ok("[\"" + LOGO + "\"]"));
        // The create answer 88 is the id the detail page is later expected to ask for, as
        // groupId=88.
        documents.put("POST", CREATE, Served.ok("88"));
        // The detail answer carries the group name, which the main test waits to see in
        // tv_org_name before it asserts.
        documents.put("GET", DETAIL, Served.ok("{\"runningGroupInfo\":{\"runningGroupId\":88,\"name\":\"西湖夜跑团\","
                + "\"city\":\"杭州市\",\"location\":\"断桥残雪\",\"userStatus\":1,\"memberType\":7,\"isFillBank\":true},"
                + "\"runningGroupMembers\":[]}"));
        AMapLocationClient.clearPlay();
        // The fix sits at 30.259, 120.151 in 杭州市, the same point and city as place B0FFG2, which
        // the search then lists first.
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(30.259);
        here.setLongitude(120.151);
        here.setCity("杭州市");
        here.setPoiName("西湖");
        AMapLocationClient.play(here);
        PoiSearch.clearPlaces();
        // Searching "断桥" matches the first two titles, and B0FFG2, in the fix's city, is expected
        // first even though it is given second here; B0FFG3 never matches that query.
        PoiSearch.places(place("B0FFG1", "断桥", "宁波市", "海曙区", 29.87, 121.55),
                place("B0FFG2", "断桥残雪", "杭州市", "西湖区", 30.259, 120.151),
                place("B0FFG3", "白堤", "杭州市", "西湖区", 30.257, 120.146));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
        PoiSearch.clearPlaces();
        AMapLocationClient.clearPlay();
    }

    /**
     * The province, city and district set here reach the create query as province, city and
     * street, so street=西湖区 comes from setAdName.
     */
    private static PoiItem place(String id, String title, String city, String district, double lat, double lon) {
        PoiItem item = new PoiItem(id, new LatLonPoint(lat, lon), title, "");
        item.setProvinceName("浙江省");
        item.setCityName(city);
        item.setAdName(district);
        return item;
    }

    /**
     * Sets the text straight on the view with no key events; text-change listeners still fire, and
     * they are what start the place search.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills every leader and bank field so that, in each test, only the picture, name or place can
     * stop the form.
     */
    private void fillLeader(OrgCreateActivity form) {
        type(form, R.id.et_run_group_leader_name, "王小明");
        type(form, R.id.et_run_group_leader_phone, "13800000000");
        type(form, R.id.et_run_group_leader_idcard, "330106199001010011");
        type(form, R.id.et_run_group_leader_bankcard, "6222000000000000");
        type(form, R.id.etBankName, "工商银行");
        type(form, R.id.evBankBranch, "西湖支行");
    }

    /** The form with a picture, the leader's details and that name, sent. */
    private OrgCreateActivity sendWithPicture(String name) throws Exception {
        OrgCreateActivity form = MyGroups.form();
        MyGroups.pickPicture(form, R.id.rl_run_group_head);
        fillLeader(form);
        type(form, R.id.et_run_group_name, name);
        // Cleared after the picture is picked, so the recorded requests are only those the create
        // click causes, including the upload.
        StubServer.clearRequests();
        form.findViewById(R.id.tv_create_button).performClick();
        return form;
    }

    @Test
    public void aGroupMadeWithPictureAndPlaceOpensItsPage() throws Exception {
        OrgCreateActivity form = MyGroups.form();
        ShadowActivity formShadow = shadowOf(form);
        MyGroups.pickPicture(form, R.id.rl_run_group_head);

        // the place: searched by name, the city of the fix first
        form.findViewById(R.id.rl_run_group_location).performClick();
        // The search screen was started for a result; the test builds it from that same intent and
        // later hands its result back by hand.
        ShadowActivity.IntentForResult where = formShadow.getNextStartedActivityForResult();
        PoiSearchActivity poi = Robolectric.buildActivity(PoiSearchActivity.class, where.intent).setup().get();
        // Runs the tasks the search screen posted while starting before the query is typed.
        ShadowLooper.idleMainLooper();
        type(poi, R.id.et_search_input, "断桥");
        RecyclerView found = poi.findViewById(R.id.rv_run_group_list);
        // The search answers asynchronously, so the list is polled until its two matches arrive,
        // waiting up to 15 seconds.
        Waits.until(() -> found.getAdapter().getItemCount() == 2, 15_000);
        // A RecyclerView only has child views after layout; without this, getChildAt would return
        // null.
        Views.layout(found);
        assertEquals("断桥残雪", ((TextView) found.getChildAt(0).findViewById(R.id.tv_poi_search_result)).getText().toString());
        assertEquals("断桥", ((TextView) found.getChildAt(1).findViewById(R.id.tv_poi_search_result)).getText().toString());
        found.getChildAt(0).performClick();
        assertTrue(poi.isFinishing());
        // Feeds the search screen's result code and intent into the form, as the framework would
        // when the screen closes.
        formShadow.receiveResult(where.intent, shadowOf(poi).getResultCode(), shadowOf(poi).getResultIntent());
        assertEquals("断桥残雪", ((TextView) form.findViewById(R.id.tv_run_group_location_title)).getText().toString());

        type(form, R.id.et_run_group_name, "西湖夜跑团");
        type(form, R.id.et_run_group_introduction, "每周三晚上环湖");
        fillLeader(form);
        StubServer.clearRequests();
        // Empties the queue of activities started so far, from picking the picture and from the
        // place search, so that the next one is the one the create click starts.
        while (formShadow.getNextStartedActivityForResult() != null) {
            formShadow.getNextStartedActivity();
        }
        form.findViewById(R.id.tv_create_button).performClick();
        // Peeking leaves the entry in the queue, so the get on the next line still returns it.
        Waits.until(() -> formShadow.peekNextStartedActivityForResult() != null, 15_000);
        ShadowActivity.IntentForResult opened = formShadow.getNextStartedActivityForResult();
        assertNotNull("the new group was not opened", opened);
        assertEquals(OrgDetailActivity.class.getName(), opened.intent.getComponent().getClassName());

        StubServer.Received upload = Served.first(UPLOAD);
        // The uploaded file is the cropped crop_big.png, not the picked original.
        assertTrue(upload.body, upload.body.contains("name=\"files\"; filename=\"crop_big.png\""));
        // Decoded so that the Chinese values compare as typed; the parameters are expected in
        // exactly this order.
        String create = Uri.decode(Served.first(CREATE).query);
        assertTrue(create, create.contains("accountId=acc-7&name=西湖夜跑团&introduction=每周三晚上环湖&address=断桥残雪"));
        // Coordinates come from place B0FFG2, and province, city and district come from place(),
        // not from the location fix.
        assertTrue(create, create.contains("province=浙江省&city=杭州市&street=西湖区&longitude=120.151&latitude=30.259"));
        assertTrue(create, create.endsWith("logo=" + LOGO));

        OrgDetailActivity detail = Robolectric.buildActivity(OrgDetailActivity.class, opened.intent)
                .setup().get();
        TextView name = detail.findViewById(R.id.tv_org_name);
        Waits.until(() -> name.getText().length() > 0, 15_000);
        // The id asked for is the 88 the create answer returned.
        assertEquals("groupId=88", Served.first(DETAIL).query);
        assertEquals("西湖夜跑团", name.getText().toString());
    }

    @Test
    public void aFailedPlaceSearchLeavesTheScreenSearching() throws Exception {
        OrgCreateActivity form = MyGroups.form();
        form.findViewById(R.id.rl_run_group_location).performClick();
        ShadowActivity.IntentForResult where = shadowOf(form).getNextStartedActivityForResult();
        PoiSearchActivity poi = Robolectric.buildActivity(PoiSearchActivity.class, where.intent).setup().get();
        ShadowLooper.idleMainLooper();
        // AMap answers a search it could not make with no result and its error code
        poi.onRegeocodeSearched(null, 1802);
        poi.onPoiSearched(null, 1802);
        // After both failed callbacks the screen still searches on typing, and returns the same
        // two matches as the main test.
        type(poi, R.id.et_search_input, "断桥");
        RecyclerView found = poi.findViewById(R.id.rv_run_group_list);
        Waits.until(() -> found.getAdapter().getItemCount() == 2, 15_000);
        Views.layout(found);
        assertEquals("断桥残雪", ((TextView) found.getChildAt(0).findViewById(R.id.tv_poi_search_result)).getText().toString());
    }

    @Test
    public void aPictureWithoutANameIsToldAndNothingSent() throws Exception {
        // A name of only spaces counts as missing: a toast appears and no request at all is made,
        // not even the picture upload.
        OrgCreateActivity form = sendWithPicture("   ");
        ShadowLooper.idleMainLooper();
        assertEquals("跑团名称未填写", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.requests().toString(), StubServer.requests().isEmpty());
    }

    @Test
    public void aTakenNameIsToldAndTheFormStays() throws Exception {
        // Replaces the create answer from setUp; -2 is the answer the form reports as a taken
        // name.
        documents.put("POST", CREATE, Served.ok("-2"));
        OrgCreateActivity form = sendWithPicture("西湖夜跑团");
        Waits.until(() -> "当前跑团名称已被占用，请更换后重试！".equals(ShadowToast.getTextOfLatestToast()), 15_000);
        assertEquals("当前跑团名称已被占用，请更换后重试！", ShadowToast.getTextOfLatestToast());
        String create = Uri.decode(Served.first(CREATE).query);
        // With no place chosen, the request still goes out with an empty address and 0.0
        // coordinates, and the form stays open.
        assertTrue(create, create.contains("address=&") && create.contains("longitude=0.0&latitude=0.0"));
        assertTrue(!form.isFinishing());
    }
}
