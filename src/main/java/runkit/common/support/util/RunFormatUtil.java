/*
 * Collects running-record arithmetic and text formatting behind static methods. Most of them pass
 * straight to RunUtils or FormatUtil, often with several names for one call. The task checks
 * compare the task type string with fixed names. updateStatistics fills a fragment's Statistics
 * from the difference between its stop and start Position. applyStatistics splits a run's totals
 * into first and last halves at the recorded point nearest the midpoint. Both write into the
 * objects they are given and return nothing.
 */
package runkit.common.support.util;

import android.content.Context;

import app.run.RunUtils;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.Statistics;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import com.lanvonor.szxd.runModel.Fragment;
import com.lanvonor.szxd.runModel.Position;
import com.lanvonor.szxd.runModel.Segment;
import com.synonor.keeprunningsdk.util.FormatUtil;

/**
 * 跑步记录的计算与格式化：配速、步幅、步频、距离、时长、任务类型、分段统计
 */
public class RunFormatUtil {

    /** 配速（秒/公里） */
    public static double averagePace(double distance, double time) {
        // Passes distance and time straight to RunUtils.calcPaceSecPerKm. calculatePace makes the
        // same call, so a change to either result belongs in RunUtils.
        return RunUtils.calcPaceSecPerKm(distance, time);
    }

    public static double calculatePace(double distance, double time) {
        return RunUtils.calcPaceSecPerKm(distance, time);
    }

    /** 步幅（厘米） */
    public static double averageStride(double distance, double steps) {
        // Returns RunUtils.calcPacePer100m of distance and steps. calculateStride is the same
        // call.
        return RunUtils.calcPacePer100m(distance, steps);
    }

    public static double calculateStride(double distance, double steps) {
        return RunUtils.calcPacePer100m(distance, steps);
    }

    /** 步频（步/分钟，最多 300） */
    public static double averageCadence(double steps, double time) {
        // averageCadence, cadence and calculateCadence all return
        // RunUtils.calcPacePerMinuteCapped(steps, time), so any cap is applied there.
        return RunUtils.calcPacePerMinuteCapped(steps, time);
    }

    public static double cadence(double steps, double time) {
        return RunUtils.calcPacePerMinuteCapped(steps, time);
    }

    public static double calculateCadence(double steps, double time) {
        return RunUtils.calcPacePerMinuteCapped(steps, time);
    }

    /** 心率（次/分钟） */
    public static double calculateAverageHeartRate(double heartBeats, double time) {
        return RunUtils.calcRatePerMinute(heartBeats, time);
    }

    /** 按衰减系数由 d1 米的成绩推算 d2 米的成绩 */
    public static double calcPace(double d1, double attenuation, double t1, double d2) {
        // calcPace, equivalentTime and predictPace are one call to RunUtils.estimateFinishTime,
        // with the arguments kept in the order d1, attenuation, t1, d2.
        return RunUtils.estimateFinishTime(d1, attenuation, t1, d2);
    }

    public static double equivalentTime(double d1, double attenuation, double t1, double d2) {
        return RunUtils.estimateFinishTime(d1, attenuation, t1, d2);
    }

    public static double predictPace(double d1, double attenuation, double t1, double d2) {
        return RunUtils.estimateFinishTime(d1, attenuation, t1, d2);
    }

    /** 每公里配速换算为每英里配速 */
    public static double toMilePace(double pace) {
        return FormatUtil.convertPace(pace);
    }

    public static double normalizePace(double pace) {
        return FormatUtil.convertPace(pace);
    }

    /** 每公里配速换算为每百米配速（游泳） */
    public static double toHundredMeterPace(double pace) {
        // A kilometre is ten 100 m lengths, so 300 per kilometre becomes 30 per 100 m, and zero
        // stays zero.
        return pace / 10;
    }

    public static double paceType(double pace, double averagePace) {
        return RunUtils.classifyPaceZone(pace, averagePace);
    }

    public static String distanceName(double meters) {
        return RunUtils.formatDistanceSmart(meters);
    }

