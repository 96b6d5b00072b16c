/*
 * Turns a Task and its list of Section objects into display rows for a results or plan screen.
 * configWithTask copies a few header fields, then builds one summary SectionViewModel for the
 * whole task and one more for each task section, in list order. Each SectionViewModel gets one
 * TargetViewModel for every nonzero target metric. Each row holds a formatted target, a completed
 * value, an evaluate string with the gap, and a completion rate. A distance style equal to
 * KeepRunConfig.STYLE_MILE selects the mile distance formatters, and otherwise the same steps run
 * with formatDistance. Row heights come from the display height read at the start of the call.
 */
package cn.velmerio.keeprunningsdk.runModel.taskModels;

import runkit.common.support.util.RunFormatUtil;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.task.Section;
import cn.velmerio.keeprunningsdk.app.KeepRunConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Public fields with matching accessors; the fields are public, so callers can also read and write
 * them directly, bypassing the setters.
 */
public class TaskViewModel {
    /**
     * Copied from task.getName() by configWithTask; the constructor starts it as a non-null
     * string.
     */
    public String name;
    /**
     * Copied from task.getTaskType() by configWithTask and not interpreted anywhere in this class.
     */
    public String taskType;
    public String beginHint;
    /**
     * Set to the number of task sections; after configWithTask the sections list holds one more
     * entry than this, because the summary section comes first.
     */
    public int sectionCount;
    /**
     * Copied from task.getCompletionRate(); the repeats row in configWithTask reads that same task
     * value directly rather than this field.
     */
    public double completeRatio;
    /**
     * configWithTask never writes status, distance, time, paceMin, paceMax, breakTime or repeats,
     * so they keep their constructor values unless a setter or direct field write changes them.
     */
    public int status;
    public double distance;
    public double time;
    public double paceMin;
    public double paceMax;
    public double breakTime;
    public int repeats;
    /**
     * Ordered display sections: index 0 is the whole-task summary built by configWithTask, and the
     * later indexes follow task.getSections() one to one.
     */
    public List<SectionViewModel> sections;

