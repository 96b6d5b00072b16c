package cn.velmerio.keeprunningsdk.app;

import lib.common.base.util.RunFormatUtil;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import cn.velmerio.keeprunningsdk.R;
import cn.velmerio.keeprunningsdk.bean.MetronomeSettingBean;
import cn.velmerio.keeprunningsdk.listener.RunStopListener;
import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.RunOperation;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("SetTextI18n")
public abstract class BaseRunActivity extends SDKBasePermissionActivity implements AMapLocationListener {

    public Context mContext = this;
    public boolean isOutdoor;//户外
    public boolean isIndoor;//室内
    public String runMode;

    public String[] runModeArray;
    public String selectRunMode;
    public int selectRunTypeNum;
    public AlertDialog alertDialog;
    public AlertDialog countdownDialog;
    public TextView tv_countdown_tip;
    public int countdownTime;
    public RunStopListener runStopListener;
    public Position lastPosition;
    public int status;// enum的5个状态对应的int值
    public boolean isRun;//是否运动中
    public Run currentRun;
    public Timer timer;
    public TimerTask countdownTask;
    public AnimatorSet animatorSet;
    public MetronomeSettingBean metronomeSettingBean;
    public boolean isOpen;
    public int rateSelect;
    public int acousticsSelect;

    public void readMetronomeSettingBean(String runTypeToMetronomeSetting) {
        // A stored value of 0 means unset, so the rate falls back to 140 and the sound to 1. When
        // the metronome is off, rateSelect and acousticsSelect keep their previous values.
        metronomeSettingBean = new Gson().fromJson(runTypeToMetronomeSetting, MetronomeSettingBean.class);
        isOpen = metronomeSettingBean.getIsOpen();
        if (isOpen) {
            if (metronomeSettingBean.getRateNum() != 0) {
                rateSelect = metronomeSettingBean.getRateNum();
            } else {
                rateSelect = 140;
            }
            if (metronomeSettingBean.getAcousticsSelect() != 0) {
                acousticsSelect = metronomeSettingBean.getAcousticsSelect();
            } else {
                acousticsSelect = 1;
            }
        }
    }

    public String runModeSelect() {
        if (selectRunTypeNum == -1) {
            return "";
        }
        //轮询式切换运动类型
        int nextRunTypeNum = (selectRunTypeNum + 1) % runModeArray.length;
        String nowRunType = runModeArray[selectRunTypeNum];
        String toChangeRunType = runModeArray[nextRunTypeNum];
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("当前为" + nowRunType + "模式，是否切换为" + toChangeRunType + "模式");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The switch reads the index before it advances below, so the mode applied is
                // picked by the old index.
                switch (selectRunTypeNum) {
                    case 0: {
                        isIndoor = true;
                        isOutdoor = false;
                        runMode = "Indoor";

                        baiduTTSManager.stop();
                        baiduTTSManager.speak("切换到室内跑模式，主要依赖手机传感器记录步数，记录的数据可能不准确");

                        addOperation("从自动手动切换室内跑");
                        break;
                    }
                    case 1: {
                        isIndoor = false;
                        isOutdoor = true;
                        runMode = "Outdoor";

                        baiduTTSManager.stop();
                        baiduTTSManager.speak("切换到室外跑模式，不再因为GPS信号弱自动切换室内跑");

                        addOperation("从室内手动切换室外跑");
                        break;
                    }
                    case 2: {
                        isIndoor = false;
                        isOutdoor = false;
                        runMode = "Default";

                        baiduTTSManager.stop();
                        baiduTTSManager.speak("切换到自动模式，自动根据GPS信号切换室内或室外跑步");

                        addOperation("从室外跑手动切换自动模式");
                        break;
                    }
                    default: {
                    }
                }

                // Advances the same way as the wrap above; the two stay in step only while
                // runModeArray has exactly three entries.
                if (selectRunTypeNum == 2) {
                    selectRunTypeNum = 0;
                } else {
                    selectRunTypeNum++;
                }
                selectRunMode = runModeArray[selectRunTypeNum];
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
        // show() does not wait for a click, so this returns whatever selectRunMode held before the
        // dialog; a confirm updates it later.
        return selectRunMode;
    }

