/*
 * Drives the activity sign-up against a stub server: each test registers JSON responses by method
 * and path, opens a screen, taps through it, then checks the request bodies the stub server
 * recorded. The first test goes from the home grid through the activity home, the sign-up screen
 * and order confirmation, and next picks up each screen from the intents the app started. The
 * other two write a PNG as the record image, lay its view out at one or two times the drawable's
 * size, and tap inside the rules band. setUp prepares the application and router before any screen
 * opens, and tearDown drops the registered documents.
 */
package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment;
import com.synonor.common.utils.LoginManager;
import com.synonor.order.MovableConfirmOrderActivity;
import com.synonor.race.R;
import com.synonor.router.model.login.LongMarchUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.RouterContext;
import testsupport.StandInScreens;
import testsupport.Throttle;
import testsupport.Waits;
import util.GsonUtils;

/** An activity as the program reaches it: a home grid link, its home, sign-up, the order; and its rules from the record image. */
@RunWith(RobolectricTestRunner.class)
public class MovableJoinFromHomeTest {
    /**
     * Wraps a data payload as a successful response. The payload goes in raw as JSON, so passing
     * "null" gives a response whose data is null.
     */
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private static final String HOME = "/main-api/api/changzheng-race-proxy-api/api/home";
    private static final String ACTIVITY = "/changzheng-activity-center-api/api/activity/detailActivityInfo";
    private static final String PARTICIPATE = "/changzheng-activity-center-api/api/activityTaskInfo/participateActivityTask";
    private static final String AMOUNT = "/changzheng-activity-center-api/api/activity/calculateAmount";
    private static final String POSTS = "/changzheng-user-center-api/api/userPost/listPost";
    private static final String CREATE = "/changzheng-order-proxy-api/api/order/createOrder4App";
    private static final String PAY = "/changzheng-order-proxy-api/api/payment/online/payment";
    private static final String RECORD = "/changzheng-activity-center-api/api/activityUserRecord/queryUserRecordProcess";
    /**
     * Holds the responses registered through put for the current test; tearDown cleans them up.
     */
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = StandInScreens.prepare();
        RouterContext.follow(app);
        // Clicks are throttled across the app, so the throttle is cleared to keep a leftover
        // earlier click from swallowing this test's first tap.
        Throttle.reset();
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    private void put(String method, String path, String data) throws Exception {
        documents.put(method, path, String.format(ENVELOPE, data));
    }

    private static String sent(String path) {
        return sent(path, "");
    }

