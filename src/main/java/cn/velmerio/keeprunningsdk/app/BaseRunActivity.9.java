package cn.velmerio.keeprunningsdk.app;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;

import cn.velmerio.keeprunningsdk.runModel.Fragment;
import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import cn.velmerio.keeprunningsdk.runModel.taskModels.TaskViewModel;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import runkit.common.support.format.RunFormatUtil;
import runkit.common.support.log.AppLog;

@SuppressLint({""})
public abstract class BaseRunActivity extends SDKBasePermissionActivity implements AMapLocationListener {
    public String TAG = BaseRunActivity.class.getSimpleName();
    public Context mContext = this;

    public Position lastPosition;

    public Run currentRun;

    public Task currentTask;

    public TaskViewModel taskViewModel;

    public Fragment taskSegment;
    public Notification.Builder builder;

    public double audioDistance = 0.0D;
    public int currentSection;

    public double distance;

    public double paceMin;
    public double runTime;

    public boolean isTaskDistancePlayed;
    public boolean ratioVoicePlayed;
    public boolean isSpecialAutoPaused;



    private void setTask() {
        double distance;
        double time;
        double ascent;

        // 已完成的段落数
        currentSection = currentRun.getTaskSegments().size();
        if (this.currentTask.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
            //判断是否完成
            if (currentSection < currentTask.getSections().size()) {
                if (taskSegment == null) {
                    taskSegment = new Fragment();

                    // 第一分段的开始时间为run的开始时间，分段的结束时间为当前位置
                    if (currentSection == 0) {
                        taskSegment.setStartPosition(new Position());
                    } else {
                        // 分段的开始时间为上一段的结束
                        taskSegment.setStartPosition(currentRun.getTaskSegments().get(currentRun.getTaskSegments().size() - 1).getStopPosition());
                    }
                    taskSegment.setStopPosition(lastPosition.toCopy());
                } else {
                    distance = currentTask.getSections().get(currentSection).getTarget().getDistance();
                    time = currentTask.getSections().get(currentSection).getTarget().getTime();
                    ascent = currentTask.getSections().get(currentSection).getTarget().getAscent();
                    double descent = currentTask.getSections().get(currentSection).getTarget().getDescent();
                    double paceMin = currentTask.getSections().get(currentSection).getTarget().getPaceMin();
                    double paceMax = currentTask.getSections().get(currentSection).getTarget().getPaceMax();
                    double averagePace = currentTask.getSections().get(currentSection).getTarget().getAveragePace();

                    /******************距离段******************/
                    if (distance > 0.0D) {
                        if (lastPosition.getDistance() - taskSegment.getStopPosition().getDistance() > 0.0D) {

                            taskStatisticsAndReloadData(lastPosition); // 计算分段当前的数据
                            if (currentTask.getIsSpecial() > 0) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("")
                                        .append(RunFormatUtil.formatMiles(lastPosition.getDistance()))
                                        .append(",")
                                        .append(RunFormatUtil.formatClock(lastPosition.getTime()))
                                        .append(",")
                                        .append(RunFormatUtil.formatPaceClock(RunFormatUtil.toMilePace(RunFormatUtil.calculatePace(lastPosition.getDistance(), lastPosition.getTime()))))
                                        .append("")
                                        .append(RunFormatUtil.formatMiles(currentTask.getTarget().getDistance() - lastPosition.getDistance()))
                                        .append(",")
                                        .append(RunFormatUtil.formatClock(currentTask.getTarget().getTime() - lastPosition.getTime()))
                                        .append(",")
                                        .append(RunFormatUtil.formatPaceClock(RunFormatUtil.toMilePace(RunFormatUtil.calculatePace(currentTask.getTarget().getDistance() - lastPosition.getDistance(), currentTask.getTarget().getTime() - lastPosition.getTime())))).toString();
                            }
                            //计算距离误差
                            if (taskSegment.getStatistics().getDistance() >= distance - 8.04672D) {
                                // 去掉超过的部分
                                if (RunFormatUtil.isDistanceTask(currentTask)) {
                                    double currentDis = taskSegment.getStatistics().getDistance();
                                    double currentTime = taskSegment.getStatistics().getTime();
                                    taskSegment.getStatistics().setTime(currentTime * distance / currentDis);
                                    taskSegment.getStatistics().setDistance(distance);

                                    taskSegment.getStopPosition().setDistance(taskSegment.getStopPosition().getDistance() - (currentDis - distance));
                                    taskSegment.getStopPosition().setTime(taskSegment.getStopPosition().getTime() - (currentTime - taskSegment.getStatistics().getTime()));
                                }

                                currentRun.getTaskSegments().add(taskSegment);
                                currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                                currentTask.getSections().get(currentSection).setStatus(2);
                                String paceStr = "";
                                String audioMessage = "";

                                if (this.currentTask.getTaskType().equals("")) {
                                    if (!(taskSegment.getStatistics().getAveragePace() < paceMin)) {
                                        paceStr = "";
                                    }
                                    if (this.currentTask.getTarget().getDistance() <= 3218.688D) {
                                        paceStr = "控制配速要慢，要感觉能轻松说话；";
                                    }

                                } else {
                                    if (paceMin != 0.0D) {
                                        if (taskSegment.getStatistics().getAveragePace() > paceMin) {
                                            paceStr = "";
                                        } else {
                                            paceStr = "";
                                        }
                                    } else if (averagePace > 0.0D) {
                                        if (taskSegment.getStatistics().getAveragePace() > averagePace + 10.0) {
                                            paceStr = "";
                                        } else if (taskSegment.getStatistics().getAveragePace() < averagePace - 10.0) {
                                            paceStr = "";
                                        } else {
                                            paceStr = "跟目标配速差不多";
                                        }
                                    } else if (paceMax > 0.0D) {
                                        if (!(taskSegment.getStatistics().getAveragePace() < paceMax)) {
                                            paceStr = "";
                                        }
                                    } else {
                                        paceStr = "";
                                    }
                                }

                                baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());
                                if (RunFormatUtil.isIntervalTask(currentTask)) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(RunFormatUtil.formatIntervalMiles(taskSegment.getStatistics().getDistance()))
                                            .append("")
                                            .append(RunFormatUtil.formatDuration(taskSegment.getStatistics().getTime()))
                                            .append("")
                                            .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                            .append("")
                                            .append(paceStr);
                                    audioMessage = sb.toString();
                                    baiduTTSManager.speak(audioMessage);
                                } else if (RunFormatUtil.isDistanceTask(currentTask)) {
                                    if (Math.abs(distance - 1.609344E+003D) < 0.5D) {
                                        int kilometerIndex = currentRun.getKilometerSegments().size();

                                        if (kilometerIndex == 1) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()))
                                                    .append("")
                                                    .append(paceStr);
                                            baiduTTSManager.speak(sb.toString());
                                        } else if (kilometerIndex > 1) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(kilometerIndex - 1).getStatistics().getTime()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(kilometerIndex - 1).getStatistics().getAveragePace()))
                                                    .append("")
                                                    .append(paceStr);
                                            baiduTTSManager.speak(sb.toString());
                                        }
                                    } else {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatDuration(taskSegment.getStopPosition().getTime()))
                                                .append("")
                                                .append(RunFormatUtil.formatMiles(taskSegment.getStatistics().getDistance()))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                .append("")
                                                .append(paceStr);
                                        baiduTTSManager.speak(sb.toString());
                                    }
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("")
                                            .append(RunFormatUtil.formatMiles(taskSegment.getStatistics().getDistance()))
                                            .append("")
                                            .append(RunFormatUtil.formatDuration(taskSegment.getStatistics().getTime()))
                                            .append("")
                                            .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                            .append("")
                                            .append(paceStr);
                                    baiduTTSManager.speak(sb.toString());

                                }

                                if (taskSegment.getStopPosition().getHeartRate() > 0.0D) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("")
                                            .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getHeartRate()));
                                    baiduTTSManager.speak(sb.toString());

                                }

                                if (currentTask.getTaskType().equals("Achievement") && currentSection < currentTask.getSections().size() - 1) {
                                    double averagePace2 = RunFormatUtil.calculatePace(
                                            taskSegment.getStopPosition().getDistance(),
                                            taskSegment.getStopPosition().getTime());

                                    // 根据当前的配速来预测成绩是否可以
                                    double predictionPace = averagePace2;
                                    if (currentTask.getTarget().getTime() > taskSegment.getStopPosition().getTime()) {
                                        predictionPace = RunFormatUtil.calculatePace(
                                                currentTask.getTarget().getDistance()
                                                        - taskSegment.getStopPosition().getDistance(),
                                                currentTask
                                                        .getTarget()
                                                        .getTime()
                                                        - taskSegment
                                                        .getStopPosition()
                                                        .getTime()
                                        );
                                    }

                                    if (currentTask.getIsSpecial() < 1) {
                                        double predictionPace2;
                                        if (taskSegment
                                                .getStopPosition()
                                                .getDistance() < currentTask.getTarget().getDistance() * 0.5) {
                                            if (averagePace2 > RunFormatUtil.predictPace(currentTask.getTarget().getDistance(), KeepRunConfig.SELFINFO.getiPaceAttenuation(), KeepRunConfig.SELFINFO.getI1000Pace(), 1000.0)) {
                                                averagePace2 = RunFormatUtil.predictPace(currentTask.getTarget().getDistance(),
                                                        KeepRunConfig.SELFINFO.getiPaceAttenuation(),
                                                        KeepRunConfig.SELFINFO.getI1000Pace(),
                                                        1000.0);
                                            }
                                            predictionPace2 = averagePace2 * 1.05;// 最后半程跑的预期配速
                                            if (predictionPace > predictionPace2) {
                                                predictionPace = predictionPace2;
                                            } else if (predictionPace < averagePace2 * 0.95) {
                                                predictionPace = averagePace2 * 0.95;
                                            }
                                        } else {
                                            predictionPace2 = averagePace2 * 1.05;// 最后半程跑的预期配速
                                            if (predictionPace > predictionPace2) {
                                                predictionPace = predictionPace2;
                                            } else if (predictionPace < averagePace2 * 0.95) {
                                                predictionPace = averagePace2 * 0.95;
                                            }
                                        }

                                        // 根据当前配速预计的成绩
                                        double predictionResults = taskSegment.getStopPosition().getTime() + (currentTask.getTarget().getDistance() - taskSegment.getStopPosition().getDistance()) * predictionPace / 1000.0;

                                        if (predictionResults - currentTask.getTarget().getTime() >= 3.0) {
                                            String speakStr = "您的预计成绩为"
                                                    + RunFormatUtil.formatDuration(predictionResults)
                                                    + "比目标成绩慢"
                                                    + RunFormatUtil.formatDuration(predictionResults - currentTask.getTarget().getTime());
                                            baiduTTSManager.speak(speakStr);
                                        } else if (predictionResults - currentTask.getTarget().getTime() <= -3.0) {
                                            String speakStr = "您的预计成绩为"
                                                    + RunFormatUtil.formatDuration(predictionResults)
                                                    + "比目标成绩快"
                                                    + RunFormatUtil.formatDuration(currentTask.getTarget().getTime() - predictionResults);
                                            baiduTTSManager.speak(speakStr);
                                        }


                                        // 重新计算每个段落的目标配速
                                        int nextIndex;
                                        int sum = RunFormatUtil.wholeMiles(currentTask.getTarget().getDistance());

                                        for (int i = currentSection + 1; i < sum; i = nextIndex) {
                                            double aimPace = (double) (sum - i) / 2.0 + (predictionPace - (double) (sum - currentSection - 1) / 2.0 / 2.0);
                                            if (i <= sum / 4) {
                                                currentTask.getSections().get(i).getTarget().setPaceMax(RunFormatUtil.toMilePace(aimPace));
                                            } else {
                                                currentTask.getSections().get(i).getTarget().setPaceMin(RunFormatUtil.toMilePace(aimPace));
                                            }
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append((i + 1))
                                                    .append("英里,目标配速")
                                                    .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(aimPace)));
                                            currentTask.getSections().get(i).setBeginHint(sb.toString());
                                            // 最后一英里增加冲刺提示
                                            if (i == sum - 1) {
                                                StringBuilder sb2 = new StringBuilder();

                                                sb2.append("最后一英里,目标配速")
                                                        .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(aimPace)))
                                                        .append("可以适度冲刺");
                                                currentTask.getSections().get(i).setBeginHint(sb2.toString());
                                            }

                                            nextIndex = i + 1;
                                        }
                                        // 最后不足部分
                                        if (RunFormatUtil.mileRemainder(currentTask.getTarget().getDistance()) > 0.5) {
                                            double aimPace = predictionPace - (double) (sum - currentSection - 1) / 2.0 / 2.0 - 0.5;
                                            currentTask.getSections().get(currentTask.getSections().size() - 1).getTarget().setPaceMin(RunFormatUtil.toMilePace(aimPace));
                                            StringBuilder sb4 = new StringBuilder();
                                            sb4.append("")
                                                    .append(RunFormatUtil.formatMiles(RunFormatUtil.mileRemainder(currentTask.getTarget().getDistance())))
                                                    .append("")
                                                    .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(aimPace)))
                                                    .append(",可以适度冲刺");
                                            currentTask.getSections().get(currentTask.getSections().size() - 1).setBeginHint(sb4.toString());
                                        }
                                    } else {
                                        int nextIndex;
                                        int sum = RunFormatUtil.wholeMiles(currentTask.getTarget().getDistance());
                                        for (int i = currentSection + 1; i < sum; i = nextIndex) {
                                            double aimPace = RunFormatUtil.toMilePace(predictionPace);

                                            currentTask.getSections().get(i).getTarget().setAveragePace(aimPace);
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append((i + 1))
                                                    .append("英里,目标配速")
                                                    .append(RunFormatUtil.formatPace(aimPace));
                                            currentTask.getSections().get(i).setBeginHint(sb.toString());
                                            if (i == sum - 1) {
                                                StringBuilder sb2 = new StringBuilder();

                                                sb2.append("最后一英里,目标配速")
                                                        .append(RunFormatUtil.formatPace(aimPace));

                                                currentTask.getSections().get(i).setBeginHint(sb2.toString());
                                            }
                                            nextIndex = i + 1;
                                        }

                                        // 最后不足部分
                                        if (RunFormatUtil.mileRemainder(currentTask.getTarget().getDistance()) > 0.5) {
                                            currentTask.getSections().get(currentTask.getSections().size() - 1).getTarget().setAveragePace(predictionPace);
                                            StringBuilder sb2 = new StringBuilder();
                                            sb2.append("").append(RunFormatUtil.formatMiles(RunFormatUtil.mileRemainder(currentTask.getTarget().getDistance()))).append("").append(RunFormatUtil.formatPace(predictionPace));
                                            currentTask.getSections().get(currentTask.getSections().size() - 1).setBeginHint(sb2.toString());
                                        }

                                    }
                                }

                                // 开始下一段
                                currentSection++;

                                if (currentSection >= currentTask.getSections().size()) {
                                    // 任务完成
                                    currentTask.setCompletionRate(1.0);
                                    currentTask.setStatus(2);

                                    AppLog.error(TAG, "error");
                                    if (currentTask.getTaskType().equals("Achievement") && currentTask.getIsSpecial() > 0) {
                                        baiduTTSManager.speak("恭喜您，特定成绩跑任务完成，软件已自动暂停，您可以点击继续或结束。");
                                        isSpecialAutoPaused = true;
                                        addOperation("特定成绩跑自动暂停了");
                                    } else {
                                        baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                                    }
                                } else {
                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        baiduTTSManager.speak(currentTask.getSections().get(currentSection).getBeginHint());
                                    } else {
                                        baiduTTSManager.speak("" + currentTask.getSections().get(currentSection).getBeginHint());
                                    }

                                    currentTask.getSections().get(currentSection).setStatus(1);

                                    currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());

                                    taskViewModel.configWithTask(mContext, currentTask);
                                    AppLog.debug(TAG, "当前任务进行到" + currentSection + "");
                                }
                                Gson gson2 = new Gson();
                                addTempoRunRecord(gson2.toJson(currentRun));
                                this.taskSegment = null;
                                this.audioDistance = 0.0;
                            } else {
                                // 还没有完成当前段落
                                int customInterval = KeepRunConfig.SELFINFO.getAudioInterval(); // 自定义播报间隔

                                int audioInterval;

                                if (RunFormatUtil.isIntervalTask(currentTask)) {
                                    if (distance < 1000.0) {
                                        audioInterval = 100;
                                    } else {
                                        audioInterval = 200;
                                    }

                                    if (RunFormatUtil.isDistanceIntervalTask(currentTask)) {
                                        if (distance < 1.0E+0003D) {
                                            audioInterval = 100;
                                        } else {
                                            audioInterval = 200;
                                        }
                                    }
                                } else {
                                    audioInterval = customInterval * 1609 / 1000;
                                }

                                //播报音频
                                if (taskSegment.getStopPosition().getPace() >= 90 && taskSegment.getStatistics().getDistance() - audioDistance >= audioInterval - 5) {
                                    String paceStr = "";
                                    if(currentTask.getTaskType().equals("")){
                                        if (!(taskSegment.getStatistics().getAveragePace() < paceMin)) {
                                            paceStr = "";
                                        }
                                        if (currentTask.getTarget().getDistance() <= 3000.0D) {
                                            paceStr = "控制配速要慢，要感觉能轻松说话；";
                                        }
                                    }else {
                                        if (paceMin != 0.0D) {
                                            if (taskSegment.getStatistics().getAveragePace() > paceMin) {
                                                paceStr = "";
                                            } else {
                                                paceStr = "";
                                            }
                                        } else if (averagePace > 0.0D) {
                                            if (taskSegment.getStatistics().getAveragePace() > averagePace + 10.0D) {
                                                paceStr = "";
                                            } else if (taskSegment.getStatistics().getAveragePace() < averagePace - 10.0D) {
                                                paceStr = "";
                                            } else {
                                                paceStr = "跟目标配速差不多";
                                            }
                                        } else if (paceMax > 0.0D) {
                                            if (!(taskSegment.getStatistics().getAveragePace() < paceMax)) {
                                                paceStr = "";
                                            }
                                        } else {
                                            paceStr = "";
                                        }
                                    }
                                    String audioMessage = "";
                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        StringBuilder sb1 = new StringBuilder();
                                        sb1.append(RunFormatUtil.formatIntervalMiles(taskSegment.getStatistics().getDistance()))
                                                .append("，当前配速：")
                                                .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(taskSegment.getStopPosition().getPace())))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                .append("")
                                                .append(paceStr);
                                        audioMessage = sb1.toString();
                                        baiduTTSManager.speak(audioMessage);
                                    } else if (RunFormatUtil.isDistanceTask(currentTask)) {
                                        StringBuilder sb1 = new StringBuilder();
                                        sb1.append(RunFormatUtil.formatMiles(taskSegment.getStopPosition().getDistance()))
                                                .append("，当前配速：")
                                                .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(taskSegment.getStopPosition().getPace())))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStopPosition().getKilometerPace()))
                                                .append("")
                                                .append(paceStr);
                                        audioMessage = sb1.toString();
                                        baiduTTSManager.speak(audioMessage);
                                    } else {
                                        StringBuilder sb1 = new StringBuilder();
                                        sb1.append("")
                                                .append(RunFormatUtil.formatMiles(taskSegment.getStatistics().getDistance()))
                                                .append("，当前配速：")
                                                .append(RunFormatUtil.formatPace(RunFormatUtil.toMilePace(taskSegment.getStopPosition().getPace())))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                .append("")
                                                .append(paceStr);
                                        audioMessage = sb1.toString();
                                        baiduTTSManager.speak(audioMessage);
                                    }

                                    if (taskSegment.getStopPosition().getHeartRate() > 0.0D) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getHeartRate()));
                                        baiduTTSManager.speak(sb.toString());

                                    }

                                    this.audioDistance = (int) ((taskSegment.getStatistics().getDistance() + 5.0) / audioInterval) * audioInterval; //计算下一次播报距离

                                }


                                if (!RunFormatUtil.isDistanceTask(currentTask)) {
                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        // 进入最后50米时播报剩余距离
                                        int d = (int) (distance - taskSegment.getStatistics().getDistance());

                                        if (d <= 50 && d > 0) {
                                            if (!isTaskDistancePlayed) {
                                                baiduTTSManager.speak("" + d + "");
                                                isTaskDistancePlayed = true;
                                            }
                                        } else {
                                            isTaskDistancePlayed = false;
                                        }
                                    }

                                }
                            }
                        }
                    } else if (time > 0.0D) { // 时间段
                        if (lastPosition.getTime() - taskSegment.getStopPosition().getTime() > 0.0D) {
                            taskStatisticsAndReloadData(lastPosition);
                        } else {

                            Position position = Position.fromAarray(lastPosition.toArray());
                            position.setTime(runTime);

                            taskStatisticsAndReloadData(position);
                        }

                        if (taskSegment.getStatistics().getTime() >= time) {
                            baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());

                            currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                            currentTask.getSections().get(currentSection).setStatus(2);
                            currentRun.getTaskSegments().add(taskSegment);

                            if (!RunFormatUtil.isIntervalTask(currentTask)) {
                                if (RunFormatUtil.isTimeTask(currentTask)) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("")
                                            .append(RunFormatUtil.formatMiles(taskSegment.getStopPosition().getDistance()));
                                    baiduTTSManager.speak(sb.toString());
                                }
                            }
                            // 开始下一段
                            currentSection++;

                            if (currentSection >= currentTask.getSections().size()) {
                                currentTask.setCompletionRate(1.0);
                                currentTask.setStatus(2);
                                baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                            } else {
                                if (RunFormatUtil.isIntervalTask(currentTask)) {
                                    baiduTTSManager.speak(currentTask.getSections().get(currentSection).getBeginHint());
                                } else {
                                    baiduTTSManager.speak("" + currentTask.getSections().get(currentSection).getBeginHint());
                                }
                                currentTask.getSections().get(currentSection).setStatus(1);
                                currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());

                                taskViewModel.configWithTask(mContext, currentTask);
                            }
                            Gson gson2 = new Gson();
                            addTempoRunRecord(gson2.toJson(currentRun));

                            taskViewModel.configWithTask(mContext, currentTask);
                            this.taskSegment = null;
                        } else {
                            // 跑量进行中
                            if (RunFormatUtil.isIntervalTask(currentTask)) {
                                int leaveSeconds = (int) (time - taskSegment.getStatistics().getTime());

                                // 剩余两分钟以上时每分钟播报一次，否则每30秒播报一次
                                if (taskSegment.getStatistics().getTime() >= 30.0D) {
                                    if (leaveSeconds >= 120) {
                                        if (leaveSeconds % 60 == 0) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatDuration(leaveSeconds));
                                            baiduTTSManager.speak(sb.toString());
                                        }
                                    } else if (leaveSeconds > 29) {
                                        if (leaveSeconds % 30 == 0) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatDuration(leaveSeconds));
                                            baiduTTSManager.speak(sb.toString());
                                        }
                                    }
                                }

                                // 如果进入最后10s，每次播报
                                if (leaveSeconds == 10) {
                                    if (currentSection >= currentTask.getSections().size() - 1) {
                                        baiduTTSManager.speak("");
                                    } else {
                                        baiduTTSManager.speak("下一段变速跑即将开始，请准备");
                                    }
                                } else if (leaveSeconds <= 5 && leaveSeconds > 0) {
                                    if (leaveSeconds == 2) {
                                        baiduTTSManager.speak("");
                                    } else {
                                        baiduTTSManager.speak("" + leaveSeconds);
                                    }
                                }
                            } else {
                                if (RunFormatUtil.isTimeTask(this.currentTask)) {
                                    if (taskSegment.getStatistics().getTime() >= 30.0D &&
                                            (int) (taskSegment.getStatistics().getTime() + 0.5) % 60 == 0) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("您已经运动了")
                                                .append(RunFormatUtil.formatDuration(taskSegment.getStopPosition().getTime()))
                                                .append("")
                                                .append(RunFormatUtil.formatMiles(taskSegment.getStopPosition().getDistance()));
                                        baiduTTSManager.speak(sb.toString());
                                    }

                                }
                            }
                        }
                    } else if ((ascent > 0.0D || descent < 0.0D) && (lastPosition.getAscent() - taskSegment.getStopPosition().getAscent() > 0.0D || lastPosition.getDescent() - taskSegment.getStopPosition().getDescent() < 0.0D)) {

                        taskStatisticsAndReloadData(lastPosition);

                        // 判断爬升或下降是否达标
                        if (taskSegment.getStatistics().getAscent() > ascent - 5.0D || taskSegment.getStatistics().getDescent() < descent + 5.0D) {
                            baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());
                            currentRun.getTaskSegments().add(taskSegment);
                            currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                            currentTask.getSections().get(currentSection).setStatus(2);
                            // 开始下一段
                            currentSection++;

                            if (currentSection >= currentTask.getSections().size()) {
                                currentTask.setCompletionRate(1.0D);
                                currentTask.setStatus(2);
                                baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                            } else {

                                StringBuilder sb = new StringBuilder();
                                sb.append("").append(currentTask.getSections().get(currentSection).getBeginHint());
                                baiduTTSManager.speak(sb.toString());

                                currentTask.getSections().get(currentSection).setStatus(1);

                                currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());
                                taskViewModel.configWithTask(mContext, currentTask);
                            }

                            Gson gson = new Gson();
                            addTempoRunRecord(gson.toJson(currentRun));

                            taskViewModel.configWithTask(mContext, currentTask);

                            taskSegment = null;
                        }
                    }

                    if (taskSegment != null) {
                        if (RunFormatUtil.isDistanceTask(currentTask)) {

                            // 完成一半和八成的时候给予提示
                            if (currentTask.getTarget().getDistance() >= 500.0) {
                                if (taskSegment.getStopPosition().getDistance() + 8.04672 >= currentTask.getTarget().getDistance() * 0.8) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(
                                                        RunFormatUtil.formatWhole(
                                                                (taskSegment.getStopPosition().getDistance() + 8.04672)
                                                                        / currentTask.getTarget().getDistance() * 100
                                                        )
                                                )
                                                .append("");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else if (taskSegment.getStopPosition().getDistance() + 8.04672 >= currentTask.getTarget().getDistance() * 0.6) {
                                    ratioVoicePlayed = false;
                                } else if (taskSegment.getStopPosition().getDistance() + 8.04672 >= currentTask.getTarget().getDistance() * 0.5) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(
                                                        RunFormatUtil.formatWhole(
                                                                (taskSegment.getStopPosition().getDistance() + 8.04672) / currentTask.getTarget().getDistance() * 100
                                                        )
                                                )
                                                .append("%，非常棒！控制好节奏和呼吸，不要过快。");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else {
                                    ratioVoicePlayed = false;
                                }
                            }

                        } else if (RunFormatUtil.isIntervalTask(currentTask)) {
                            if (currentTask.getSections().size() >= 4) {
                                if (currentSection * 2 == currentTask.getSections().size()) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;

                                    }
                                }
                            } else if (currentSection >= currentTask.getSections().size() * 0.8) {
                                if (!ratioVoicePlayed) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("")
                                            .append(RunFormatUtil.formatWhole(((double) currentSection / currentTask.getSections().size() * 100.0)))
                                            .append("");
                                    baiduTTSManager.speak(sb.toString());
                                    ratioVoicePlayed = true;

                                }
                            } else {
                                ratioVoicePlayed = false;
                            }
                        } else if (RunFormatUtil.isTimeTask(currentTask)) {
                            if (currentTask.getTarget().getTime() >= 300.0D) {
                                if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.8D) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(RunFormatUtil.formatWhole((taskSegment.getStopPosition().getTime() / currentTask.getTarget().getTime() * 100.0D)))
                                                .append("");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.6D) {
                                    ratioVoicePlayed = false;
                                } else if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.5D) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getTime() / currentTask.getTarget().getTime() * 100.0D))
                                                .append("%，非常棒！控制好节奏和呼吸，不要过快。");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else {
                                    ratioVoicePlayed = false;
                                }
                            }
                        } else if (currentTask.getTaskType().equals("Hill") && currentTask.getTarget().getAscent() >= 50.0D) {
                            if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.8D) {
                                if (!ratioVoicePlayed) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("任务已经完成")
                                            .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getAscent() / currentTask.getTarget().getAscent() * 100.0D))
                                            .append("");
                                    baiduTTSManager.speak(sb.toString());
                                    ratioVoicePlayed = true;
                                }
                            } else if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.6D) {
                                ratioVoicePlayed = false;
                            } else if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.5D) {
                                if (!ratioVoicePlayed) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("任务已经完成")
                                            .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getAscent() / currentTask.getTarget().getAscent() * 100.0D))
                                            .append(" %，非常棒！控制好节奏和呼吸，不要过快。");
                                    baiduTTSManager.speak(sb.toString());
                                    ratioVoicePlayed = true;
                                }
                            } else {
                                ratioVoicePlayed = false;
                            }
                        }
                    }
                }
            }
        }
        else if (currentSection < currentTask.getSections().size()) {
                    if (taskSegment == null) {
                        taskSegment = new Fragment();

                        // 第一分段的开始时间为run的开始时间，分段的结束时间为当前位置
                        if (currentSection == 0) {
                            taskSegment.setStartPosition(new Position());
                        } else {
                            // 分段的开始时间为上一段的结束
                            taskSegment.setStartPosition(currentRun.getTaskSegments().get(currentRun.getTaskSegments().size() - 1).getStopPosition());
                        }
                        taskSegment.setStopPosition(lastPosition.toCopy());
                    } else {
                        distance = currentTask.getSections().get(currentSection).getTarget().getDistance();
                        time = currentTask.getSections().get(currentSection).getTarget().getTime();
                        ascent = currentTask.getSections().get(currentSection).getTarget().getAscent();
                        double descent = currentTask.getSections().get(currentSection).getTarget().getDescent();
                        double paceMin = currentTask.getSections().get(currentSection).getTarget().getPaceMin();
                        double paceMax = currentTask.getSections().get(currentSection).getTarget().getPaceMax();
                        double averagePace = currentTask.getSections().get(currentSection).getTarget().getAveragePace();


                        /******************距离段******************/
                        if (distance > 0.0D) {
                            if (lastPosition.getDistance() - taskSegment.getStopPosition().getDistance() > 0.0D) {

                                taskStatisticsAndReloadData(lastPosition); // 计算分段当前的数据

                                if (currentTask.getIsSpecial() > 0) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("")
                                            .append(RunFormatUtil.formatKilometers(lastPosition.getDistance()))
                                            .append(",")
                                            .append(RunFormatUtil.formatClock(lastPosition.getTime()))
                                            .append(",")
                                            .append(RunFormatUtil.formatPaceClock(RunFormatUtil.calculatePace(lastPosition.getDistance(), lastPosition.getTime())))
                                            .append("")
                                            .append(RunFormatUtil.formatKilometers(currentTask.getTarget().getDistance() - lastPosition.getDistance()))
                                            .append(",")
                                            .append(RunFormatUtil.formatClock(currentTask.getTarget().getTime() - lastPosition.getTime()))
                                            .append(",")
                                            .append(RunFormatUtil.formatPaceClock(RunFormatUtil.calculatePace(currentTask.getTarget().getDistance() - lastPosition.getDistance(), currentTask.getTarget().getTime() - lastPosition.getTime()))).toString();
                                }

                                if (taskSegment.getStatistics().getDistance() >= distance - 5.0D) {
                                    // 去掉超过的部分
                                    if (RunFormatUtil.isDistanceTask(currentTask)) {
                                        double currentDis = taskSegment.getStatistics().getDistance();
                                        double currentTime = taskSegment.getStatistics().getTime();
                                        taskSegment.getStatistics().setTime(currentTime * distance / currentDis);
                                        taskSegment.getStatistics().setDistance(distance);

                                        taskSegment.getStopPosition().setDistance(taskSegment.getStopPosition().getDistance() - (currentDis - distance));
                                        taskSegment.getStopPosition().setTime(taskSegment.getStopPosition().getTime() - (currentTime - taskSegment.getStatistics().getTime()));
                                    }

                                    currentRun.getTaskSegments().add(taskSegment);
                                    currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                                    currentTask.getSections().get(currentSection).setStatus(2);
                                    String paceStr = "";
                                    if (this.currentTask.getTaskType().equals("")) {
                                        if (!(taskSegment.getStatistics().getAveragePace() < paceMin)) {
                                            paceStr = "";
                                        }
                                        if (this.currentTask.getTarget().getDistance() <= 3.0E+0003D) {
                                            paceStr = "控制配速要慢，要感觉能轻松说话；";
                                        }
                                    } else {
                                        if (paceMin != 0.0D) {
                                            if (taskSegment.getStatistics().getAveragePace() > paceMin) {
                                                paceStr = "";
                                            } else {
                                                paceStr = "";
                                            }
                                        } else if (averagePace > 0.0D) {
                                            if (taskSegment.getStatistics().getAveragePace() > averagePace + 10.0D) {
                                                paceStr = "";
                                            } else if (taskSegment.getStatistics().getAveragePace() < averagePace - 10.0D) {
                                                paceStr = "";
                                            } else {
                                                paceStr = "跟目标配速差不多";
                                            }

                                        } else if (paceMax > 0.0D) {
                                            if (!(taskSegment.getStatistics().getAveragePace() < paceMax)) {
                                                paceStr = "";
                                            }
                                        } else {
                                            paceStr = "";
                                        }

                                    }

                                    baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());
                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(RunFormatUtil.formatKilometers(taskSegment.getStatistics().getDistance()))
                                                .append("")
                                                .append(RunFormatUtil.formatDuration(taskSegment.getStatistics().getTime()))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                .append("")
                                                .append(paceStr);
                                        baiduTTSManager.speak(sb.toString());
                                        double avgCadence1 = taskSegment.getStatistics().getAverageCadence();
                                        double avgStride = taskSegment.getStatistics().getAverageStride();
                                        if (KeepRunConfig.SELFINFO.isBroadcastCadence()) {
                                            if (avgCadence1 > 150.0 && avgCadence1 < 250.0 && avgStride < 250) {
                                                if (avgStride > 50.0) {
                                                    StringBuilder sb1 = new StringBuilder();
                                                    sb1.append("")
                                                            .append(avgCadence1)
                                                            .append("")
                                                            .append(RunFormatUtil.formatWhole(avgStride));
                                                    baiduTTSManager.speak(sb1.toString());
                                                }
                                            }
                                        }
                                    } else if (RunFormatUtil.isDistanceTask(currentTask)) {
                                        if (Math.abs(distance - 1000.0) < 0.5d) {
                                            int kilometerSegSize = currentRun.getKilometerSegments().size();
                                            if (kilometerSegSize == 1) {
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(0).getStatistics().getAveragePace()))
                                                        .append("")
                                                        .append(paceStr);
                                                baiduTTSManager.speak(sb.toString());

                                            } else if (kilometerSegSize > 1) {
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(kilometerSegSize - 1).getStatistics().getTime()))
                                                        .append("")
                                                        .append(RunFormatUtil.formatDuration(currentRun.getKilometerSegments().get(kilometerSegSize - 1).getStatistics().getAveragePace()))
                                                        .append("")
                                                        .append(paceStr);
                                                baiduTTSManager.speak(sb.toString());
                                                if (KeepRunConfig.SELFINFO.isBroadcastAvgPace()) {
                                                    StringBuilder sb1 = new StringBuilder();
                                                    sb1.append("")
                                                            .append(RunFormatUtil.formatPace((RunFormatUtil.calculatePace(lastPosition.getDistance(), lastPosition.getTime()))));
                                                    baiduTTSManager.speak(sb1.toString());
                                                }

                                            }
                                            double avgCadence1 = currentRun.getKilometerSegments().get(kilometerSegSize - 1).getStatistics().getAverageCadence();
                                            double avgStride = currentRun.getKilometerSegments().get(kilometerSegSize - 1).getStatistics().getAverageStride();
                                            if (KeepRunConfig.SELFINFO.isBroadcastCadence()) {
                                                if (avgCadence1 > 150.0 && avgCadence1 < 250.0 && avgStride < 250) {
                                                    if (avgStride > 50.0) {
                                                        StringBuilder sb1 = new StringBuilder();
                                                        sb1.append("")
                                                                .append(avgCadence1)
                                                                .append("")
                                                                .append(RunFormatUtil.formatWhole(avgStride));
                                                        baiduTTSManager.speak(sb1.toString());
                                                    }
                                                }
                                            }


                                        } else {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatDuration(taskSegment.getStopPosition().getTime()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatKilometers(taskSegment.getStatistics().getDistance()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                    .append("")
                                                    .append(paceStr);
                                            baiduTTSManager.speak(sb.toString());
                                            if (KeepRunConfig.SELFINFO.isBroadcastAvgPace()) {
                                                StringBuilder sb1 = new StringBuilder();
                                                sb1.append("")
                                                        .append(RunFormatUtil.formatPace(RunFormatUtil.calculatePace(lastPosition.getDistance(), lastPosition.getTime())));
                                                baiduTTSManager.speak(sb1.toString());
                                            }

                                        }
                                    } else {

                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatKilometers(taskSegment.getStatistics().getDistance()))
                                                .append("")
                                                .append(RunFormatUtil.formatDuration(taskSegment.getStatistics().getTime()))
                                                .append("")
                                                .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                .append("")
                                                .append(paceStr);

                                        baiduTTSManager.speak(sb.toString());
                                    }

                                    if (taskSegment.getStopPosition().getHeartRate() > 0.0D) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getHeartRate()));
                                        baiduTTSManager.speak(sb.toString());

                                    }

                                    if (currentTask.getTaskType().equals("Achievement") && currentSection < currentTask.getSections().size() - 1) {
                                        double predictionPace;
                                        double averagePace2 = RunFormatUtil.calculatePace(taskSegment
                                                .getStopPosition()
                                                .getDistance(), taskSegment
                                                .getStopPosition()
                                                .getTime());

                                        // 根据当前的配速来预测成绩是否可以
                                        predictionPace = averagePace2;
                                        if (currentTask.getTarget().getTime() > taskSegment.getStopPosition().getTime()) {
                                            predictionPace = RunFormatUtil.calculatePace(
                                                    currentTask.getTarget().getDistance() - taskSegment.getStopPosition().getDistance(),
                                                    currentTask.getTarget().getTime() - taskSegment.getStopPosition().getTime()
                                            );
                                        }

                                        if (currentTask.getIsSpecial() < 1) {
                                            double predictionPace2;
                                            String speakStr;
                                            if (taskSegment.getStopPosition().getDistance() < currentTask.getTarget().getDistance() * 0.5) {
                                                if (averagePace2 > RunFormatUtil.predictPace(currentTask.getTarget().getDistance(), KeepRunConfig.SELFINFO.getiPaceAttenuation(), KeepRunConfig.SELFINFO.getI1000Pace(), 1.0E+0003D)) {
                                                    averagePace2 = RunFormatUtil.predictPace(currentTask.getTarget().getDistance(), KeepRunConfig.SELFINFO.getiPaceAttenuation(), KeepRunConfig.SELFINFO.getI1000Pace(), 1.0E+0003D);
                                                }
                                                predictionPace2 = averagePace2 * 1.05;// 最后半程跑的预期配速
                                                if (predictionPace > predictionPace2) {
                                                    predictionPace = predictionPace2;
                                                } else if (predictionPace < averagePace2 * 0.95) {
                                                    predictionPace = averagePace2 * 0.95;
                                                }
                                            } else {
                                                predictionPace2 = averagePace2 * 1.05;// 最后半程跑的预期配速
                                                if (predictionPace > predictionPace2) {
                                                    predictionPace = predictionPace2;
                                                } else if (predictionPace < averagePace2 * 0.95) {
                                                    predictionPace = averagePace2 * 0.95;
                                                }
                                            }

                                            // 根据当前配速预计的成绩
                                            double predictionResults = taskSegment.getStopPosition().getTime() + (currentTask.getTarget().getDistance() - taskSegment.getStopPosition().getDistance()) * predictionPace / 1.0E+0003D;

                                            if (predictionResults - currentTask.getTarget().getTime() >= 3.0D) {
                                                speakStr = "您的预计成绩为"
                                                        + RunFormatUtil.formatDuration(predictionResults)
                                                        + "比目标成绩慢"
                                                        + RunFormatUtil.formatDuration(predictionResults - currentTask.getTarget().getTime());
                                                baiduTTSManager.speak(speakStr);
                                            } else if (predictionResults - currentTask.getTarget().getTime() <= -3.0D) {
                                                speakStr = "您的预计成绩为"
                                                        + RunFormatUtil.formatDuration(predictionResults)
                                                        + "比目标成绩快"
                                                        + RunFormatUtil.formatDuration(currentTask.getTarget().getTime() - predictionResults);
                                                baiduTTSManager.speak(speakStr);
                                            }


                                            // 重新计算每个段落的目标配速
                                            int nextIndex;
                                            int sum = (int) (currentTask.getTarget().getDistance() / 1.0E+0003D);

                                            for (int i = currentSection + 1; i < sum; i = nextIndex) {
                                                double aimPace = (double) (sum - i) / 2.0 + (predictionPace - (double) (sum - currentSection - 1) / 2.0 / 2.0);
                                                if (i <= sum / 4) {
                                                    currentTask.getSections().get(i).getTarget().setPaceMax(aimPace);
                                                } else {
                                                    currentTask.getSections().get(i).getTarget().setPaceMin(aimPace);
                                                }
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append((i + 1))
                                                        .append("公里,目标配速")
                                                        .append(RunFormatUtil.formatPace(aimPace));
                                                currentTask.getSections().get(i).setBeginHint(sb.toString());
                                                // 最后一公里增加冲刺提示
                                                if (i == sum - 1) {
                                                    StringBuilder sb2 = new StringBuilder();
                                                    sb2.append("最后一公里,目标配速")
                                                            .append(RunFormatUtil.formatPace(aimPace))
                                                            .append("可以适度冲刺");
                                                    currentTask.getSections().get(i).setBeginHint(sb2.toString());
                                                }

                                                nextIndex = i + 1;
                                            }
                                            // 最后不足部分
                                            if (currentTask.getTarget().getDistance() % 1000.0 > 0.5D) {
                                                double aimPace = predictionPace - (double) (sum - currentSection - 1) / 2.0 / 2.0 - 0.5;
                                                currentTask.getSections().get(currentTask.getSections().size() - 1).getTarget().setPaceMin(aimPace);
                                                StringBuilder sb4 = new StringBuilder();
                                                sb4.append("")
                                                        .append(RunFormatUtil.formatKilometers(currentTask.getTarget().getDistance() % 1000.0))
                                                        .append("")
                                                        .append(RunFormatUtil.formatPace(aimPace))
                                                        .append(",可以适度冲刺");
                                                currentTask.getSections().get(currentTask.getSections().size() - 1).setBeginHint(sb4.toString());
                                            }

                                        } else {
                                            int sum = (int) (currentTask.getTarget().getDistance() / 1.0E+0003D);
                                            int nextIndex;
                                            for (int i = currentSection + 1; i < sum; i = nextIndex) {
                                                double aimPace = predictionPace;
                                                currentTask.getSections().get(i).getTarget().setAveragePace(aimPace);
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append((i + 1))
                                                        .append("公里,目标配速")
                                                        .append(RunFormatUtil.formatPace(aimPace));
                                                currentTask.getSections().get(i).setBeginHint(sb.toString());
                                                if (i == sum - 1) {
                                                    StringBuilder sb2 = new StringBuilder();
                                                    sb2.append("最后一公里,目标配速")
                                                            .append(RunFormatUtil.formatPace(aimPace));

                                                    currentTask.getSections().get(i).setBeginHint(sb2.toString());
                                                }
                                                nextIndex = i + 1;
                                            }

                                            // 最后不足部分
                                            if (currentTask.getTarget().getDistance() % 1000.0 > 0.5D) {
                                                currentTask.getSections().get(currentTask.getSections().size() - 1).getTarget().setAveragePace(predictionPace);
                                                StringBuilder sb2 = new StringBuilder();
                                                sb2.append("")
                                                        .append(RunFormatUtil.formatKilometers(currentTask.getTarget().getDistance() % 1000.0))
                                                        .append("")
                                                        .append(RunFormatUtil.formatPace(predictionPace));
                                                currentTask.getSections().get(currentTask.getSections().size() - 1).setBeginHint(sb2.toString());
                                            }

                                        }

                                    }


                                    // 开始下一段
                                    currentSection++;

                                    if (currentSection >= currentTask.getSections().size()) {
                                        // 任务完成
                                        currentTask.setCompletionRate(1.0D);
                                        currentTask.setStatus(2);
                                        AppLog.error(TAG, "error2");


                                        if (currentTask.getTaskType().equals("Achievement") && currentTask.getIsSpecial() > 0) {
                                            baiduTTSManager.speak("恭喜您，特定成绩跑任务完成，软件已自动暂停，您可以点击继续或结束。");
                                            isSpecialAutoPaused = true;
                                            addOperation("特定成绩跑自动暂停了");
                                        } else {
                                            baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                                        }
                                    } else {
                                        if (RunFormatUtil.isIntervalTask(currentTask)) {
                                            baiduTTSManager.speak(currentTask.getSections().get(currentSection).getBeginHint());
                                        } else {
                                            baiduTTSManager.speak("" + currentTask.getSections().get(currentSection).getBeginHint());
                                        }

                                        currentTask.getSections().get(currentSection).setStatus(1);

                                        currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());

                                        taskViewModel.configWithTask(mContext, currentTask);
                                        AppLog.debug(TAG, "当前任务进行到" + currentSection + "");
                                    }
                                    Gson gson2 = new Gson();
                                    addTempoRunRecord(gson2.toJson(currentRun));
                                    this.taskSegment = null;
                                    audioDistance = 0.0;
                                } else {
                                    // 还没有完成当前段落
                                    int audioInterval = KeepRunConfig.SELFINFO.getAudioInterval(); // 自定义播报间隔

                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        audioInterval = 100;
                                        if (RunFormatUtil.isDistanceIntervalTask(currentTask)) {
                                            if (distance < 1.0E+0003D) {
                                                audioInterval = 100;
                                            } else {
                                                audioInterval = 200;
                                            }
                                        }
                                    }

                                    //播报音频
                                    if (taskSegment.getStopPosition().getPace() >= 90 && taskSegment.getStatistics().getDistance() - audioDistance >= audioInterval - 5) {
                                        String paceStr = "";
                                        if (currentTask.getTaskType().equals("")) {
                                            if (!(taskSegment.getStatistics().getAveragePace() < paceMin)) {
                                                paceStr = "";
                                            }
                                            if (currentTask.getTarget().getDistance() <= 3.0E+0003D) {
                                                paceStr = "控制配速要慢，要感觉能轻松说话；";
                                            }
                                        } else {
                                            if (paceMin != 0.0D) {
                                                if (taskSegment.getStatistics().getAveragePace() > paceMin) {
                                                    paceStr = "";
                                                } else {
                                                    paceStr = "";
                                                }
                                            } else if (averagePace > 0.0D) {
                                                if (taskSegment.getStatistics().getAveragePace() > averagePace + 10.0D) {
                                                    paceStr = "";
                                                } else if (taskSegment.getStatistics().getAveragePace() < averagePace - 10.0D) {
                                                    paceStr = "";
                                                } else {
                                                    paceStr = "跟目标配速差不多";
                                                }
                                            } else if (paceMax > 0.0D) {
                                                if (!(taskSegment.getStatistics().getAveragePace() < paceMax)) {
                                                    paceStr = "";
                                                }
                                            } else {
                                                paceStr = "";
                                            }
                                        }

                                        String audioMessage = "";
                                        if (RunFormatUtil.isIntervalTask(currentTask)) {
                                            StringBuilder sb1 = new StringBuilder();
                                            sb1.append(RunFormatUtil.formatKilometers(taskSegment.getStatistics().getDistance()))
                                                    .append("，当前配速：")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStopPosition().getPace()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                    .append("")
                                                    .append(paceStr);
                                            audioMessage = sb1.toString();
                                            baiduTTSManager.speak(audioMessage);
                                        } else if (RunFormatUtil.isDistanceTask(currentTask)) {
                                            StringBuilder sb1 = new StringBuilder();
                                            sb1.append(RunFormatUtil.formatKilometers(taskSegment.getStopPosition().getDistance()))
                                                    .append("，当前配速：")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStopPosition().getPace()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStopPosition().getKilometerPace()))
                                                    .append("")
                                                    .append(paceStr);
                                            audioMessage = sb1.toString();
                                            baiduTTSManager.speak(audioMessage);
                                        } else {
                                            StringBuilder sb1 = new StringBuilder();
                                            sb1.append("")
                                                    .append(RunFormatUtil.formatKilometers(taskSegment.getStatistics().getDistance()))
                                                    .append("，当前配速：")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStopPosition().getPace()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatPace(taskSegment.getStatistics().getAveragePace()))
                                                    .append("")
                                                    .append(paceStr);
                                            audioMessage = sb1.toString();
                                            baiduTTSManager.speak(audioMessage);
                                        }

                                        double avgCadence1 = taskSegment.getStatistics().getAverageCadence();
                                        double avgStride = taskSegment.getStatistics().getAverageStride();
                                        if (KeepRunConfig.SELFINFO.isBroadcastCadence()) {
                                            if (avgCadence1 > 150.0 && avgCadence1 < 250.0 && avgStride < 250) {
                                                if (avgStride > 50.0) {
                                                    StringBuilder sb1 = new StringBuilder();
                                                    sb1.append("")
                                                            .append(avgCadence1)
                                                            .append("")
                                                            .append(RunFormatUtil.formatWhole(avgStride));
                                                    baiduTTSManager.speak(sb1.toString());
                                                }
                                            }
                                        }

                                        if (taskSegment.getStopPosition().getHeartRate() > 0.0D) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("")
                                                    .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getHeartRate()));
                                            baiduTTSManager.speak(sb.toString());

                                        }

                                        audioDistance = (int) ((taskSegment.getStatistics().getDistance() + 5.0) / audioInterval) * audioInterval; //计算下一次播报距离
                                    }


                                    if (!RunFormatUtil.isDistanceTask(currentTask)) {
                                        if (RunFormatUtil.isIntervalTask(currentTask)) {
                                            // 进入最后50米时播报剩余距离
                                            int d = (int) (distance - taskSegment.getStatistics().getDistance());
                                            if (taskSegment.getStopPosition().getPace() >= 90) {
                                                if (d <= 50 && d > 0) {
                                                    if (!isTaskDistancePlayed) {
                                                        baiduTTSManager.speak("" + d + "");
                                                        isTaskDistancePlayed = true;
                                                    }
                                                } else {
                                                    isTaskDistancePlayed = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (time > 0.0D) { // 时间段
                            if (lastPosition.getTime() - taskSegment.getStopPosition().getTime() > 0.0D) {
                                taskStatisticsAndReloadData(lastPosition);
                            } else {

                                Position position = Position.fromAarray(lastPosition.toArray());
                                position.setTime(runTime);


                                taskStatisticsAndReloadData(position);
                            }

                            if (taskSegment.getStatistics().getTime() >= time) {
                                baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());
                                currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                                currentTask.getSections().get(currentSection).setStatus(2);
                                currentRun.getTaskSegments().add(taskSegment);
                                if (!RunFormatUtil.isIntervalTask(currentTask)) {
                                    if (RunFormatUtil.isTimeTask(currentTask)) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatKilometers(taskSegment.getStopPosition().getDistance()));
                                        baiduTTSManager.speak(sb.toString());
                                    }
                                }
                                // 开始下一段
                                currentSection++;

                                if (currentSection >= currentTask.getSections().size()) {
                                    currentTask.setCompletionRate(1.0D);
                                    currentTask.setStatus(2);
                                    baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                                } else {
                                    if (RunFormatUtil.isIntervalTask(currentTask)) {
                                        baiduTTSManager.speak(currentTask.getSections().get(currentSection).getBeginHint());
                                    } else {
                                        baiduTTSManager.speak("" + currentTask.getSections().get(currentSection).getBeginHint());
                                    }

                                    currentTask.getSections().get(currentSection).setStatus(1);

                                    currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());

                                    taskViewModel.configWithTask(mContext, currentTask);
                                }
                                Gson gson2 = new Gson();
                                addTempoRunRecord(gson2.toJson(currentRun));

                                taskViewModel.configWithTask(mContext, currentTask);
                                this.taskSegment = null;
                            } else {
                                // 跑量进行中
                                if (RunFormatUtil.isIntervalTask(currentTask)) {
                                    int leaveSeconds = (int) (time - taskSegment.getStatistics().getTime());

                                    // 剩余两分钟以上时每分钟播报一次，否则每30秒播报一次
                                    if (taskSegment.getStatistics().getTime() >= 30.0D) {
                                        if (leaveSeconds >= 120) {
                                            if (leaveSeconds % 60 == 0) {
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append(RunFormatUtil.formatDuration(leaveSeconds));
                                                baiduTTSManager.speak(sb.toString());
                                            }
                                        } else if (leaveSeconds > 29) {
                                            if (leaveSeconds % 30 == 0) {
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("")
                                                        .append(RunFormatUtil.formatDuration(leaveSeconds));
                                                baiduTTSManager.speak(sb.toString());
                                            }
                                        }
                                    }

                                    // 如果进入最后10s，每次播报
                                    if (leaveSeconds == 10) {
                                        if (currentSection >= currentTask.getSections().size() - 1) {
                                            baiduTTSManager.speak("");
                                        } else {
                                            baiduTTSManager.speak("下一段变速跑即将开始，请准备");
                                        }
                                    } else if (leaveSeconds <= 5 && leaveSeconds > 0) {
                                        if (leaveSeconds == 2) {
                                            baiduTTSManager.speak("");
                                        } else {
                                            baiduTTSManager.speak("" + leaveSeconds);
                                        }

                                    }
                                } else {
                                    if (RunFormatUtil.isTimeTask(this.currentTask)) {
                                        if (taskSegment.getStatistics().getTime() >= 30.0D &&
                                                (int) (taskSegment.getStatistics().getTime() + 0.5) % 60 == 0) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("您已经运动了")
                                                    .append(RunFormatUtil.formatDuration(taskSegment.getStopPosition().getTime()))
                                                    .append("")
                                                    .append(RunFormatUtil.formatKilometers(taskSegment.getStopPosition().getDistance()));
                                            baiduTTSManager.speak(sb.toString());
                                        }

                                    }
                                }
                            }
                        } else if ((ascent > 0.0D || descent < 0.0D) && (lastPosition.getAscent() - taskSegment.getStopPosition().getAscent() > 0.0D || lastPosition.getDescent() - taskSegment.getStopPosition().getDescent() < 0.0D)) {
                            taskStatisticsAndReloadData(lastPosition);

                            // 判断爬升或下降是否达标
                            if (taskSegment.getStatistics().getAscent() > ascent - 5.0D || taskSegment.getStatistics().getDescent() < descent + 5.0D) {
                                baiduTTSManager.speak(currentTask.getSections().get(currentSection).getEndHint());
                                currentRun.getTaskSegments().add(taskSegment);
                                currentTask.getSections().get(currentSection).setCompletionRate(1.0D);
                                currentTask.getSections().get(currentSection).setStatus(2);
                                // 开始下一段
                                currentSection++;

                                if (currentSection >= currentTask.getSections().size()) {
                                    currentTask.setCompletionRate(1.0D);
                                    currentTask.setStatus(2);
                                    baiduTTSManager.speak("恭喜您，总任务完成。您可以继续运动或点击结束。");
                                } else {

                                    StringBuilder sb = new StringBuilder();
                                    sb.append("").append(currentTask.getSections().get(currentSection).getBeginHint());
                                    baiduTTSManager.speak(sb.toString());

                                    currentTask.getSections().get(currentSection).setStatus(1);

                                    currentTask.setCompletionRate((double) currentSection / currentTask.getSections().size());
                                    taskViewModel.configWithTask(mContext, currentTask);
                                }

                                Gson gson = new Gson();
                                addTempoRunRecord(gson.toJson(currentRun));

                                taskViewModel.configWithTask(mContext, currentTask);
                                this.taskSegment = null;
                            }
                        }
                        if (taskSegment != null) {
                            if (RunFormatUtil.isDistanceTask(currentTask)) {
                                // 完成一半和八成的时候给予提示
                                if (currentTask.getTarget().getDistance() >= 500.0) {
                                    if (taskSegment.getStopPosition().getDistance() + 5 >= currentTask.getTarget().getDistance() * 0.8) {
                                        if (!ratioVoicePlayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("任务已经完成")
                                                    .append(
                                                            RunFormatUtil.formatWhole(
                                                                    (taskSegment.getStopPosition().getDistance() + 5)
                                                                            / currentTask.getTarget().getDistance() * 100
                                                            )
                                                    )
                                                    .append("");
                                            baiduTTSManager.speak(sb.toString());
                                            ratioVoicePlayed = true;
                                        }
                                    } else if (taskSegment.getStopPosition().getDistance() + 5 >= currentTask.getTarget().getDistance() * 0.6) {
                                        ratioVoicePlayed = false;
                                    } else if (taskSegment.getStopPosition().getDistance() + 5 >= currentTask.getTarget().getDistance() * 0.5) {
                                        if (!ratioVoicePlayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("任务已经完成")
                                                    .append(
                                                            RunFormatUtil.formatWhole(
                                                                    (taskSegment.getStopPosition().getDistance() + 5) / currentTask.getTarget().getDistance() * 100
                                                            )
                                                    )
                                                    .append("%，非常棒！控制好节奏和呼吸，不要过快。");
                                            baiduTTSManager.speak(sb.toString());
                                            ratioVoicePlayed = true;
                                        }
                                    } else {
                                        ratioVoicePlayed = false;
                                    }
                                }

                            } else if (RunFormatUtil.isIntervalTask(currentTask)) {
                                if (currentTask.getSections().size() >= 4) {
                                    if (currentSection * 2 == currentTask.getSections().size()) {
                                        if (!ratioVoicePlayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("");
                                            baiduTTSManager.speak(sb.toString());
                                            ratioVoicePlayed = true;

                                        }
                                    }
                                } else if (currentSection >= currentTask.getSections().size() * 0.8) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("")
                                                .append(RunFormatUtil.formatWhole(((double) currentSection / currentTask.getSections().size() * 100.0)))
                                                .append("");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;

                                    }
                                } else {
                                    ratioVoicePlayed = false;
                                }
                            } else if (RunFormatUtil.isTimeTask(currentTask)) {
                                if (currentTask.getTarget().getTime() >= 300.0D) {
                                    if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.8D) {
                                        if (!ratioVoicePlayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("任务已经完成")
                                                    .append(RunFormatUtil.formatWhole((taskSegment.getStopPosition().getTime() / currentTask.getTarget().getTime() * 100.0D)))
                                                    .append("");
                                            baiduTTSManager.speak(sb.toString());
                                            ratioVoicePlayed = true;
                                        }
                                    } else if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.6D) {
                                        ratioVoicePlayed = false;
                                    } else if (taskSegment.getStopPosition().getTime() >= currentTask.getTarget().getTime() * 0.5D) {
                                        if (!ratioVoicePlayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("任务已经完成")
                                                    .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getTime() / currentTask.getTarget().getTime() * 100.0D))
                                                    .append("%，非常棒！控制好节奏和呼吸，不要过快。");
                                            baiduTTSManager.speak(sb.toString());
                                            ratioVoicePlayed = true;
                                        }
                                    } else {
                                        ratioVoicePlayed = false;
                                    }
                                }
                            } else if (currentTask.getTaskType().equals("Hill") && currentTask.getTarget().getAscent() >= 50.0D) {
                                if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.8D) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getAscent() / currentTask.getTarget().getAscent() * 100.0D))
                                                .append("");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.6D) {
                                    ratioVoicePlayed = false;
                                } else if (taskSegment.getStopPosition().getAscent() >= currentTask.getTarget().getAscent() * 0.5D) {
                                    if (!ratioVoicePlayed) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("任务已经完成")
                                                .append(RunFormatUtil.formatWhole(taskSegment.getStopPosition().getAscent() / currentTask.getTarget().getAscent() * 100.0D))
                                                .append(" %，非常棒！控制好节奏和呼吸，不要过快。");
                                        baiduTTSManager.speak(sb.toString());
                                        ratioVoicePlayed = true;
                                    }
                                } else {
                                    ratioVoicePlayed = false;
                                }
                            }
                        }
                    }
                }
    }

}