    public void checkRunSetting() {
    }

    public void runPause() {
        // Pause is allowed only from 31 or 33 and moves to 32. Calling it again while paused does
        // nothing and logs nothing.
        if (status == 31 || status == 33) {
            status = 32;
            setStatus(status);
            addOperation("手动暂停运动");
        }
    }

    public void runRestart() {
        // Resume is allowed only from 32, so resuming a run that was never paused is ignored.
        if (status == 32) {
            status = 33;
            setStatus(status);
            addOperation("手动恢复运动");
        }
    }

    public void runStart(String inputRunMode, int CountdownTime) {
        // Both guards return before any field changes, so a rejected start leaves countdownTime
        // and runMode as they were.
        if (!baiduTTSInitSuccess) {
            RunFormatUtil.showToast(this, "语音播报还未准备好，请稍后重试！");
            return;
        }
        if (isRun) {
            RunFormatUtil.showToast(this, "已有进行中的运动！");
            return;
        }

        countdownTime = CountdownTime;
        runMode = inputRunMode;
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_countdown, null);
        tv_countdown_tip = view.findViewById(R.id.tv_countdown_tip);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialog);
        // Not cancelable, so back cannot dismiss the countdown partway.
        builder.setCancelable(false);
        countdownDialog = builder.create();
        // The dialog is shown before its window is sized and its content set, because AlertDialog
        // installs its own layout on show and would replace the custom view.
        countdownDialog.show();
        Window window = countdownDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen size in pixels, so the countdown covers the whole display.
        params.width = displayMetrics.widthPixels;
        params.height = displayMetrics.heightPixels;
        window.setAttributes(params);
        window.setContentView(view);

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(tv_countdown_tip, "scaleX", 1f, 1.5f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(tv_countdown_tip, "scaleY", 1f, 1.5f);
        //颜色渐变动画
        ObjectAnimator animator3;
        animator3 = ObjectAnimator.ofInt(tv_countdown_tip, "textColor", 0xFF262626, 0xFF444444, 0xFF666666, 0xFF333333);
        //控制颜色值的渐变计算
        animator3.setEvaluator(new ArgbEvaluator());
        animatorSet = new AnimatorSet();
        // The 1000 ms animation matches the timer period below, one pulse per countdown second.
        // The set is only built here, not started.
        animatorSet.setDuration(1000);
        animatorSet.playTogether(animator1, animator2, animator3);

        // A delay of 0 makes the first tick fire at once, then once every 1000 ms.
        timer.schedule(countdownTask, 0, 1000);
    }

    public void runStop(RunStopListener runStoplistener) {
        // 34 is the end state, so a second stop does not replace the listener or log a second
        // entry.
        if (status == 34) {
            return;
        }
        this.runStopListener = runStoplistener;
        // lastPosition must be non-null here, because its distance is read for the log.
        addOperation("手动点击结束运动，距离是：" + RunFormatUtil.formatDistance(lastPosition.getDistance()));

        status = 34;
        setStatus(status);
    }

    public void drawMapLine(AMapLocation oldLocation, AMapLocation newLocation) {
    }

    public void taskOnBack() {
        baiduTTSManager.stop();
        // 关闭后台定位
        mLocationClient.disableBackgroundLocation(true);
        finish();
    }

    //操作日志
    public void addOperation(String operation) {
        // With no current run nothing is logged. Each entry saves the whole run again as JSON, so
        // the saved record always includes the latest operation.
        if (currentRun != null) {
            RunOperation tempRunOperation = new RunOperation();
            tempRunOperation.setTime(System.currentTimeMillis());
            tempRunOperation.setOperation(operation);
            currentRun.getOperations().add(tempRunOperation);
            addTempoRunRecord(new Gson().toJson(currentRun));
        }
    }
}