    /**
     * Starts every string field non-null and every number at zero, and gives sections a fresh list
     * so configWithTask can call clear on it without a null check.
     */
    public TaskViewModel()
    {
        name = "";
        taskType = "";
        beginHint = "";
        sectionCount = 0;
        completeRatio = 0;
        status = 0;
        distance = 0;
        time = 0;
        paceMin = 0;
        paceMax = 0;
        breakTime = 0;
        repeats = 0;
        sections = new ArrayList();
    }
    /**
     * Rebuilds the sections list from task. Methods are called on context, task,
     * task.getDistanceStyle(), task.getTarget(), task.getCompletionValue() and on each section's
     * target and completion value, so none of them may be null or the call throws partway through.
     * It also touches a list partway through, having cleared and partly refilled it. The two large
     * branches differ only in which distance formatters they call.
     */
    public void configWithTask(Context context, Task task)
    {
        // The result is cast and then null-checked, so a context that returns no service leaves
        // statusHeight at zero instead of failing.
        WindowManager wm = (WindowManager) context.getSystemService("");
        DisplayMetrics metrics = new DisplayMetrics();
        // Holds metrics.heightPixels and feeds every cell-height calculation at the end of each
        // section; with the zero default every row height becomes -120 divided by that section's
        // row count.
        double statusHeight  = 0;
        if (wm != null){
            // getMetrics fills the supplied DisplayMetrics in place, which is why the object is
            // created before this call rather than returned from it.
            wm.getDefaultDisplay().getMetrics(metrics);
            statusHeight = metrics.heightPixels;
        }
        // Clearing first makes repeated calls replace the previous rows instead of appending a
        // second summary and a second copy of every section.
        sections.clear();
        this.name = task.getName();
        this.taskType = task.getTaskType();
        this.beginHint = task.getBeginHint();
        // Example: a task with six sections gives sectionCount 6 and, after this method, seven
        // entries in sections.
        this.sectionCount = task.getSections().size();
        this.completeRatio = task.getCompletionRate();

        // Only this comparison decides the branch; it ignores case, and any other style, including
        // an unrecognized one, takes the else branch that uses formatDistance.
        if (task.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
            // The summary section describes the whole task using its plan values, so it takes the
            // task's begin hint and status rather than a section's.
            SectionViewModel section = new SectionViewModel();
            section.setName("");
            section.setBeginHint(task.getBeginHint());
            section.setStatus(task.getStatus());

            // This first TargetViewModel is created before the distance check; when the distance
            // is zero it is simply not added, and the time block below starts a new object.
            TargetViewModel target = new TargetViewModel();
            // Plan-level rows (distance, time, pace, break, repeats) only show the planned value;
            // their completeRate is set to -1 instead of a computed ratio, and none of them gets a
            // completeValue.
            if (task.getDistance() != 0.0) {
                target.setName("");
                // The plan distance uses formatMileDistance, while the target-distance row further
                // down uses formatMileTargetDistance for the same branch.
                target.setTarget(RunFormatUtil.formatMileDistance(task.getDistance()));
                target.setCompleteRate(-1);
                section.getTargets().add(target);
            }
            // A fresh TargetViewModel is needed for each row, because reusing the previous object
            // would alter a row already added to the list.
            if (task.getTime() != 0.0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatDuration(task.getTime()));
                target.setCompleteRate(-1f);
                section.getTargets().add(target);
            }

            // ave is shared by whichever of the three pace rows below is built; it keeps its
            // initial value when no section qualifies.
            String ave = "";
            if (task.getPaceMin() != 0.0 || task.getPaceMax() != 0.0){
                double ave_total = 0.0;
                double ave_count = 0;
                // Only sections at even indexes (0, 2, 4 …) with status greater than 1 are
                // averaged. Example: sections 0 and 2 qualify with average paces 300 and 320, so
                // ave_total is 620, ave_count is 2 and the evaluate shows formatPace(310).
                for (int i = 0; i < task.getSections().size(); i++){
                    if (i % 2 == 0 && task.getSections().get(i).getStatus() > 1){
                        ave_total += task.getSections().get(i).getCompletionValue().getAveragePace();
                        ave_count++;
                    }
                }
                // The zero check keeps 0/0 from producing NaN when no even-indexed section has a
                // status above 1.
                if (ave_count != 0){
                    ave =  "" + RunFormatUtil.formatPace(ave_total / ave_count);
                }

                // Exactly one pace row is added: the range form when both plan bounds are set,
                // otherwise whichever single bound is nonzero; all three carry the same
                // section-averaged evaluate.
                if (task.getPaceMin() != 0.0 && task.getPaceMax() != 0.0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(task.getPaceMin()) + "" + RunFormatUtil.formatPace(task.getPaceMax()));
                    target.setCompleteRate(-1);
                    target.setEvaluate(ave);
                    section.getTargets().add(target);
                }else if (task.getPaceMin() != 0.0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(task.getPaceMin()));
                    target.setCompleteRate(-1);
                    target.setEvaluate(ave);
                    section.getTargets().add(target);
                }else if (task.getPaceMax() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(task.getPaceMax()));
                    target.setCompleteRate(-1);
                    target.setEvaluate(ave);
                    section.getTargets().add(target);
                }
            }

            // Break rows average the odd-indexed sections, the complement of the pace average
            // above, again counting only those with status greater than 1.
            if (task.getBreakTime() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatDuration(task.getBreakTime()));
                target.setCompleteRate(-1);
                int break_count = 0;
                double break_total = 0.0;
                // (i + 1) % 2 == 0 picks indexes 1, 3, 5 …; example: sections 1 and 3 qualify with
                // times 60 and 90, so the evaluate is formatDuration(75).
                for (int i = 0; i < task.getSections().size(); i++){
                    if (((i + 1) % 2 == 0) && task.getSections().get(i).getStatus() > 1){
                        break_count ++;
                        break_total += task.getSections().get(i).getCompletionValue().getTime();
                    }
                }
                // When no odd-indexed section qualifies, evaluate is never set and keeps whatever
                // the TargetViewModel constructor gave it.
                if (break_count != 0){
                    target.setEvaluate(""+RunFormatUtil.formatDuration(break_total / break_count));
                }
                section.getTargets().add(target);
            }

            // Shows the planned repeat count as plain text, with the count of completed repeats as
            // the evaluate.
            if (task.getRepeats() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(task.getRepeats() + "");
                target.setCompleteRate(-1f);
                // Adding 0.5 before the int cast rounds non-negative products to the nearest whole
                // number: rate 0.7 with 5 repeats gives 3.5 + 0.5 = 4.0, so 4; rate 0.6 gives 3.0
                // + 0.5 = 3.5, truncated to 3.
                target.setEvaluate("" + (int)(0.5 + task.getCompletionRate() * task.getRepeats()));
                section.getTargets().add(target);
            }

            // From here on, rows compare the task's target block with its completion value; the
            // nonzero check also keeps the rate division below away from a zero divisor.
            if (task.getTarget().getDistance() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatMileTargetDistance(task.getTarget().getDistance()));
                // This formatted distance is replaced a few lines down, so the row keeps the
                // percentage string as its completeValue.
                target.setCompleteValue(RunFormatUtil.formatMileTargetDistance(task.getCompletionValue().getDistance()));
                // Both branches format the magnitude, so the evaluate holds the size of the gap
                // without its sign: target 5000 with 4200 done gives differ -800 and shows the
                // formatted 800.
                double differ = task.getCompletionValue().getDistance() - task.getTarget().getDistance();
                if (differ >= 0){
                    target.setEvaluate(""+(RunFormatUtil.formatMileTargetDistance(differ)));
                }else {
                    target.setEvaluate(""+(RunFormatUtil.formatMileTargetDistance(-differ)));
                }
                // Plain ratio of done to target, not capped: 4200 of 5000 gives 0.84, and
                // overshooting gives a value above 1.
                target.setCompleteRate((task.getCompletionValue().getDistance() / task.getTarget().getDistance()));
                // String concatenation of the raw double, so 0.84 becomes roughly "84.0" with no
                // formatter, unlike the time row that passes the percentage through formatNumber.
                target.setCompleteValue(target.getCompleteRate() * 100 + "");
                section.getTargets().add(target);
            }

            // Time rows compare planned and completed duration; the nonzero check guards the
            // division on the rate line.
            if (task.getTarget().getTime() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatDuration(task.getTarget().getTime()));
                target.setCompleteValue(RunFormatUtil.formatDuration(task.getCompletionValue().getTime()));
                target.setCompleteRate((task.getCompletionValue().getTime() / task.getTarget().getTime()));
                // Example: target 1800 with 1620 done gives rate 0.9, and completeValue becomes
                // formatNumber(90.0), replacing the formatted duration set just above.
                target.setCompleteValue(RunFormatUtil.formatNumber(target.getCompleteRate() * 100) + "");

                // As with distance, the evaluate is the unsigned gap; 1620 against 1800 shows
                // formatDuration(180).
                double differ = task.getCompletionValue().getTime() - task.getTarget().getTime();
                if (differ >= 0){
                    target.setEvaluate("" + RunFormatUtil.formatDuration(differ));
                }else{
                    target.setEvaluate(""+(RunFormatUtil.formatDuration(-differ)));
                }
                section.getTargets().add(target);
            }

            // At most one pace row is produced by this chain: a range when both bounds are set,
            // else min only, else max only, else a single average-pace target if that is positive.
            if (task.getTarget().getPaceMin() != 0.0 && task.getTarget().getPaceMax() != 0.0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatPace(task.getTarget().getPaceMin()) + "" + RunFormatUtil.formatPace(task.getTarget().getPaceMax()));
                target.setCompleteValue(RunFormatUtil.formatPace(task.getCompletionValue().getAveragePace()));

                // A completed average pace of exactly zero is treated as no data: no evaluate and
                // a zero rate, which also keeps the later division by average pace from dividing
                // by zero.
                if (task.getCompletionValue().getAveragePace() == 0.0){
                    target.setEvaluate("");
                    target.setCompleteRate(0);
                }else {
                    double differ = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMin();
                    double differ_max = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMax();
                    // Below the minimum: bounds 300 to 360 with an average of 270 gives differ
                    // -30, evaluate formatPace(30) and rate 270/300 = 0.9.
                    if (differ < 0){
                        target.setEvaluate(""+RunFormatUtil.formatPace(-differ));
                        target.setCompleteRate((task.getCompletionValue().getAveragePace() / task.getTarget().getPaceMin()));
                    }else if (differ_max > 0.0){
                        target.setEvaluate(""+RunFormatUtil.formatPace(differ_max));
                        target.setCompleteRate((task.getTarget().getPaceMax() / task.getCompletionValue().getAveragePace()));
                    }else {
                        target.setEvaluate("");
                        target.setCompleteRate(1);
                    }

                }
                section.getTargets().add(target);
            }else if (task.getTarget().getPaceMin() != 0.0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatPace(task.getTarget().getPaceMin()));
                target.setCompleteValue(RunFormatUtil.formatPace(task.getCompletionValue().getAveragePace()));
                if (task.getCompletionValue().getAveragePace() == 0){
                    target.setCompleteRate(0);
                    target.setEvaluate("");
                }else {
                    // Safe from division by zero because the zero-average case was handled in the
                    // if branch just above.
                    target.setCompleteRate((task.getTarget().getPaceMin() / task.getCompletionValue().getAveragePace()));
                    double differ = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMin();
                    // An average at or below the minimum leaves no evaluate, while its rate can
                    // rise above 1 (300/280 is about 1.07).
                    if (differ > 0.0){
                        target.setEvaluate(""+RunFormatUtil.formatPace(differ));
                    }else {
                        target.setEvaluate("");
                    }
                }
                section.getTargets().add(target);
            }else if (task.getTarget().getPaceMax() != 0.0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatPace(task.getTarget().getPaceMax()));
                // Evaluate shows how far the average is under the maximum: maximum 360 with an
                // average of 330 shows formatPace(30); an average at or above 360 shows nothing.
                double differ = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMax();
                if (differ >= 0.0){
                    target.setEvaluate("");
                }else {
                    target.setEvaluate(""+RunFormatUtil.formatPace(-differ));
                }
                // Divides by the maximum, which the branch condition guarantees is nonzero; an
                // average of 0 simply gives a rate of 0.
                target.setCompleteRate((task.getCompletionValue().getAveragePace() / task.getTarget().getPaceMax()));
                section.getTargets().add(target);
            }else if (task.getTarget().getAveragePace() > 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatPace(task.getTarget().getAveragePace()));
                double differ = task.getCompletionValue().getAveragePace() - task.getTarget().getAveragePace();
                // At task level any average at or under the target leaves the evaluate blank; only
                // a larger average shows the gap, e.g. 310 against 300 shows formatPace(10).
                if (differ <= 0.0){
                    target.setEvaluate("");
                }else{
                    target.setEvaluate(""+RunFormatUtil.formatPace(differ));
                }
                // The positive check guards the division; target 300 with an average of 330 gives
                // about 0.909, and no data gives 0.
                if (task.getCompletionValue().getAveragePace() > 0){
                    target.setCompleteRate((task.getTarget().getAveragePace() / task.getCompletionValue().getAveragePace()));
                }else {
                    target.setCompleteRate(0);
                }
                section.getTargets().add(target);
            }

            // Stride, cadence, touch-down time and vertical swing share one shape: a formatted
            // target, the formatted completed value, a signed difference (completed minus target)
            // as the evaluate, and completed/target as the rate.
            if (task.getTarget().getAverageStride() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getAverageStride()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageStride()));
                target.setCompleteRate((task.getCompletionValue().getAverageStride() / task.getTarget().getAverageStride()));
                // The difference keeps its sign here, unlike distance and time: a target of 1.2
                // with 1.1 done passes -0.1 to formatNumber.
                target.setEvaluate(""+RunFormatUtil.formatNumber(task.getCompletionValue().getAverageStride() - task.getTarget().getAverageStride()));
                section.getTargets().add(target);
            }
            // Steps, calories, ascent and descent end with completeValue holding rate × 100 as a
            // raw string, overriding the formatted completed count set first.
            if (task.getTarget().getSteps() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getSteps()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getSteps()));
                // The same ratio is assigned again two lines later with the same inputs, so the
                // final rate does not depend on the statement order between them.
                target.setCompleteRate((task.getCompletionValue().getSteps() / task.getTarget().getSteps()));
                target.setEvaluate(""+ RunFormatUtil.formatNumber(task.getCompletionValue().getSteps() - task.getTarget().getSteps()));
                target.setCompleteRate((task.getCompletionValue().getSteps() / task.getTarget().getSteps()));
                // Example: 8000 steps done of a 10000 target gives rate 0.8, and completeValue
                // becomes the concatenated string of 0.8 × 100.
                target.setCompleteValue(target.getCompleteRate() * 100 + "");
                section.getTargets().add(target);
            }
            // Calories row; the evaluate is completed minus target, so falling short shows a
            // negative number and exceeding shows a positive one.
            if (task.getTarget().getCalories() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getCalories()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getCalories()));
                target.setEvaluate(""+RunFormatUtil.formatNumber((task.getCompletionValue().getCalories() - task.getTarget().getCalories())));
                target.setCompleteRate((task.getCompletionValue().getCalories() / task.getTarget().getCalories()));
                target.setCompleteValue(target.getCompleteRate() * 100 + "");
                section.getTargets().add(target);
            }
            // Cadence row; its completeValue stays the formatted completed cadence because no
            // percentage overwrite follows.
            if (task.getTarget().getAverageCadence() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getAverageCadence()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageCadence()));
                target.setCompleteRate((task.getCompletionValue().getAverageCadence() / task.getTarget().getAverageCadence()));
                target.setEvaluate(""+RunFormatUtil.formatNumber(task.getCompletionValue().getAverageCadence() - task.getTarget().getAverageCadence()));
                section.getTargets().add(target);
            }
            // Ascent row; like steps, its completeValue ends up as the percentage string.
            if (task.getTarget().getAscent() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getAscent()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAscent()));
                target.setEvaluate(""+RunFormatUtil.formatNumber(task.getCompletionValue().getAscent() - task.getTarget().getAscent()));
                target.setCompleteRate((task.getCompletionValue().getAscent() / task.getTarget().getAscent()));
                target.setCompleteValue(target.getCompleteRate() * 100 + "");
                section.getTargets().add(target);
            }
            // Descent is the one metric whose evaluate is negated: target 100 with 80 done gives
            // -(80 - 100) = 20, so a shortfall shows as positive here.
            if (task.getTarget().getDescent() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getDescent()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getDescent()));
                target.setEvaluate(""+RunFormatUtil.formatNumber(-(task.getCompletionValue().getDescent() - task.getTarget().getDescent())));
                target.setCompleteRate((task.getCompletionValue().getDescent() / task.getTarget().getDescent()));
                target.setCompleteValue(target.getCompleteRate() * 100 + "");
                section.getTargets().add(target);
            }

            // Heart-rate rows follow the pace pattern but test the completed average for being
            // positive rather than nonzero, and a non-positive average clears completeValue,
            // evaluate and rate together.
            if (task.getTarget().getHeartRateMax() != 0 && task.getTarget().getHeartRateMin() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getHeartRateMin())+ "" + RunFormatUtil.formatNumber(task.getTarget().getHeartRateMax()));
                // Only this branch divides by the completed average heart rate, so the positive
                // check also keeps those divisions safe.
                if (task.getCompletionValue().getAverageHeartRate() > 0){
                    target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageHeartRate()));
                    double differ = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMin();
                    double differ_max = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMax();

                    // Below range: bounds 140 to 160 with an average of 130 gives evaluate 10 and
                    // rate 130/140 ≈ 0.93; above range with 170 gives evaluate 10 and rate 160/170
                    // ≈ 0.94; inside gives 1.
                    if (differ < 0){
                        target.setEvaluate(""+RunFormatUtil.formatNumber(-differ));
                        target.setCompleteRate((task.getCompletionValue().getAverageHeartRate() / task.getTarget().getHeartRateMin()));
                    }else if (differ_max > 0.0){
                        target.setEvaluate(""+RunFormatUtil.formatNumber(differ_max));
                        target.setCompleteRate((task.getTarget().getHeartRateMax() / task.getCompletionValue().getAverageHeartRate()));
                    }else {
                        target.setEvaluate("");
                        target.setCompleteRate(1);
                    }
                }else {
                    target.setCompleteRate(0);
                    target.setCompleteValue("");
                    target.setEvaluate("");
                }
                section.getTargets().add(target);


            }else if (task.getTarget().getHeartRateMax() != 0.0){
                // Maximum only: an average over the maximum shows the excess (170 against 160
                // shows 10) and scores max/average, about 0.94; an average at or under it scores 1
                // or more.
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getHeartRateMax()));
                if (task.getCompletionValue().getAverageHeartRate() > 0){
                    target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageHeartRate()));
                    double differ = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMax();
                    if (differ > 0.0){
                        target.setEvaluate(""+RunFormatUtil.formatNumber(differ));
                    }else {
                        target.setEvaluate("");
                    }
                    target.setCompleteRate((task.getTarget().getHeartRateMax() / task.getCompletionValue().getAverageHeartRate()));

                }else {
                    target.setCompleteRate(0);
                    target.setCompleteValue("");
                    target.setEvaluate("");
                }
                section.getTargets().add(target);

            }else if (task.getTarget().getHeartRateMin() != 0.0){
                // Minimum only: an average under the minimum shows the shortfall (130 against 140
                // shows 10) and scores average/min, about 0.93.
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getHeartRateMin()));
                if (task.getCompletionValue().getAverageHeartRate() > 0){
                    target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageHeartRate()));
                    double differ = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMin();
                    if (differ < 0.0){
                        target.setEvaluate(""+RunFormatUtil.formatNumber(-differ));
                    }else{
                        target.setEvaluate("");
                    }
                    target.setCompleteRate((task.getCompletionValue().getAverageHeartRate() / task.getTarget().getHeartRateMin()));

                }else {
                    target.setCompleteRate(0);
                    target.setCompleteValue("");
                    target.setEvaluate("");
                }
                section.getTargets().add(target);
            }
            // Touch-down time row uses the signed completed-minus-target difference; no percentage
            // overwrite follows.
            if (task.getTarget().getAverageTouchDownTime() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getAverageTouchDownTime()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageTouchDownTime()));
                target.setEvaluate(""+RunFormatUtil.formatNumber((task.getCompletionValue().getAverageTouchDownTime() - task.getTarget().getAverageTouchDownTime())));
                target.setCompleteRate((task.getCompletionValue().getAverageTouchDownTime() / task.getTarget().getAverageTouchDownTime()));
                section.getTargets().add(target);
            }

            // Vertical swing row, same pattern as touch-down time.
            if (task.getTarget().getAverageVerticalSwing() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getAverageVerticalSwing()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageVerticalSwing()));
                target.setEvaluate(""+RunFormatUtil.formatNumber((task.getCompletionValue().getAverageVerticalSwing() - task.getTarget().getAverageVerticalSwing())));
                target.setCompleteRate((task.getCompletionValue().getAverageVerticalSwing() / task.getTarget().getAverageVerticalSwing()));
                section.getTargets().add(target);
            }
            // Intensity is the only metric whose evaluate goes through formatIntensity; its target
            // and completed value still use formatNumber.
            if (task.getTarget().getIntensity() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getIntensity()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getIntensity()));
                target.setEvaluate(""+RunFormatUtil.formatIntensity((task.getCompletionValue().getIntensity() - task.getTarget().getIntensity())));
                target.setCompleteRate((task.getCompletionValue().getIntensity() / task.getTarget().getIntensity()));
                section.getTargets().add(target);
            }
            // Splits a share of the display height evenly across this section's rows: a
            // heightPixels of 1920 gives 1920 × 5/8 = 1200, minus 120 is 1080, so four rows get
            // 270 each. With no rows the loop body never runs, so there is no division by zero.
            for (int i = 0; i < section.getTargets().size(); i++){
                section.getTargets().get(i).setCellHeight((statusHeight*5/8 - 120) / section.getTargets().size());
            }
            // The summary is added before any per-section entry, which keeps it at index 0.
            sections.add(section);
            // 1-based counter used only for the section names; it advances after each name is set.
            int sectionNo = 1;
            // Total section count used as the second number in interval names; in integer division
            // an odd total drops its last half, e.g. 7 / 2 = 3.
            int sectionNum = task.getSections().size();
            // One SectionViewModel per task section, appended in list order after the summary.
            for (Section s : task.getSections()) {
                SectionViewModel vmSection = new SectionViewModel();
                // Every per-section entry gets the same fixed header height; the summary section
                // is never given one here.
                vmSection.setHeaderHeight(60);
                // isIntervalTask is evaluated again for every section and every distance row; its
                // answer depends only on task, so all sections take the same naming path.
                if (RunFormatUtil.isIntervalTask(task)){
                    if (sectionNo % 2 == 1){
                        // Odd positions use integer division to get a pair number: sectionNo 3
                        // with six sections gives 3 / 2 + 1 = 2 and 6 / 2 = 3, so the name is
                        // built from 2 and 3.
                        vmSection.setName((sectionNo / 2 + 1) + "" + sectionNum / 2);
                    }else {
                        // Even positions share the pair number of the odd position before them:
                        // sectionNo 4 gives 4 / 2 = 2, the same number as sectionNo 3.
                        vmSection.setName("" + (sectionNo / 2));
                    }
                }else {
                    // Non-interval names are built from the 1-based position and the total, e.g. 2
                    // and 5 for the second of five sections.
                    vmSection.setName(sectionNo + "" + task.getSections().size());
                }


                // Incremented after naming, so the first section is numbered 1 and the second 2.
                sectionNo++;
                // Per-section rows carry both begin and end hints; the summary only has a begin
                // hint.
                vmSection.setBeginHint(s.getBeginHint());
                vmSection.setEndHint(s.getEndHint());
                vmSection.setStatus(s.getStatus());

                // Per-section rows compare each section's own target and completion value; none of
                // them use the -1 plan marker that the summary's plan rows carry.
                if (s.getTarget().getDistance() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    // In the mile branch, interval sections format distances with
                    // formatMileDistance and all other sections with formatMileTargetDistance;
                    // both paths report the unsigned gap.
                    if (RunFormatUtil.isIntervalTask(task)){
                        target.setTarget(RunFormatUtil.formatMileDistance(s.getTarget().getDistance()));
                        target.setCompleteValue(RunFormatUtil.formatMileDistance(s.getCompletionValue().getDistance()));
                        double differ = s.getCompletionValue().getDistance() - s.getTarget().getDistance();
                        if (differ >= 0){
                            target.setEvaluate(""+ RunFormatUtil.formatMileDistance(differ));
                        }else{
                            target.setEvaluate(""+ RunFormatUtil.formatMileDistance(-differ));
                        }
                    }else {
                        target.setTarget(RunFormatUtil.formatMileTargetDistance(s.getTarget().getDistance()));
                        target.setCompleteValue(RunFormatUtil.formatMileTargetDistance(s.getCompletionValue().getDistance()));
                        double differ = s.getCompletionValue().getDistance() - s.getTarget().getDistance();
                        if (differ >= 0){
                            target.setEvaluate("" + RunFormatUtil.formatMileTargetDistance(differ));
                        }else{
                            target.setEvaluate(""+ RunFormatUtil.formatMileTargetDistance(-differ));
                        }
                    }

                    // The rate and the percentage completeValue are computed after either
                    // formatter path, so the formatted completed distance set above is always
                    // replaced.
                    target.setCompleteRate((s.getCompletionValue().getDistance() / s.getTarget().getDistance()));
                    target.setCompleteValue(target.getCompleteRate() * 100 + "");
                    vmSection.getTargets().add(target);
                }


                // Section time row, built the same way as the summary's time target, with the
                // percentage passed through formatNumber.
                if (s.getTarget().getTime() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatDuration(s.getTarget().getTime()));
                    target.setCompleteValue(RunFormatUtil.formatDuration(s.getCompletionValue().getTime()));
                    target.setCompleteRate((s.getCompletionValue().getTime() / s.getTarget().getTime()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(target.getCompleteRate() * 100) + "");
                    double differ = s.getCompletionValue().getTime() - s.getTarget().getTime();
                    if (differ >= 0){
                        target.setEvaluate("" + RunFormatUtil.formatDuration(differ));
                    }else{
                        target.setEvaluate("" + RunFormatUtil.formatDuration(-differ));
                    }
                    vmSection.getTargets().add(target);
                }

                // Section pace range; same scoring as the summary: average/min below the range,
                // max/average above it, 1 inside, and 0 when the average is exactly zero.
                if (s.getTarget().getPaceMin() != 0.0 && s.getTarget().getPaceMax() != 0.0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(s.getTarget().getPaceMin()) + "" + RunFormatUtil.formatPace(s.getTarget().getPaceMax()));
                    target.setCompleteValue(RunFormatUtil.formatPace(s.getCompletionValue().getAveragePace()));

                    if (s.getCompletionValue().getAveragePace() == 0.0){
                        target.setEvaluate("");
                        target.setCompleteRate(0);
                    }else {
                        double differ = s.getCompletionValue().getAveragePace() - s.getTarget().getPaceMin();
                        double differ_max = s.getCompletionValue().getAveragePace() - s.getTarget().getPaceMax();
                        if (differ < 0){
                            target.setEvaluate("" + RunFormatUtil.formatPace(-differ));
                            target.setCompleteRate((s.getCompletionValue().getAveragePace() / s.getTarget().getPaceMin()));
                        }else if (differ_max > 0.0){
                            target.setEvaluate("" + RunFormatUtil.formatPace(differ_max));
                            target.setCompleteRate((s.getTarget().getPaceMax() / s.getCompletionValue().getAveragePace()));
                        }else {
                            target.setEvaluate("");
                            target.setCompleteRate(1);
                        }

                    }
                    vmSection.getTargets().add(target);
                }else if (s.getTarget().getPaceMin() != 0.0){
                    // Minimum-only section pace; the zero-average guard comes before the division
                    // by average pace.
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(s.getTarget().getPaceMin()));
                    target.setCompleteValue(RunFormatUtil.formatPace(s.getCompletionValue().getAveragePace()));
                    if (s.getCompletionValue().getAveragePace() == 0){
                        target.setCompleteRate(0);
                        target.setEvaluate("");
                    }else {
                        target.setCompleteRate((s.getTarget().getPaceMin() / s.getCompletionValue().getAveragePace()));
                        double differ =  s.getCompletionValue().getAveragePace() - s.getTarget().getPaceMin();
                        if (differ > 0.0){
                            target.setEvaluate(""+RunFormatUtil.formatPace(differ));
                        }else {
                            target.setEvaluate("");
                        }
                    }
                    vmSection.getTargets().add(target);
                }else if (s.getTarget().getPaceMax() != 0.0){
                    // Maximum-only section pace; unlike the summary version, this one also records
                    // the formatted completed average.
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(s.getTarget().getPaceMax()));
                    target.setCompleteValue(RunFormatUtil.formatPace(s.getCompletionValue().getAveragePace()));
                    double differ = s.getCompletionValue().getAveragePace() - s.getTarget().getPaceMax();
                    if (differ >= 0.0){
                        target.setEvaluate("");
                    }else {
                        target.setEvaluate(""+RunFormatUtil.formatPace(-differ));
                    }
                    target.setCompleteRate((s.getCompletionValue().getAveragePace() / s.getTarget().getPaceMax()));
                    vmSection.getTargets().add(target);
                }else if (s.getTarget().getAveragePace() > 0){
                    // Average-pace fallback for a section; it shows a completed value, which the
                    // summary's version of this row does not set.
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(s.getTarget().getAveragePace()));
                    target.setCompleteValue(RunFormatUtil.formatPace(s.getCompletionValue().getAveragePace()));
                    double differ = s.getCompletionValue().getAveragePace() - s.getTarget().getAveragePace();
                    // Section rows ignore gaps of 1 or less in either direction: target 300 with
                    // 300.8 shows nothing, 302 shows formatPace(2), and 297 shows formatPace(3).
                    // The summary row instead reports only positive gaps.
                    if (differ > 1){
                        target.setEvaluate(""+RunFormatUtil.formatPace(differ));
                    }else if (differ < -1){
                        target.setEvaluate(""+RunFormatUtil.formatPace(-differ));
                    }else{
                        target.setEvaluate("");
                    }

                    // The positive check guards the division; a missing average scores 0 rather
                    // than dividing by zero.
                    if (s.getCompletionValue().getAveragePace() > 0){
                        target.setCompleteRate((s.getTarget().getAveragePace() / s.getCompletionValue().getAveragePace()));
                    }else {
                        target.setCompleteRate(0);
                    }
                    vmSection.getTargets().add(target);
                }

                // Section stride row: signed difference and a plain completed/target rate, with no
                // percentage overwrite.
                if (s.getTarget().getAverageStride() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getAverageStride()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageStride()));
                    target.setCompleteRate((s.getCompletionValue().getAverageStride() / s.getTarget().getAverageStride()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber(s.getCompletionValue().getAverageStride() - s.getTarget().getAverageStride()));
                    vmSection.getTargets().add(target);
                }
                // Section steps row; completeValue finishes as the percentage string, as at task
                // level.
                if (s.getTarget().getSteps() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getSteps()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getSteps()));
                    target.setCompleteRate((s.getCompletionValue().getSteps() / s.getTarget().getSteps()));
                    target.setEvaluate(""+ RunFormatUtil.formatNumber(s.getCompletionValue().getSteps() - s.getTarget().getSteps()));
                    target.setCompleteRate((s.getCompletionValue().getSteps() / s.getTarget().getSteps()));
                    target.setCompleteValue(target.getCompleteRate() * 100 + "");
                    vmSection.getTargets().add(target);
                }
                // Section calories row; completed minus target, so a shortfall shows as a negative
                // number.
                if (s.getTarget().getCalories() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getCalories()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getCalories()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber((s.getCompletionValue().getCalories() - s.getTarget().getCalories())));
                    target.setCompleteRate((s.getCompletionValue().getCalories() / s.getTarget().getCalories()));
                    target.setCompleteValue(target.getCompleteRate() * 100 + "");
                    vmSection.getTargets().add(target);
                }
                // Section cadence row; keeps the formatted completed cadence as its completeValue.
                if (s.getTarget().getAverageCadence() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getAverageCadence()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageCadence()));
                    target.setCompleteRate((s.getCompletionValue().getAverageCadence() / s.getTarget().getAverageCadence()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber(s.getCompletionValue().getAverageCadence() - s.getTarget().getAverageCadence()));
                    vmSection.getTargets().add(target);
                }
                // Section ascent row with the percentage string as its final completeValue.
                if (s.getTarget().getAscent() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getAscent()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAscent()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber(s.getCompletionValue().getAscent() - s.getTarget().getAscent()));
                    target.setCompleteRate((s.getCompletionValue().getAscent() / s.getTarget().getAscent()));
                    target.setCompleteValue(target.getCompleteRate() * 100 + "");
                    vmSection.getTargets().add(target);
                }
                // Negated difference as at task level: target 50 with 65 done shows -15.
                if (s.getTarget().getDescent() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getDescent()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getDescent()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber(-(s.getCompletionValue().getDescent() - s.getTarget().getDescent())));
                    target.setCompleteRate((s.getCompletionValue().getDescent() / s.getTarget().getDescent()));
                    target.setCompleteValue(target.getCompleteRate() * 100 + "");
                    vmSection.getTargets().add(target);
                }

                // Section heart-rate range; a non-positive completed average clears value,
                // evaluate and rate instead of dividing by it.
                if (s.getTarget().getHeartRateMax() != 0 && s.getTarget().getHeartRateMin() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getHeartRateMin()) + "" + RunFormatUtil.formatNumber(s.getTarget().getHeartRateMax()));
                    if (s.getCompletionValue().getAverageHeartRate() > 0){
                        target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageHeartRate()));
                        double differ = s.getCompletionValue().getAverageHeartRate() - s.getTarget().getHeartRateMin();
                        double differ_max = s.getCompletionValue().getAverageHeartRate() - s.getTarget().getHeartRateMax();

                        if (differ < 0){
                            target.setEvaluate("" + RunFormatUtil.formatNumber(-differ));
                            target.setCompleteRate((s.getCompletionValue().getAverageHeartRate() / s.getTarget().getHeartRateMin()));
                        }else if (differ_max > 0.0) {
                            target.setEvaluate("" + RunFormatUtil.formatNumber(differ_max));
                            target.setCompleteRate((s.getTarget().getHeartRateMax() / s.getCompletionValue().getAverageHeartRate()));
                        }else{
                            target.setEvaluate("");
                            target.setCompleteRate(1);
                        }


                    }else {
                        target.setCompleteRate(0);
                        target.setCompleteValue("");
                        target.setEvaluate("");
                    }
                    vmSection.getTargets().add(target);

                }else if (s.getTarget().getHeartRateMax() != 0){
                    // Section maximum-only heart rate; the division by average heart rate sits
                    // inside the positive check.
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getHeartRateMax()));
                    if (s.getCompletionValue().getAverageHeartRate() > 0){
                        target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageHeartRate()));
                        double differ = s.getCompletionValue().getAverageHeartRate() - s.getTarget().getHeartRateMax();
                        if (differ > 0.0){
                            target.setEvaluate("" + RunFormatUtil.formatNumber(differ));
                        }else {
                            target.setEvaluate("");
                        }
                        target.setCompleteRate((s.getTarget().getHeartRateMax() / s.getCompletionValue().getAverageHeartRate()));

                    }else {
                        target.setCompleteRate(0);
                        target.setCompleteValue("");
                        target.setEvaluate("");
                    }
                    vmSection.getTargets().add(target);

                }else if (s.getTarget().getHeartRateMin() != 0.0){
                    // Section minimum-only heart rate; the rate is average/min, so running above
                    // the minimum scores over 1.
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getHeartRateMin()));
                    if (s.getCompletionValue().getAverageHeartRate() > 0){
                        target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageHeartRate()));
                        double differ = s.getCompletionValue().getAverageHeartRate() - s.getTarget().getHeartRateMin();
                        if (differ < 0.0){
                            target.setEvaluate("" + RunFormatUtil.formatNumber(-differ));
                        }else{
                            target.setEvaluate("");
                        }
                        target.setCompleteRate((s.getCompletionValue().getAverageHeartRate() / s.getTarget().getHeartRateMin()));

                    }else {
                        target.setCompleteRate(0);
                        target.setCompleteValue("");
                        target.setEvaluate("");
                    }
                    vmSection.getTargets().add(target);
                }
                // Section touch-down time, signed completed-minus-target difference.
                if (s.getTarget().getAverageTouchDownTime() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getAverageTouchDownTime()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageTouchDownTime()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber((s.getCompletionValue().getAverageTouchDownTime() - s.getTarget().getAverageTouchDownTime())));
                    target.setCompleteRate((s.getCompletionValue().getAverageTouchDownTime() / s.getTarget().getAverageTouchDownTime()));
                    vmSection.getTargets().add(target);
                }

                // Section vertical swing, same pattern as touch-down time.
                if (s.getTarget().getAverageVerticalSwing() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getAverageVerticalSwing()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageVerticalSwing()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber((s.getCompletionValue().getAverageVerticalSwing() - s.getTarget().getAverageVerticalSwing())));
                    target.setCompleteRate((s.getCompletionValue().getAverageVerticalSwing() / s.getTarget().getAverageVerticalSwing()));
                    vmSection.getTargets().add(target);
                }
                // Section intensity; evaluate uses formatIntensity on the signed difference.
                if (s.getTarget().getIntensity() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getIntensity()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getIntensity()));
                    target.setEvaluate(""+RunFormatUtil.formatIntensity((s.getCompletionValue().getIntensity() - s.getTarget().getIntensity())));
                    target.setCompleteRate((s.getCompletionValue().getIntensity() / s.getTarget().getIntensity()));
                    vmSection.getTargets().add(target);
                }
                // Same height formula as the summary, but divided by this section's own row count,
                // so sections with fewer rows get taller cells.
                for (int i = 0; i < vmSection.getTargets().size(); i++){
                    vmSection.getTargets().get(i).setCellHeight((statusHeight*5/8 - 120) / vmSection.getTargets().size());
                }

                // Appended last, after all of its rows and heights are set.
                sections.add(vmSection);


            }
        }else{

            // Non-mile branch: the steps mirror the mile branch above, but every distance goes
            // through formatDistance, and sections do not choose a formatter by interval type.
            SectionViewModel section = new SectionViewModel();
            section.setName("");
            section.setBeginHint(task.getBeginHint());
            section.setStatus(task.getStatus());

            // As in the mile branch, this first object is only added if the plan distance is
            // nonzero; later rows each start a new one.
            TargetViewModel target = new TargetViewModel();
            if (task.getDistance() != 0.0) {
                target.setName("");
                // formatDistance replaces formatMileDistance for the plan distance; the plan-level
                // rows again get completeRate -1.
                target.setTarget(RunFormatUtil.formatDistance(task.getDistance()));
                target.setCompleteRate(-1);
                section.getTargets().add(target);
            }
            // Planned duration row; duration formatting is the same in both branches.
            if (task.getTime() != 0.0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatDuration(task.getTime()));
                target.setCompleteRate(-1f);
                section.getTargets().add(target);
            }

            // ave is filled from even-indexed sections with status above 1, and shared by
            // whichever single pace row follows.
            String ave = "";
            if (task.getPaceMin() != 0.0 || task.getPaceMax() != 0.0){
                double ave_total = 0.0;
                double ave_count = 0;
                // Even indexes 0, 2, 4 … are averaged; paces 280 and 300 at indexes 0 and 2 give
                // formatPace(290).
                for (int i = 0; i < task.getSections().size(); i++){
                    if (i % 2 == 0 && task.getSections().get(i).getStatus() > 1){
                        ave_total += task.getSections().get(i).getCompletionValue().getAveragePace();
                        ave_count++;
                    }
                }
                if (ave_count != 0){
                    ave =  "" + RunFormatUtil.formatPace(ave_total / ave_count);
                }

                // The range form when both plan bounds are set; otherwise the single nonzero bound
                // is shown.
                if (task.getPaceMin() != 0.0 && task.getPaceMax() != 0.0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(task.getPaceMin()) + "" + RunFormatUtil.formatPace(task.getPaceMax()));
                    target.setCompleteRate(-1);
                    target.setEvaluate(ave);
                    section.getTargets().add(target);
                }else if (task.getPaceMin() != 0.0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(task.getPaceMin()));
                    target.setCompleteRate(-1);
                    target.setEvaluate(ave);
                    section.getTargets().add(target);
                }else if (task.getPaceMax() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(task.getPaceMax()));
                    target.setCompleteRate(-1);
                    target.setEvaluate(ave);
                    section.getTargets().add(target);
                }
            }

            // Break time is averaged over odd-indexed sections with status greater than 1; with
            // none, the evaluate stays unset.
            if (task.getBreakTime() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatDuration(task.getBreakTime()));
                target.setCompleteRate(-1);
                int break_count = 0;
                double break_total = 0.0;
                // Indexes 1, 3, 5 …; times 45 and 75 at indexes 1 and 3 give formatDuration(60).
                for (int i = 0; i < task.getSections().size(); i++){
                    if (((i + 1) % 2 == 0) && task.getSections().get(i).getStatus() > 1){
                        break_count ++;
                        break_total += task.getSections().get(i).getCompletionValue().getTime();
                    }
                }
                if (break_count != 0){
                    target.setEvaluate(""+RunFormatUtil.formatDuration(break_total / break_count));
                }
                section.getTargets().add(target);
            }

            // Planned repeat count with the rounded count of completed repeats as the evaluate.
            if (task.getRepeats() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(task.getRepeats() + "");
                target.setCompleteRate(-1f);
                // Rounds half up for non-negative values: rate 0.5 with 3 repeats gives 1.5 + 0.5
                // = 2.0, so 2.
                target.setEvaluate("" + (int)(0.5 + task.getCompletionRate() * task.getRepeats()));
                section.getTargets().add(target);
            }

            // Target distance in non-mile units; the nonzero check protects the rate division.
            if (task.getTarget().getDistance() != 0){
                target = new TargetViewModel();
                target.setName("");
                // Target, completed value and gap all use formatDistance here; the completed value
                // is replaced by the percentage below.
                target.setTarget(RunFormatUtil.formatDistance(task.getTarget().getDistance()));
                target.setCompleteValue(RunFormatUtil.formatDistance(task.getCompletionValue().getDistance()));
                // The evaluate is the unsigned gap: 10000 against 10500 done shows the formatted
                // 500.
                double differ = task.getCompletionValue().getDistance() - task.getTarget().getDistance();
                if (differ >= 0){
                    target.setEvaluate(""+RunFormatUtil.formatDistance(differ));
                }else {
                    target.setEvaluate(""+RunFormatUtil.formatDistance(-differ));
                }
                // Rate is done/target without a cap, then completeValue is overwritten with rate ×
                // 100 as a raw string.
                target.setCompleteRate((task.getCompletionValue().getDistance() / task.getTarget().getDistance()));
                target.setCompleteValue(target.getCompleteRate() * 100 + "");
                section.getTargets().add(target);
            }

            // Target time; the percentage completeValue goes through formatNumber, unlike the
            // distance row.
            if (task.getTarget().getTime() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatDuration(task.getTarget().getTime()));
                target.setCompleteValue(RunFormatUtil.formatDuration(task.getCompletionValue().getTime()));
                target.setCompleteRate((task.getCompletionValue().getTime() / task.getTarget().getTime()));
                target.setCompleteValue(RunFormatUtil.formatNumber(target.getCompleteRate() * 100) + "");

                // Unsigned time gap, the same in both directions.
                double differ = task.getCompletionValue().getTime() - task.getTarget().getTime();
                if (differ >= 0){
                    target.setEvaluate("" + RunFormatUtil.formatDuration(differ));
                }else{
                    target.setEvaluate(""+(RunFormatUtil.formatDuration(-differ)));
                }
                section.getTargets().add(target);
            }

            // Pace range row, scored as in the mile branch: below the minimum gives average/min,
            // above the maximum gives max/average, and inside gives 1.
            if (task.getTarget().getPaceMin() != 0.0 && task.getTarget().getPaceMax() != 0.0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatPace(task.getTarget().getPaceMin()) + "" + RunFormatUtil.formatPace(task.getTarget().getPaceMax()));
                target.setCompleteValue(RunFormatUtil.formatPace(task.getCompletionValue().getAveragePace()));

                // Exactly zero average pace counts as no data and avoids a division by zero in the
                // above-range case.
                if (task.getCompletionValue().getAveragePace() == 0.0){
                    target.setEvaluate("");
                    target.setCompleteRate(0);
                }else {
                    double differ = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMin();
                    double differ_max = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMax();
                    // Bounds 300 to 360 with an average of 250 gives evaluate formatPace(50) and
                    // rate 250/300 ≈ 0.83.
                    if (differ < 0){
                        target.setEvaluate(""+RunFormatUtil.formatPace(-differ));
                        target.setCompleteRate((task.getCompletionValue().getAveragePace() / task.getTarget().getPaceMin()));
                    }else if (differ_max > 0.0){
                        target.setEvaluate(""+RunFormatUtil.formatPace(differ_max));
                        target.setCompleteRate((task.getTarget().getPaceMax() / task.getCompletionValue().getAveragePace()));
                    }else {
                        target.setEvaluate("");
                        target.setCompleteRate(1);
                    }

                }
                section.getTargets().add(target);
            }else if (task.getTarget().getPaceMin() != 0.0){
                // Minimum-only pace: rate min/average, and the evaluate shows only a positive
                // excess over the minimum.
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatPace(task.getTarget().getPaceMin()));
                target.setCompleteValue(RunFormatUtil.formatPace(task.getCompletionValue().getAveragePace()));
                if (task.getCompletionValue().getAveragePace() == 0){
                    target.setCompleteRate(0);
                    target.setEvaluate("");
                }else {
                    target.setCompleteRate((task.getTarget().getPaceMin() / task.getCompletionValue().getAveragePace()));
                    double differ = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMin();
                    if (differ > 0.0){
                        target.setEvaluate(""+RunFormatUtil.formatPace(differ));
                    }else {
                        target.setEvaluate("");
                    }
                }
                section.getTargets().add(target);
            }else if (task.getTarget().getPaceMax() != 0.0){
                // Maximum-only pace: the evaluate shows only a shortfall under the maximum, and no
                // completeValue is set at task level.
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatPace(task.getTarget().getPaceMax()));
                double differ = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMax();
                if (differ >= 0.0){
                    target.setEvaluate("");
                }else {
                    target.setEvaluate(""+RunFormatUtil.formatPace(-differ));
                }
                target.setCompleteRate((task.getCompletionValue().getAveragePace() / task.getTarget().getPaceMax()));
                section.getTargets().add(target);
            }else if (task.getTarget().getAveragePace() > 0){
                // Average-pace fallback: the evaluate is shown only for an average above the
                // target, and the rate is target/average when the average is positive.
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatPace(task.getTarget().getAveragePace()));
                double differ = task.getCompletionValue().getAveragePace() - task.getTarget().getAveragePace();
                if (differ <= 0.0){
                    target.setEvaluate("");
                }else{
                    target.setEvaluate(""+RunFormatUtil.formatPace(differ));
                }
                if (task.getCompletionValue().getAveragePace() > 0){
                    target.setCompleteRate((task.getTarget().getAveragePace() / task.getCompletionValue().getAveragePace()));
                }else {
                    target.setCompleteRate(0);
                }
                section.getTargets().add(target);
            }

            // Stride row; the signed difference is completed minus target.
            if (task.getTarget().getAverageStride() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getAverageStride()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageStride()));
                target.setCompleteRate((task.getCompletionValue().getAverageStride() / task.getTarget().getAverageStride()));
                target.setEvaluate(""+RunFormatUtil.formatNumber(task.getCompletionValue().getAverageStride() - task.getTarget().getAverageStride()));
                section.getTargets().add(target);
            }
            // Steps row; completeValue ends as the percentage string after the duplicated rate
            // assignment.
            if (task.getTarget().getSteps() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getSteps()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getSteps()));
                target.setCompleteRate((task.getCompletionValue().getSteps() / task.getTarget().getSteps()));
                target.setEvaluate(""+ RunFormatUtil.formatNumber(task.getCompletionValue().getSteps() - task.getTarget().getSteps()));
                target.setCompleteRate((task.getCompletionValue().getSteps() / task.getTarget().getSteps()));
                target.setCompleteValue(target.getCompleteRate() * 100 + "");
                section.getTargets().add(target);
            }
            // Calories row, with the percentage string as its final completeValue.
            if (task.getTarget().getCalories() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getCalories()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getCalories()));
                target.setEvaluate(""+RunFormatUtil.formatNumber((task.getCompletionValue().getCalories() - task.getTarget().getCalories())));
                target.setCompleteRate((task.getCompletionValue().getCalories() / task.getTarget().getCalories()));
                target.setCompleteValue(target.getCompleteRate() * 100 + "");
                section.getTargets().add(target);
            }
            // Cadence row; completeValue stays the formatted completed cadence.
            if (task.getTarget().getAverageCadence() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getAverageCadence()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageCadence()));
                target.setCompleteRate((task.getCompletionValue().getAverageCadence() / task.getTarget().getAverageCadence()));
                target.setEvaluate(""+RunFormatUtil.formatNumber(task.getCompletionValue().getAverageCadence() - task.getTarget().getAverageCadence()));
                section.getTargets().add(target);
            }
            // Ascent row, ending with the percentage string.
            if (task.getTarget().getAscent() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getAscent()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAscent()));
                target.setEvaluate(""+RunFormatUtil.formatNumber(task.getCompletionValue().getAscent() - task.getTarget().getAscent()));
                target.setCompleteRate((task.getCompletionValue().getAscent() / task.getTarget().getAscent()));
                target.setCompleteValue(target.getCompleteRate() * 100 + "");
                section.getTargets().add(target);
            }
            // Descent evaluate is target minus completed, the reverse sign of every other metric.
            if (task.getTarget().getDescent() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getDescent()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getDescent()));
                target.setEvaluate(""+RunFormatUtil.formatNumber(-(task.getCompletionValue().getDescent() - task.getTarget().getDescent())));
                target.setCompleteRate((task.getCompletionValue().getDescent() / task.getTarget().getDescent()));
                target.setCompleteValue(target.getCompleteRate() * 100 + "");
                section.getTargets().add(target);
            }

            // Heart-rate range; the positive-average check guards both divisions and otherwise
            // clears the row's value, evaluate and rate.
            if (task.getTarget().getHeartRateMax() != 0 && task.getTarget().getHeartRateMin() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getHeartRateMin())+ "" + RunFormatUtil.formatNumber(task.getTarget().getHeartRateMax()));
                if (task.getCompletionValue().getAverageHeartRate() > 0){
                    target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageHeartRate()));
                    double differ = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMin();
                    double differ_max = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMax();

                    // Average 135 against bounds 140 to 160 shows 5 and scores 135/140 ≈ 0.96.
                    if (differ < 0){
                        target.setEvaluate(""+RunFormatUtil.formatNumber(-differ));
                        target.setCompleteRate((task.getCompletionValue().getAverageHeartRate() / task.getTarget().getHeartRateMin()));
                    }else if (differ_max > 0.0){
                        target.setEvaluate(""+RunFormatUtil.formatNumber(differ_max));
                        target.setCompleteRate((task.getTarget().getHeartRateMax() / task.getCompletionValue().getAverageHeartRate()));
                    }else {
                        target.setEvaluate("");
                        target.setCompleteRate(1);
                    }
                }else {
                    target.setCompleteRate(0);
                    target.setCompleteValue("");
                    target.setEvaluate("");
                }
                section.getTargets().add(target);


            }else if (task.getTarget().getHeartRateMax() != 0.0){
                // Maximum-only heart rate: the excess over the maximum is shown, and the score is
                // max/average.
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getHeartRateMax()));
                if (task.getCompletionValue().getAverageHeartRate() > 0){
                    target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageHeartRate()));
                    double differ = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMax();
                    if (differ > 0.0){
                        target.setEvaluate(""+RunFormatUtil.formatNumber(differ));
                    }else {
                        target.setEvaluate("");
                    }
                    target.setCompleteRate((task.getTarget().getHeartRateMax() / task.getCompletionValue().getAverageHeartRate()));

                }else {
                    target.setCompleteRate(0);
                    target.setCompleteValue("");
                    target.setEvaluate("");
                }
                section.getTargets().add(target);

            }else if (task.getTarget().getHeartRateMin() != 0.0){
                // Minimum-only heart rate: the shortfall under the minimum is shown, and the score
                // is average/min.
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getHeartRateMin()));
                if (task.getCompletionValue().getAverageHeartRate() > 0){
                    target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageHeartRate()));
                    double differ = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMin();
                    if (differ < 0.0){
                        target.setEvaluate(""+RunFormatUtil.formatNumber(-differ));
                    }else{
                        target.setEvaluate("");
                    }
                    target.setCompleteRate((task.getCompletionValue().getAverageHeartRate() / task.getTarget().getHeartRateMin()));

                }else {
                    target.setCompleteRate(0);
                    target.setCompleteValue("");
                    target.setEvaluate("");
                }
                section.getTargets().add(target);
            }
            // Touch-down time row with a signed difference and no percentage overwrite.
            if (task.getTarget().getAverageTouchDownTime() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getAverageTouchDownTime()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageTouchDownTime()));
                target.setEvaluate(""+RunFormatUtil.formatNumber((task.getCompletionValue().getAverageTouchDownTime() - task.getTarget().getAverageTouchDownTime())));
                target.setCompleteRate((task.getCompletionValue().getAverageTouchDownTime() / task.getTarget().getAverageTouchDownTime()));
                section.getTargets().add(target);
            }

            // Vertical swing row, same pattern.
            if (task.getTarget().getAverageVerticalSwing() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getAverageVerticalSwing()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getAverageVerticalSwing()));
                target.setEvaluate(""+RunFormatUtil.formatNumber((task.getCompletionValue().getAverageVerticalSwing() - task.getTarget().getAverageVerticalSwing())));
                target.setCompleteRate((task.getCompletionValue().getAverageVerticalSwing() / task.getTarget().getAverageVerticalSwing()));
                section.getTargets().add(target);
            }
            // Intensity row; only its evaluate uses formatIntensity.
            if (task.getTarget().getIntensity() != 0){
                target = new TargetViewModel();
                target.setName("");
                target.setTarget(RunFormatUtil.formatNumber(task.getTarget().getIntensity()));
                target.setCompleteValue(RunFormatUtil.formatNumber(task.getCompletionValue().getIntensity()));
                target.setEvaluate(""+RunFormatUtil.formatIntensity((task.getCompletionValue().getIntensity() - task.getTarget().getIntensity())));
                target.setCompleteRate((task.getCompletionValue().getIntensity() / task.getTarget().getIntensity()));
                section.getTargets().add(target);
            }
            // Same height split as in the mile branch: heightPixels 2400 gives 1500 - 120 = 1380,
            // so three rows get 460 each.
            for (int i = 0; i < section.getTargets().size(); i++){
                section.getTargets().get(i).setCellHeight((statusHeight*5/8 - 120) / section.getTargets().size());
            }
            // Summary first, so per-section entries start at index 1, matching sectionCount + 1
            // entries in total.
            sections.add(section);
            // 1-based counter for section names, shared by both naming rules below.
            int sectionNo = 1;
            int sectionNum = task.getSections().size();
            // Builds one entry per task section, in order, as in the mile branch.
            for (Section s : task.getSections()) {
                SectionViewModel vmSection = new SectionViewModel();
                // Fixed header height for every per-section entry; 60.0 and the mile branch's 60
                // give the same value.
                vmSection.setHeaderHeight(60.0);
                // Interval naming pairs consecutive positions under one number: positions 1 and 2
                // both use 1, and positions 3 and 4 both use 2.
                if (RunFormatUtil.isIntervalTask(task)){
                    if (sectionNo % 2 == 1){
                        vmSection.setName((sectionNo / 2 + 1) + "" + sectionNum / 2);
                    }else {
                        vmSection.setName("" + (sectionNo / 2));
                    }
                }else {
                    // Non-interval sections are named from their 1-based position and the section
                    // total.
                    vmSection.setName(sectionNo + "" + task.getSections().size());
                }
                sectionNo++;
                vmSection.setBeginHint(s.getBeginHint());
                vmSection.setEndHint(s.getEndHint());
                vmSection.setStatus(s.getStatus());

                // Section distance always uses formatDistance in this branch, whether or not the
                // task is an interval task.
                if (s.getTarget().getDistance() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                        target.setTarget(RunFormatUtil.formatDistance(s.getTarget().getDistance()));
                        target.setCompleteValue(RunFormatUtil.formatDistance(s.getCompletionValue().getDistance()));
                        // Unsigned gap: target 1000 with 950 done shows the formatted 50.
                        double differ = s.getCompletionValue().getDistance() - s.getTarget().getDistance();
                        if (differ >= 0){
                            target.setEvaluate("" + RunFormatUtil.formatDistance(differ));
                        }else{
                            target.setEvaluate("" + RunFormatUtil.formatDistance(-differ));
                        }

                    // The percentage string replaces the formatted completed distance set above.
                    target.setCompleteRate((s.getCompletionValue().getDistance() / s.getTarget().getDistance()));
                    target.setCompleteValue(target.getCompleteRate() * 100 + "");
                    vmSection.getTargets().add(target);
                }


                // Section time; the percentage completeValue passes through formatNumber.
                if (s.getTarget().getTime() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatDuration(s.getTarget().getTime()));
                    target.setCompleteValue(RunFormatUtil.formatDuration(s.getCompletionValue().getTime()));
                    target.setCompleteRate((s.getCompletionValue().getTime() / s.getTarget().getTime()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(target.getCompleteRate() * 100) + "");
                    double differ = s.getCompletionValue().getTime() - s.getTarget().getTime();
                    if (differ >= 0){
                        target.setEvaluate("" + RunFormatUtil.formatDuration(differ));
                    }else{
                        target.setEvaluate("" + RunFormatUtil.formatDuration(-differ));
                    }
                    vmSection.getTargets().add(target);
                }

                // Section pace range, scored as in the summary.
                if (s.getTarget().getPaceMin() != 0.0 && s.getTarget().getPaceMax() != 0.0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(s.getTarget().getPaceMin()) + "" + RunFormatUtil.formatPace(s.getTarget().getPaceMax()));
                    target.setCompleteValue(RunFormatUtil.formatPace(s.getCompletionValue().getAveragePace()));

                    if (s.getCompletionValue().getAveragePace() == 0.0){
                        target.setEvaluate("");
                        target.setCompleteRate(0);
                    }else {
                        double differ = s.getCompletionValue().getAveragePace() - s.getTarget().getPaceMin();
                        double differ_max = s.getCompletionValue().getAveragePace() - s.getTarget().getPaceMax();
                        if (differ < 0){
                            target.setEvaluate("" + RunFormatUtil.formatPace(-differ));
                            target.setCompleteRate((s.getCompletionValue().getAveragePace() / s.getTarget().getPaceMin()));
                        }else if (differ_max > 0.0){
                            target.setEvaluate("" + RunFormatUtil.formatPace(differ_max));
                            target.setCompleteRate((s.getTarget().getPaceMax() / s.getCompletionValue().getAveragePace()));
                        }else {
                            target.setEvaluate("");
                            target.setCompleteRate(1);
                        }

                    }
                    vmSection.getTargets().add(target);
                }else if (s.getTarget().getPaceMin() != 0.0){
                    // Section minimum-only pace; the zero-average guard comes before the
                    // min/average division.
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(s.getTarget().getPaceMin()));
                    target.setCompleteValue(RunFormatUtil.formatPace(s.getCompletionValue().getAveragePace()));
                    if (s.getCompletionValue().getAveragePace() == 0){
                        target.setCompleteRate(0);
                        target.setEvaluate("");
                    }else {
                        target.setCompleteRate((s.getTarget().getPaceMin() / s.getCompletionValue().getAveragePace()));
                        double differ =  s.getCompletionValue().getAveragePace() - s.getTarget().getPaceMin();
                        if (differ > 0.0){
                            target.setEvaluate(""+RunFormatUtil.formatPace(differ));
                        }else {
                            target.setEvaluate("");
                        }
                    }
                    vmSection.getTargets().add(target);
                }else if (s.getTarget().getPaceMax() != 0.0){
                    // Section maximum-only pace with a completed value recorded, as in the mile
                    // branch's section rows.
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(s.getTarget().getPaceMax()));
                    target.setCompleteValue(RunFormatUtil.formatPace(s.getCompletionValue().getAveragePace()));
                    double differ = s.getCompletionValue().getAveragePace() - s.getTarget().getPaceMax();
                    if (differ >= 0.0){
                        target.setEvaluate("");
                    }else {
                        target.setEvaluate(""+RunFormatUtil.formatPace(-differ));
                    }
                    target.setCompleteRate((s.getCompletionValue().getAveragePace() / s.getTarget().getPaceMax()));
                    vmSection.getTargets().add(target);
                }else if (s.getTarget().getAveragePace() > 0){
                    // Section average-pace fallback with a tolerance of 1 on either side before
                    // any gap is shown.
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatPace(s.getTarget().getAveragePace()));
                    target.setCompleteValue(RunFormatUtil.formatPace(s.getCompletionValue().getAveragePace()));
                    double differ = s.getCompletionValue().getAveragePace() - s.getTarget().getAveragePace();
                    // Example: target 300 with an average of 301.5 shows formatPace(1.5), while
                    // 299.5 shows nothing.
                    if (differ > 1){
                        target.setEvaluate(""+RunFormatUtil.formatPace(differ));
                    }else if (differ < -1){
                        target.setEvaluate(""+RunFormatUtil.formatPace(-differ));
                    }else{
                        target.setEvaluate("");
                    }

                    if (s.getCompletionValue().getAveragePace() > 0){
                        target.setCompleteRate((s.getTarget().getAveragePace() / s.getCompletionValue().getAveragePace()));
                    }else {
                        target.setCompleteRate(0);
                    }
                    vmSection.getTargets().add(target);
                }

                // Section stride; signed difference, no percentage overwrite.
                if (s.getTarget().getAverageStride() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getAverageStride()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageStride()));
                    target.setCompleteRate((s.getCompletionValue().getAverageStride() / s.getTarget().getAverageStride()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber(s.getCompletionValue().getAverageStride() - s.getTarget().getAverageStride()));
                    vmSection.getTargets().add(target);
                }
                // Section steps; the percentage string wins as the completeValue.
                if (s.getTarget().getSteps() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getSteps()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getSteps()));
                    target.setCompleteRate((s.getCompletionValue().getSteps() / s.getTarget().getSteps()));
                    target.setEvaluate(""+ RunFormatUtil.formatNumber(s.getCompletionValue().getSteps() - s.getTarget().getSteps()));
                    target.setCompleteRate((s.getCompletionValue().getSteps() / s.getTarget().getSteps()));
                    target.setCompleteValue(target.getCompleteRate() * 100 + "");
                    vmSection.getTargets().add(target);
                }
                // Section calories; signed difference, with the percentage string as the
                // completeValue.
                if (s.getTarget().getCalories() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getCalories()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getCalories()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber((s.getCompletionValue().getCalories() - s.getTarget().getCalories())));
                    target.setCompleteRate((s.getCompletionValue().getCalories() / s.getTarget().getCalories()));
                    target.setCompleteValue(target.getCompleteRate() * 100 + "");
                    vmSection.getTargets().add(target);
                }
                // Section cadence; formatted completed cadence kept.
                if (s.getTarget().getAverageCadence() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getAverageCadence()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageCadence()));
                    target.setCompleteRate((s.getCompletionValue().getAverageCadence() / s.getTarget().getAverageCadence()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber(s.getCompletionValue().getAverageCadence() - s.getTarget().getAverageCadence()));
                    vmSection.getTargets().add(target);
                }
                // Section ascent; the percentage string is kept.
                if (s.getTarget().getAscent() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getAscent()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAscent()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber(s.getCompletionValue().getAscent() - s.getTarget().getAscent()));
                    target.setCompleteRate((s.getCompletionValue().getAscent() / s.getTarget().getAscent()));
                    target.setCompleteValue(target.getCompleteRate() * 100 + "");
                    vmSection.getTargets().add(target);
                }
                // Section descent with the negated difference.
                if (s.getTarget().getDescent() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getDescent()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getDescent()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber(-(s.getCompletionValue().getDescent() - s.getTarget().getDescent())));
                    target.setCompleteRate((s.getCompletionValue().getDescent() / s.getTarget().getDescent()));
                    target.setCompleteValue(target.getCompleteRate() * 100 + "");
                    vmSection.getTargets().add(target);
                }

                // Section heart-rate range; a non-positive average clears the row instead of
                // dividing by it.
                if (s.getTarget().getHeartRateMax() != 0 && s.getTarget().getHeartRateMin() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getHeartRateMin()) + "" + RunFormatUtil.formatNumber(s.getTarget().getHeartRateMax()));
                    if (s.getCompletionValue().getAverageHeartRate() > 0){
                        target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageHeartRate()));
                        double differ = s.getCompletionValue().getAverageHeartRate() - s.getTarget().getHeartRateMin();
                        double differ_max = s.getCompletionValue().getAverageHeartRate() - s.getTarget().getHeartRateMax();

                        if (differ < 0){
                            target.setEvaluate("" + RunFormatUtil.formatNumber(-differ));
                            target.setCompleteRate((s.getCompletionValue().getAverageHeartRate() / s.getTarget().getHeartRateMin()));
                        }else if (differ_max > 0.0) {
                            target.setEvaluate("" + RunFormatUtil.formatNumber(differ_max));
                            target.setCompleteRate((s.getTarget().getHeartRateMax() / s.getCompletionValue().getAverageHeartRate()));
                        }else{
                            target.setEvaluate("");
                            target.setCompleteRate(1);
                        }

                    }else {
                        target.setCompleteRate(0);
                        target.setCompleteValue("");
                        target.setEvaluate("");
                    }
                    vmSection.getTargets().add(target);
                }else if (s.getTarget().getHeartRateMax() != 0){
                    // Section maximum-only heart rate; the excess over the maximum is shown only
                    // when positive.
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getHeartRateMax()));
                    if (s.getCompletionValue().getAverageHeartRate() > 0){
                        target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageHeartRate()));
                        double differ = s.getCompletionValue().getAverageHeartRate() - s.getTarget().getHeartRateMax();
                        if (differ > 0.0){
                            target.setEvaluate("" + RunFormatUtil.formatNumber(differ));
                        }else {
                            target.setEvaluate("");
                        }
                        target.setCompleteRate((s.getTarget().getHeartRateMax() / s.getCompletionValue().getAverageHeartRate()));

                    }else {
                        target.setCompleteRate(0);
                        target.setCompleteValue("");
                        target.setEvaluate("");
                    }
                    vmSection.getTargets().add(target);
                }else if (s.getTarget().getHeartRateMin() != 0.0){
                    // Section minimum-only heart rate; the shortfall under the minimum is shown
                    // only when positive.
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getHeartRateMin()));
                    if (s.getCompletionValue().getAverageHeartRate() > 0){
                        target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageHeartRate()));
                        double differ = s.getCompletionValue().getAverageHeartRate() - s.getTarget().getHeartRateMin();
                        if (differ < 0.0){
                            target.setEvaluate("" + RunFormatUtil.formatNumber(-differ));
                        }else{
                            target.setEvaluate("");
                        }
                        target.setCompleteRate((s.getCompletionValue().getAverageHeartRate() / s.getTarget().getHeartRateMin()));
                    }else {
                        target.setCompleteRate(0);
                        target.setCompleteValue("");
                        target.setEvaluate("");
                    }
                    vmSection.getTargets().add(target);
                }
                // Section touch-down time with a signed difference.
                if (s.getTarget().getAverageTouchDownTime() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getAverageTouchDownTime()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageTouchDownTime()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber((s.getCompletionValue().getAverageTouchDownTime() - s.getTarget().getAverageTouchDownTime())));
                    target.setCompleteRate((s.getCompletionValue().getAverageTouchDownTime() / s.getTarget().getAverageTouchDownTime()));
                    vmSection.getTargets().add(target);
                }

                // Section vertical swing with a signed difference.
                if (s.getTarget().getAverageVerticalSwing() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getAverageVerticalSwing()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getAverageVerticalSwing()));
                    target.setEvaluate(""+RunFormatUtil.formatNumber((s.getCompletionValue().getAverageVerticalSwing() - s.getTarget().getAverageVerticalSwing())));
                    target.setCompleteRate((s.getCompletionValue().getAverageVerticalSwing() / s.getTarget().getAverageVerticalSwing()));
                    vmSection.getTargets().add(target);
                }
                // Section intensity; evaluate through formatIntensity.
                if (s.getTarget().getIntensity() != 0){
                    target = new TargetViewModel();
                    target.setName("");
                    target.setTarget(RunFormatUtil.formatNumber(s.getTarget().getIntensity()));
                    target.setCompleteValue(RunFormatUtil.formatNumber(s.getCompletionValue().getIntensity()));
                    target.setEvaluate(""+RunFormatUtil.formatIntensity((s.getCompletionValue().getIntensity() - s.getTarget().getIntensity())));
                    target.setCompleteRate((s.getCompletionValue().getIntensity() / s.getTarget().getIntensity()));
                    vmSection.getTargets().add(target);
                }
                // Heights are divided by this section's own row count; the loop skips sections
                // with no rows, so no division by zero occurs.
                for (int i = 0; i < vmSection.getTargets().size(); i++){
                    vmSection.getTargets().get(i).setCellHeight((statusHeight*5/8 - 120) / vmSection.getTargets().size());
                }

                // Appended after its rows are complete, keeping the list order equal to
                // task.getSections() after the summary.
                sections.add(vmSection);
            }
        }
    }
    /**
     * Returns the begin hint copied from the task by configWithTask, or the value from the
     * constructor or setter if configWithTask was never called.
     */
    public String getBeginHint() {
        return beginHint;
    }

    /**
     * Never written by configWithTask; it returns the constructor's zero unless setBreakTime or a
     * direct field write changed it.
     */
    public double getBreakTime() {
        return breakTime;
    }

    /**
     * Holds task.getCompletionRate() after configWithTask.
     */
    public double getCompleteRatio() {
        return completeRatio;
    }

    /**
     * Not filled by configWithTask; the plan distance is only reflected in the summary section's
     * rows.
     */
    public double getDistance() {
        return distance;
    }

    public String getName() {
        return name;
    }

    /**
     * Like paceMin, this stays at zero unless a setter or direct field write assigns it;
     * configWithTask reads the task's paces directly.
     */
    public double getPaceMax() {
        return paceMax;
    }

    public double getPaceMin() {
        return paceMin;
    }

    /**
     * Unset by configWithTask; the repeat count appears only as a summary row.
     */
    public int getRepeats() {
        return repeats;
    }

    /**
     * After configWithTask this is the task's section count, one less than getSections().size().
     */
    public int getSectionCount() {
        return sectionCount;
    }

    /**
     * Returns the live list rather than a copy, so the next configWithTask call clears and refills
     * the same list a caller may still hold.
     */
    public List<SectionViewModel> getSections() {
        return sections;
    }

    /**
     * Not written by configWithTask; the task status is stored only on the summary
     * SectionViewModel.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Returns the task type copied by configWithTask.
     */
    public String getTaskType() {
        return taskType;
    }

    /**
     * Stays at its constructor or setter value; configWithTask puts the planned duration into a
     * summary row instead.
     */
    public double getTime() {
        return time;
    }

    /**
     * Overwritten the next time configWithTask runs.
     */
    public void setBeginHint(String beginHint) {
        this.beginHint = beginHint;
    }

    public void setBreakTime(double breakTime) {
        this.breakTime = breakTime;
    }

    /**
     * Overwritten by configWithTask with the task's completion rate.
     */
    public void setCompleteRatio(double completeRatio) {
        this.completeRatio = completeRatio;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Overwritten by configWithTask with task.getName().
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPaceMax(double paceMax) {
        this.paceMax = paceMax;
    }

    public void setPaceMin(double paceMin) {
        this.paceMin = paceMin;
    }

    public void setRepeats(int repeats) {
        this.repeats = repeats;
    }

    /**
     * A value set here is replaced by the task's section count on the next configWithTask call.
     */
    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    /**
     * Replaces the list reference; configWithTask then clears and fills whichever list was set, so
     * a null list would make its first clear call throw.
     */
    public void setSections(List<SectionViewModel> sections) {
        this.sections = sections;
    }

    /**
     * configWithTask neither reads nor writes this field.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Replaced by task.getTaskType() on the next configWithTask call.
     */
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    /**
     * configWithTask leaves this value untouched.
     */
    public void setTime(double time) {
        this.time = time;
    }
}
