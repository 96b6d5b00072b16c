package cn.velmerio.keeprunningsdk.app;

import runsdk.common.tools.log.AppLog;
import runsdk.common.tools.util.RunFormatUtil;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Chronometer;

import cn.velmerio.keeprunningsdk.listener.RunStopListener;
import cn.velmerio.keeprunningsdk.runModel.Fragment;
import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.Segment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("SetTextI18n")
public abstract class BaseRunActivity extends SDKBasePermissionActivity implements AMapLocationListener {

    public String TAG = BaseRunActivity.class.getSimpleName();
    public boolean mBackAble = true;

    public boolean isRun;
    public long startTimeStamp;
    public long stopTimeStamp;
    public double runTime;
    public double pausedTime;
    public double wholeTime;
    public double distance;
    public boolean autoPaused;
    public boolean isSpecialAutoPaused;
    public int acousticsSelect;
    public int rateSelect;
    public boolean isOpen;
    public RunStopListener runStopListener;

    public List<Segment> currentSegments;
    public Segment currentSegment;
    public Fragment taskSegment;
    public Fragment currentLapSegment;
    public Position lastPosition;
    public AMapLocation currentLocation;
    public AMapLocation lastGoodLocation;

    public Run currentRun;

    public Chronometer runChronometer;
    public Chronometer runPauseChronometer;

    public Timer timer;
    public TimerTask timerTask;
    public ServiceConnection mServiceConnection;

    public Notification.Builder builder;

    @SuppressLint("HandlerLeak")
    public Handler handler;


