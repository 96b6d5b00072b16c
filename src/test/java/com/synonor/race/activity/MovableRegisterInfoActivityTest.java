package com.synonor.race.activity;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.synonor.race.R;
import com.synonor.router.model.match.ActivityInfoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Documents;
import testsupport.StandInScreens;
import testsupport.Players;
import testsupport.Throttle;

/** Activity sign-up: the agreement must be ticked and every runner needs a name and phone before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class MovableRegisterInfoActivityTest {
    private static final String PARTICIPATE = "/changzheng-activity-center-api/api/activityTaskInfo/participateActivityTask";
    private static final String INFO = "{\"activityName\":\"春季跑\",\"activityTaskList\":[{\"taskType\":\"run\","
            + "\"activityAccessoryList\":[{\"accessoryCode\":\"A1\",\"activityCode\":\"C1\",\"taskCode\":\"T1\"}]}]}";

    @Rule
    public final TestRule prepared = StandInScreens.prepared(new Documents(), false);

    private MovableRegisterInfoActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovableRegisterInfoActivity.class);
        intent.putExtra("activityInfo", new Gson().fromJson(INFO, ActivityInfoBean.class));
        MovableRegisterInfoActivity activity = Robolectric.buildActivity(MovableRegisterInfoActivity.class, intent).setup().get();
        Throttle.reset(); // clicks are throttled app-wide
        return activity;
    }

    @Test
    public void agreementMustBeTicked() throws Exception {
        MovableRegisterInfoActivity activity = open();
        Players.refused(activity.findViewById(R.id.tvNext), "请您仔细阅读并同意上述协议内容", PARTICIPATE);
    }

    @Test
    public void runnerWithoutNameOrPhoneIsRefused() throws Exception {
        MovableRegisterInfoActivity activity = open();
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        Players.refused(activity.findViewById(R.id.tvNext), "跑者的姓名和手机号不能为空", PARTICIPATE);
    }
}
