package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.synonor.race.R;
import com.synonor.router.model.match.ActivityInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Throttle;

/** Activity sign-up: the agreement must be ticked and every runner needs a name and phone before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class MovableRegisterInfoActivityTest {
    private static final String PARTICIPATE = "/changzheng-activity-center-api/api/activityTaskInfo/participateActivityTask";
    private static final String INFO = "{\"activityName\":\"春季跑\",\"activityTaskList\":[{\"taskType\":\"run\","
            + "\"activityAccessoryList\":[{\"accessoryCode\":\"A1\",\"activityCode\":\"C1\",\"taskCode\":\"T1\"}]}]}";

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppStart.network(app);
    }

    private MovableRegisterInfoActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovableRegisterInfoActivity.class);
        intent.putExtra("activityInfo", new Gson().fromJson(INFO, ActivityInfoBean.class));
        MovableRegisterInfoActivity activity = Robolectric.buildActivity(MovableRegisterInfoActivity.class, intent).setup().get();
        Throttle.reset(); // clicks are throttled app-wide
        return activity;
    }

    private boolean participated() {
        for (StubServer.Received r : StubServer.requests()) {
            if (PARTICIPATE.equals(r.path)) return true;
        }
        return false;
    }

    @Test
    public void agreementMustBeTicked() throws Exception {
        MovableRegisterInfoActivity activity = open();
        activity.findViewById(R.id.tvNext).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请您仔细阅读并同意上述协议内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!participated());
    }

    @Test
    public void runnerWithoutNameOrPhoneIsRefused() throws Exception {
        MovableRegisterInfoActivity activity = open();
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.tvNext).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("跑者的姓名和手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!participated());
    }
}
