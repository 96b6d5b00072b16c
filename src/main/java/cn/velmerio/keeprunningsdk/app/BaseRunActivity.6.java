package cn.velmerio.keeprunningsdk.app;
import android.annotation.SuppressLint;

import cn.velmerio.keeprunningsdk.runModel.Fragment;
import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import runner.support.common.util.RunFormatUtil;

@SuppressLint("")
public abstract class BaseRunActivity extends SDKBasePermissionActivity implements AMapLocationListener {

    public int sportsType;
    public Position lastPosition;
    public Task currentTask;
    public String runMode;
    public double audioDistance;
    public Run currentRun;
    public double distance;

    private void setKilometerSegment(Position location) {
        Fragment fragment;

        if (currentRun.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)){
            // 单位是英里
            if (!runMode.equals("Swim")) {
                int kilometerSegmentCount = currentRun.getKilometerSegments().size();
                double sectionDistance, sectionTime, sectionPace;
                if (kilometerSegmentCount == 0) {
                    sectionDistance = location.getDistance();
                    sectionTime = location.getTime();
                } else {
                    sectionDistance = location.getDistance() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance();
                    sectionTime = location.getTime() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime();
                }
                if (sectionDistance > 50) {
                    sectionPace = RunFormatUtil.toMilePace(RunFormatUtil.calculatePace(sectionDistance, sectionTime));

                } else {
                    if (kilometerSegmentCount == 0) {
                        sectionPace = 0;
                    } else {
                        sectionPace = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAveragePace();
                    }
                }
                location.setKilometerPace(sectionPace);

                if (sectionDistance >= 1601.29728) {
                    fragment = new Fragment();
                    fragment.setStopPosition(location);
                    sectionTime = (1609.344 / sectionDistance) * sectionTime;
                    if (kilometerSegmentCount == 0) {
                        fragment.setStartPosition(new Position());
                        fragment.getStatistics().setDistance(1609.344);
                        fragment.getStatistics().setTime(sectionTime);
                    } else {
                        fragment.setStartPosition(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStopPosition());
                        fragment.getStatistics().setDistance(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance()
                                + 1609.344);
                        fragment.getStatistics().setTime(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime()
                                + sectionTime);
                    }

                    fragment.getStatistics().setAveragePace(sectionTime);

                    Position lastLocation = new Position();
                    if (currentRun.getKilometerSegments().size() > 0) {
                        lastLocation = currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1)
                                .getStopPosition();
                    }
                    fragment.getStatistics().setSteps(location.getSteps() - lastLocation.getSteps());
                    fragment.getStatistics().setAverageStride(RunFormatUtil.calculateStride(location.getDistance() - lastLocation.getDistance(),
                            location.getSteps() - lastLocation.getSteps()));
                    fragment.getStatistics().setAverageCadence(RunFormatUtil.calculateCadence(location.getSteps() - lastLocation.getSteps(),
                            location.getTime() - lastLocation.getTime()));
                    fragment.getStatistics().setAscent(location.getAscent() - lastLocation.getAscent());
                    fragment.getStatistics().setDescent(location.getDescent() - lastLocation.getDescent());
                    fragment.getStatistics().setAverageHeartRate(RunFormatUtil.calculateAverageHeartRate(location.getHeartBeats() - lastLocation.getHeartBeats(),
                            location.getTime() - lastLocation.getTime()));

                    currentRun.getKilometerSegments().add(fragment);
                    Gson gson1 = new Gson();
                    String temp = gson1.toJson(currentRun);
                    addTempoRunRecord(temp);

                    if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                        int segmentCount = currentRun.getKilometerSegments().size();
                        if (segmentCount == 1) {
                            baiduTTSManager.speak("第一迈：用时" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()));
                        } else {
                            baiduTTSManager.speak(currentRun.getKilometerSegments().size() + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getTime())
                                    + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getAveragePace()));

                        }
                        if (location.getHeartRate() > 0)
                            baiduTTSManager.speak("，当前心率：" + RunFormatUtil.formatNumber(location.getHeartRate()));

                        audioDistance = 0;

                    }
                } else {
                    if (sectionDistance - audioDistance >= (KeepRunConfig.SELFINFO.getAudioInterval() - 5) * 1609.344 / 1000.0) {
                        if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                            // 语音播报
                            if (location.getPace() >= 90.0) {
                                baiduTTSManager.speak(RunFormatUtil.formatMileDistance(location.getDistance()) +
                                        "，当前配速："
                                        + RunFormatUtil.formatPace(RunFormatUtil.toMilePace(location.getPace())) + ""
                                        + RunFormatUtil.formatPace(location.getKilometerPace()));

                                if (location.getHeartRate() > 0)
                                    baiduTTSManager.speak("" + RunFormatUtil.formatNumber(location.getHeartRate()));
                            }
                            int times = (int) ((sectionDistance + 8.04672) / (KeepRunConfig.SELFINFO.getAudioInterval() * 1609.344 / 1000.0));
                            audioDistance = KeepRunConfig.SELFINFO.getAudioInterval() * 1609.344 / 1000.0 * times;
                        }
                    }
                }
            } else {
                int kilometerSegmentCount = currentRun.getKilometerSegments().size();
                double sectionDistance, sectionTime, sectionPace;
                if (kilometerSegmentCount == 0) {
                    sectionDistance = location.getDistance();
                    sectionTime = location.getTime();
                } else {
                    sectionDistance = location.getDistance() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance();
                    sectionTime = location.getTime() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime();
                }
                if (sectionDistance > 5) {
                    sectionPace = RunFormatUtil.toHundredMeterPace(RunFormatUtil.calculatePace(sectionDistance, sectionTime));

                } else {
                    if (kilometerSegmentCount == 0) {
                        sectionPace = 0;
                    } else {
                        sectionPace = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAveragePace();
                    }
                }
                location.setKilometerPace(sectionPace);

                if (sectionDistance >= 99.5) {
                    fragment = new Fragment();
                    fragment.setStopPosition(location);
                    sectionTime = (100.0 / sectionDistance) * sectionTime;
                    if (kilometerSegmentCount == 0) {
                        fragment.setStartPosition(new Position());
                        fragment.getStatistics().setDistance(100.0);
                        fragment.getStatistics().setTime(sectionTime);
                    } else {
                        fragment.setStartPosition(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStopPosition());
                        fragment.getStatistics().setDistance(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance()
                                + 100.0);
                        fragment.getStatistics().setTime(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime()
                                + sectionTime);
                    }

                    fragment.getStatistics().setAveragePace(sectionTime);

                    Position lastLocation = new Position();
                    if (currentRun.getKilometerSegments().size() > 0) {
                        lastLocation = currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1)
                                .getStopPosition();
                    }
                    fragment.getStatistics().setSteps(location.getSteps() - lastLocation.getSteps());
                    fragment.getStatistics().setAverageStride(RunFormatUtil.calculateStride(location.getDistance() - lastLocation.getDistance(),
                            location.getSteps() - lastLocation.getSteps()));
                    fragment.getStatistics().setAverageCadence(RunFormatUtil.calculateCadence(location.getSteps() - lastLocation.getSteps(),
                            location.getTime() - lastLocation.getTime()));
                    fragment.getStatistics().setAscent(location.getAscent() - lastLocation.getAscent());
                    fragment.getStatistics().setDescent(location.getDescent() - lastLocation.getDescent());
                    fragment.getStatistics().setAverageHeartRate(RunFormatUtil.calculateAverageHeartRate(location.getHeartBeats() - lastLocation.getHeartBeats(),
                            location.getTime() - lastLocation.getTime()));

                    currentRun.getKilometerSegments().add(fragment);
                    Gson gson1 = new Gson();
                    String temp = gson1.toJson(currentRun);
                    addTempoRunRecord(temp);

                    if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                        int segmentCount = currentRun.getKilometerSegments().size();
                        if (segmentCount == 1) {
                            baiduTTSManager.speak("第一百米：用时" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()));
                        } else {
                            baiduTTSManager.speak(currentRun.getKilometerSegments().size() * 100 + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getTime())
                                    + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getAveragePace()));

                        }
                        if (location.getHeartRate() > 0)
                            baiduTTSManager.speak("，当前心率：" + RunFormatUtil.formatNumber(location.getHeartRate()));

                        audioDistance = 0;

                    }
                } else {
                    if (sectionDistance - audioDistance >= KeepRunConfig.SELFINFO.getAudioInterval() / 10 - 0.5) {
                        if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                            // 语音播报
                            if (location.getPace() >= 600.0) {
                                baiduTTSManager.speak(RunFormatUtil.formatDistance(location.getDistance()) +
                                        "，当前配速："
                                        + RunFormatUtil.formatPace(RunFormatUtil.toHundredMeterPace(location.getPace())) + ""
                                        + RunFormatUtil.formatPace(location.getKilometerPace()));

                                if (location.getHeartRate() > 0)
                                    baiduTTSManager.speak("" + RunFormatUtil.formatNumber(location.getHeartRate()));
                            }
                            int times = (int) ((sectionDistance+0.5) / (KeepRunConfig.SELFINFO.getAudioInterval() / 10 ));
                            audioDistance = KeepRunConfig.SELFINFO.getAudioInterval() / 10 * times;
                        }
                    }
                }
            }
        } else {
            // 单位是公里
            if (!runMode.equals("Swim")) {
                int kilometerSegmentCount = currentRun.getKilometerSegments().size();
                double sectionDistance, sectionTime, sectionPace, sectionStep, sectionAverageCadence, sectionAverageStride;
                if (kilometerSegmentCount == 0) {
                    sectionDistance = location.getDistance();
                    sectionTime = location.getTime();
                    sectionStep = location.getSteps();
                } else {
                    sectionDistance = location.getDistance() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance();
                    sectionTime = location.getTime() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime();
                    sectionStep = location.getSteps() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStopPosition().getSteps();
                }

                if (sectionDistance > 50) {
                    sectionPace = RunFormatUtil.calculatePace(sectionDistance, sectionTime);
                    sectionAverageCadence = RunFormatUtil.calculateCadence(sectionStep, sectionTime);
                    sectionAverageStride = RunFormatUtil.calculateStride(sectionDistance, sectionStep);

                } else {
                    if (kilometerSegmentCount == 0) {
                        sectionPace = 0;
                        sectionAverageCadence = 0;
                        sectionAverageStride =0;
                    } else {
                        sectionPace = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAveragePace();
                        sectionAverageCadence = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAverageCadence();
                        sectionAverageStride = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAverageStride();
                    }
                }
                location.setKilometerPace(sectionPace);

                if (sectionDistance >= 995.0) {
                    fragment = new Fragment();
                    fragment.setStopPosition(location);
                    sectionTime = (1000.0 / sectionDistance) * sectionTime;
                    if (kilometerSegmentCount == 0) {
                        fragment.setStartPosition(new Position());
                        fragment.getStatistics().setDistance(1000);
                        fragment.getStatistics().setTime(sectionTime);
                    } else {
                        fragment.setStartPosition(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStopPosition());
                        fragment.getStatistics().setDistance(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance()
                                + 1000.0);
                        fragment.getStatistics().setTime(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime()
                                + sectionTime);
                    }

                    fragment.getStatistics().setAveragePace(sectionTime);

                    Position lastLocation = new Position();
                    if (currentRun.getKilometerSegments().size() > 0) {
                        lastLocation = currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1)
                                .getStopPosition();
                    }
                    fragment.getStatistics().setSteps(location.getSteps() - lastLocation.getSteps());
                    fragment.getStatistics().setAverageStride(RunFormatUtil.calculateStride(location.getDistance() - lastLocation.getDistance(),
                            location.getSteps() - lastLocation.getSteps()));
                    fragment.getStatistics().setAverageCadence(RunFormatUtil.calculateCadence(location.getSteps() - lastLocation.getSteps(),
                            location.getTime() - lastLocation.getTime()));
                    fragment.getStatistics().setAscent(location.getAscent() - lastLocation.getAscent());
                    fragment.getStatistics().setDescent(location.getDescent() - lastLocation.getDescent());
                    fragment.getStatistics().setAverageHeartRate(RunFormatUtil.calculateAverageHeartRate(location.getHeartBeats() - lastLocation.getHeartBeats(),
                            location.getTime() - lastLocation.getTime()));

                    double avg = fragment.getStatistics().getAverageCadence();
                    double averageStride = fragment.getStatistics().getAverageStride();
                    currentRun.getKilometerSegments().add(fragment);
                    Gson gson1 = new Gson();
                    String temp = gson1.toJson(currentRun);
                    addTempoRunRecord(temp);

                    if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                        int segmentCount = currentRun.getKilometerSegments().size();
                        if (segmentCount == 1) {
                            baiduTTSManager.speak("第一公里：用时" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()));
                        } else {
                            baiduTTSManager.speak(currentRun.getKilometerSegments().size() + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getTime())
                                    + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getAveragePace()));

                            // 平均配速
                            if (KeepRunConfig.SELFINFO.isBroadcastAvgPace())
                                baiduTTSManager.speak(""+RunFormatUtil.formatPace( RunFormatUtil.calculatePace(lastPosition.getDistance(),lastPosition.getTime())));
                        }

                        // 语音播报平均步频、步幅
                        if (KeepRunConfig.SELFINFO.isBroadcastCadence() && avg > 150 && avg < 250 && averageStride < 250 && averageStride > 50)
                            baiduTTSManager.speak(avg + ""  + RunFormatUtil.formatNumber(averageStride));

                        if (location.getHeartRate() > 0)
                            baiduTTSManager.speak("，当前心率：" + RunFormatUtil.formatNumber(location.getHeartRate()));


                        audioDistance = 0;

                    }
                } else {
                    if (sectionDistance - audioDistance >= KeepRunConfig.SELFINFO.getAudioInterval()-5) {
                        if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                            // 语音播报
                            if (location.getPace() >= 90.0) {
                                baiduTTSManager.speak(RunFormatUtil.formatDistance(location.getDistance()) +
                                        "，当前配速："
                                        + RunFormatUtil.formatPace(location.getPace()) + ""
                                        + RunFormatUtil.formatPace(location.getKilometerPace()));

                                // 语音播报平均步频、步幅
                                if (KeepRunConfig.SELFINFO.isBroadcastCadence() && (sectionAverageCadence > 150 && sectionAverageCadence < 250 && sectionAverageStride < 250 && sectionAverageStride > 50))
                                    baiduTTSManager.speak(sectionAverageCadence + "" + RunFormatUtil.formatNumber(sectionAverageStride));

                                if (location.getHeartRate() > 0)
                                    baiduTTSManager.speak("" + RunFormatUtil.formatNumber(location.getHeartRate()));
                            }
                            int times = (int) ((sectionDistance+5) / (KeepRunConfig.SELFINFO.getAudioInterval() ));
                            audioDistance = KeepRunConfig.SELFINFO.getAudioInterval() * times;
                        }
                    }
                }
            } else {
                int kilometerSegmentCount = currentRun.getKilometerSegments().size();
                double sectionDistance, sectionTime, sectionPace;
                if (kilometerSegmentCount == 0) {
                    sectionDistance = location.getDistance();
                    sectionTime = location.getTime();
                } else {
                    sectionDistance = location.getDistance() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance();
                    sectionTime = location.getTime() - currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime();
                }
                if (sectionDistance > 5) {
                    sectionPace = RunFormatUtil.toHundredMeterPace(RunFormatUtil.calculatePace(sectionDistance, sectionTime));

                } else {
                    if (kilometerSegmentCount == 0) {
                        sectionPace = 0;
                    } else {
                        sectionPace = currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getAveragePace();
                    }
                }
                location.setKilometerPace(sectionPace);

                if (sectionDistance >= 99.5) {
                    fragment = new Fragment();
                    fragment.setStopPosition(location);
                    sectionTime = (100.0 / sectionDistance) * sectionTime;
                    if (kilometerSegmentCount == 0) {
                        fragment.setStartPosition(new Position());
                        fragment.getStatistics().setDistance(100.0);
                        fragment.getStatistics().setTime(sectionTime);
                    } else {
                        fragment.setStartPosition(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStopPosition());
                        fragment.getStatistics().setDistance(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getDistance()
                                + 100.0);
                        fragment.getStatistics().setTime(currentRun.getKilometerSegments().get(kilometerSegmentCount - 1).getStatistics().getTime()
                                + sectionTime);
                    }

                    fragment.getStatistics().setAveragePace(sectionTime);

                    Position lastLocation = new Position();
                    if (currentRun.getKilometerSegments().size() > 0) {
                        lastLocation = currentRun.getKilometerSegments().get(currentRun.getKilometerSegments().size() - 1)
                                .getStopPosition();
                    }
                    fragment.getStatistics().setSteps(location.getSteps() - lastLocation.getSteps());
                    fragment.getStatistics().setAverageStride(RunFormatUtil.calculateStride(location.getDistance() - lastLocation.getDistance(),
                            location.getSteps() - lastLocation.getSteps()));
                    fragment.getStatistics().setAverageCadence(RunFormatUtil.calculateCadence(location.getSteps() - lastLocation.getSteps(),
                            location.getTime() - lastLocation.getTime()));
                    fragment.getStatistics().setAscent(location.getAscent() - lastLocation.getAscent());
                    fragment.getStatistics().setDescent(location.getDescent() - lastLocation.getDescent());
                    fragment.getStatistics().setAverageHeartRate(RunFormatUtil.calculateAverageHeartRate(location.getHeartBeats() - lastLocation.getHeartBeats(),
                            location.getTime() - lastLocation.getTime()));

                    currentRun.getKilometerSegments().add(fragment);
                    Gson gson1 = new Gson();
                    String temp = gson1.toJson(currentRun);
                    addTempoRunRecord(temp);

                    if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                        int segmentCount = currentRun.getKilometerSegments().size();
                        if (segmentCount == 1) {
                            baiduTTSManager.speak("第一百米：用时" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()));
                        } else {
                            baiduTTSManager.speak(currentRun.getKilometerSegments().size() * 100 + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getTime())
                                    + "" + RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(segmentCount - 1).getStatistics().getAveragePace()));

                        }
                        if (location.getHeartRate() > 0)
                            baiduTTSManager.speak("，当前心率：" + RunFormatUtil.formatNumber(location.getHeartRate()));

                        audioDistance = 0;

                    }
                } else {
                    if (sectionDistance - audioDistance >= KeepRunConfig.SELFINFO.getAudioInterval() / 10 - 0.5) {
                        if (sportsType == 1 || (sportsType == 0 && currentTask.getStatus() == 2)) {
                            // 语音播报
                            if (location.getPace() >= 600.0) {
                                baiduTTSManager.speak(RunFormatUtil.formatDistance(location.getDistance()) +
                                        "，当前配速："
                                        + RunFormatUtil.formatPace(RunFormatUtil.toHundredMeterPace(location.getPace())) + ""
                                        + RunFormatUtil.formatPace(location.getKilometerPace()));

                                if (location.getHeartRate() > 0)
                                    baiduTTSManager.speak("" + RunFormatUtil.formatNumber(location.getHeartRate()));
                            }
                            int times = (int) ((sectionDistance+0.5) / (KeepRunConfig.SELFINFO.getAudioInterval() / 10 ));
                            audioDistance = KeepRunConfig.SELFINFO.getAudioInterval() / 10 * times;
                        }
                    }
                }
            }
        }
    }
}
