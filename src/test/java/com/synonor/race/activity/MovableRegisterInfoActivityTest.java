/*
 * Opens the sign-up screen with an ActivityInfoBean parsed from JSON and taps Next to check which
 * taps end in a toast and which reach the participation endpoint. Each test builds the screen
 * through open, which resets the app-wide click throttle only after setup has run, so the throttle
 * is clear just before the test's first tap. Refusals are judged by the toast text and by the
 * participation path being requested zero times; the accepted case waits for that request and
 * reads its body.
 */
package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.synonor.common.utils.LoginManager;
import com.synonor.race.R;
import com.synonor.router.model.login.LongMarchUserBean;
import com.synonor.router.model.match.ActivityInfoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.Documents;
import testsupport.StandInScreens;
import testsupport.Players;
import testsupport.Served;
import testsupport.Throttle;
import testsupport.Waits;
import util.GsonUtils;

/** Activity sign-up: the agreement must be ticked and every runner needs a name and phone before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class MovableRegisterInfoActivityTest {
    /**
     * Request path counted through Served: zero hits means the screen refused to send, a hit means
     * the sign-up went out.
     */
    private static final String PARTICIPATE = "/changzheng-activity-center-api/api/activityTaskInfo/participateActivityTask";
    /**
     * One activity with two tasks and no top-level activityCode; only the first task has
     * accessories, and only its first accessory carries activity and task codes. The phone-window
     * test expects this to give two rows in rvCombo.
     */
    private static final String INFO = "{\"activityName\":\"春季跑\",\"activityTaskList\":[{\"taskName\":\"5公里\",\"taskType\":\"run\","
            + "\"activityAccessoryList\":[{\"accessoryCode\":\"A1\",\"activityCode\":\"C1\",\"taskCode\":\"T1\",\"accessoryName\":\"号码布\"},"
            + "{\"accessoryCode\":\"A2\",\"accessoryName\":\"完赛奖牌\"}]},{\"taskName\":\"10公里\",\"taskType\":\"run\"}]}";

    /**
     * JUnit makes a new test instance per test, so each test gets its own Documents and no served
     * responses carry over from another test.
     */
    @Rule
    public final TestRule prepared = StandInScreens.prepared(new Documents(), false);

    private MovableRegisterInfoActivity open() throws Exception {
        return open(INFO);
    }

    private MovableRegisterInfoActivity open(String info) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovableRegisterInfoActivity.class);
        // Gson fills the bean straight from the JSON, so the keys in the test strings must match
        // the bean's field names or they are silently left unset.
        intent.putExtra("activityInfo", new Gson().fromJson(info, ActivityInfoBean.class));
        // setup() takes the activity through create, start, resume and making it visible, so its
        // views exist when the test reads them.
        MovableRegisterInfoActivity activity = Robolectric.buildActivity(MovableRegisterInfoActivity.class, intent).setup().get();
        Throttle.reset(); // clicks are throttled app-wide
        return activity;
    }

    @Test
    public void agreementMustBeTicked() throws Exception {
        MovableRegisterInfoActivity activity = open();
        // Nothing is ticked here, so the agreement check is the one that must refuse the tap.
        Players.refused(activity.findViewById(R.id.tvNext), "请您仔细阅读并同意上述协议内容", PARTICIPATE);
    }

    @Test
    public void runnerWithoutNameOrPhoneIsRefused() throws Exception {
        MovableRegisterInfoActivity activity = open();
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        // With the agreement ticked, the first check passes, and this test saves no login user, so
        // the runner check is the one that refuses.
        Players.refused(activity.findViewById(R.id.tvNext), "跑者的姓名和手机号不能为空", PARTICIPATE);
    }

    @Test
    @Config(qualifiers = "w393dp-h852dp")
    public void nextIsOnThePhoneWindowAndTakesTheTap() throws Exception {
        MovableRegisterInfoActivity activity = open();
        // Idling the main looper lets queued layout and adapter work run, so the RecyclerView has
        // bound its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvCombo)).getChildCount());
        View next = activity.findViewById(R.id.tvNext);
        // Asks the scrolling parents to bring the whole of Next into view at once (immediate=true)
        // before its position on screen is measured.
        next.requestRectangleOnScreen(new Rect(0, 0, next.getWidth(), next.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect at = new Rect();
        // getGlobalVisibleRect returns false when the view is fully clipped; the height check also
        // fails a button that is only partly on the window.
        assertTrue("下一步 is off the window", next.getGlobalVisibleRect(at) && at.height() >= next.getHeight());
        View window = activity.getWindow().getDecorView();
        // The tap goes through the decor view rather than performClick, so real hit-testing
        // decides which view takes it; a view covering Next would take the tap instead. The down
        // is at time 0 and the up at 10 ms, at the centre of the visible rect.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请您仔细阅读并同意上述协议内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Served.count(PARTICIPATE));
    }

    @Test
    public void aTaskWithoutAccessoriesSendsItsActivityAndTaskCodes() throws Exception {
        // The saved user's nick and phone are what set this test apart from the refused one, where
        // no user is saved, so Next gets past the name-and-phone check.
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson("{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\","
                + "\"accountType\":0,\"accountNick\":\"张三\",\"accountPhone\":\"13800000001\"}}", LongMarchUserBean.class));
        MovableRegisterInfoActivity activity = open("{\"activityCode\":\"C9\",\"activityName\":\"秋季跑\",\"activityTaskList\":"
                + "[{\"taskCode\":\"T9\",\"activityCode\":\"C9\",\"taskName\":\"5公里\",\"taskType\":\"run\"}]}");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.tvNext).performClick();
        // The request goes out off the test thread, so the test polls for up to 10 s rather than
        // asserting straight after the click.
        Waits.until(() -> Served.count(PARTICIPATE) > 0, 10000);
        String body = Served.first(PARTICIPATE).body;
        assertTrue(body, body.contains("\"activityCode\":\"C9\"") && body.contains("\"taskCode\":\"T9\""));
    }
}