    /**
     * Applies one run status code. Case 31 starts or recovers a run, 32 pauses, 33 resumes and 34
     * stops and analyses the run. Any other code does nothing.
     */
    private void setStatus(int status){
        AppLog.debug(TAG, "setStatus: "+status);
        switch (status){
            case 31:
                isRun = true;
                mBackAble = false;
                // Backdates the chronometer by the seconds already recorded in lastPosition, so a
                // recovered run keeps counting from there. For example, a time of 120 makes the
                // display start at 02:00. lastPosition must be non-null here.
                runChronometer.setBase(SystemClock.elapsedRealtime() - (long) lastPosition.getTime() * 1000);
                runChronometer.start();
                AppLog.print("饭团---isOpen:" + isOpen + "--acousticsSelect:" + acousticsSelect + "--rateNum" + rateSelect);
                if (isOpen) {
                    playOrStopMetronome("Play", acousticsSelect);
                }
                AppLog.info(TAG,"runStarted:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(startTimeStamp)));

                // A start time of 0 means a fresh run, so the start is stamped now. Otherwise the
                // stored start, kept in seconds, is scaled back to milliseconds so wholeTime stays
                // correct after recovery.
                if (currentRun.getStartTime() == 0) {
                    startTimeStamp = System.currentTimeMillis();
                    currentRun.setStartTime(startTimeStamp / 1000);
                }else {
                    //Recorver
                    startTimeStamp = (long) currentRun.getStartTime() * 1000;
                    displayRunningInfo(lastPosition);
                }

                // java.util.Timer throws IllegalStateException if this timer was cancelled or this
                // task was already scheduled. So this case can only run once per timer and task
                // pair.
                timer.schedule(timerTask, 0, 1000);

                break;
            case 32:
                isRun = false;
                runChronometer.stop();
                runPauseChronometer.setBase(SystemClock.elapsedRealtime());
                runPauseChronometer.start();
                // This is long division, so runTime holds whole seconds and the fraction is
                // dropped. For example, 125900 ms gives 125. Case 33 rebuilds the chronometer base
                // from this value.
                runTime = (SystemClock.elapsedRealtime() - runChronometer.getBase()) / 1000;
                AppLog.print("饭团:" + isOpen);
                if (isOpen) {
                    playOrStopMetronome("Stop", acousticsSelect);
                }
                // Only a segment that holds positions is stored. A new one is then started so
                // positions recorded after resuming do not join the pre-pause track.
                if (!currentSegment.getPositions().isEmpty()) {
                    currentSegments.add(currentSegment);
                    RunFormatUtil.log(TAG, "current Run add a currentSegment,positions:" + currentSegment.getPositions().size());
                    currentSegment = new Segment();
                }
                baiduTTSManager.speak("运动暂停");
                RunFormatUtil.log(TAG, "runPaused");
                break;
            case 33:
                isRun = true;
                autoPaused = false;
                isSpecialAutoPaused = false;
                runChronometer.setBase(SystemClock.elapsedRealtime() - (long) runTime * 1000);
                runChronometer.start();
                // Dividing by 1000D keeps fractional seconds for the pause length. Both case 33
                // and case 34 add this value.
                pausedTime = (SystemClock.elapsedRealtime() - runPauseChronometer.getBase()) / 1000D;
                RunFormatUtil.log(TAG, "runComsumed:lastPausedTime:" + RunFormatUtil.formatSeconds(pausedTime));

                AppLog.print("饭团:" + isOpen);
                if (isOpen) {
                    playOrStopMetronome("Play", acousticsSelect);
                }
                // The pause is charged to the last closed segment, because the segment in progress
                // has no positions from before the pause.
                if (!currentSegments.isEmpty()) {
                    currentSegments.get(currentSegments.size() - 1).setPauseTime(currentSegments.get(currentSegments.size() - 1).getPauseTime() + pausedTime);
                }
                // Dropping the old fixes keeps the first fix after resuming from being compared
                // against a pre-pause location.
                currentLocation = null;
                lastGoodLocation = null;
                // Replaces the run's segment list with an empty one; it is never cleared in place.
                if (!currentRun.getSegments().isEmpty()) {
                    ArrayList<Segment> segments = new ArrayList<>();
                    currentRun.setSegments(segments);
                }
                addOperation("手动点击继续运动");
                baiduTTSManager.speak("运动继续");
                break;
            case 34:
                //Service销毁
                unbindService(mServiceConnection);

                isRun = false;
                stopTimeStamp = System.currentTimeMillis();
                currentRun.setStopTime(stopTimeStamp / 1000);
                runChronometer.stop();
                runPauseChronometer.stop();
                // Wall-clock length in whole seconds, including pauses, measured from
                // startTimeStamp (restored on recovery).
                wholeTime = (stopTimeStamp - startTimeStamp) / 1000;
                AppLog.print("饭团:" + isOpen);
                if (isOpen) {
                    playOrStopMetronome("Stop", acousticsSelect);
                }
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                // If the open segment is empty, the last pause is added to the previous segment.
                // Otherwise the open segment takes that pause and is stored, so each pause is
                // counted once.
                if (currentSegment.getPositions().isEmpty()) {
                    if (!currentSegments.isEmpty()) {
                        currentSegments.get(currentSegments.size() - 1).setPauseTime(currentSegments.get(currentSegments.size() - 1).getPauseTime() + pausedTime);
                    }
                } else {
                    currentSegment.setPauseTime(pausedTime);
                    currentSegments.add(currentSegment);
                }
                Statistics();
                if (currentLapSegment != null) {
                    // Lap and task fragments are kept only if their stop position shows some
                    // distance.
                    if ((currentLapSegment).getStopPosition().getDistance() > 0) {
                        (currentRun).getLapSegments().add(currentLapSegment);
                    }
                }

                //TaskId:taskSegment
                if (taskSegment != null) {
                    if ((taskSegment).getStopPosition().getDistance() > 0) {
                        (currentRun).getTaskSegments().add(taskSegment);
                    }
                }

                baiduTTSManager.stop();
                double distance = currentRun.getStatistics().getDistance();
                // Shows kilometres with two decimals below 100 km and one decimal above. For
                // example, 5234 m shows as "5.23".
                RunFormatUtil.log("runInfo", "run info not ok " + (distance < 100000 ? new DecimalFormat("#0.00").format(distance / 1000) : new DecimalFormat("#0.0").format(distance / 1000)) + ":" + currentRun.getSegments().size());

                // Only a run with distance and segments is analysed and handed on through message
                // 111. Anything else is discarded through clearTempRunRecord and
                // runDataBeanCopyToRealm(false).
                if (currentRun.getStatistics().getDistance() > 0 && !(currentRun).getSegments().isEmpty()) {
                    Run currentRun = this.currentRun;
                        ArrayList<Position> positions2 = new ArrayList();
                        if (!(currentRun).getSegments().isEmpty()) {
                            Iterator iterator = currentRun.getSegments().iterator();

                            while (iterator.hasNext()) {
                                Segment segment = (Segment) iterator.next();
                                Iterator iterator2 = segment.getPositions().iterator();

                                while (iterator2.hasNext()) {
                                    Position position = (Position) iterator2.next();
                                    positions2.add(position);
                                }
                            }

                            // Fragment analysis needs more than two positions. min is the
                            // whole-run average pace, taken from the last position's cumulative
                            // distance and time.
                            int size = positions2.size();
                            double min = 0;
                            if (size > 2) {
                                min = RunFormatUtil.averagePace(positions2.get(size - 1).getDistance(), positions2.get(size - 1).getTime());
                                ArrayList types = new ArrayList();
                                double type = -1;
                                ArrayList<Integer> timeIndex = new ArrayList<>();
                                // group consecutive positions of the same type into fragments
                                if (currentRun.getType() != 0 && currentRun.getType() != 1) {
                                    type = -1;
                                    for (int i = 0; i < positions2.size(); ++i) {
                                        if (type < 0) {
                                            type = positions2.get(i).getType();
                                            timeIndex.clear();
                                            timeIndex.add(i);
                                        } else if (positions2.get(i).getType() == type) {
                                            timeIndex.add(i);

                                        } else {
                                            // A point of another type closes the group only if it
                                            // comes more than 30 s after the group's last point. A
                                            // shorter change is skipped and the group carries on.
                                            if (positions2.get(i).getTime() - positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getTime() > 30) {
                                                // A group becomes a fragment only with more than 10
                                                // points spanning more than 90 m.
                                                if (timeIndex.size() > 10 && (positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getDistance() - positions2.get((int) timeIndex.get(0)).getDistance() > 90)) {
                                                    Fragment run = new Fragment();
                                                    run.setStartPosition(positions2.get((int) timeIndex.get(0)));
                                                    run.setStopPosition(positions2.get((int) timeIndex.get(timeIndex.size() - 1)));
                                                    RunFormatUtil.updateStatistics(run);
                                                    run.setType(type);
                                                    types.add(run);
                                                }
                                                // Moves the loop back to the group's last point. The
                                                // ++ then restarts scanning just after it with no
                                                // open group, so skipped points are looked at again.
                                                i = (int) timeIndex.get(timeIndex.size() - 1);
                                                timeIndex.clear();
                                                type = -1;
                                            }
                                        }
                                    }
                                    // Flushes the group still open when the loop ends, using the
                                    // same more than 10 points and more than 90 m rule.
                                    if (timeIndex.size() > 10 && (positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getDistance() - positions2.get((int) timeIndex.get(0)).getDistance() > 90)) {
                                        Fragment run = new Fragment();
                                        run.setStartPosition(positions2.get((int) timeIndex.get(0)));
                                        run.setStopPosition(positions2.get((int) timeIndex.get(timeIndex.size() - 1)));
                                        RunFormatUtil.updateStatistics(run);
                                        run.setType(type);
                                        types.add(run);

                                    }
                                } else {
                                    types.clear();
                                    type = -1;
                                    for (int i = 0; i < size; ++i) {
                                        if (type < 0) {
                                            type = RunFormatUtil.paceType(positions2.get(i).getPace(), min);
                                            timeIndex.clear();
                                            timeIndex.add(i);
                                        } else if (
                                                RunFormatUtil.paceType(positions2.get(i).getPace(), min)
                                                        == type) {
                                            timeIndex.add(i);

                                        } else {
                                            // Same 30 s gap rule as the position-type branch, here
                                            // applied to pace classes.
                                            if (positions2.get(i).getTime() - positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getTime() > 30) {

                                                if (timeIndex.size() > 10 && (positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getDistance() - positions2.get((int) timeIndex.get(0)).getDistance() > 90)) {
                                                    Fragment run = new Fragment();
                                                    run.setStartPosition(positions2.get((int) timeIndex.get(0)));
                                                    run.setStopPosition(positions2.get((int) timeIndex.get(timeIndex.size() - 1)));
                                                    RunFormatUtil.updateStatistics(run);
                                                    run.setType(type);
                                                    types.add(run);

                                                }
                                                i = (int) timeIndex.get(timeIndex.size() - 1);
                                                timeIndex.clear();
                                                type = -1;
                                            }
                                        }
                                    }

                                    if (timeIndex.size() > 10 && (positions2.get((int) timeIndex.get(timeIndex.size() - 1)).getDistance() - positions2.get((int) timeIndex.get(0)).getDistance() > 90)) {
                                        Fragment run = new Fragment();
                                        run.setStartPosition(positions2.get((int) timeIndex.get(0)));
                                        run.setStopPosition(positions2.get((int) timeIndex.get(timeIndex.size() - 1)));
                                        RunFormatUtil.updateStatistics(run);
                                        run.setType(type);
                                        types.add(run);

                                    }
                                }

                                AppLog.debug("zhaolintest:", "types count:" + types.size());
                                // fill the gaps before, between and after the fragments with type 9 fragments
                                ArrayList typesSort = new ArrayList();
                                for (int i = 0; i < types.size(); ++i) {
                                    if (i == 0) {
                                        // A first fragment starting within 50 m and 15 s of the
                                        // run start is stretched back to the start. A larger gap
                                        // becomes its own type 9 fragment.
                                        if (((Fragment) types.get(i)).getStartPosition().getDistance() - positions2.get(0).getDistance() < 50 && ((Fragment) types.get(i)).getStartPosition().getTime() - positions2.get(0).getTime() < 15) {
                                            ((Fragment) types.get(i)).setStartPosition(positions2.get(0));
                                        } else {
                                            Fragment runs = new Fragment();
                                            runs.setStartPosition(positions2.get(0));
                                            runs.setStopPosition(((Fragment) types.get(i)).getStartPosition());
                                            runs.setType(9.0);
                                            typesSort.add(runs);
                                        }
                                    } else {
                                        // The same 50 m and 15 s rule joins neighbouring fragments
                                        // or fills the space between them with a type 9 fragment.
                                        if (((Fragment) types.get(i)).getStartPosition().getDistance() - ((Fragment) types.get(i - 1)).getStopPosition().getDistance() < 50 && ((Fragment) types.get(i)).getStartPosition().getTime() - ((Fragment) types.get(i - 1)).getStopPosition().getTime() < 15) {
                                            ((Fragment) types.get(i)).setStartPosition(((Fragment) types.get(i - 1)).getStopPosition());
                                        } else {
                                            Fragment runs = new Fragment();
                                            runs.setStartPosition(((Fragment) types.get(i - 1)).getStopPosition());
                                            runs.setStopPosition(((Fragment) types.get(i)).getStartPosition());
                                            runs.setType(9.0);
                                            typesSort.add(runs);

                                        }
                                    }
                                    typesSort.add(types.get(i));
                                    if (i == types.size() - 1) {
                                        // The last fragment is stretched to the final position
                                        // under the same rule, or a trailing type 9 fragment is
                                        // added.
                                        if (positions2.get(positions2.size() - 1).getDistance() - ((Fragment) types.get(i)).getStopPosition().getDistance() < 50 && positions2.get(positions2.size() - 1).getTime() - ((Fragment) types.get(i)).getStopPosition().getTime() < 15) {
                                            ((Fragment) types.get(i)).setStopPosition(positions2.get(positions2.size() - 1));
                                        } else {
                                            Fragment runs = new Fragment();
                                            runs.setStartPosition(((Fragment) types.get(i)).getStopPosition());
                                            runs.setStopPosition(positions2.get(positions2.size() - 1));
                                            runs.setType(9.0);
                                            typesSort.add(runs);
                                        }
                                    }
                                }

                                // Statistics are recomputed for every fragment because start and
                                // stop positions may have moved. Only type 9 gap fragments are
                                // then reclassified.
                                for (int i = 0; i < typesSort.size(); ++i) {
                                    RunFormatUtil.updateStatistics((Fragment) typesSort.get(i));
                                    if (((Fragment) typesSort.get(i)).getType() == 9) {
                                        if (currentRun.getType() != 0 && currentRun.getType() != 1) {
                                            if (RunFormatUtil.isRunType(currentRun.getType())) {
                                                // Gaps in a run-type run that are faster than
                                                // RunPaceMin keep type 9.
                                                if (!(((Fragment) typesSort.get(i)).getStatistics().getAveragePace() < KeepRunConfig.SELFINFO.getRunPaceMin())) {
                                                    if (((Fragment) typesSort.get(i)).getStatistics().getAveragePace() < KeepRunConfig.SELFINFO.getRunPaceMax()) {
                                                        // An ascent times 25 greater than the distance means
                                                        // more than 1 m of climb per 25 m, which gives type
                                                        // 5. For example, 200 m with 10 m of ascent gives
                                                        // 250 > 200.
                                                        if (((Fragment) typesSort.get(i)).getStatistics().getAscent() * 25 > ((Fragment) typesSort.get(i)).getStatistics().getDistance()) {
                                                            ((Fragment) typesSort.get(i)).setType(5);
                                                        } else {
                                                            if (currentRun.getType() == 2) {
                                                                ((Fragment) typesSort.get(i)).setType(0);
                                                            } else if (currentRun.getType() == 3) {
                                                                ((Fragment) typesSort.get(i)).setType(1);
                                                            } else {
                                                                ((Fragment) typesSort.get(i)).setType(0);
                                                            }
                                                        }
                                                    } else {
                                                        if (((Fragment) typesSort.get(i)).getStatistics().getAscent() * 25 > ((Fragment) typesSort.get(i)).getStatistics().getDistance()) {
                                                            ((Fragment) typesSort.get(i)).setType(5);
                                                        } else {
                                                            if (currentRun.getType() == 2) {
                                                                ((Fragment) typesSort.get(i)).setType(2);
                                                            } else if (currentRun.getType() == 3) {
                                                                ((Fragment) typesSort.get(i)).setType(3);
                                                            } else {
                                                                ((Fragment) typesSort.get(i)).setType(2);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                ((Fragment) typesSort.get(i)).setType(currentRun.getType());
                                            }
                                        } else {
                                            ((Fragment) typesSort.get(i)).setType(RunFormatUtil.paceType(((Fragment) typesSort.get(i)).getStatistics().getAveragePace(), min));
                                        }
                                    }
                                }

                                types.clear();

                                // merge neighbouring fragments of the same type
                                for (int i = 0; i < typesSort.size(); ++i) {
                                    // Equal neighbouring types merge by moving the next fragment's
                                    // start back. A chain of equal types therefore ends up as one
                                    // fragment, the last in the chain.
                                    if (i < typesSort.size() - 1) {
                                        if (((Fragment) typesSort.get(i)).getType() == ((Fragment) typesSort.get(i + 1)).getType()) {
                                            ((Fragment) typesSort.get(i + 1)).setStartPosition(((Fragment) typesSort.get(i)).getStartPosition());
                                            RunFormatUtil.updateStatistics((Fragment) typesSort.get(i + 1));
                                        } else {
                                            types.add(typesSort.get(i));
                                        }
                                    } else {
                                        types.add(typesSort.get(i));
                                    }
                                }
                                // Applies only when more than one fragment is left. A leading 13
                                // or 14 becomes 10, and a trailing 13 or 14 becomes 16.
                                if (types.size() > 1) {
                                    if (((Fragment) types.get(0)).getType() == 13 || ((Fragment) types.get(0)).getType() == 14) {
                                        ((Fragment) types.get(0)).setType(10);
                                    }
                                    if (((Fragment) types.get(types.size() - 1)).getType() == 13 || ((Fragment) types.get(types.size() - 1)).getType() == 14) {
                                        ((Fragment) types.get(types.size() - 1)).setType(16);
                                    }
                                }

                                // If nothing qualified, one fragment covering the whole run is
                                // stored with the run's own type, so typeSegments is never empty
                                // here.
                                if (types.size() <= 0) {
                                    Fragment temp = new Fragment();
                                    temp.setStartPosition(positions2.get(0));
                                    temp.setStopPosition(positions2.get(positions2.size() - 1));
                                    temp.setType(currentRun.getType());
                                    types.add(temp);
                                }
                                currentRun.setTypeSegments(types);

                                double walkTime = 0;
                                double runLoadInWarmUp = 0;
                                double easyRunAeroLoad = 0;
                                double longitudinalRunAeroLoad = 0;
                                double midRunAeroLoad = 0;
                                double tempoRunAeroLoad = 0;
                                double intervalRunAeroLoad = 0;
                                double longestDistanceLast3Weeks = 0;
                                double tempoPaceMax = 0;
                                // Only run-type fragments count. A larger pace value means slower,
                                // so the zones go from walk down to interval. Each zone adds time
                                // times weight times zone pace over fragment pace. For example,
                                // 600 s at pace 400 with EPaceMin 360 gives 2*600*360/400 = 1080.
                                for (Iterator itTypes = types.iterator(); itTypes.hasNext(); ) {
                                    Fragment fragment = (Fragment) itTypes.next();
                                    if (RunFormatUtil.isRunType(fragment.getType())) {
                                        if (fragment.getStatistics().getAveragePace() >= KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                                            walkTime += fragment.getStatistics().getTime();
                                            runLoadInWarmUp += 1.0D * fragment.getStatistics().getTime() * KeepRunConfig.SELFINFO.getWalkPaceMin() / fragment.getStatistics().getAveragePace();
                                        } else if (fragment.getStatistics().getAveragePace() >= KeepRunConfig.SELFINFO.getEPaceMin()) {
                                            easyRunAeroLoad += fragment.getStatistics().getTime();
                                            runLoadInWarmUp += 2 * fragment.getStatistics().getTime() * KeepRunConfig.SELFINFO.getEPaceMin() / fragment.getStatistics().getAveragePace();
                                        } else if (fragment.getStatistics().getAveragePace() >= KeepRunConfig.SELFINFO.getLSDPaceMin()) {
                                            longitudinalRunAeroLoad += fragment.getStatistics().getTime();
                                            runLoadInWarmUp += 3 * fragment.getStatistics().getTime() * KeepRunConfig.SELFINFO.getLSDPaceMin() / fragment.getStatistics().getAveragePace();
                                        } else if (fragment.getStatistics().getAveragePace() >= (KeepRunConfig.SELFINFO.getMPaceMin() + KeepRunConfig.SELFINFO.getTPaceMin()) / 2) {
                                            midRunAeroLoad += fragment.getStatistics().getTime();
                                            runLoadInWarmUp += 4 * fragment.getStatistics().getTime() * ((KeepRunConfig.SELFINFO.getMPaceMin() + KeepRunConfig.SELFINFO.getTPaceMin()) / 2) / fragment.getStatistics().getAveragePace();
                                        } else if (fragment.getStatistics().getAveragePace() > KeepRunConfig.SELFINFO.getI1000Pace()) {
                                            tempoRunAeroLoad += fragment.getStatistics().getTime();
                                            runLoadInWarmUp += 5 * fragment.getStatistics().getTime() * KeepRunConfig.SELFINFO.getTPaceMin() / fragment.getStatistics().getAveragePace();
                                        } else {
                                            intervalRunAeroLoad += fragment.getStatistics().getTime();
                                            // Interval load grows exponentially with speed. A pace
                                            // equal to I1000Pace gives a factor of 1, and a pace
                                            // 10% faster gives 2^1 = 2.
                                            runLoadInWarmUp += 6 * fragment.getStatistics().getTime() * Math.pow(2,(KeepRunConfig.SELFINFO.getI1000Pace() / fragment.getStatistics().getAveragePace() - 1) * 10);
                                        }
                                        longestDistanceLast3Weeks += fragment.getStatistics().getDistance();
                                        // Despite its name, tempoPaceMax sums the running time of
                                        // every counted fragment. longestDistanceLast3Weeks
                                        // likewise sums this run's counted distance.
                                        tempoPaceMax += fragment.getStatistics().getTime();
                                    }
                                }
                                currentRun.getStatistics().setWalkTime(walkTime);
                                currentRun.getStatistics().setEPaceTime(easyRunAeroLoad);
                                currentRun.getStatistics().setLPaceTime(longitudinalRunAeroLoad);
                                currentRun.getStatistics().setMPaceTime(midRunAeroLoad);
                                currentRun.getStatistics().setTPaceTime(tempoRunAeroLoad);
                                currentRun.getStatistics().setIPaceTime(intervalRunAeroLoad);

                                // Intensity and rest time are set only when some running time was
                                // counted, which avoids dividing by zero.
                                if (tempoPaceMax > 0) {
                                    currentRun.getStatistics().setIntensity(runLoadInWarmUp/tempoPaceMax);
                                    if (KeepRunConfig.SELFINFO.getLongestDistanceLast3Weeks() > 0){
                                        // Rest time is load scaled by 2 to the power of this run's
                                        // distance over the stored longest distance. Equal
                                        // distances double it. With no stored distance the factor
                                        // is 6.
                                        currentRun.getStatistics().setSuggestRestTime(runLoadInWarmUp * Math.pow(2, (longestDistanceLast3Weeks/KeepRunConfig.SELFINFO.getLongestDistanceLast3Weeks())));
                                    }else {
                                        currentRun.getStatistics().setSuggestRestTime(runLoadInWarmUp * 6);
                                    }
                                }
                            }
                        }

                    //室内室外时长
                    double onMileTimes = 0;
                    double inMileTimes = 0;
                    // All runTypes entries add to the total, and indices 1, 3 and 7 also add to
                    // the indoor sum.
                    for (int i = 0; i < currentRun.getRunTypes().length; i++) {
                        onMileTimes += currentRun.getRunTypes()[i];
                        if (i == 1 || i == 3 || i == 7) {//室内
                            inMileTimes += currentRun.getRunTypes()[i];
                        }
                    }
                    AppLog.info(TAG, "indoorSum:" + inMileTimes + "--totalSum:" + onMileTimes);

                    handler.sendEmptyMessage(111);
                } else {
                    clearTempRunRecord();
                    runStopListener.runDataBeanCopyToRealm(false);
                }

                break;
            default:
                break;
        }
    }


}