    public static String formatDistance(double meters) {
        return RunUtils.formatDistance(meters);
    }

    public static String formatKilometers(double meters) {
        return FormatUtil.formatKmDistance(meters);
    }

    public static String formatKm(double meters) {
        return FormatUtil.formatKmDistance(meters);
    }

    /**
     * Passes its value to RunUtils.formatTwoDecimals with no metre conversion, unlike the metre
     * formatters beside it. formatIntensity uses the same call.
     */
    public static String formatKilometre(double km) {
        return RunUtils.formatTwoDecimals(km);
    }

    public static String formatMile(double meters) {
        return RunUtils.formatMiles(meters);
    }

    public static String formatMiles(double meters) {
        return RunUtils.formatMiles(meters);
    }

    public static String formatMileDistance(double meters) {
        return RunUtils.formatMileDistance(meters);
    }

    public static String formatMileSegment(double meters) {
        return FormatUtil.formatSegmentDistance(meters);
    }

    public static String formatIntervalMiles(double meters) {
        return FormatUtil.formatSegmentDistance(meters);
    }

    public static String formatMileTargetDistance(double meters) {
        return FormatUtil.formatTotalDistance(meters);
    }

    public static int wholeMiles(double meters) {
        return RunUtils.wholeMiles(meters);
    }

    public static int laps(double meters) {
        return RunUtils.wholeMiles(meters);
    }

    public static double mileRemainder(double meters) {
        return RunUtils.mileRemainder(meters);
    }

    public static double remainder(double meters) {
        return RunUtils.mileRemainder(meters);
    }

    public static String formatPace(double pace) {
        return FormatUtil.formatPace(pace);
    }

    public static String formatPaceClock(double pace) {
        return RunUtils.formatPaceMinSec(pace);
    }

    /** 时长读作 时分秒 */
    public static String formatDuration(double seconds) {
        return FormatUtil.formatTime(seconds);
    }

    public static String formatTime(double seconds) {
        return FormatUtil.formatTime(seconds);
    }

    public static String formatClock(double seconds) {
        return RunUtils.formatDurationHms(seconds);
    }

    public static String formatSeconds(double seconds) {
        return RunUtils.formatDurationHms(seconds);
    }

    public static String formatNumber(double value) {
        return FormatUtil.formatNumber(value);
    }

    public static String formatWhole(double value) {
        return FormatUtil.formatNumber(value);
    }

    public static String formatInteger(double value) {
        return RunUtils.formatInteger(value);
    }

    public static String formatDecimal(double value) {
        return RunUtils.formatDecimal(value);
    }

    public static String formatCalories(double value) {
        return RunUtils.formatDecimal(value);
    }

    public static String formatIntensity(double value) {
        return RunUtils.formatTwoDecimals(value);
    }

    public static String formatCount(double count) {
        // The cast to long drops the fraction toward zero before formatting, so 12.9 shows as 12
        // and -1.5 as -1; NaN becomes 0.
        return RunUtils.formatCount((long) count);
    }

    public static double parseDouble(Object value) {
        return FormatUtil.toDouble(value);
    }

    public static int parseInt(Object value) {
        return FormatUtil.toInt(value);
    }

    public static int toInt(Object value) {
        return FormatUtil.toInt(value);
    }

    /** 跑步类的运动类型 */
    public static boolean isRunType(double type) {
        return FormatUtil.isRun(type);
    }

    public static boolean isSpeedType(double type) {
        return FormatUtil.isRun(type);
    }

    /** 间歇类任务：间歇、变速、亚索、金字塔 */
    public static boolean isIntervalTask(Task task) {
        // A null task is never an interval task, and this also guards isValidTask and
        // isDistanceIntervalTask.
        if (task == null) {
            return false;
        }
        String type = task.getTaskType();
        // Matching is exact and case-sensitive. The task type must be non-null, because equals is
        // called on it.
        return type.equals("Interval") || type.equals("Pickup") || type.equals("Yasso") || type.equals("Pyramid");
    }

