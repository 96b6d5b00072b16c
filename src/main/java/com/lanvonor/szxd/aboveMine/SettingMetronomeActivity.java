/*
 * Metronome settings screen: it loads the current user's saved metronome record from Realm, shows
 * an on/off toggle that hides or shows the rate and sound rows, and lets the user pick a sound or
 * a beat rate from a bottom wheel picker. While the wheel scrolls, a Handler-driven Runnable
 * previews the beat by replaying a sound at the chosen interval. Confirming keeps the choice;
 * cancelling restores the values held before the picker opened. On back, the settings are written
 * to Realm asynchronously and the open flag is returned to the caller as an activity result.
 * initData and initListener rely on the views and Realm instance that initView sets up.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.bean.MetronomeSettingBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.SoundPlayUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * 节拍器设置
 */
public class SettingMetronomeActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener {
    private RelativeLayout rl_rate_set, rl_setting_acoustics;
    private TextView tv_rate_set_notice, tv_rate_set, rl_run_metronome_notice, tv_acoustics_selectNum;//频率
    private ToggleButton tb_metronome_pause;
    /**
     * Drives which rows are visible and how much of the record onBack saves.
     */
    private Boolean isOpen = false;

    /**
     * Beats per minute, or 666 to mean step following; it falls back to 180 when nothing is
     * stored.
     */
    private int rateSelect;//频率
    /**
     * Wheel row last confirmed in the sound picker, passed back as its initial selection.
     */
    private int select1;
    /**
     * Wheel row last confirmed in the rate picker, used the same way for that picker.
     */
    private int select2;
    /**
     * 1-based sound choice; playOrStopMetronome maps it to the actual sound id.
     */
    private int acousticsSelect = 1;
    /**
     * Holds the most recently started preview loop, which is the only one Stop can remove.
     */
    private Runnable runnableMetronome;
    private Realm mRealm;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected View setContView() {
        return View.inflate(this, R.layout.activity_run_metronome_setting, null);
    }

    @Override protected void initView() {
        super.initView();
        isShowBack(true);
        setTitle("节拍器");
        // The same instance serves both the lookup in initData and the writes in
        // addMetronomeSettingRecord.
        mRealm = Realm.getDefaultInstance();
        rl_rate_set = (RelativeLayout) findView(R.id.rl_rate_set);
        rl_setting_acoustics = (RelativeLayout) findView(R.id.rl_setting_acoustics);
        tv_rate_set_notice = (TextView) findView(R.id.tv_rate_set_notice);
        rl_run_metronome_notice = (TextView) findView(R.id.rl_run_metronome_notice);
        tb_metronome_pause = (ToggleButton) findView(R.id.tb_metronome_pause);
        tv_rate_set = (TextView) findView(R.id.tv_rate_set);
        tv_acoustics_selectNum = (TextView) findView(R.id.tv_acoustics_selectNum);

    }

    /**
     * The rate row, the sound row and the rate notice are shown only while isOpen is true.
     */
    protected void isOpenShow() {
        if (isOpen) {
            rl_setting_acoustics.setVisibility(View.VISIBLE);
            rl_rate_set.setVisibility(View.VISIBLE);
            tv_rate_set_notice.setVisibility(View.VISIBLE);
        } else {
            rl_setting_acoustics.setVisibility(View.GONE);
            rl_rate_set.setVisibility(View.GONE);
            tv_rate_set_notice.setVisibility(View.GONE);
        }
    }

    @Override protected void initData() {
        // Takes the first record whose userId matches the current user.
        MetronomeSettingBean metronomeSettingBean = mRealm.where(MetronomeSettingBean.class)
                .equalTo("userId", AppConfig.USER_ID)
                .findFirst();
        if (metronomeSettingBean != null) {
            isOpen = metronomeSettingBean.getIsOpen();

            if (isOpen) {
                tb_metronome_pause.setChecked(true);

            } else {
                tb_metronome_pause.setChecked(false);
            }
            // A stored rate of 0 means none was chosen, so 180 is shown instead.
            if (metronomeSettingBean.getRateNum() == 0) {
                rateSelect = 180;
            } else {
                rateSelect = metronomeSettingBean.getRateNum();
            }
            // The stored value is used as is, even 0; acousticsSelectParseToString shows "节拍一" for
            // anything outside 1–4.
            acousticsSelect = metronomeSettingBean.getAcousticsSelect();
            // 666 is the step-following marker, so it gets a text label instead of a count.
            if (rateSelect == 666) {
                tv_rate_set.setText("步频跟随");
            } else {
                tv_rate_set.setText(rateSelect + "次/分钟");
            }
            tv_acoustics_selectNum.setText(acousticsSelectParseToString(acousticsSelect));
            select1 = metronomeSettingBean.getSelect1();
            select2 = metronomeSettingBean.getSelect2();
        } else if (metronomeSettingBean == null) {
            rateSelect = 180;
            acousticsSelect = 1;
        }
        isOpenShow();
    }

    @Override protected void initListener() {
        setOnClick(rl_setting_acoustics);
        setOnClick(rl_rate_set);
        tb_metronome_pause.setOnCheckedChangeListener(this);

    }

