/*
 * Shows the user's run settings (pause, safety and voice toggles, broadcast distance and countdown
 * wheels, metronome state) and saves any changes when the user navigates back. initData seeds the
 * widgets from AppConfig.SELFINFO and the metronome row from a Realm MetronomeSettingBean. The two
 * wheels write their choice into the text views and into select1/select2. onBack reads the widgets
 * back and compares them with AppConfig.SELFINFO. When anything differs it calls uploadRunSetting
 * to update the local SelfInfo and post to the server, and a speaker change routes the exit
 * through LoadModelTask, which shows a loading dialog first.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.MetronomeSettingBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.RealmUtils;
import com.lanvonor.szxd.utils.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 关于跑步设置
public class SettingRunActivity extends BaseTitleActivity {

    private final String TAG = this.getClass().getSimpleName();

    private RelativeLayout rl_broadcast_distance, rl_countdown_set, rl_metronome_set;
    private ToggleButton tb_auto_pause, tb_shook_pause, tb_security_tips, tb_speaker_female, tb_broadcast_cadence, tb_broadcast_avgPace;
    private TextView tv_broadcast_distance, tv_countdown_set, tv_metronome_set;

    /**
     * The _new fields are filled only in onBack from the widgets and then read by
     * uploadRunSetting, so they hold nothing meaningful before the first back press.
     */
    private boolean isAutoPause_new; // 是否自动暂停
    private boolean isShakePause_new; // 是否摇晃暂停
    private boolean isSafeMessage_new; // 是否安全提醒
    private boolean isFemaleSpeaker_new; // 是否女声发音人
    private boolean isBroadcastCadence_new; // 播报步频
    private boolean isBroadcastAvgPace_new; // 播报平均配速

    private int audioInterval_new; // 每隔多少米播报
    private int countDown_new; // 跑步倒计时

    private RequestQueue requestQueue;

    private Realm mRealm;
    private MetronomeSettingBean metronomeSettingBean;

    /**
     * select is the start index handed to the wheel being built. select1 is the index in the
     * distance list (0 = 1000m through 3 = 100m). select2 is the index in the countdown list,
     * which equals the seconds because that list runs 0s to 10s in order.
     */
    private int select, select1, select2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_run_setting, null);
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        setTitle("跑步设置");
        // Default Realm instance used by isOpenShow to look up the current user's metronome
        // setting.
        mRealm = Realm.getDefaultInstance();
        // 获取全局的请求队列
        requestQueue = SApplication.getRequestQueue();

        tb_auto_pause = findView(R.id.tb_auto_pause);
        tb_shook_pause = findView(R.id.tb_shook_pause);
        tb_security_tips = findView(R.id.tb_security_tips);
        tb_speaker_female = findView(R.id.tb_speaker_female);
        tb_broadcast_cadence = findView(R.id.tb_broadcast_cadence);
        tb_broadcast_avgPace = findView(R.id.tb_broadcast_avgPace);
        rl_broadcast_distance = findView(R.id.rl_broadcast_distance);
        rl_countdown_set = findView(R.id.rl_countdown_set);
        rl_metronome_set = findView(R.id.rl_metronome_set);
        tv_broadcast_distance = findView(R.id.tv_broadcast_distance);
        tv_countdown_set = findView(R.id.tv_countdown_set);
        tv_metronome_set = findView(R.id.tv_metronome_set);
    }

    @Override
    protected void initData() {
        // 初始化跑步设置状态
        tb_auto_pause.setChecked(AppConfig.SELFINFO.isAutoPause());
        tb_shook_pause.setChecked(AppConfig.SELFINFO.isShakePause());
        tb_security_tips.setChecked(AppConfig.SELFINFO.isSafeMessage());
        tb_speaker_female.setChecked(AppConfig.SELFINFO.isFemaleSpeaker());

        tb_broadcast_cadence.setChecked(AppConfig.SELFINFO.isBroadcastCadence());
        tb_broadcast_avgPace.setChecked(AppConfig.SELFINFO.isBroadcastAvgPace());
        // Values are shown with the unit suffixes "m" and "s"; onBack strips exactly these
        // suffixes to parse the numbers back, so this text format and the parsing must stay in
        // step.
        tv_broadcast_distance.setText(AppConfig.SELFINFO.getAudioInterval() + "m");
        tv_countdown_set.setText(AppConfig.SELFINFO.getCountDown() + "s");

        // Maps the stored distance in metres to its row in the list built by
        // showBottomWheelDialog(1), e.g. 500 becomes index 1. A value outside the four cases
        // leaves select1 holding the distance itself.
        select1 = AppConfig.SELFINFO.getAudioInterval();
        switch (select1)
        {
            case 100:
                select1 = 3;
                break;
            case 200:
                select1 = 2;
                break;
            case 500:
                select1 = 1;
                break;
            case 1000:
                select1 = 0;
                break;
        }
        // The countdown list is "0s" to "10s" in order, so the stored seconds double as the wheel
        // index, e.g. 3 selects "3s".
        select2 = AppConfig.SELFINFO.getCountDown();

        isOpenShow();
    }

    /**
     * Sets the metronome row to the on or off text from the Realm record for AppConfig.USER_ID;
     * when no record exists the text view is left unchanged.
     */
    public void isOpenShow(){
        metronomeSettingBean = mRealm.where(MetronomeSettingBean.class).equalTo("userId", AppConfig.USER_ID).findFirst();
        if (metronomeSettingBean != null) {
            if (metronomeSettingBean.getIsOpen()) {
                tv_metronome_set.setText("已开启");
            } else {
                tv_metronome_set.setText("已关闭");
            }
        }
    }

    @Override
    protected void initListener() {
        setOnClick(rl_broadcast_distance);
        setOnClick(rl_countdown_set);
        setOnClick(rl_metronome_set);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_broadcast_distance:
                showBottomWheelDialog(1);
                break;
            case R.id.rl_countdown_set:
                showBottomWheelDialog(2);
                break;
            case R.id.rl_metronome_set: //节拍器设置进入事件
                Intent metronomeIntent = new Intent(SettingRunActivity.this,SettingMetronomeActivity.class);
                // Starts the metronome screen only if the intent resolves; request code 12333 is
                // what onActivityResult matches to read back the isOpen extra.
                if (getPackageManager().resolveActivity(metronomeIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(metronomeIntent, 12333);
                }
                break;
        }
    }

    /**
     * Builds a one-column wheel: type 1 lists distances from 1000m down to 100m, and type 2 lists
     * 0s to 10s, preselecting the row from select1 or select2. The chosen string goes straight
     * into the matching text view, which onBack later parses. Its index is stored back so that
     * reopening the wheel starts at the last choice.
     */
    private void showBottomWheelDialog(final int type) {
        List<String> datas = new ArrayList<>();
        if (type == 1) {
            datas.add("1000m");
            datas.add("500m");
            datas.add("200m");
            datas.add("100m");
            select = select1;
        } else if (type == 2) {
            for (int i = 0; i <= 10; i++) {
                datas.add( i + "s");

            }
            select = select2;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = datas.get(options1);
                if (type == 1) {
                    tv_broadcast_distance.setText(tx);
                    select1 = options1;
                } else if (type == 2) {
                    tv_countdown_set.setText(tx);
                    select2 = options1;
                }
            }
        })
                .setSelectOptions(select)
                .build();
        pvOptions.setPicker(datas);
        pvOptions.show();
    }

    /**
     * Reads every widget into the _new fields, e.g. the text "200m" parses to 200, and compares
     * them with AppConfig.SELFINFO. If nothing changed it leaves at once. Otherwise it saves
     * through uploadRunSetting, and if the speaker choice changed the exit is deferred to
     * LoadModelTask's onPostExecute.
     */
    @Override
    protected void onBack() {
        LogUtils.d(TAG, "onBack");
        isAutoPause_new = tb_auto_pause.isChecked();
        isShakePause_new = tb_shook_pause.isChecked();
        isSafeMessage_new = tb_security_tips.isChecked();
        isFemaleSpeaker_new = tb_speaker_female.isChecked();

        isBroadcastCadence_new = tb_broadcast_cadence.isChecked();
        isBroadcastAvgPace_new = tb_broadcast_avgPace.isChecked();
        audioInterval_new = Integer.parseInt(tv_broadcast_distance.getText().toString().replace("m", ""));
        countDown_new = Integer.parseInt(tv_countdown_set.getText().toString().replace("s", ""));
        LogUtils.d(TAG, "isAutoPause:" + isAutoPause_new + "--isShakePause:" + isShakePause_new + "--isSafeMessage:" + isSafeMessage_new + "--isFemaleSpeaker_new:" + isFemaleSpeaker_new
                + "--isBroadcastCadence_new:" + isBroadcastCadence_new + "--isBroadcastAvgPace_new:" + isBroadcastAvgPace_new + "--audioInterval:" + audioInterval_new + "--countDown:" + countDown_new);

        // String.valueOf of two booleans gives equal strings exactly when the booleans are equal,
        // so this is a plain field-by-field equality check across all eight settings.
        if (String.valueOf(AppConfig.SELFINFO.isAutoPause()).equals(String.valueOf(isAutoPause_new))
                && String.valueOf(AppConfig.SELFINFO.isShakePause()).equals(String.valueOf(isShakePause_new))
                && String.valueOf(AppConfig.SELFINFO.isSafeMessage()).equals(String.valueOf(isSafeMessage_new))
                && String.valueOf(AppConfig.SELFINFO.isFemaleSpeaker()).equals(String.valueOf(isFemaleSpeaker_new))
                && String.valueOf(AppConfig.SELFINFO.isBroadcastCadence()).equals(String.valueOf(isBroadcastCadence_new))
                && String.valueOf(AppConfig.SELFINFO.isBroadcastAvgPace()).equals(String.valueOf(isBroadcastAvgPace_new))
                && AppConfig.SELFINFO.getAudioInterval() == audioInterval_new
                && AppConfig.SELFINFO.getCountDown() == countDown_new) {
            LogUtils.d(TAG, "设置没有改变");
            super.onBack();
        } else {
            LogUtils.d(TAG, "设置发生改变");
            uploadRunSetting();
            if (!String.valueOf(AppConfig.SELFINFO.isFemaleSpeaker()).equals(String.valueOf(isFemaleSpeaker_new))) {
                // 切换发音人，需要异步加载模型
                new LoadModelTask().execute();
            } else {
                super.onBack();
            }
        }
    }

    /**
     * Writes the new values into the local SelfInfo for AppConfig.USER_ID and posts them to
     * /userModel/updateInfo. Both network listeners only log, so the local update stands whether
     * or not the post succeeds.
     */
    private void uploadRunSetting() {
        // 更新缓存
        Realm realm = Realm.getDefaultInstance();
        SelfInfo selfInfo = realm.where(SelfInfo.class).equalTo("userId", AppConfig.USER_ID).findFirst();
        if (selfInfo != null) {
            // The managed object is detached with copyFromRealm so the setters below can run after
            // this Realm is closed and outside a write transaction.
            selfInfo = realm.copyFromRealm(selfInfo);
            realm.close();
            selfInfo.setAutoPause(isAutoPause_new);
            selfInfo.setShakePause(isShakePause_new);
            selfInfo.setSafeMessage(isSafeMessage_new);
            selfInfo.setFemaleSpeaker(isFemaleSpeaker_new);
            selfInfo.setBroadcastCadence(isBroadcastCadence_new);
            selfInfo.setBroadcastAvgPace(isBroadcastAvgPace_new);
            selfInfo.setAudioInterval(audioInterval_new);
            selfInfo.setCountDown(countDown_new);
            RealmUtils.copyOrUpdateSelfInfo(selfInfo);
        } else {
            realm.close();
        }

        // 后台同步更新
        JSONObject jsonObject = new JSONObject();
        // The body starts from Utils.getBaseJsonObj() with the eight settings added; if a put
        // throws, the object built so far is still posted.
        try {
            jsonObject = Utils.getBaseJsonObj();
            jsonObject.put("AutoPause", isAutoPause_new);
            jsonObject.put("ShakePause", isShakePause_new);
            jsonObject.put("SafeMessage", isSafeMessage_new);
            jsonObject.put("FemaleSpeaker", isFemaleSpeaker_new);
            jsonObject.put("BroadcastCadence", isBroadcastCadence_new);
            jsonObject.put("BroadcastAvgPace", isBroadcastAvgPace_new);
            jsonObject.put("AudioInterval", audioInterval_new);
            jsonObject.put("CountDown", countDown_new);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d(TAG, "uploadRunSetting-jsonObject:" + jsonObject);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ServerUrl.BASE_URL + "/userModel/updateInfo",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.d(TAG, "uploadRunSetting-onResponse:" + response.toString());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.d(TAG, "uploadRunSetting-onErrorResponse:" + error.toString());
                    }
                });

        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Refreshes the metronome row from the isOpen extra returned under request code 12333,
     * treating a missing extra as off.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 12333){
            boolean tridder = data.getBooleanExtra("isOpen",false);
            if (tridder) {
                tv_metronome_set.setText("已开启");
            } else {
                tv_metronome_set.setText("已关闭");
            }
        }
    }

    /**
     * 异步加载发音人模型
     */
    class LoadModelTask extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the UI thread before the background step and keeps a loading dialog up until
         * onPostExecute closes it.
         */
        @Override
        protected void onPreExecute() {
            LogUtils.d(TAG, "onPreExecute");
            LoadingDialogUtils.showLoadingDialog(SettingRunActivity.this);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            LogUtils.d(TAG, "doInBackground");
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            LogUtils.d(TAG, "onProgressUpdate");
        }

        /**
         * Closes the loading dialog and calls the activity's base onBack, completing the exit that
         * onBack deferred when the speaker changed.
         */
        @Override
        protected void onPostExecute(Void result) {
            LogUtils.d(TAG, "onPostExecute");
            super.onPostExecute(result);
            LogUtils.d(TAG, "切换发音人成功");
            LoadingDialogUtils.closeLoadingDialog();
            SettingRunActivity.super.onBack();
        }
    }

}