    public static boolean isValidTask(Task task) {
        return isIntervalTask(task);
    }

    public static boolean isDistanceIntervalTask(Task task) {
        // The && short-circuits, so getDistance is read only for a non-null interval task.
        return isIntervalTask(task) && task.getDistance() > 0;
    }

    public static boolean isPyramidTask(Task task) {
        return task != null && task.getTaskType().equals("Pyramid");
    }

    public static boolean isTimeTask(Task task) {
        // Easy tasks count as time tasks, and the type is read only after the null test.
        return task != null && (task.getTaskType().equals("Time") || task.getTaskType().equals("Easy"));
    }

    public static boolean isDistanceTask(Task task) {
        if (task == null) {
            return false;
        }
        String type = task.getTaskType();
        return type.equals("LSD") || type.equals("Tempo") || type.equals("Distance") || type.equals("Achievement");
    }

    public static boolean isTaskActive(Task task) {
        return task != null;
    }

    public static boolean isTaskCompleted(Task task) {
        // The completion rate must reach at least 1, so 0.99 is not completed and 1.0 or more is.
        return task != null && task.getCompletionRate() >= 1;
    }

    /** 按起止点的累计值算分段统计 */
    public static void updateStatistics(Fragment fragment) {
        // Position fields are running totals, so each figure is stop minus start. For example, a
        // start at 1000 m and 300 s with a stop at 2000 m and 600 s gives 1000 m over 300 s. The
        // fragment, both positions and its Statistics must be non-null, or a NullPointerException
        // is thrown.
        Position start = fragment.getStartPosition();
        Position stop = fragment.getStopPosition();
        double distance = stop.getDistance() - start.getDistance();
        double time = stop.getTime() - start.getTime();
        double steps = stop.getSteps() - start.getSteps();
        fragment.getStatistics().setDistance(distance);
        fragment.getStatistics().setTime(time);
        fragment.getStatistics().setSteps(steps);
        fragment.getStatistics().setCalories(stop.getCalories() - start.getCalories());
        // The averages come from the differences just computed rather than from values already in
        // Statistics, so they always describe this fragment's span. updateSegment and
        // finishFragment lead here.
        fragment.getStatistics().setAveragePace(RunUtils.calcPaceSecPerKm(distance, time));
        fragment.getStatistics().setAverageStride(RunUtils.calcPacePer100m(distance, steps));
        fragment.getStatistics().setAverageCadence(RunUtils.calcPacePerMinuteCapped(steps, time));
        fragment.getStatistics().setAscent(stop.getAscent() - start.getAscent());
        fragment.getStatistics().setDescent(stop.getDescent() - start.getDescent());
        // Heart rate is the number of beats counted in the span over its time, not an average of
        // sampled rates.
        fragment.getStatistics().setAverageHeartRate(RunUtils.calcRatePerMinute(stop.getHeartBeats() - start.getHeartBeats(), time));
    }

    public static void updateSegment(Fragment fragment) {
        updateStatistics(fragment);
    }

    public static void finishFragment(Fragment fragment) {
        updateStatistics(fragment);
    }