    @Override public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_setting_acoustics:
                //选择音效
                showBottomWheelDialog(1, select1);
                break;
            case R.id.rl_rate_set:
                showBottomWheelDialog(2, select2);
                //选择步频
                break;
        }
    }

    /**
     * Toggling only updates the flag and visibility and stops any running preview; nothing is
     * saved until onBack.
     */
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tb_metronome_pause:
                if (isChecked) {
                    isOpen = true;
                } else {
                    isOpen = false;
                }
                isOpenShow();
                playOrStopMetronome("Stop", acousticsSelect, rateSelect);
                break;
        }
    }

    /**
     * 返回键
     */

    @Override protected void onBack() {
        // When on, zero values are replaced by the defaults 180 and 1 before the full record is
        // saved; when off, only userId and isOpen are set on the new bean.
        if (isOpen) {
            MetronomeSettingBean metronomeSettingBean = new MetronomeSettingBean();
            metronomeSettingBean.setUserId(AppConfig.USER_ID);
            if (rateSelect == 0) {
                rateSelect = 180;
            }
            if (acousticsSelect == 0) {
                acousticsSelect = 1;
            }
            metronomeSettingBean.setIsOpen(isOpen);
            metronomeSettingBean.setRateNum(rateSelect);
            metronomeSettingBean.setAcousticsSelect(acousticsSelect);
            metronomeSettingBean.setSelect1(select1);
            metronomeSettingBean.setSelect2(select2);
            addMetronomeSettingRecord(metronomeSettingBean);
        } else {
            MetronomeSettingBean metronomeSettingBean = new MetronomeSettingBean();
            metronomeSettingBean.setUserId(AppConfig.USER_ID);
            metronomeSettingBean.setIsOpen(isOpen);
            addMetronomeSettingRecord(metronomeSettingBean);
        }
        // The caller reads "isOpen" from this result.
        Intent intent = new Intent();
        intent.putExtra("isOpen", isOpen);
        setResult(RESULT_OK, intent);
        super.onBack();
    }

    /**
     * The write runs on a background thread and onBack does not wait for it; the outcome is only
     * logged.
     */
    private void addMetronomeSettingRecord(MetronomeSettingBean metronomeSettingBean) {
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                // copyToRealmOrUpdate copies the unmanaged bean in and updates an existing row
                // with the same primary key instead of adding one.
                realm.copyToRealmOrUpdate(metronomeSettingBean);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override public void onSuccess() {
                // Transaction was a success.
                LogUtils.i("阿木", "addMetronomeSettingRecord--realm--onSuccess");
            }
        }, new Realm.Transaction.OnError() {
            @Override public void onError(Throwable error) {
                // Transaction failed.
                LogUtils.i("阿木", "addMetronomeSettingRecord--realm--onError: " + error.getMessage());
            }
        });
    }

    /**
     * type 1 builds the sound picker and type 2 the rate picker; select is the initial wheel row.
     * The values before opening are captured here so cancel can restore them.
     */
    private void showBottomWheelDialog(int type, int select) {
        List datas = new ArrayList<String>();
        int rateBefore = rateSelect;
        int acousticsBefore = acousticsSelect;
        if (type == 2) {
            // Row 0 is a 180 shortcut, row 1 is step following, and rows 2–122 hold 120..240, so
            // row 2 gives 120 and row 62 gives 180 again.
            datas.add("180  次/分钟");
            datas.add("步频跟随");
            for (int i = 120; i <= 240; i++) {
                datas.add(i + "  次/分钟");
            }
        } else if (type == 1) {
            // The sound picker lists two entries.
            datas.add("节拍一");
            datas.add("节拍二");
        }


        OptionsPickerView pvOptions = new OptionsPickerBuilder(SettingMetronomeActivity.this, new OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the confirmed row index into datas.
                String value = (String) datas.get(options1);

                LogUtils.d("阿木QAQ", "value:" + value);
                if (type == 1) {
                    // The label is mapped to an index and then to the 1-based choice, e.g. "节拍二"
                    // gives i = 1 and then acousticsSelect = 2.
                    int i = -1;
                    switch (value) {
                        case "节拍一":
                            i = 0;
                            break;
                        case "节拍二":
                            i = 1;
                            break;
                        case "节拍三":
                            i = 2;
                            break;
                        case "节拍四":
                            i = 3;
                            break;
                    }

                    switch (i) {
                        case 0:
                            acousticsSelect = 1;
                            break;
                        case 1:
                            acousticsSelect = 2;
                            break;
                        case 2:
                            acousticsSelect = 3;
                            break;
                        case 3:
                            acousticsSelect = 4;
                            break;
                    }
                    LogUtils.d("阿木", "Data_options1：" + acousticsSelect);
                    tv_acoustics_selectNum.setText(value);
                    // Remembered so the picker reopens on this row.
                    select1 = options1;
                } else if (type == 2) {
                    if (!value.equals("步频跟随")) {
                        String value1;
                        // Strips the two-space unit suffix, e.g. "150  次/分钟" becomes "150" and
                        // parses to 150.
                        value1 = value.replace("  次/分钟", "");
                        LogUtils.d("阿木QAQ", "value1：" + value1);
                        rateSelect = Integer.parseInt(value1);
                        tv_rate_set.setText(rateSelect + "次/分钟");
                        LogUtils.d("阿木QAQ", "Data_options1：" + rateSelect);
                    } else {
                        // Stores the step-following marker, which the preview loop skips.
                        rateSelect = 666;
                        tv_rate_set.setText("步频跟随");
                    }
                    select2 = options1;
                }
                // Confirming ends the preview started while scrolling.
                playOrStopMetronome("Stop", acousticsSelect, rateSelect);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // The previous loop is stopped first so only one preview runs at a time. The
                // fields are overwritten while scrolling, which is why cancel has to restore them.
                playOrStopMetronome("Stop", acousticsSelect, rateSelect);
                if (type == 2) {
                    String value = (String) datas.get(options1);
                    if (!value.equals("步频跟随")) {
                        String value1;
                        value1 = value.replace("  次/分钟", "");
                        LogUtils.d("阿木QAQ", "value1：" + value1);
                        rateSelect = Integer.parseInt(value1);
                        LogUtils.d("阿木QAQ", "Data_options1：" + rateSelect);
                        // No preview is started when step following is highlighted.
                        playOrStopMetronome("Play", acousticsSelect, rateSelect);
                    }

                } else if (type == 1) {
                    String value = (String) datas.get(options1);
                    int i = -1;
                    switch (value) {
                        case "节拍一":
                            i = 0;
                            break;
                        case "节拍二":
                            i = 1;
                            break;
                        case "节拍三":
                            i = 2;
                            break;
                        case "节拍四":
                            i = 3;
                            break;
                    }

                    switch (i) {
                        case 0:
                            acousticsSelect = 1;
                            break;
                        case 1:
                            acousticsSelect = 2;
                            break;
                        case 2:
                            acousticsSelect = 3;
                            break;
                        case 3:
                            acousticsSelect = 4;
                            break;
                    }
                    // The sound preview uses the current rateSelect, which may be 666, in which
                    // case the loop plays nothing.
                    playOrStopMetronome("Play", acousticsSelect, rateSelect);
                }
            }
        }).setOnCancelClickListener(new View.OnClickListener() {
            // The labels are untouched here because they change only on confirm.
            @Override public void onClick(View v) {
                playOrStopMetronome("Stop", acousticsSelect, rateSelect);
                rateSelect = rateBefore;
                acousticsSelect = acousticsBefore;
            }
        }).setOutSideCancelable(false).setSelectOptions(select).build();

        pvOptions.setPicker(datas);
        pvOptions.show();
    }

    /**
     * The parameters shadow the fields of the same name; this method never changes the fields.
     */
    public void playOrStopMetronome(String isDo, int acousticsSelect, int rateSelect) {
        // 节拍一、节拍二对应音效 4、5
        switch (acousticsSelect) {
            case 1:
                acousticsSelect = 4;
                break;
            case 2:
                acousticsSelect = 5;
                break;
        }
        // A separate local is needed because the reassigned parameter cannot be captured by the
        // anonymous Runnable.
        int soundIdTmp = acousticsSelect;
        switch (isDo) {
            case "Play":
                LogUtils.d("阿木QAQ" + "playOrStopMetronome:Success");
                runnableMetronome = new Runnable() {
                    @Override public void run() {
                        // At 666 the runnable neither plays a sound nor reschedules, so the loop
                        // ends after one empty run.
                        if (rateSelect != 666) {
                            SoundPlayUtils.play(soundIdTmp, 1.0f);
                            // The interval in milliseconds is 60000 / rate, e.g. 120 gives 500 ms
                            // and 240 gives 250 ms.
                            long i = (long) (1000 * (60.0 / rateSelect));
                            // The runnable reposts itself, so the beat continues until
                            // removeCallbacks is called.
                            handlerMetronome.postDelayed(this, i);
                        }
                    }
                };
                // A delay of 0 makes the first beat sound right away.
                handlerMetronome.postDelayed(runnableMetronome, 0);
                LogUtils.d("阿木QAQ" + "PlaySuccess");
                break;
            case "Stop":
                // Only the runnable currently held in the field is removed, which is why callers
                // stop before each Play replaces it.
                handlerMetronome.removeCallbacks(runnableMetronome);
                LogUtils.d("阿木QAQ" + "StopSuccess");
                break;
        }
    }

    /**
     * Created while the activity is constructed, so the runnables are posted to that thread's
     * looper.
     */
    Handler handlerMetronome = new Handler();


    /**
     * Values 1–4 map to their labels, and any other value yields "节拍一".
     */
    public String acousticsSelectParseToString(int acousticsSelect) {
        String name = "节拍一";
        switch (acousticsSelect) {
            case 1:
                name = "节拍一";
                break;
            case 2:
                name = "节拍二";
                break;
            case 3:
                name = "节拍三";
                break;
            case 4:
                name = "节拍四";
                break;
        }
        return name;
    }
}
