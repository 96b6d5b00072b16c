/*
 * Lets the user pick route-animation settings and then opens the recording screen with them. The
 * map mode and duration are chosen from wheel pickers that showMyDialog builds fresh on each tap.
 * The five overlay toggles are read only when leaving the screen. The start button first sets
 * isRecordAudio and asks for microphone permission. Once that permission is granted, grantResult
 * packs the labels and toggle states into a PathAnimationStatus and starts RouteAnimRecordActivity
 * with it and the run start time.
 */
package com.lanvonor.szxd.aboveRun;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.PathAnimationStatus;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RouteAnimSetActivity extends BaseTitleActivity {

    private final String TAG = getClass().getSimpleName();
    private Context mContext = this;

    /**
     * Forwarded unchanged to the recording screen; it becomes -1 when the launching intent lacks
     * the "RunStartTime" extra.
     */
    private long runStartTime = 0;

    /**
     * Set only by the start button, so grantResult ignores permission results until that button
     * has asked; it stays true once set.
     */
    private boolean isRecordAudio = false;
    private RelativeLayout rl_showMap_type;
    private TextView tv_showMap_type;
    private ToggleButton tb_show_time;
    private ToggleButton tb_show_pace;
    private ToggleButton tb_show_km;
    private ToggleButton tb_show_portrait;
    private ToggleButton tb_show_landmark;
    private RelativeLayout rl_anim_duration;
    private TextView tv_anim_duration;
    private TextView tv_startAnim;
    /**
     * select1 and select2 hold the last chosen index for the map-mode and duration pickers, both 0
     * until a choice is made; selectNum copies one of them so the picker being built opens on that
     * entry.
     */
    private int select1;
    private int select2;
    private int selectNum = 0;

    @Override
    protected View setContView() {
        return View.inflate(mContext, R.layout.activity_route_anim_set, null);
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        setTitle("动画设置");
        if (getIntent() != null) {
            runStartTime = getIntent().getLongExtra("RunStartTime", -1);
        }
        rl_showMap_type = (RelativeLayout) findView(R.id.rl_showMap_type);
        tv_showMap_type = (TextView) findView(R.id.tv_showMap_type);

        tb_show_time = (ToggleButton) findView(R.id.tb_show_time);
        tb_show_pace = (ToggleButton) findView(R.id.tb_show_pace);
        tb_show_km = (ToggleButton) findView(R.id.tb_show_km);
        tb_show_portrait = (ToggleButton) findView(R.id.tb_show_portrait);
        tb_show_landmark = (ToggleButton) findView(R.id.tb_show_landmark);

        rl_anim_duration = (RelativeLayout) findView(R.id.rl_anim_duration);
        tv_anim_duration = (TextView) findView(R.id.tv_anim_duration);

        tv_startAnim = (TextView) findView(R.id.tv_startAnim);
    }

    @Override
    protected void initListener() {
        setOnClick(rl_showMap_type);
        setOnClick(rl_anim_duration);
        setOnClick(tv_startAnim);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.rl_showMap_type:
                showMyDialog(R.id.rl_showMap_type);
                break;
            case R.id.rl_anim_duration:
                showMyDialog(R.id.rl_anim_duration);
                break;
            case R.id.tv_startAnim:
                isRecordAudio = true;
                // Nothing proceeds here; the next screen is opened from grantResult once the
                // outcome of this request arrives.
                requestAppPermissions(new String[]{Manifest.permission.RECORD_AUDIO});
                break;
        }
    }

    /**
     * viewId picks the option list and the remembered index. The listener writes the chosen label
     * into the matching TextView and stores its index for the next time the picker opens.
     */
    private void showMyDialog(final int viewId) {
        final List<String> pickerDataList = new ArrayList<>();
        if (viewId == R.id.rl_showMap_type) {
            pickerDataList.add("夜间模式");
            pickerDataList.add("正常模式");
            selectNum = select1;
        } else if (viewId == R.id.rl_anim_duration) {
            // i from 2 to 18 gives 17 entries in steps of 5: index 0 is "10s" and index 16 is
            // "90s".
            for (int i = 2; i <= 18; i++) {
                pickerDataList.add(5 * i + "s");
            }
            selectNum = select2;
        }
        // setSelectOptions(selectNum) starts the wheel at the remembered index, so selectNum must
        // be assigned above before this builder runs.
        @SuppressLint("ResourceType") OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // option1 indexes pickerDataList, the only column filled by setNPicker below.
                String value = pickerDataList.get(option1);
                LogUtils.d(TAG, "onOptionsSelect--value:" + value);
                if (viewId == R.id.rl_showMap_type) {
                    select1 = option1;
                    LogUtils.d(TAG, String.valueOf(select1));
                    tv_showMap_type.setText(value);
                } else if (viewId == R.id.rl_anim_duration) {
                    tv_anim_duration.setText(value);
                    select2 = option1;
                    LogUtils.d(TAG, String.valueOf(select2));
                }
            }
        }).setSelectOptions(selectNum).setSubmitText("确定").setCancelText("取消")
                .setTitleBgColor(0xffff5c38).setSubmitColor(0xffffffff).setCancelColor(0xffffffff)
                .setSubCalSize(18).setTitleSize(20).isCenterLabel(false).build();
        LogUtils.d(TAG, "sssss" + String.valueOf(selectNum));
        // The second and third columns are null, so only option1 carries a choice in the listener.
        pvOptions.setNPicker(pickerDataList, null, null);
        pvOptions.show();
    }

    @Override
    protected void grantResult(boolean isGranted) {
        LogUtils.d(TAG, "grantResult：" + isGranted);
        if (isRecordAudio) {
            if (isGranted) {
                // The map mode is read back from the label the picker wrote, not from select1.
                String map_type = tv_showMap_type.getText().toString();
                // Anything other than the normal mode falls back to night mode
                String nightmode = "night";
                if (!"夜间模式".equals(map_type)) {
                    if ("正常模式".equals(map_type)) {
                        nightmode = "standard";
                    }
                } else {
                    nightmode = "night";
                }
                // A label such as "45s" becomes 45. The label must hold a picker value here,
                // because text that is not a whole number after removing "s" makes Integer.valueOf
                // throw NumberFormatException.
                String default_duration = tv_anim_duration.getText().toString().replace("s", "");
                PathAnimationStatus pathAnimationStatus = new PathAnimationStatus();
                pathAnimationStatus.setNightMode(nightmode);
                pathAnimationStatus.setShowTime(tb_show_time.isChecked());
                pathAnimationStatus.setShowPace(tb_show_pace.isChecked());
                pathAnimationStatus.setShowKilometers(tb_show_km.isChecked());
                pathAnimationStatus.setShowIcon(tb_show_portrait.isChecked());
                pathAnimationStatus.setShowLabel(tb_show_landmark.isChecked());
                pathAnimationStatus.setDefaultDuration(Integer.valueOf(default_duration));
                LogUtils.d(TAG, "pathAnimationStatus:" + pathAnimationStatus.toString());
                Intent intent = new Intent(mContext, RouteAnimRecordActivity.class);
                intent.putExtra("RunStartTime", runStartTime);
                intent.putExtra("PathAnimationStatus", pathAnimationStatus);
                startActivity(intent);
            } else {
                // On denial only a toast is shown and the user stays on this screen.
                Utils.toastMessage(RouteAnimSetActivity.this, "该功能需要相应的权限才可正常使用！\n请在设置中检查是否开启权限！");
            }
        }
    }


}