    /** The body this test sent to the path: the first whose body holds the part. */
    private static String sent(String path, String part) {
        // Scans the recorded requests in order and returns the first body for the exact path that
        // contains part. It returns null when none has arrived yet, which is what the Waits.until
        // polls rely on.
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path) && r.body != null && r.body.contains(part)) return r.body;
        }
        return null;
    }

    /**
     * Waits up to ten seconds for an intent naming type, fails the test if none comes, and then
     * builds and sets up that activity with the intent, so the screen runs its normal start-up.
     */
    private Activity next(String type) throws Exception {
        Intent intent = Waits.forActivity(app, type, 10000);
        assertNotNull("not opened: " + type, intent);
        // asSubclass makes a non-activity type fail with ClassCastException instead of building
        // the wrong thing.
        return Robolectric.buildActivity(Class.forName(type).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void aGridLinkLeadsThroughSignUpToTheOrder() throws Exception {
        put("GET", "/changzheng-basic-center-api/api/app/configure", "{}");
        // A single grid entry whose link is the activity-home route, so the grid later has exactly
        // one child to tap.
        put("GET", HOME + "/data", "{\"kongAreaList\":[{\"id\":\"g1\",\"advertisementName\":\"春季健步走\",\"jumpType\":1,"
                + "\"linkUrl\":\"/match/activity_home\"}]}");
        put("GET", HOME + "/info", "{\"bannerList\":[]}");
        put("GET", HOME + "/raceTips", "[]");
        put("POST", HOME + "/recommend/raceList", "{\"pageNo\":1,\"pageCount\":1,\"results\":[]}");
        // One task, T-1, with one accessory, AC-1. The same codes come back from PARTICIPATE and
        // must appear in the participate and order bodies.
        put("POST", ACTIVITY, "{\"userParticipateStatus\":0,\"activityCode\":\"A-1\",\"activityName\":\"春季健步走\","
                + "\"activityFacadeImgsDTO\":{},\"activityTaskList\":[{\"taskCode\":\"T-1\",\"taskName\":\"5公里\",\"taskType\":\"run\","
                + "\"activityCode\":\"A-1\",\"activityAccessoryList\":[{\"accessoryCode\":\"AC-1\",\"accessoryName\":\"奖牌\","
                + "\"activityCode\":\"A-1\",\"taskCode\":\"T-1\"}]}]}");
        put("POST", PARTICIPATE, "{\"needOrder\":true,\"needAddress\":true,\"accessoryCode\":\"AC-1\",\"activityCode\":\"A-1\",\"taskCode\":\"T-1\"}");
        put("POST", AMOUNT, "{\"actualPrice\":0.0,\"originalPrice\":30.0,\"discountPrice\":30.0,\"freightPrice\":0.0}");
        put("GET", POSTS, "{\"userPostList\":[{\"id\":\"P-2\",\"postName\":\"王五\",\"postPhone\":\"13700000003\","
                + "\"postAddress\":\"人民路3号\",\"defaultFlag\":1}]}");
        put("POST", CREATE, "{\"orderId\":\"O-30\"}");
        // The payment response has null data.
        put("POST", PAY, "null");

        // The user is saved only after the home tab is open, so the sign-up screen reads this
        // account when it fills in the first entrant.
        HomeFragment home = AppStart.openHomeTab(app);
        // the signed-in runner is the first entrant, with the nickname and phone of the account
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson("{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\","
                + "\"accountType\":0,\"accountNick\":\"张三\",\"accountPhone\":\"13800000001\"}}", LongMarchUserBean.class));
        RecyclerView grid = home.requireView().findViewById(com.lanvonor.szxd.R.id.rvFunction);
        Waits.until(() -> grid.getChildCount() == 1, 10000);
        // Clears the started intents so far, so the next intent found is the one started by the
        // grid tap.
        org.robolectric.Shadows.shadowOf(app).clearNextStartedActivities();
        grid.getChildAt(0).performClick();

        Activity activityHome = next(MovableHomeActivity.class.getName());
        // The go button is only tapped once it has a listener, which shows that the activity
        // detail has been applied to the screen.
        Waits.until(() -> activityHome.findViewById(R.id.ivGoBtn).hasOnClickListeners(), 10000);
        activityHome.findViewById(R.id.ivGoBtn).performClick();

        Activity register = next(MovableRegisterInfoActivity.class.getName());
        register.findViewById(R.id.checkbox).performClick();
        register.findViewById(R.id.tvNext).performClick();
        // Waits for the participate request and then checks it carries the accessory code together
        // with the saved account's nickname as userName and its phone as userPhone.
        Waits.until(() -> sent(PARTICIPATE, "AC-1") != null, 10000);
        String participate = sent(PARTICIPATE, "AC-1");
        assertTrue(participate, participate.contains("\"accessoryCode\":\"AC-1\"")
                && participate.contains("\"userName\":\"张三\"") && participate.contains("\"userPhone\":\"13800000001\""));

        Activity confirm = next(MovableConfirmOrderActivity.class.getName());
        TextView user = confirm.findViewById(com.synonor.order.R.id.tv_user);
        // The user field shows the post name of the only address, which is marked with defaultFlag
        // 1. This shows the address list has loaded before confirming.
        Waits.until(() -> "王五".contentEquals(user.getText()), 10000);
        // Cleared again because the earlier taps are still inside the app-wide click throttle.
        Throttle.reset();
        confirm.findViewById(com.synonor.order.R.id.tv_confirm).performClick();
        Waits.until(() -> sent(CREATE, "AC-1") != null, 10000);
        String order = sent(CREATE, "AC-1");
        // The order body must have order type 30, the accessory code as item id, and the default
        // address's name as the post name.
        assertTrue(order, order.contains("\"orderType\":30") && order.contains("\"itemId\":\"AC-1\"")
                && order.contains("\"detailPostName\":\"王五\""));
    }

    @Test
    public void theRulesOpenFromTheirRegionOfTheRecordImage() throws Exception {
        rulesOpenFromTheRecordImageDrawnAt(1);
    }

    @Test
    public void theRulesOpenFromTheirRegionOfTheRecordImageDrawnLarger() throws Exception {
        rulesOpenFromTheRecordImageDrawnAt(2);
    }

    /** The view is scale times as large as the image it draws. */
    private void rulesOpenFromTheRecordImageDrawnAt(int scale) throws Exception {
        // Writes a blank 500 by 1000 PNG under the stub server's directory at GET plus the
        // detailImgUrl path, so the image request for the record finds a file.
        File image = new File(StubServer.dir(), "GET/activity/record-r7.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(500, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // processStatus and taskType are fixed to the values this screen reads.
        // activityRecordBGImg is the URL the rules screen must receive.
        put("POST", RECORD, "{\"taskType\":\"singleRun\",\"processStatus\":2,\"detailImgUrl\":\"/activity/record-r7.png\","
                + "\"activityRecordBGImg\":\"/activity/rules-r7.png\"}");
        Bundle extras = new Bundle();
        extras.putString("recordId", "REC-7");
        Intent intent = AppStart.route(app, "/match/activity_info", extras);
        assertNotNull(intent);
        Activity info = Robolectric.buildActivity(MovableInfoActivity.class, intent).setup().get();
        ImageView bg = info.findViewById(R.id.ivBg);
        // Waits until the record image has been decoded into the view. It then checks that the
        // record request carried the recordId passed in the extras.
        Waits.until(() -> bg.getDrawable() instanceof BitmapDrawable, 10000);
        assertTrue(String.valueOf(sent(RECORD)), String.valueOf(sent(RECORD)).contains("\"recordId\":\"REC-7\""));
        // The file is removed once the drawable is loaded. The sizes below come from the drawable,
        // not from the file.
        image.delete();

        // The view is laid out at exactly scale times the drawable's intrinsic size. For example,
        // if the drawable reports 500 by 1000, scale 2 gives a 1000 by 2000 view and the tap lands
        // at (500, 430). Scale 1 gives (250, 215). In both cases the tap falls at the same
        // fraction of the image.
        int width = bg.getDrawable().getIntrinsicWidth() * scale;
        int height = bg.getDrawable().getIntrinsicHeight() * scale;
        bg.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        bg.layout(0, 0, width, height);
        // Clears earlier starts, so only a start caused by the touch can satisfy the wait below.
        org.robolectric.Shadows.shadowOf(app).clearNextStartedActivities();
        long now = SystemClock.uptimeMillis();
        // "查看详情" lies between 19.8% and 23.3% of the height, right of 16.8% of the width
        bg.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width * 0.5f, height * 0.215f, 0));

        Intent rules = Waits.forActivity(app, MovableDetailActivity.class.getName(), 5000);
        assertNotNull(rules);
        // The rules screen gets the record's activityRecordBGImg as its url extra.
        assertEquals("/activity/rules-r7.png", rules.getStringExtra("url"));
        // Building the screen from the captured intent checks that it can start with that extra.
        Robolectric.buildActivity(MovableDetailActivity.class, rules).setup();
    }
}
