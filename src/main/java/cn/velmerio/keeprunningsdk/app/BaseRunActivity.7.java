package cn.velmerio.keeprunningsdk.app;

import sdk.common.util.format.RunFormatUtil;
import android.annotation.SuppressLint;

import support.lang.text.builder.StringBuilderFactory;
import cn.velmerio.keeprunningsdk.runModel.Fragment;
import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;

@SuppressLint("SetTextI18n")
public abstract class BaseRunActivity extends SDKBasePermissionActivity implements AMapLocationListener {

    public Run currentRun;
    public Fragment currentLapSegment;
    public Position lapStartPosition;
    public Task currentTask;
    public double paceMin;
    public double strideMax;
    public double cadenceMax;
    public double heartRateMax;
    public double altitudeMax;
    public double altitudeMin;

    private void setLapSegment(Position position) {
        // Only positions with a good GPS fix take part in lap detection.
        if (position.getGPSGood() > 0) {
            if (lapStartPosition == null) {
                lapStartPosition = position;
                RunFormatUtil.log("lapsegment", StringBuilderFactory.newBuilder("set lap a start").append(lapStartPosition.getDistance()).toString());
                currentLapSegment = new Fragment();
                currentLapSegment.setStartPosition(position);
            } else if ((position.getDistance() - currentLapSegment.getStartPosition().getDistance()) > KeepRunConfig.CTLSETTING.getLapMinDistance()) {
                double calDis = position.distanceFrom(this, lapStartPosition);
                RunFormatUtil.log("lapsegment", StringBuilderFactory.newBuilder("distanceadd").append(RunFormatUtil.formatDistance(calDis)).toString());
                // Back within 10 m of the lap start: close the lap here
                if (calDis < 10) {
                    currentLapSegment.setStopPosition(position);
                    RunFormatUtil.updateSegment(currentLapSegment);
                    addLapSegment(currentLapSegment);
                    currentLapSegment = new Fragment();
                    currentLapSegment.setStartPosition(position);
                } else if (calDis < KeepRunConfig.CTLSETTING.getLapStartCal()) {
                    // Near the lap start: keep the closest position as the lap end
                    if (currentLapSegment.getStopPosition().getTime() == 0) {
                        currentLapSegment.setStopPosition(position);
                        RunFormatUtil.updateSegment(currentLapSegment);
                    } else if (calDis < currentLapSegment.getStopPosition().distanceFrom(this, lapStartPosition)) {
                        currentLapSegment.setStopPosition(position);
                        RunFormatUtil.updateSegment(currentLapSegment);
                    } else {
                      // Moving away again: the closest earlier position ends this lap and starts
                      // the next one.
                      Position stopPosition = currentLapSegment.getStopPosition();
                        addLapSegment(currentLapSegment);
                        currentLapSegment = new Fragment();
                        currentLapSegment.setStartPosition(stopPosition);
                    }
                }
            }
        }
    }

    private void setMarathonSegment(Position position) {
        // The half marathon is 21097.5 m, so this fires 5 m early; the time is extrapolated to
        // 21097.5 from the last kilometer split at 21000 m.
        if (position.getDistance() >= 21092.5) {
            // An empty list means the half has not been recorded yet, so it is added exactly once;
            // the full marathon is only added when the list holds exactly one entry.
            if (currentRun.getMarathonSegments().isEmpty()) {
                Fragment fragment = new Fragment();
                fragment.setStopPosition(position);
                // Interpolate the half marathon time from the last kilometer split
                double distanceDiff = position.getDistance() - 21000.0;
                // Assumes at least one kilometer split exists, which holds once the distance is
                // past 21 km.
                double timeDiff = position.getTime() - currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1).getStatistics().getTime();
                // Scales the time since the 21 km split to the 97.5 m left. Example: 30 s over
                // 92.5 m gives 30 * 97.5 / 92.5 ≈ 31.6 s, added to the split time.
                double estimateTimeDiff = timeDiff * 97.5 / distanceDiff;
                fragment.setTime(estimateTimeDiff+currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1).getStatistics().getTime());
                currentRun.getMarathonSegments().add(fragment);
                if(currentTask == null){
                    baiduTTSManager.speak(StringBuilderFactory.newBuilder("恭喜您，您完成了一次半马，成绩是：").append(RunFormatUtil.formatTime(fragment.getTime())).toString());
                }else {
                    // The announcement is skipped only when the current task's own target is this
                    // distance.
                    if(!RunFormatUtil.distanceName(currentTask.getTarget().getDistance()).equals("半马")){
                        baiduTTSManager.speak(StringBuilderFactory.newBuilder("恭喜您，您完成了一次半马，成绩是：").append(RunFormatUtil.formatTime(fragment.getTime())).toString());
                    }
                }
                // Persists the run as JSON right after a marathon result is added, so the result
                // is kept in the stored record.
                addTempoRunRecord(new Gson().toJson(currentRun));
            } else {
                if(position.getDistance()>=42190.0&&currentRun.getMarathonSegments().size()==1){
                    Fragment fragment = new Fragment();
                    fragment.setStopPosition(position);
                    // Interpolate the full marathon time from the last kilometer split
                    double distanceDiff = position.getDistance() - 42000.0;
                    double timeDiff = position.getTime() - currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1).getStatistics().getTime();
                    // The full marathon is 42195 m; 195 m past the 42 km split is extrapolated the
                    // same way as the half.
                    double estimateTimeDiff = timeDiff * 195.0 / distanceDiff;
                    fragment.setTime(estimateTimeDiff+currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1).getStatistics().getTime());
                    currentRun.getMarathonSegments().add(fragment);
                    addTempoRunRecord(new Gson().toJson(currentRun));
                    if(currentTask == null){
                        baiduTTSManager.speak(StringBuilderFactory.newBuilder("恭喜您，您完成了一次全马，成绩是：").append(RunFormatUtil.formatTime(fragment.getTime())).toString());
                    }else {
                        if(!RunFormatUtil.distanceName(currentTask.getTarget().getDistance()).equals("全马")){
                            baiduTTSManager.speak(StringBuilderFactory.newBuilder("恭喜您，您完成了一次全马，成绩是：").append(RunFormatUtil.formatTime(fragment.getTime())).toString());
                        }
                    }
                }
            }
        }
    }

    private void setMaxAndMinData(Position position){
        // Zero pace means no pace reading, so it is ignored; paceMin must start high for the first
        // real pace to be kept.
        if (position.getPace() > 0 && position.getPace() < paceMin) {
            paceMin = position.getPace();
        }
        if (position.getStride() > strideMax) {
            strideMax = position.getStride();
        }
        if (position.getCadence() > cadenceMax) {
            cadenceMax = position.getCadence();
        }
        if (position.getHeartRate() > heartRateMax) {
            heartRateMax = position.getHeartRate();
        }
        // Zero altitude is treated as missing and would otherwise drag the minimum down.
        if (position.getAltitude() != 0) {
            if (position.getAltitude() > altitudeMax) {
                altitudeMax = position.getAltitude();
            }
            if(position.getAltitude()<altitudeMin){
                altitudeMin = position.getAltitude();
            }
        }
    }
}