    /** 前后半程：取最接近半程距离的点，按距离比例折算 */
    public static void applyStatistics(Run run) {
        Statistics total = run.getStatistics();
        // With no distance or no segments, both halves keep whatever they held before.
        if (total.getDistance() <= 0 || run.getSegments().isEmpty()) {
            return;
        }
        double halfDistance = total.getDistance() / 2;
        Position half = new Position();
        double minDistance = 0;
        double heartRateSum = 0;
        double heartRateCount = 0;
        for (Segment segment : run.getSegments()) {
            for (Position position : segment.getPositions()) {
                // Each point before the midpoint moves half forward. So half ends as the last such
                // point and minDistance as its gap to the midpoint, and every positive heart rate
                // met so far joins the first-half average.
                if (position.getDistance() < halfDistance) {
                    minDistance = halfDistance - position.getDistance();
                    half = position;
                    if (half.getHeartRate() > 0) {
                        heartRateCount += 1;
                        heartRateSum += half.getHeartRate();
                    }
                } else {
                    // The first point at or past the midpoint replaces half only if it lies closer
                    // to the midpoint. With a 5000 m midpoint, points at 4900 m and 5150 m have
                    // gaps of 100 and 150, so 4900 m stays; a point at 5050 m would be taken. If
                    // no point came before, minDistance is 0 and nothing replaces half.
                    if (position.getDistance() - halfDistance < minDistance) {
                        if (position.getHeartRate() > 0) {
                            heartRateCount += 1;
                            heartRateSum += position.getHeartRate();
                        }
                        half = position;
                    }
                    // The break ends only this segment's scan; the outer loop goes on with the
                    // next segment's points.
                    break;
                }
            }
        }
        Statistics first = run.getFirstHalf();
        // If half's distance is 0 or the full distance, no point splits the run. The first half
        // then takes half of each total along with the totals' averages.
        if (half.getDistance() == 0 || half.getDistance() == total.getDistance()) {
            first.setDistance(total.getDistance() / 2);
            first.setTime(total.getTime() / 2);
            first.setAveragePace(total.getAveragePace());
            first.setAverageStride(total.getAverageStride());
            first.setAverageCadence(total.getAverageCadence());
            first.setSteps(total.getSteps() / 2);
            first.setAverageHeartRate(total.getAverageHeartRate());
            first.setAscent(total.getAscent() / 2);
            first.setDescent(total.getDescent() / 2);
            // The last half is set from the same first-half Statistics, so both halves carry these
            // halved values.
            run.setLastHalf(first);
        } else {
            // Values are scaled by the distance ratio. For a 10000 m run in 3000 s with half at
            // 4900 m and 1450 s, the ratio is 5000/4900 ≈ 1.0204 and the first-half time is about
            // 1479.6 s.
            double ratio = halfDistance / half.getDistance();
            first.setDistance(halfDistance);
            first.setTime(half.getTime() * ratio);
            first.setSteps(half.getSteps() * ratio);
            first.setAscent(half.getAscent() * ratio);
            first.setDescent(half.getDescent() * ratio);
            first.setAveragePace(averagePace(first.getDistance(), first.getTime()));
            first.setAverageStride(averageStride(first.getDistance(), first.getSteps()));
            first.setAverageCadence(averageCadence(first.getSteps(), first.getTime()));
            Statistics last = run.getLastHalf();
            last.setDistance(halfDistance);
            // The last half is the rest of each total, so in the example it gets about 1520.4 s.
            // Each half's averages are then recomputed from its own sums.
            last.setTime(total.getTime() - first.getTime());
            last.setSteps(total.getSteps() - first.getSteps());
            last.setAscent(total.getAscent() - first.getAscent());
            last.setDescent(total.getDescent() - first.getDescent());
            last.setAveragePace(averagePace(last.getDistance(), last.getTime()));
            last.setAverageStride(averageStride(last.getDistance(), last.getSteps()));
            last.setAverageCadence(averageCadence(last.getSteps(), last.getTime()));
            if (heartRateCount > 0) {
                double firstHeartRate = heartRateSum / heartRateCount;
                first.setAverageHeartRate(firstHeartRate);
                // Setting the last half to twice the total minus the first keeps the mean of the
                // two halves equal to the total: a total of 150 and a first half of 145 give 155.
                last.setAverageHeartRate(total.getAverageHeartRate() * 2 - firstHeartRate);
            } else {
                // Without any positive heart-rate sample, the first half records 0 and the last
                // half takes the whole-run average.
                first.setAverageHeartRate(0);
                last.setAverageHeartRate(total.getAverageHeartRate());
            }
        }
    }

    public static void log(String tag, String message) {
        FormatUtil.logInfo(tag, message);
    }

    public static void showToast(Context context, String message) {
        FormatUtil.logInfoToast(context, message);
    }
}
