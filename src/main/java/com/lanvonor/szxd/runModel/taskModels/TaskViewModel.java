/*
 * Builds display rows from a Task. configWithTask empties the sections list and copies the task's
 * name, type, start hint, section count and completion rate into fields. It then adds one summary
 * SectionViewModel for task-wide goals, followed by one SectionViewModel per task Section in the
 * task's order. Each SectionViewModel gets a TargetViewModel row for every nonzero goal, carrying
 * a formatted target, a completed value, an evaluation string and a completion ratio, plus a cell
 * height that splits the same screen share evenly across that section's rows. The task's distance
 * style picks mile or Utils.getKMU formatting for distance rows; otherwise the two branches build
 * the same rows, except that interval tasks get per-section mile interval strings.
 */
package com.lanvonor.szxd.runModel.taskModels;

import com.lanvonor.szxd.app.AppConfig;
import app.util.ScreenUtils;
import com.lanvonor.szxd.utils.Utils;
import app.task.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder whose fields start as empty strings, zeros and an empty list. configWithTask is
 * the only method here that derives values; every other method reads or replaces one field.
 */
public class TaskViewModel {
    private String name = "";                   //任务名称
    private String taskType = "";               //任务类型
    private String beginHint = "";              //开始提示
    /**
     * After configWithTask this equals task.getSections().size(), which is one less than
     * sections.size(), because sections also holds the summary entry at index 0.
     */
    private int sectionCount = 0;               //任务段落数量
    /**
     * Copied unchanged from Task.getCompletionRate. The repeats row multiplies the same rate by
     * the repeat count, so it is read as a fraction there: 0.4 of 5 repeats shows 2 completed.
     */
    private double completeRatio = 0.0;         //完成度

    /**
     * configWithTask does not write this field. The task's status goes to the summary
     * SectionViewModel instead, and each section's own status goes to its SectionViewModel.
     */
    private int status = 0;                     //状态
    /**
     * This field and the five below are filled only through their setters. configWithTask reads
     * values with the same names straight from the Task, not from these fields.
     */
    private double distance = 0.0;
    private double time = 0.0;
    private double paceMin = 0.0;
    private double paceMax = 0.0;
    private double breakTime = 0.0;
    private int repeats = 0;
    public double getDistance() {
        return distance;
    }
    public void setDistance(double distance) {
        this.distance = distance;
    }
    public double getTime() {
        return time;
    }
    public void setTime(double time) {
        this.time = time;
    }
    public double getPaceMin() {
        return paceMin;
    }
    public void setPaceMin(double paceMin) {
        this.paceMin = paceMin;
    }
    public double getPaceMax() {
        return paceMax;
    }
    public void setPaceMax(double paceMax) {
        this.paceMax = paceMax;
    }
    public double getBreakTime() {
        return breakTime;
    }
    public void setBreakTime(double breakTime) {
        this.breakTime = breakTime;
    }
    public int getRepeats() {
        return repeats;
    }
    public void setRepeats(int repeats) {
        this.repeats = repeats;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getTaskType() {
        return taskType;
    }
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
    public String getBeginHint() {
        return beginHint;
    }
    public void setBeginHint(String beginHint) {
        this.beginHint = beginHint;
    }
    public int getSectionCount() {
        return sectionCount;
    }
    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }
    public double getCompleteRatio() {
        return completeRatio;
    }
    public void setCompleteRatio(double completeRatio) {
        this.completeRatio = completeRatio;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * Returns the live list, not a copy, so a caller that keeps this reference sees it emptied and
     * refilled by the next configWithTask.
     */
    public List<SectionViewModel> getSections() {
        return sections;
    }
    /**
     * Replaces the list reference itself. A later configWithTask clears and refills whichever list
     * was passed here, so the caller's own list object is changed.
     */
    public void setSections(List<SectionViewModel> sections) {
        this.sections = sections;
    }


    /**
     * Index 0 is the summary section built from task-wide values, and indexes 1 onward follow
     * task.getSections() in the same order. configWithTask rebuilds the whole list on every call.
     */
    private List<SectionViewModel> sections = new ArrayList<>();            //任务的段落

    //用一个任务的数据构建ViewModel
    public void configWithTask(Task task){

        // Clearing first makes repeated calls replace the content instead of appending; without
        // it, each refresh would add another summary entry and another copy of every section.
        sections.clear();

        name = task.getName();
        taskType = task.getTaskType();
        beginHint = task.getBeginHint();
        // Counts the task's sections, not the view sections; the view list will end up one longer
        // because of the summary entry.
        sectionCount = task.getSections().size();
        completeRatio = task.getCompletionRate();

        //总目标
        if(task.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE))
        {
            // Mile branch, taken when getDistanceStyle matches AppConfig.STYLE_MILE ignoring case.
            // Any other style value, including one that merely differs in spelling, goes to the
            // kilometre branch below.
            SectionViewModel oneSection = new SectionViewModel();
            // The summary entry copies the task's start hint and status. It sets no end hint and
            // no header height, unlike the per-section entries built later.
            oneSection.setName("总目标");
            oneSection.setBeginHint(task.getBeginHint());
            oneSection.setStatus(task.getStatus());


            // Created before the distance check. When the task distance is zero this instance is
            // never added and is dropped at the next new TargetViewModel, so it cannot leak into
            // the list.
            TargetViewModel target = new TargetViewModel();
            if(task.getDistance() != 0){
                target.setName("段落距离");
                // Task-level plan distance uses the mile interval formatter. The per-section rows
                // later pick between interval and plain mile formatting depending on the task
                // kind.
                target.setTarget(Utils.getMileIntervalString(task.getDistance()));
                // Plan rows such as this one get -1 instead of a computed ratio. Each result row
                // further down stores a quotient of completed over goal instead.
                target.setCompleteRate(-1);

                oneSection.getTargets().add(target);
            }

            if(task.getTime() != 0){
                target = new TargetViewModel();
                target.setName("段落时间");
                // Utils.secondsToString is given the plan time directly, so task.getTime() is
                // handled in seconds here, like the break time and section times later on.
                target.setTarget(Utils.secondsToString(task.getTime()));
                target.setCompleteRate(-1);
                oneSection.getTargets().add(target);
            }
            // Stays empty unless at least one qualifying section exists, and any pace plan row
            // shows this empty string as its evaluation.
            String inputHint = "";
            if(task.getPaceMin() !=0 || task.getPaceMax() != 0) {

                //计算已开始的运动段落的平均完成配速
                double sumPace = 0.0;
                int segmentCount = 0;
                // Only sections at even indexes 0, 2, 4… count here, because the loop treats them
                // as work sections between which the odd ones alternate. For example, with
                // statuses 2, 2, 3, 0, 0 at indexes 0 to 4, indexes 0 and 2 qualify and index 4
                // does not.
                for (int i = 0; i < task.getSections().size(); i++) {
                    if (i % 2 == 0) {
                        // A section joins the average only when its status is greater than 1.
                        // Sections at 0 or 1 add neither pace nor count, so they do not pull the
                        // average toward zero.
                        if (task.getSections().get(i).getStatus() > 1) {
                            sumPace += task.getSections().get(i).getCompletionValue().getAveragePace();
                            segmentCount++;
                        }
                    }
                }
                if (segmentCount != 0) {
                    // Dividing only when at least one section qualified avoids 0/0 = NaN. With
                    // paces of 290 and 310 seconds over two sections, the hint shows the pace for
                    // 300 seconds.
                    inputHint = "平均配速:" + Utils.secondsToPace(sumPace / segmentCount);
                }
            }

            // Exactly one pace plan row is added at most: a range when both bounds are set,
            // otherwise a single bound. The checks run in that order, so a task with both bounds
            // never also gets a one-sided row.
            if(task.getPaceMin() !=0 && task.getPaceMax() != 0){
                target = new TargetViewModel();
                target.setName("配速区间");
                // The range text is the minimum pace, "~", and then the maximum pace, each
                // formatted separately from seconds.
                target.setTarget(Utils.secondsToPace(task.getPaceMin()) + "~" + Utils.secondsToPace(task.getPaceMax()));
                target.setCompleteRate(-1);
                target.setEvaluate(inputHint);
                oneSection.getTargets().add(target);
            }
            else if(task.getPaceMin() != 0){
                target = new TargetViewModel();
                target.setName("配速快于");
                target.setTarget(Utils.secondsToPace(task.getPaceMin()));
                target.setCompleteRate(-1);
                target.setEvaluate(inputHint);
                oneSection.getTargets().add(target);
            }
            else if(task.getPaceMax() != 0){
                target = new TargetViewModel();
                target.setName("配速慢于");
                target.setTarget(Utils.secondsToPace(task.getPaceMax()));
                target.setCompleteRate(-1);
                target.setEvaluate(inputHint);
                oneSection.getTargets().add(target);
            }

            // The break row needs only a nonzero planned break time. Its evaluation is filled from
            // the rest sections only when some of them qualify.
            if(task.getBreakTime() !=0 ){
                target = new TargetViewModel();
                target.setName("间歇休息");   //间歇休息

                //计算已开始的休息段落的平均用时
                double sumTime = 0.0;
                int segmentCount = 0;
                // (i + 1) % 2 == 0 selects the odd indexes 1, 3, 5…, the sections that the
                // even-index pace loop above skips. In a five-section task, indexes 1 and 3 are
                // checked.
                for (int i = 0; i < task.getSections().size(); i++) {
                    if (((i + 1) % 2) == 0) {
                        // As with pace, only sections with status greater than 1 add their
                        // completed time and raise the divisor.
                        if (task.getSections().get(i).getStatus() > 1) {
                            segmentCount++;
                            sumTime += task.getSections().get(i).getCompletionValue().getTime();
                        }
                    }
                }

                target.setTarget(Utils.secondsToString(task.getBreakTime()));
                target.setCompleteRate(-1);
                if (segmentCount != 0) {
                    // The cast keeps the division in floating point. Rest times of 50 and 70
                    // seconds over two sections give 60.0, shown through secondsToString.
                    double average = sumTime / (double) segmentCount;
                    target.setEvaluate("平均间歇：" + Utils.secondsToString(average));
                }
                oneSection.getTargets().add(target);
            }
            if(task.getRepeats() !=0 ){
                target = new TargetViewModel();
                target.setName("循环次数");
                target.setTarget("" + task.getRepeats());
                target.setCompleteRate(-1);
                // Adding 0.5 before the int cast rounds half up for non-negative products. With 5
                // repeats, a rate of 0.5 gives 2.5 + 0.5 = 3.0, so 3; a rate of 0.38 gives 1.9 +
                // 0.5 = 2.4, so 2.
                target.setEvaluate("完成:" + (int)((task.getRepeats() * task.getCompletionRate()) + 0.5));
                //完成的循环次数
                oneSection.getTargets().add(target);
            }



            //目标
            if(task.getTarget().getDistance() != 0){
                // Result rows start here, comparing task.getTarget() goals with
                // task.getCompletionValue() totals. Each row is added only when its goal is
                // nonzero, which also keeps every division by that goal away from zero.
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("任务总距离");
                target1.setTarget(Utils.getMileString(task.getTarget().getDistance()));
                // This formatted distance is only temporary: the completed value is replaced by a
                // percentage two steps later.
                target1.setCompleteValue(Utils.getMileString(task.getCompletionValue().getDistance()));

                // The sign is attached by hand and the formatter always gets a non-negative
                // magnitude. A completed distance of 4.2 against a goal of 5 gives -0.8, shown as
                // "-" plus the formatted 0.8.
                double dist = task.getCompletionValue().getDistance() - task.getTarget().getDistance();
                if(dist >= 0){
                    target1.setEvaluate("+"+ Utils.getMileString(dist));
                }else{
                    target1.setEvaluate("-"+ Utils.getMileString(-dist));
                }
                // The completion ratio is not capped, so running past the goal gives values above
                // 1. For example, 6 over a goal of 5 gives 1.2.
                target1.setCompleteRate(task.getCompletionValue().getDistance() / task.getTarget().getDistance());
                // Replaces the formatted distance set above, so the cell shows a percentage. A
                // ratio of 0.8 becomes keepZero(80.0) + "%".
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");

                oneSection.getTargets().add(target1);
            }

            if(task.getTarget().getTime() != 0){
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("任务总时间");
                target1.setTarget(Utils.secondsToString(task.getTarget().getTime()));
                target1.setCompleteValue(Utils.secondsToString(task.getCompletionValue().getTime()));
                // Computed before the percentage line below reads it back through getCompleteRate,
                // so these two calls must stay in this order.
                target1.setCompleteRate(task.getCompletionValue().getTime() / task.getTarget().getTime());
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                // The over/under text uses the raw seconds, not the ratio. Completing in 1900 s
                // against a 1800 s goal gives "+" plus the formatted 100 s.
                double time1 = task.getCompletionValue().getTime() - task.getTarget().getTime();
                if(time1 >= 0){
                    target1.setEvaluate("+"+ Utils.secondsToString(time1));
                }else{
                    target1.setEvaluate("-"+ Utils.secondsToString(-time1));
                }

                oneSection.getTargets().add(target1);
            }

            // Pace rows assume a lower seconds value means faster. Within this chain, only the
            // first matching form of pace goal becomes a row: range, minimum only, maximum only,
            // then average.
            if(task.getTarget().getPaceMin() != 0 && task.getTarget().getPaceMax() != 0){
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("配速区间");
                target1.setTarget(Utils.secondsToPace(task.getTarget().getPaceMin()) +"~"+Utils.secondsToPace(task.getTarget().getPaceMax()));
                // Unlike distance and time, the pace rows keep the completed average pace as their
                // completed value and show no percentage.
                target1.setCompleteValue(Utils.secondsToPace(task.getCompletionValue().getAveragePace()));

                // An average pace of zero gets an empty evaluation and ratio 0 instead of a
                // comparison, and the ratios below never divide by a zero average.
                if(task.getCompletionValue().getAveragePace() == 0){
                    target1.setCompleteRate(0);
                    target1.setEvaluate("");
                }
                else{
                    // With a range of 300 to 360 s and an average of 280, pace1 = -20 gives "快"
                    // (faster) by 20 s and a ratio of 280/300 ≈ 0.93. An average of 400 gives
                    // pace2 = 40, "慢" (slower), and a ratio of 360/400 = 0.9.
                    double pace1 = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMin();
                    double pace2 = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMax();

                    if(pace1 < 0){           //快过
                        target1.setEvaluate("快"+Utils.secondsToPace(-pace1));
                        target1.setCompleteRate(task.getCompletionValue().getAveragePace() / task.getTarget().getPaceMin());
                    }else if(pace2 > 0){
                        target1.setEvaluate("慢"+Utils.secondsToPace(pace2));
                        target1.setCompleteRate(task.getTarget().getPaceMax() / task.getCompletionValue().getAveragePace());
                    }
                    else{
                        // Any average between the bounds, both ends included, counts as "达标"
                        // (target met) with a full ratio of 1.0. A ratio below 1 appears only
                        // outside the range.
                        target1.setEvaluate("达标");
                        target1.setCompleteRate(1.0);
                    }
                }
                oneSection.getTargets().add(target1);
            }
            else if(task.getTarget().getPaceMin() != 0){
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("配速快于");
                target1.setTarget(Utils.secondsToPace(task.getTarget().getPaceMin()));
                target1.setCompleteValue(Utils.secondsToPace(task.getCompletionValue().getAveragePace()));

                if(task.getCompletionValue().getAveragePace() == 0){
                    target1.setCompleteRate(0);
                    target1.setEvaluate("");
                }
                else{
                    // For a minimum-only goal the ratio is goal over actual: a 300 s goal run at
                    // 330 s gives about 0.91 and "慢" by 30 s. Any average at or below the goal
                    // reads "达标" and gives a ratio of 1 or more.
                    target1.setCompleteRate(task.getTarget().getPaceMin() / task.getCompletionValue().getAveragePace());
                    double dis = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMin();
                    if(dis > 0){
                        target1.setEvaluate("慢"+Utils.secondsToPace(dis));
                    }
                    else{
                        target1.setEvaluate("达标");
                    }
                }

                oneSection.getTargets().add(target1);
            }
            else if(task.getTarget().getPaceMax() != 0){
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("配速慢于");
                target1.setTarget(Utils.secondsToPace(task.getTarget().getPaceMax()));

                // A maximum-only goal is met at or above the bound, and running faster shows "快"
                // by the gap. This branch does not check for a zero average and sets no completed
                // value at task level.
                double dis = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMax();
                if (dis >= 0) {
                    target1.setEvaluate("达标");
                } else {
                    target1.setEvaluate("快" + Utils.secondsToPace(-dis));
                }
                // The ratio here is actual over bound, so staying slower gives 1 or more. An
                // average of 380 against a 360 s bound gives about 1.06.
                target1.setCompleteRate(task.getCompletionValue().getAveragePace() / task.getTarget().getPaceMax());

                oneSection.getTargets().add(target1);
            }
            else if (task.getTarget().getAveragePace() > 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("平均配速");
                target1.setTarget(Utils.secondsToPace(task.getTarget().getAveragePace()));

                // With a plain average-pace goal, any average at or below the goal counts as met.
                // A goal of 300 against an average of 290 reads "达标"; an average of 320 reads "慢"
                // by 20 s.
                double dis = task.getCompletionValue().getAveragePace() - task.getTarget().getAveragePace();
                if (dis <= 0)
                {
                    target1.setEvaluate("达标");
                } else {
                    target1.setEvaluate("慢" + Utils.secondsToPace(dis));
                }
                // The guard keeps goal / actual from dividing by zero when no average pace was
                // recorded, and gives ratio 0 in that case.
                if (task.getCompletionValue().getAveragePace() > 0) {
                    target1.setCompleteRate(task.getTarget().getAveragePace() / task.getCompletionValue().getAveragePace());
                } else {
                    target1.setCompleteRate(0);
                }
                oneSection.getTargets().add(target1);
            }

            // Stride, cadence, touch-down time and vertical swing keep their raw completed value
            // and show a signed difference. Steps, calories, ascent and descent switch their
            // completed value to a percentage.
            if (task.getTarget().getAverageStride() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("步幅(厘米)");
                target1.setTarget(Utils.keepZero(task.getTarget().getAverageStride()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageStride()));
                // Ratio of completed to goal stride: 105 against a goal of 100 gives 1.05, and the
                // evaluation keepZero(5) shows the excess.
                target1.setCompleteRate(task.getCompletionValue().getAverageStride() / task.getTarget().getAverageStride());
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getAverageStride() - task.getTarget().getAverageStride()));
                oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getSteps() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("步数");
                target1.setTarget(Utils.keepZero(task.getTarget().getSteps()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getSteps()));
                // The ratio is set here and set again with the same expression two lines down. The
                // second assignment is the one the percentage line reads.
                target1.setCompleteRate(task.getCompletionValue().getSteps() / task.getTarget().getSteps());
                // The evaluation is completed minus goal, so 8000 steps against 10000 shows
                // keepZero(-2000). The sign comes from the subtraction, not from an added prefix.
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getSteps() - task.getTarget().getSteps()));
                target1.setCompleteRate(task.getCompletionValue().getSteps() / task.getTarget().getSteps());
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getCalories() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("卡路里");
                target1.setTarget(Utils.keepZero(task.getTarget().getCalories()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getCalories()));
                // The difference is completed minus goal, so going over gives a positive number.
                // The percentage below replaces the raw calories shown in the completed value.
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getCalories() - task.getTarget().getCalories()));
                target1.setCompleteRate(task.getCompletionValue().getCalories() / task.getTarget().getCalories());
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getAverageCadence() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("步频");
                target1.setTarget(Utils.keepZero(task.getTarget().getAverageCadence()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageCadence()));
                // Cadence keeps the raw completed value: a goal of 180 reached at 171 shows 171,
                // ratio 0.95, and an evaluation of keepZero(-9).
                target1.setCompleteRate(task.getCompletionValue().getAverageCadence() / task.getTarget().getAverageCadence());
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getAverageCadence() - task.getTarget().getAverageCadence()));
                oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getAscent() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("爬升(米)");
                target1.setTarget(Utils.keepZero(task.getTarget().getAscent()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAscent()));
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getAscent() - task.getTarget().getAscent()));
                // Ascent follows the calories pattern: 80 m of a 100 m goal gives ratio 0.8, a
                // completed value of "80%", and an evaluation of keepZero(-20).
                target1.setCompleteRate(task.getCompletionValue().getAscent() / task.getTarget().getAscent());
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getDescent() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("下降(米)");
                target1.setTarget(Utils.keepZero(task.getTarget().getDescent()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getDescent()));
                // Descent's evaluation is goal minus completed, the reverse of the other rows. A
                // 100 m goal with 80 m completed shows keepZero(20) rather than -20.
                target1.setEvaluate(Utils.keepZero(-(task.getCompletionValue().getDescent() - task.getTarget().getDescent())));
                target1.setCompleteRate(task.getCompletionValue().getDescent() / task.getTarget().getDescent());
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                oneSection.getTargets().add(target1);
            }

            // A range row needs both bounds. With only one bound set, the one-sided rows below are
            // used instead, and at most one heart-rate row is added.
            if (task.getTarget().getHeartRateMax() != 0 && task.getTarget().getHeartRateMin() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("心率区间");
                target1.setTarget(Utils.keepZero(task.getTarget().getHeartRateMin()) +"~"+Utils.keepZero(task.getTarget().getHeartRateMax()));
                // A zero or negative average is treated as no reading. The else branch below then
                // shows the no-valid-heart-rate text in place of the completed value.
                if(task.getCompletionValue().getAverageHeartRate() > 0) {
                    target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageHeartRate()));


                    double dis1 = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMin();
                    double dis2 = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMax();

                    // With a range of 140 to 160 and an average of 130, dis1 = -10 gives "慢10" and
                    // ratio 130/140 ≈ 0.93. An average of 170 gives dis2 = 10, "快10", and ratio
                    // 160/170 ≈ 0.94.
                    if(dis1 < 0)           //慢于最小心率
                    {
                        target1.setEvaluate("慢" + Utils.keepZero(-dis1));
                        target1.setCompleteRate(task.getCompletionValue().getAverageHeartRate() / task.getTarget().getHeartRateMin());
                    }
                    else if(dis2 > 0)
                    {
                        target1.setEvaluate("快" + Utils.keepZero(dis2));
                        target1.setCompleteRate(task.getTarget().getHeartRateMax() / task.getCompletionValue().getAverageHeartRate());
                    }
                    else
                    {
                        target1.setEvaluate("达标");
                        // An average inside the range, both ends included, scores 1.0. Both sides
                        // outside the range score below 1 because the smaller value is always the
                        // numerator.
                        target1.setCompleteRate(1.0);
                    }
                }
                else
                {
                    // The text "没有获得有效心率" (no valid heart rate obtained) replaces the number, and
                    // the ratio is 0.
                    target1.setCompleteRate(0);
                    target1.setCompleteValue("没有获得有效心率");
                    target1.setEvaluate("");
                }

                oneSection.getTargets().add(target1);
            }
            else if(task.getTarget().getHeartRateMax() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("心率低于");
                target1.setTarget(Utils.keepZero(task.getTarget().getHeartRateMax()));
                if(task.getCompletionValue().getAverageHeartRate() > 0)
                {
                    target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageHeartRate()));
                    // A maximum-only goal is exceeded when the average is above it: a bound of 150
                    // and an average of 160 give "高了10" (too high by 10) and ratio 150/160 =
                    // 0.9375. At or under the bound it reads "达标" with a ratio of 1 or more.
                    double dis = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMax();
                    if (dis > 0) {
                        target1.setEvaluate("高了" + Utils.keepZero(dis));
                    } else {
                        target1.setEvaluate("达标");
                    }
                    target1.setCompleteRate(task.getTarget().getHeartRateMax() / task.getCompletionValue().getAverageHeartRate());
                }
                else
                {
                    target1.setCompleteRate(0);
                    target1.setCompleteValue("没有获得有效心率");
                    target1.setEvaluate("");
                }

                oneSection.getTargets().add(target1);
            }
            else if(task.getTarget().getHeartRateMin() != 0)
            {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("心率高于");
                target1.setTarget(Utils.keepZero(task.getTarget().getHeartRateMin()));
                if (task.getCompletionValue().getAverageHeartRate() > 0) {
                    target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageHeartRate()));
                    // A minimum-only goal: a bound of 120 and an average of 110 give "低了10" (too
                    // low by 10) and ratio 110/120 ≈ 0.92. Reaching or passing the bound reads
                    // "达标".
                    double dis = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMin();
                    if(dis < 0) {
                        target1.setEvaluate("低了" + Utils.keepZero(-dis));
                    }else
                    {
                        target1.setEvaluate("达标");
                    }

                    // Actual over bound, so any average above the minimum gives a ratio above 1;
                    // this ratio has no cap.
                    target1.setCompleteRate(task.getCompletionValue().getAverageHeartRate() / task.getTarget().getHeartRateMin());
                } else {
                    target1.setCompleteRate(0);
                    target1.setCompleteValue("没有获得有效心率");
                    target1.setEvaluate("");
                }

                oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getAverageTouchDownTime() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("触地时间（毫秒）");
                target1.setTarget(Utils.keepZero(task.getTarget().getAverageTouchDownTime()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageTouchDownTime()));
                // The signed difference is completed minus goal in the same unit as the goal, so a
                // shorter contact time than planned shows a negative number.
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getAverageTouchDownTime() - task.getTarget().getAverageTouchDownTime()));
                target1.setCompleteRate(task.getCompletionValue().getAverageTouchDownTime() / task.getTarget().getAverageTouchDownTime());

                oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getAverageVerticalSwing() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("垂直摆幅（厘米）");
                target1.setTarget(Utils.keepZero(task.getTarget().getAverageVerticalSwing()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageVerticalSwing()));
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getAverageVerticalSwing() - task.getTarget().getAverageVerticalSwing()));
                // Same pattern as touch-down time: a swing of 9 against a goal of 8 gives ratio
                // 1.125 and an evaluation of keepZero(1).
                target1.setCompleteRate(task.getCompletionValue().getAverageVerticalSwing() / task.getTarget().getAverageVerticalSwing());

                oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getIntensity() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("强度");
                target1.setTarget(Utils.keepZero(task.getTarget().getIntensity()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getIntensity()));
                // Only intensity formats its difference with Utils.keepOne; its goal and completed
                // value use keepZero like the other rows.
                target1.setEvaluate(Utils.keepOne(task.getCompletionValue().getIntensity() - task.getTarget().getIntensity()));
                target1.setCompleteRate(task.getCompletionValue().getIntensity() / task.getTarget().getIntensity());

                oneSection.getTargets().add(target1);
            }
            for (int i = 0; i < oneSection.getTargets().size(); i++) {
                // Every row in the summary gets the same share of (screen height × 5 / 8 − 120).
                // For a height of 1920 that is 1200 − 120 = 1080, and with 6 rows each row gets
                // 180. The loop body runs only when rows exist, so the size is never zero here.
                oneSection.getTargets().get(i).setCellHeight((double)(ScreenUtils.getScreenHeight() * 5 / 8 - 120) / oneSection.getTargets().size());
            }
            // The summary is added before any per-section entry, which places it at index 0 of
            // sections.
            sections.add(oneSection);




            //每一段落的详细结果
            int count = task.getSections().size();
            // A 1-based position used only to build section names. It is incremented at the end of
            // each pass, after the name has been set.
            int segmentCount = 1;
            for (Section oneOfSection : task.getSections()) {

                SectionViewModel oneSectionViewModel = new SectionViewModel();
                oneSectionViewModel.setHeaderHeight(60);             //段落标题栏 固定60


                // Interval tasks alternate work and rest. With 6 sections, positions 1 to 6 are
                // named "1/3", "休1", "2/3", "休2", "3/3", "休3", so only work sections are numbered
                // out of count/2.
                if(Utils.isTaskInterval(task)){
                    if(segmentCount % 2 == 1) {
                        oneSectionViewModel.setName("" + ((segmentCount / 2) + 1) +"/" + (count / 2));
                    }else
                    {
                        oneSectionViewModel.setName("休"+(segmentCount / 2));
                    }
                }else {
                    // Non-interval tasks number every section out of the full count, for example
                    // "2/4" for the second of four.
                    oneSectionViewModel.setName("" + segmentCount + "/" + task.getSections().size());
                }
                oneSectionViewModel.setBeginHint(oneOfSection.getBeginHint());
                oneSectionViewModel.setEndHint(oneOfSection.getEndHint());
                // Each entry copies its own section's start hint, end hint and status rather than
                // the task's.
                oneSectionViewModel.setStatus(oneOfSection.getStatus());

                //目标
                if(oneOfSection.getTarget().getDistance() != 0){
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("距离");
                    // For interval tasks the target, the completed distance and the difference all
                    // use the mile interval formatter. Other mile-style tasks use getMileString,
                    // so all three values in a row share one format.
                    if(Utils.isTaskInterval(task)){
                        target1.setTarget(Utils.getMileIntervalString(oneOfSection.getTarget().getDistance()));
                        target1.setCompleteValue(Utils.getMileIntervalString(oneOfSection.getCompletionValue().getDistance()));

                        // The sign is prefixed by hand and the formatter gets the absolute value.
                        // A completed 0.35 against a 0.4 goal gives "-" plus the formatted 0.05.
                        double dist = oneOfSection.getCompletionValue().getDistance() - oneOfSection.getTarget().getDistance();
                        if(dist >= 0){
                            target1.setEvaluate("+"+ Utils.getMileIntervalString(dist));
                        }else{
                            target1.setEvaluate("-"+ Utils.getMileIntervalString(-dist));
                        }
                    }else {
                        target1.setTarget(Utils.getMileString(oneOfSection.getTarget().getDistance()));
                        target1.setCompleteValue(Utils.getMileString(oneOfSection.getCompletionValue().getDistance()));

                        double dist = oneOfSection.getCompletionValue().getDistance() - oneOfSection.getTarget().getDistance();
                        if(dist >= 0){
                            target1.setEvaluate("+"+ Utils.getMileString(dist));
                        }else{
                            target1.setEvaluate("-"+ Utils.getMileString(-dist));
                        }
                    }
                    // Computed after the difference text and then read back by the next line,
                    // which replaces the formatted completed distance with a percentage.
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getDistance() / oneOfSection.getTarget().getDistance());
                    target1.setCompleteValue(Utils.keepZero(target1.getCompleteRate() * 100) + "%");
                    oneSectionViewModel.getTargets().add(target1);
                }

                if(oneOfSection.getTarget().getTime() != 0){
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("时间");
                    target1.setTarget(Utils.secondsToString(oneOfSection.getTarget().getTime()));
                    target1.setCompleteValue(Utils.secondsToString(oneOfSection.getCompletionValue().getTime()));
                    // The percentage line below depends on this ratio being set first. A section
                    // done in 270 s against 300 s gives 0.9, "90%", and "-" plus the formatted 30
                    // s.
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getTime() / oneOfSection.getTarget().getTime());
                    target1.setCompleteValue(Utils.keepZero(target1.getCompleteRate() * 100) + "%");

                    double time1 = oneOfSection.getCompletionValue().getTime() - oneOfSection.getTarget().getTime();
                    if(time1 >= 0){
                        target1.setEvaluate("+"+ Utils.secondsToString(time1));
                    }else{
                        target1.setEvaluate("-"+ Utils.secondsToString(-time1));
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }

                // Per-section pace rows use the same priority as the summary: range, minimum only,
                // maximum only, then average. A section gets at most one of them.
                if(oneOfSection.getTarget().getPaceMin() != 0 && oneOfSection.getTarget().getPaceMax() != 0){
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("配速区间");
                    target1.setTarget(Utils.secondsToPace(oneOfSection.getTarget().getPaceMin()) +"~"+Utils.secondsToPace(oneOfSection.getTarget().getPaceMax()));
                    target1.setCompleteValue(Utils.secondsToPace(oneOfSection.getCompletionValue().getAveragePace()));

                    // A section with no recorded average pace gets ratio 0 and no evaluation,
                    // which also stops the ratios below from dividing by zero.
                    if(oneOfSection.getCompletionValue().getAveragePace() == 0){
                        target1.setEvaluate("");
                        target1.setCompleteRate(0);
                    }
                    else{
                        double paceDis1 = oneOfSection.getCompletionValue().getAveragePace() - oneOfSection.getTarget().getPaceMin();
                        double paceDis2 = oneOfSection.getCompletionValue().getAveragePace() - oneOfSection.getTarget().getPaceMax();

                        // A range of 240 to 270 s with an average of 230 gives "快" by 10 s and
                        // ratio 230/240 ≈ 0.96. An average of 285 gives "慢" by 15 s and ratio
                        // 270/285 ≈ 0.95.
                        if(paceDis1 < 0){
                            target1.setEvaluate("快"+Utils.secondsToPace(-paceDis1));
                            target1.setCompleteRate(oneOfSection.getCompletionValue().getAveragePace() / oneOfSection.getTarget().getPaceMin());
                        }else if(paceDis2 > 0){
                            target1.setEvaluate("慢"+Utils.secondsToPace(paceDis2));
                            target1.setCompleteRate(oneOfSection.getTarget().getPaceMax() / oneOfSection.getCompletionValue().getAveragePace());
                        }
                        else{
                            target1.setEvaluate("达标");
                            target1.setCompleteRate(1.0);
                        }
                    }
                    oneSectionViewModel.getTargets().add(target1);
                }
                else if(oneOfSection.getTarget().getPaceMin() != 0){
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("配速快于");
                    target1.setTarget(Utils.secondsToPace(oneOfSection.getTarget().getPaceMin()));
                    target1.setCompleteValue(Utils.secondsToPace(oneOfSection.getCompletionValue().getAveragePace()));

                    if(oneOfSection.getCompletionValue().getAveragePace() == 0){
                        target1.setCompleteRate(0);
                        target1.setEvaluate("");
                    }
                    else{
                        // Goal over actual: a 240 s minimum run at 252 s gives about 0.95 and "慢"
                        // by 12 s. Running at or below 240 reads "达标".
                        target1.setCompleteRate(oneOfSection.getTarget().getPaceMin() / oneOfSection.getCompletionValue().getAveragePace());
                        double paceDis = oneOfSection.getCompletionValue().getAveragePace() - oneOfSection.getTarget().getPaceMin();
                        if(paceDis > 0){
                            target1.setEvaluate("慢"+Utils.secondsToPace(paceDis));
                        }
                        else{
                            target1.setEvaluate("达标");
                        }
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }
                else if(oneOfSection.getTarget().getPaceMax() != 0){
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("配速慢于");
                    target1.setTarget(Utils.secondsToPace(oneOfSection.getTarget().getPaceMax()));
                    // Unlike the summary's maximum-only row, the section row also shows the
                    // completed average pace.
                    target1.setCompleteValue(Utils.secondsToPace(oneOfSection.getCompletionValue().getAveragePace()));

                    double paceDis = oneOfSection.getCompletionValue().getAveragePace() - oneOfSection.getTarget().getPaceMax();
                    if (paceDis >= 0) {
                        target1.setEvaluate("达标");
                    } else {
                        target1.setEvaluate("快" + Utils.secondsToPace(-paceDis));
                    }
                    // Actual over bound, so staying at or above the maximum gives 1 or more. This
                    // ratio divides by the bound, which the branch condition keeps nonzero.
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAveragePace() / oneOfSection.getTarget().getPaceMax());

                    oneSectionViewModel.getTargets().add(target1);
                }
                else if (oneOfSection.getTarget().getAveragePace() > 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("平均配速");
                    target1.setTarget(Utils.secondsToPace(oneOfSection.getTarget().getAveragePace()));
                    target1.setCompleteValue(Utils.secondsToPace(oneOfSection.getCompletionValue().getAveragePace()));

                    // Per-section average pace allows a tolerance of 1 s either way. A goal of 300
                    // with an average of 301 gives "差不多" (about the same), 302 gives "慢" by 2 s,
                    // and 298 gives "快" by 2 s.
                    double paceDis = oneOfSection.getCompletionValue().getAveragePace() - oneOfSection.getTarget().getAveragePace();
                    if (paceDis > 1) {
                        target1.setEvaluate("慢" + Utils.secondsToPace(paceDis));
                    } else if (paceDis < -1) {
                        target1.setEvaluate("快" + Utils.secondsToPace(-paceDis));
                    } else {
                        target1.setEvaluate("差不多");
                    }

                    // The guard avoids dividing by a zero average. A section without a pace
                    // reading gets ratio 0 while its evaluation still comes from the difference
                    // above.
                    if (oneOfSection.getCompletionValue().getAveragePace() > 0) {
                        target1.setCompleteRate(oneOfSection.getTarget().getAveragePace() / oneOfSection.getCompletionValue().getAveragePace());
                    } else {
                        target1.setCompleteRate(0);
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getAverageStride() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("步幅(厘米)");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getAverageStride()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageStride()));
                    // Same rule as the summary stride row: raw completed value, ratio of completed
                    // to goal, and a signed difference formatted with keepZero.
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageStride() / oneOfSection.getTarget().getAverageStride());
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getAverageStride() - oneOfSection.getTarget().getAverageStride()));
                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getSteps() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("步数");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getSteps()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getSteps()));
                    // The ratio is assigned again two lines down with the same expression, and the
                    // percentage line reads it after that. 1500 of 2000 steps gives "75%" and
                    // keepZero(-500).
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getSteps() / oneOfSection.getTarget().getSteps());
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getSteps() - oneOfSection.getTarget().getSteps()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getSteps() / oneOfSection.getTarget().getSteps());
                    target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getCalories() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("卡路里");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getCalories()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getCalories()));
                    // A section burning 60 against a goal of 50 shows keepZero(10), ratio 1.2 and
                    // "120%".
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getCalories() - oneOfSection.getTarget().getCalories()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getCalories() / oneOfSection.getTarget().getCalories());
                    target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getAverageCadence() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("步频");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getAverageCadence()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageCadence()));
                    // Cadence keeps the raw completed value rather than a percentage, like stride,
                    // touch-down time and vertical swing.
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageCadence() / oneOfSection.getTarget().getAverageCadence());
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getAverageCadence() - oneOfSection.getTarget().getAverageCadence()));

                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getAscent() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("爬升(米)");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getAscent()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAscent()));
                    // 30 m of a 40 m ascent goal gives ratio 0.75, "75%", and keepZero(-10).
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getAscent() - oneOfSection.getTarget().getAscent()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAscent() / oneOfSection.getTarget().getAscent());
                    target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getDescent() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("下降(米)");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getDescent()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getDescent()));
                    // The negation makes the evaluation goal minus completed. A 40 m descent goal
                    // with 50 m done shows keepZero(-10).
                    target1.setEvaluate(Utils.keepZero(-(oneOfSection.getCompletionValue().getDescent() - oneOfSection.getTarget().getDescent())));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getDescent() / oneOfSection.getTarget().getDescent());
                    target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                    oneSectionViewModel.getTargets().add(target1);
                }

                // The section heart-rate rows use the same three-way choice and formulas as the
                // summary rows, applied to this section's goal and average.
                if (oneOfSection.getTarget().getHeartRateMax() != 0 && oneOfSection.getTarget().getHeartRateMin() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("心率区间");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getHeartRateMin()) +"~"+Utils.keepZero(oneOfSection.getTarget().getHeartRateMax()));
                    // Only a positive average counts as a reading. Otherwise the section shows the
                    // no-valid-heart-rate text with ratio 0.
                    if(oneOfSection.getCompletionValue().getAverageHeartRate() > 0) {
                        target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageHeartRate()));


                        double dis1 = oneOfSection.getCompletionValue().getAverageHeartRate() - oneOfSection.getTarget().getHeartRateMin();
                        double dis2 = oneOfSection.getCompletionValue().getAverageHeartRate() - oneOfSection.getTarget().getHeartRateMax();

                        // A range of 150 to 165 with a section average of 145 gives "慢5" and ratio
                        // 145/150 ≈ 0.97. An average of 170 gives "快5" and ratio 165/170 ≈ 0.97.
                        if(dis1 < 0)           //慢于最小心率
                        {
                            target1.setEvaluate("慢" + Utils.keepZero(-dis1));
                            target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageHeartRate() / oneOfSection.getTarget().getHeartRateMin());
                        }
                        else if(dis2 > 0)
                        {
                            target1.setEvaluate("快" + Utils.keepZero(dis2));
                            target1.setCompleteRate(oneOfSection.getTarget().getHeartRateMax() / oneOfSection.getCompletionValue().getAverageHeartRate());
                        }
                        else
                        {
                            target1.setEvaluate("达标");
                            target1.setCompleteRate(1.0);
                        }
                    }
                    else
                    {
                        target1.setCompleteRate(0);
                        target1.setCompleteValue("没有获得有效心率");
                        target1.setEvaluate("");
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }
                else if(oneOfSection.getTarget().getHeartRateMax() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("心率低于");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getHeartRateMax()));
                    if(oneOfSection.getCompletionValue().getAverageHeartRate() > 0)
                    {
                        target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageHeartRate()));
                        // A maximum of 140 against an average of 150 gives "高了10" and ratio
                        // 140/150 ≈ 0.93. An average of 140 or less reads "达标".
                        double dis = oneOfSection.getCompletionValue().getAverageHeartRate() - oneOfSection.getTarget().getHeartRateMax();
                        if (dis > 0) {
                            target1.setEvaluate("高了" + Utils.keepZero(dis));
                        } else {
                            target1.setEvaluate("达标");
                        }
                        target1.setCompleteRate(oneOfSection.getTarget().getHeartRateMax() / oneOfSection.getCompletionValue().getAverageHeartRate());
                    }
                    else
                    {
                        target1.setCompleteRate(0);
                        target1.setCompleteValue("没有获得有效心率");
                        target1.setEvaluate("");
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }
                else if(oneOfSection.getTarget().getHeartRateMin() != 0)
                {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("心率高于");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getHeartRateMin()));
                    if (oneOfSection.getCompletionValue().getAverageHeartRate() > 0) {
                        target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageHeartRate()));
                        // A minimum of 130 against an average of 125 gives "低了5" and ratio 125/130
                        // ≈ 0.96.
                        double dis = oneOfSection.getCompletionValue().getAverageHeartRate() - oneOfSection.getTarget().getHeartRateMin();
                        if(dis < 0) {
                            target1.setEvaluate("低了" + Utils.keepZero(-dis));
                        }else
                        {
                            target1.setEvaluate("达标");
                        }

                        target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageHeartRate() / oneOfSection.getTarget().getHeartRateMin());
                    } else {
                        target1.setCompleteRate(0);
                        target1.setCompleteValue("没有获得有效心率");
                        target1.setEvaluate("");
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getAverageTouchDownTime() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("触地时间（毫秒）");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getAverageTouchDownTime()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageTouchDownTime()));
                    // The signed difference is completed minus goal, kept in the goal's unit and
                    // formatted with keepZero.
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getAverageTouchDownTime() - oneOfSection.getTarget().getAverageTouchDownTime()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageTouchDownTime() / oneOfSection.getTarget().getAverageTouchDownTime());

                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getAverageVerticalSwing() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("垂直摆幅（厘米）");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getAverageVerticalSwing()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageVerticalSwing()));
                    // Same pattern as touch-down time: raw completed value, ratio of completed to
                    // goal, and a keepZero difference.
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getAverageVerticalSwing() - oneOfSection.getTarget().getAverageVerticalSwing()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageVerticalSwing() / oneOfSection.getTarget().getAverageVerticalSwing());

                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getIntensity() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("强度");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getIntensity()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getIntensity()));
                    // As in the summary, only the intensity difference uses keepOne.
                    target1.setEvaluate(Utils.keepOne(oneOfSection.getCompletionValue().getIntensity() - oneOfSection.getTarget().getIntensity()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getIntensity() / oneOfSection.getTarget().getIntensity());

                    oneSectionViewModel.getTargets().add(target1);
                }

                // Each section splits the same screen share across its own rows, so a section with
                // 3 goals gets taller cells than one with 6. A section with no nonzero goals gets
                // no rows and skips the division.
                for (int i = 0; i < oneSectionViewModel.getTargets().size(); i++) {
                    oneSectionViewModel.getTargets().get(i).setCellHeight((double)(ScreenUtils.getScreenHeight() * 5 / 8 - 120) / oneSectionViewModel.getTargets().size());
                }


                // Incremented after the name is built, so the next section's odd/even test and its
                // number use the next position.
                segmentCount++;
                // Appended in loop order, so the entry for task section k ends up at sections
                // index k + 1.
                sections.add(oneSectionViewModel);
            }

        }
        else                          //公里
        {
            // Kilometre branch, used for every distance style other than miles. It builds the same
            // summary and per-section rows, but formats each distance with Utils.getKMU.
            SectionViewModel oneSection = new SectionViewModel();
            oneSection.setName("总目标");
            oneSection.setBeginHint(task.getBeginHint());
            oneSection.setStatus(task.getStatus());

            // As in the mile branch, this first instance is added only when the plan distance is
            // nonzero; otherwise the next new TargetViewModel replaces it.
            TargetViewModel target = new TargetViewModel();
            if(task.getDistance() != 0){
                target.setName("段落距离");
                // Plan distance goes through Utils.getKMU here, in place of the mile interval
                // string.
                target.setTarget(Utils.getKMU(task.getDistance()));
                // Plan rows keep -1 as their ratio, unlike the result rows below, which store
                // completed over goal.
                target.setCompleteRate(-1);

                oneSection.getTargets().add(target);
            }

            if(task.getTime() != 0){
                target = new TargetViewModel();
                target.setName("段落时间");
                target.setTarget(Utils.secondsToString(task.getTime()));
                target.setCompleteRate(-1);
                oneSection.getTargets().add(target);
            }
            // Left empty when no work section qualifies, so the pace plan row then shows no
            // average.
            String inputHint = "";
            if(task.getPaceMin() !=0 || task.getPaceMax() != 0) {

                //计算已开始的运动段落的平均完成配速
                double sumPace = 0.0;
                int segmentCount = 0;
                // Averages completed pace over even-index sections whose status is above 1.
                // Indexes 0 and 2 with paces of 320 and 340 give the hint for 330 s.
                for (int i = 0; i < task.getSections().size(); i++) {
                    if (i % 2 == 0) {
                        if (task.getSections().get(i).getStatus() > 1) {
                            sumPace += task.getSections().get(i).getCompletionValue().getAveragePace();
                            segmentCount++;
                        }
                    }
                }
                // The zero check prevents 0/0 from producing NaN when no work section qualified
                // yet.
                if (segmentCount != 0) {
                    inputHint = "平均配速:" + Utils.secondsToPace(sumPace / segmentCount);
                }
            }

            // At most one pace plan row: a range when both bounds exist, otherwise whichever
            // single bound is nonzero.
            if(task.getPaceMin() !=0 && task.getPaceMax() != 0){
                target = new TargetViewModel();
                target.setName("配速区间");
                target.setTarget(Utils.secondsToPace(task.getPaceMin()) + "~" + Utils.secondsToPace(task.getPaceMax()));
                target.setCompleteRate(-1);
                target.setEvaluate(inputHint);
                oneSection.getTargets().add(target);
            }
            else if(task.getPaceMin() != 0){
                target = new TargetViewModel();
                target.setName("配速快于");
                target.setTarget(Utils.secondsToPace(task.getPaceMin()));
                target.setCompleteRate(-1);
                target.setEvaluate(inputHint);
                oneSection.getTargets().add(target);
            }
            else if(task.getPaceMax() != 0){
                target = new TargetViewModel();
                target.setName("配速慢于");
                target.setTarget(Utils.secondsToPace(task.getPaceMax()));
                target.setCompleteRate(-1);
                target.setEvaluate(inputHint);
                oneSection.getTargets().add(target);
            }

            // A nonzero planned break adds this row. Its evaluation is set only when rest sections
            // have qualified.
            if(task.getBreakTime() !=0 ){
                target = new TargetViewModel();
                target.setName("间歇休息");   //间歇休息

                //计算已开始的休息段落的平均用时
                double sumTime = 0.0;
                int segmentCount = 0;
                // Checks odd indexes 1, 3, 5…, taking only sections with status above 1.
                for (int i = 0; i < task.getSections().size(); i++) {
                    if (((i + 1) % 2) == 0) {
                        if (task.getSections().get(i).getStatus() > 1) {
                            segmentCount++;
                            sumTime += task.getSections().get(i).getCompletionValue().getTime();
                        }
                    }
                }

                target.setTarget(Utils.secondsToString(task.getBreakTime()));
                target.setCompleteRate(-1);
                if (segmentCount != 0) {
                    // Three rest sections of 55, 60 and 65 seconds average to 60.0, shown through
                    // secondsToString.
                    double average = sumTime / (double) segmentCount;
                    target.setEvaluate("平均间歇：" + Utils.secondsToString(average));
                }
                oneSection.getTargets().add(target);
            }
            if(task.getRepeats() !=0 ){
                target = new TargetViewModel();
                target.setName("循环次数");
                target.setTarget("" + task.getRepeats());
                target.setCompleteRate(-1);
                // Rounds half up from the product: 8 repeats at a rate of 0.3 give 2.4 + 0.5 =
                // 2.9, truncated to 2.
                target.setEvaluate("完成:" + (int)((task.getRepeats() * task.getCompletionRate()) + 0.5));
                //完成的循环次数
                oneSection.getTargets().add(target);
            }



            //目标
            if(task.getTarget().getDistance() != 0){
                // Result rows compare task goals with task totals. Each is added only for a
                // nonzero goal, which keeps the goal divisions defined.
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("任务总距离");
                target1.setTarget(Utils.getKMU(task.getTarget().getDistance()));
                target1.setCompleteValue(Utils.getKMU(task.getCompletionValue().getDistance()));

                // The sign is added by hand and getKMU gets the absolute value. 9.5 completed
                // against a 10 goal gives "-" plus getKMU(0.5).
                double dist = task.getCompletionValue().getDistance() - task.getTarget().getDistance();
                if(dist >= 0){
                    target1.setEvaluate("+"+ Utils.getKMU(dist));
                }else{
                    target1.setEvaluate("-"+ Utils.getKMU(-dist));
                }
                target1.setCompleteRate(task.getCompletionValue().getDistance() / task.getTarget().getDistance());
                // Replaces the getKMU value set above with a percentage: 9.5 / 10 = 0.95 shows
                // keepZero(95.0) + "%".
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");

                oneSection.getTargets().add(target1);
            }

            if(task.getTarget().getTime() != 0){
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("任务总时间");
                target1.setTarget(Utils.secondsToString(task.getTarget().getTime()));
                target1.setCompleteValue(Utils.secondsToString(task.getCompletionValue().getTime()));
                // Must come before the percentage line, which reads the ratio back through
                // getCompleteRate.
                target1.setCompleteRate(task.getCompletionValue().getTime() / task.getTarget().getTime());
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                // A run of 3500 s against a 3600 s goal gives "-" plus the formatted 100 s.
                double time1 = task.getCompletionValue().getTime() - task.getTarget().getTime();
                if(time1 >= 0){
                    target1.setEvaluate("+"+ Utils.secondsToString(time1));
                }else{
                    target1.setEvaluate("-"+ Utils.secondsToString(-time1));
                }

                oneSection.getTargets().add(target1);
            }

            // Same range logic as the mile summary: below the minimum is "快" with actual/min,
            // above the maximum is "慢" with max/actual, and inside is "达标" with 1.0.
            if(task.getTarget().getPaceMin() != 0 && task.getTarget().getPaceMax() != 0){
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("配速区间");
                target1.setTarget(Utils.secondsToPace(task.getTarget().getPaceMin()) +"~"+Utils.secondsToPace(task.getTarget().getPaceMax()));
                target1.setCompleteValue(Utils.secondsToPace(task.getCompletionValue().getAveragePace()));

                // A zero average skips the comparison and leaves ratio 0 with an empty evaluation.
                if(task.getCompletionValue().getAveragePace() == 0){
                    target1.setCompleteRate(0);
                    target1.setEvaluate("");
                }
                else{
                    // A range of 330 to 360 s with an average of 370 gives pace2 = 10, "慢" by 10
                    // s, and ratio 360/370 ≈ 0.97.
                    double pace1 = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMin();
                    double pace2 = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMax();

                    if(pace1 < 0){           //快过
                        target1.setEvaluate("快"+Utils.secondsToPace(-pace1));
                        target1.setCompleteRate(task.getCompletionValue().getAveragePace() / task.getTarget().getPaceMin());
                    }else if(pace2 > 0){
                        target1.setEvaluate("慢"+Utils.secondsToPace(pace2));
                        target1.setCompleteRate(task.getTarget().getPaceMax() / task.getCompletionValue().getAveragePace());
                    }
                    else{
                        target1.setEvaluate("达标");
                        target1.setCompleteRate(1.0);
                    }
                }
                oneSection.getTargets().add(target1);
            }
            else if(task.getTarget().getPaceMin() != 0){
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("配速快于");
                target1.setTarget(Utils.secondsToPace(task.getTarget().getPaceMin()));
                target1.setCompleteValue(Utils.secondsToPace(task.getCompletionValue().getAveragePace()));

                if(task.getCompletionValue().getAveragePace() == 0){
                    target1.setCompleteRate(0);
                    target1.setEvaluate("");
                }
                else{
                    // Goal over actual: a 330 s minimum at an average of 300 gives 1.1 and "达标",
                    // because dis is negative.
                    target1.setCompleteRate(task.getTarget().getPaceMin() / task.getCompletionValue().getAveragePace());
                    double dis = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMin();
                    if(dis > 0){
                        target1.setEvaluate("慢"+Utils.secondsToPace(dis));
                    }
                    else{
                        target1.setEvaluate("达标");
                    }
                }

                oneSection.getTargets().add(target1);
            }
            else if(task.getTarget().getPaceMax() != 0){
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("配速慢于");
                target1.setTarget(Utils.secondsToPace(task.getTarget().getPaceMax()));

                // A maximum of 400 s against an average of 380 gives "快" by 20 s and ratio 0.95.
                // Averages at or above the bound read "达标".
                double dis = task.getCompletionValue().getAveragePace() - task.getTarget().getPaceMax();
                if (dis >= 0) {
                    target1.setEvaluate("达标");
                } else {
                    target1.setEvaluate("快" + Utils.secondsToPace(-dis));
                }
                target1.setCompleteRate(task.getCompletionValue().getAveragePace() / task.getTarget().getPaceMax());

                oneSection.getTargets().add(target1);
            }
            else if (task.getTarget().getAveragePace() > 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("平均配速");
                target1.setTarget(Utils.secondsToPace(task.getTarget().getAveragePace()));

                // Met at or below the goal pace. There is no ±1 s tolerance at summary level,
                // unlike the per-section average rows.
                double dis = task.getCompletionValue().getAveragePace() - task.getTarget().getAveragePace();
                if (dis <= 0)
                {
                    target1.setEvaluate("达标");
                } else {
                    target1.setEvaluate("慢" + Utils.secondsToPace(dis));
                }
                // Guards goal / actual against a zero average; the ratio is 0 then.
                if (task.getCompletionValue().getAveragePace() > 0) {
                    target1.setCompleteRate(task.getTarget().getAveragePace() / task.getCompletionValue().getAveragePace());
                } else {
                    target1.setCompleteRate(0);
                }
               oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getAverageStride() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("步幅(厘米)");
                target1.setTarget(Utils.keepZero(task.getTarget().getAverageStride()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageStride()));
                // Stride keeps its raw completed value next to a ratio of completed to goal and a
                // keepZero difference.
                target1.setCompleteRate(task.getCompletionValue().getAverageStride() / task.getTarget().getAverageStride());
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getAverageStride() - task.getTarget().getAverageStride()));
               oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getSteps() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("步数");
                target1.setTarget(Utils.keepZero(task.getTarget().getSteps()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getSteps()));
                // Set twice with the same expression. 12000 of 10000 steps gives 1.2, "120%", and
                // keepZero(2000).
                target1.setCompleteRate(task.getCompletionValue().getSteps() / task.getTarget().getSteps());
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getSteps() - task.getTarget().getSteps()));
                target1.setCompleteRate(task.getCompletionValue().getSteps() / task.getTarget().getSteps());
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
               oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getCalories() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("卡路里");
                target1.setTarget(Utils.keepZero(task.getTarget().getCalories()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getCalories()));
                // Completed minus goal, so 450 against a goal of 500 shows keepZero(-50) and
                // "90%".
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getCalories() - task.getTarget().getCalories()));
                target1.setCompleteRate(task.getCompletionValue().getCalories() / task.getTarget().getCalories());
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
               oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getAverageCadence() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("步频");
                target1.setTarget(Utils.keepZero(task.getTarget().getAverageCadence()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageCadence()));
                // Cadence keeps its raw completed value; 176 against 180 gives a ratio of about
                // 0.98.
                target1.setCompleteRate(task.getCompletionValue().getAverageCadence() / task.getTarget().getAverageCadence());
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getAverageCadence() - task.getTarget().getAverageCadence()));
               oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getAscent() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("爬升(米)");
                target1.setTarget(Utils.keepZero(task.getTarget().getAscent()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAscent()));
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getAscent() - task.getTarget().getAscent()));
                // 120 m of a 150 m ascent goal gives 0.8 and "80%".
                target1.setCompleteRate(task.getCompletionValue().getAscent() / task.getTarget().getAscent());
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
               oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getDescent() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("下降(米)");
                target1.setTarget(Utils.keepZero(task.getTarget().getDescent()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getDescent()));
                // Goal minus completed: 150 m planned and 120 m done shows keepZero(30).
                target1.setEvaluate(Utils.keepZero(-(task.getCompletionValue().getDescent() - task.getTarget().getDescent())));
                target1.setCompleteRate(task.getCompletionValue().getDescent() / task.getTarget().getDescent());
                target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
               oneSection.getTargets().add(target1);
            }

            // The range row needs both bounds; otherwise one of the single-bound rows below is
            // used. A zero or negative average shows the no-valid-heart-rate text.
            if (task.getTarget().getHeartRateMax() != 0 && task.getTarget().getHeartRateMin() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("心率区间");
                target1.setTarget(Utils.keepZero(task.getTarget().getHeartRateMin()) +"~"+Utils.keepZero(task.getTarget().getHeartRateMax()));
                if(task.getCompletionValue().getAverageHeartRate() > 0) {
                    target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageHeartRate()));


                    double dis1 = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMin();
                    double dis2 = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMax();

                    // A range of 135 to 155 with an average of 160 gives "快5" and ratio 155/160 ≈
                    // 0.97; an average of 130 gives "慢5" and 130/135 ≈ 0.96.
                    if(dis1 < 0)           //慢于最小心率
                    {
                        target1.setEvaluate("慢" + Utils.keepZero(-dis1));
                        target1.setCompleteRate(task.getCompletionValue().getAverageHeartRate() / task.getTarget().getHeartRateMin());
                    }
                    else if(dis2 > 0)
                    {
                        target1.setEvaluate("快" + Utils.keepZero(dis2));
                        target1.setCompleteRate(task.getTarget().getHeartRateMax() / task.getCompletionValue().getAverageHeartRate());
                    }
                    else
                    {
                        target1.setEvaluate("达标");
                        target1.setCompleteRate(1.0);
                    }
                }
                else
                {
                    target1.setCompleteRate(0);
                    target1.setCompleteValue("没有获得有效心率");
                    target1.setEvaluate("");
                }

               oneSection.getTargets().add(target1);
            }
            else if(task.getTarget().getHeartRateMax() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("心率低于");
                target1.setTarget(Utils.keepZero(task.getTarget().getHeartRateMax()));
                if(task.getCompletionValue().getAverageHeartRate() > 0)
                {
                    target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageHeartRate()));
                    // Above the maximum reads "高了" with the gap, otherwise "达标"; the ratio is
                    // bound over average.
                    double dis = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMax();
                    if (dis > 0) {
                        target1.setEvaluate("高了" + Utils.keepZero(dis));
                    } else {
                        target1.setEvaluate("达标");
                    }
                    target1.setCompleteRate(task.getTarget().getHeartRateMax() / task.getCompletionValue().getAverageHeartRate());
                }
                else
                {
                    target1.setCompleteRate(0);
                    target1.setCompleteValue("没有获得有效心率");
                    target1.setEvaluate("");
                }

               oneSection.getTargets().add(target1);
            }
            else if(task.getTarget().getHeartRateMin() != 0)
            {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("心率高于");
                target1.setTarget(Utils.keepZero(task.getTarget().getHeartRateMin()));
                if (task.getCompletionValue().getAverageHeartRate() > 0) {
                    target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageHeartRate()));
                    // Below the minimum reads "低了" with the gap; the ratio is average over bound
                    // and may exceed 1.
                    double dis = task.getCompletionValue().getAverageHeartRate() - task.getTarget().getHeartRateMin();
                    if(dis < 0) {
                        target1.setEvaluate("低了" + Utils.keepZero(-dis));
                    }else
                    {
                        target1.setEvaluate("达标");
                    }

                    target1.setCompleteRate(task.getCompletionValue().getAverageHeartRate() / task.getTarget().getHeartRateMin());
                } else {
                    target1.setCompleteRate(0);
                    target1.setCompleteValue("没有获得有效心率");
                    target1.setEvaluate("");
                }

               oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getAverageTouchDownTime() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("触地时间（毫秒）");
                target1.setTarget(Utils.keepZero(task.getTarget().getAverageTouchDownTime()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageTouchDownTime()));
                // Completed minus goal, so a longer contact time than planned shows a positive
                // number.
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getAverageTouchDownTime() - task.getTarget().getAverageTouchDownTime()));
                target1.setCompleteRate(task.getCompletionValue().getAverageTouchDownTime() / task.getTarget().getAverageTouchDownTime());

               oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getAverageVerticalSwing() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("垂直摆幅（厘米）");
                target1.setTarget(Utils.keepZero(task.getTarget().getAverageVerticalSwing()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getAverageVerticalSwing()));
                // Same handling as touch-down time: raw value, ratio of completed to goal,
                // keepZero difference.
                target1.setEvaluate(Utils.keepZero(task.getCompletionValue().getAverageVerticalSwing() - task.getTarget().getAverageVerticalSwing()));
                target1.setCompleteRate(task.getCompletionValue().getAverageVerticalSwing() / task.getTarget().getAverageVerticalSwing());

               oneSection.getTargets().add(target1);
            }

            if (task.getTarget().getIntensity() != 0) {
                TargetViewModel target1 = new TargetViewModel();
                target1.setName("强度");
                target1.setTarget(Utils.keepZero(task.getTarget().getIntensity()));
                target1.setCompleteValue(Utils.keepZero(task.getCompletionValue().getIntensity()));
                // The difference uses keepOne, while the goal and completed values use keepZero.
                target1.setEvaluate(Utils.keepOne(task.getCompletionValue().getIntensity() - task.getTarget().getIntensity()));
                target1.setCompleteRate(task.getCompletionValue().getIntensity() / task.getTarget().getIntensity());

               oneSection.getTargets().add(target1);
            }
            for (int i = 0; i < oneSection.getTargets().size(); i++) {
                // Same equal split as the mile branch: for a height of 1600, 1600 × 5 / 8 − 120 =
                // 880, and with 4 rows each row gets 220.
                oneSection.getTargets().get(i).setCellHeight((double)(ScreenUtils.getScreenHeight() * 5 / 8 - 120) / oneSection.getTargets().size());
            }
            // The summary goes in first so it sits at index 0, ahead of the per-section entries.
            sections.add(oneSection);




            //每一段落的详细结果
            int count = task.getSections().size();
            // A 1-based position for naming; it advances once per section at the end of the loop
            // body.
            int segmentCount = 1;
            for (Section oneOfSection : task.getSections()) {

                SectionViewModel oneSectionViewModel = new SectionViewModel();
                oneSectionViewModel.setHeaderHeight(60);             //段落标题栏 固定60


                // Naming matches the mile branch. With 4 sections an interval task shows "1/2",
                // "休1", "2/2", "休2"; a plain task shows "1/4" to "4/4".
                if(Utils.isTaskInterval(task)){
                    if(segmentCount % 2 == 1) {
                        oneSectionViewModel.setName("" + ((segmentCount / 2) + 1) +"/" + (count / 2));
                    }else
                    {
                        oneSectionViewModel.setName("休"+(segmentCount / 2));
                    }
                }else {
                    oneSectionViewModel.setName("" + segmentCount + "/" + task.getSections().size());
                }
                // Hints and status come from each section, not from the task.
                oneSectionViewModel.setBeginHint(oneOfSection.getBeginHint());
                oneSectionViewModel.setEndHint(oneOfSection.getEndHint());
                oneSectionViewModel.setStatus(oneOfSection.getStatus());

                //目标
                if(oneOfSection.getTarget().getDistance() != 0){
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("距离");

                    // Every per-section distance here uses getKMU, whether or not the task is an
                    // interval task.
                    target1.setTarget(Utils.getKMU(oneOfSection.getTarget().getDistance()));
                    target1.setCompleteValue(Utils.getKMU(oneOfSection.getCompletionValue().getDistance()));

                    // A section done at 1.05 against a 1.0 goal gives "+" plus getKMU(0.05). The
                    // percentage below then replaces the completed distance.
                    double dist = oneOfSection.getCompletionValue().getDistance() - oneOfSection.getTarget().getDistance();
                    if(dist >= 0){
                        target1.setEvaluate("+"+ Utils.getKMU(dist));
                    }else{
                        target1.setEvaluate("-"+ Utils.getKMU(-dist));
                    }

                    target1.setCompleteRate(oneOfSection.getCompletionValue().getDistance() / oneOfSection.getTarget().getDistance());
                    target1.setCompleteValue(Utils.keepZero(target1.getCompleteRate() * 100) + "%");
                    oneSectionViewModel.getTargets().add(target1);
                }

                if(oneOfSection.getTarget().getTime() != 0){
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("时间");
                    target1.setTarget(Utils.secondsToString(oneOfSection.getTarget().getTime()));
                    target1.setCompleteValue(Utils.secondsToString(oneOfSection.getCompletionValue().getTime()));
                    // The ratio is set before the percentage line reads it. 330 s against a 300 s
                    // goal gives 1.1, "110%", and "+" plus the formatted 30 s.
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getTime() / oneOfSection.getTarget().getTime());
                    target1.setCompleteValue(Utils.keepZero(target1.getCompleteRate() * 100) + "%");

                    double time1 = oneOfSection.getCompletionValue().getTime() - oneOfSection.getTarget().getTime();
                    if(time1 >= 0){
                        target1.setEvaluate("+"+ Utils.secondsToString(time1));
                    }else{
                        target1.setEvaluate("-"+ Utils.secondsToString(-time1));
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }

                // At most one pace row per section: range, minimum only, maximum only, or average,
                // checked in that order.
                if(oneOfSection.getTarget().getPaceMin() != 0 && oneOfSection.getTarget().getPaceMax() != 0){
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("配速区间");
                    target1.setTarget(Utils.secondsToPace(oneOfSection.getTarget().getPaceMin()) +"~"+Utils.secondsToPace(oneOfSection.getTarget().getPaceMax()));
                    target1.setCompleteValue(Utils.secondsToPace(oneOfSection.getCompletionValue().getAveragePace()));

                    // Without an average pace the section gets no evaluation and ratio 0, so the
                    // divisions below never see a zero average.
                    if(oneOfSection.getCompletionValue().getAveragePace() == 0){
                        target1.setEvaluate("");
                        target1.setCompleteRate(0);
                    }
                    else{
                        // A range of 250 to 280 with an average of 265 falls inside both bounds
                        // and reads "达标" with ratio 1.0.
                        double paceDis1 = oneOfSection.getCompletionValue().getAveragePace() - oneOfSection.getTarget().getPaceMin();
                        double paceDis2 = oneOfSection.getCompletionValue().getAveragePace() - oneOfSection.getTarget().getPaceMax();

                        if(paceDis1 < 0){           //快过
                            target1.setEvaluate("快"+Utils.secondsToPace(-paceDis1));
                            target1.setCompleteRate(oneOfSection.getCompletionValue().getAveragePace() / oneOfSection.getTarget().getPaceMin());
                        }else if(paceDis2 > 0){
                            target1.setEvaluate("慢"+Utils.secondsToPace(paceDis2));
                            target1.setCompleteRate(oneOfSection.getTarget().getPaceMax() / oneOfSection.getCompletionValue().getAveragePace());
                        }
                        else{
                            target1.setEvaluate("达标");
                            target1.setCompleteRate(1.0);
                        }
                    }
                    oneSectionViewModel.getTargets().add(target1);
                }
                else if(oneOfSection.getTarget().getPaceMin() != 0){
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("配速快于");
                    target1.setTarget(Utils.secondsToPace(oneOfSection.getTarget().getPaceMin()));
                    target1.setCompleteValue(Utils.secondsToPace(oneOfSection.getCompletionValue().getAveragePace()));

                    if(oneOfSection.getCompletionValue().getAveragePace() == 0){
                        target1.setCompleteRate(0);
                        target1.setEvaluate("");
                    }
                    else{
                        // Goal over actual; a 250 s minimum at an average of 275 gives about 0.91
                        // and "慢" by 25 s.
                        target1.setCompleteRate(oneOfSection.getTarget().getPaceMin() / oneOfSection.getCompletionValue().getAveragePace());
                        double paceDis = oneOfSection.getCompletionValue().getAveragePace() - oneOfSection.getTarget().getPaceMin();
                        if(paceDis > 0){
                            target1.setEvaluate("慢"+Utils.secondsToPace(paceDis));
                        }
                        else{
                            target1.setEvaluate("达标");
                        }
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }
                else if(oneOfSection.getTarget().getPaceMax() != 0){
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("配速慢于");
                    target1.setTarget(Utils.secondsToPace(oneOfSection.getTarget().getPaceMax()));
                    target1.setCompleteValue(Utils.secondsToPace(oneOfSection.getCompletionValue().getAveragePace()));

                    // A maximum of 290 s with an average of 300 reads "达标" and gives ratio 300/290
                    // ≈ 1.03.
                    double paceDis = oneOfSection.getCompletionValue().getAveragePace() - oneOfSection.getTarget().getPaceMax();
                    if (paceDis >= 0) {
                        target1.setEvaluate("达标");
                    } else {
                        target1.setEvaluate("快" + Utils.secondsToPace(-paceDis));
                    }
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAveragePace() / oneOfSection.getTarget().getPaceMax());

                    oneSectionViewModel.getTargets().add(target1);
                }
                else if (oneOfSection.getTarget().getAveragePace() > 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("平均配速");
                    target1.setTarget(Utils.secondsToPace(oneOfSection.getTarget().getAveragePace()));
                    target1.setCompleteValue(Utils.secondsToPace(oneOfSection.getCompletionValue().getAveragePace()));

                    // A tolerance of 1 s on either side reads "差不多". A goal of 280 with an average
                    // of 279 is within it; 276 gives "快" by 4 s.
                    double paceDis = oneOfSection.getCompletionValue().getAveragePace() - oneOfSection.getTarget().getAveragePace();
                    if (paceDis > 1) {
                        target1.setEvaluate("慢" + Utils.secondsToPace(paceDis));
                    } else if (paceDis < -1) {
                        target1.setEvaluate("快" + Utils.secondsToPace(-paceDis));
                    } else {
                        target1.setEvaluate("差不多");
                    }

                    // Returns 0 rather than dividing when the section has no average pace.
                    if (oneOfSection.getCompletionValue().getAveragePace() > 0) {
                        target1.setCompleteRate(oneOfSection.getTarget().getAveragePace() / oneOfSection.getCompletionValue().getAveragePace());
                    } else {
                        target1.setCompleteRate(0);
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getAverageStride() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("步幅(厘米)");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getAverageStride()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageStride()));
                    // Ratio of completed to goal stride, with the raw completed value and a
                    // keepZero difference.
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageStride() / oneOfSection.getTarget().getAverageStride());
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getAverageStride() - oneOfSection.getTarget().getAverageStride()));
                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getSteps() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("步数");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getSteps()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getSteps()));
                    // Assigned twice with the same value before the percentage line reads it. 900
                    // of 1000 steps gives "90%".
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getSteps() / oneOfSection.getTarget().getSteps());
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getSteps() - oneOfSection.getTarget().getSteps()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getSteps() / oneOfSection.getTarget().getSteps());
                    target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getCalories() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("卡路里");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getCalories()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getCalories()));
                    // Calories over the goal give a positive difference and a percentage above
                    // 100.
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getCalories() - oneOfSection.getTarget().getCalories()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getCalories() / oneOfSection.getTarget().getCalories());
                    target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getAverageCadence() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("步频");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getAverageCadence()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageCadence()));
                    // Cadence keeps the raw completed value and a signed keepZero difference.
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageCadence() / oneOfSection.getTarget().getAverageCadence());
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getAverageCadence() - oneOfSection.getTarget().getAverageCadence()));

                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getAscent() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("爬升(米)");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getAscent()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAscent()));
                    // Ascent switches its completed value to a percentage, like calories and
                    // steps.
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getAscent() - oneOfSection.getTarget().getAscent()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAscent() / oneOfSection.getTarget().getAscent());
                    target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getDescent() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("下降(米)");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getDescent()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getDescent()));
                    // Negated so the evaluation reads goal minus completed, the reverse sign of
                    // the ascent row.
                    target1.setEvaluate(Utils.keepZero(-(oneOfSection.getCompletionValue().getDescent() - oneOfSection.getTarget().getDescent())));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getDescent() / oneOfSection.getTarget().getDescent());
                    target1.setCompleteValue(Utils.keepZero(100 * target1.getCompleteRate()) + "%");
                    oneSectionViewModel.getTargets().add(target1);
                }

                // Same three-way heart-rate choice as the summary, applied to this section's goal
                // and average. A non-positive average gives the no-valid-heart-rate text and ratio
                // 0.
                if (oneOfSection.getTarget().getHeartRateMax() != 0 && oneOfSection.getTarget().getHeartRateMin() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("心率区间");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getHeartRateMin()) +"~"+Utils.keepZero(oneOfSection.getTarget().getHeartRateMax()));
                    if(oneOfSection.getCompletionValue().getAverageHeartRate() > 0) {
                        target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageHeartRate()));


                        double dis1 = oneOfSection.getCompletionValue().getAverageHeartRate() - oneOfSection.getTarget().getHeartRateMin();
                        double dis2 = oneOfSection.getCompletionValue().getAverageHeartRate() - oneOfSection.getTarget().getHeartRateMax();

                        // Below the minimum reads "慢", above the maximum reads "快", and inside
                        // scores 1.0. Both outside cases divide the smaller value by the larger.
                        if(dis1 < 0)           //慢于最小心率
                        {
                            target1.setEvaluate("慢" + Utils.keepZero(-dis1));
                            target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageHeartRate() / oneOfSection.getTarget().getHeartRateMin());
                        }
                        else if(dis2 > 0)
                        {
                            target1.setEvaluate("快" + Utils.keepZero(dis2));
                            target1.setCompleteRate(oneOfSection.getTarget().getHeartRateMax() / oneOfSection.getCompletionValue().getAverageHeartRate());
                        }
                        else
                        {
                            target1.setEvaluate("达标");
                            target1.setCompleteRate(1.0);
                        }
                    }
                    else
                    {
                        target1.setCompleteRate(0);
                        target1.setCompleteValue("没有获得有效心率");
                        target1.setEvaluate("");
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }
                else if(oneOfSection.getTarget().getHeartRateMax() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("心率低于");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getHeartRateMax()));
                    if(oneOfSection.getCompletionValue().getAverageHeartRate() > 0)
                    {
                        target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageHeartRate()));
                        // Above the maximum gives "高了" plus the gap; at or below it gives "达标".
                        // The ratio is bound over average.
                        double dis = oneOfSection.getCompletionValue().getAverageHeartRate() - oneOfSection.getTarget().getHeartRateMax();
                        if (dis > 0) {
                            target1.setEvaluate("高了" + Utils.keepZero(dis));
                        } else {
                            target1.setEvaluate("达标");
                        }
                        target1.setCompleteRate(oneOfSection.getTarget().getHeartRateMax() / oneOfSection.getCompletionValue().getAverageHeartRate());
                    }
                    else
                    {
                        target1.setCompleteRate(0);
                        target1.setCompleteValue("没有获得有效心率");
                        target1.setEvaluate("");
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }
                else if(oneOfSection.getTarget().getHeartRateMin() != 0)
                {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("心率高于");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getHeartRateMin()));
                    if (oneOfSection.getCompletionValue().getAverageHeartRate() > 0) {
                        target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageHeartRate()));
                        // Below the minimum gives "低了" plus the gap; the ratio is average over
                        // bound.
                        double dis = oneOfSection.getCompletionValue().getAverageHeartRate() - oneOfSection.getTarget().getHeartRateMin();
                        if(dis < 0) {
                            target1.setEvaluate("低了" + Utils.keepZero(-dis));
                        }else
                        {
                            target1.setEvaluate("达标");
                        }

                        target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageHeartRate() / oneOfSection.getTarget().getHeartRateMin());
                    } else {
                        target1.setCompleteRate(0);
                        target1.setCompleteValue("没有获得有效心率");
                        target1.setEvaluate("");
                    }

                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getAverageTouchDownTime() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("触地时间（毫秒）");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getAverageTouchDownTime()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageTouchDownTime()));
                    // Signed difference of completed minus goal, formatted with keepZero.
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getAverageTouchDownTime() - oneOfSection.getTarget().getAverageTouchDownTime()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageTouchDownTime() / oneOfSection.getTarget().getAverageTouchDownTime());

                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getAverageVerticalSwing() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("垂直摆幅（厘米）");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getAverageVerticalSwing()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getAverageVerticalSwing()));
                    // Raw completed swing with the ratio and keepZero difference, as for
                    // touch-down time.
                    target1.setEvaluate(Utils.keepZero(oneOfSection.getCompletionValue().getAverageVerticalSwing() - oneOfSection.getTarget().getAverageVerticalSwing()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getAverageVerticalSwing() / oneOfSection.getTarget().getAverageVerticalSwing());

                    oneSectionViewModel.getTargets().add(target1);
                }

                if (oneOfSection.getTarget().getIntensity() != 0) {
                    TargetViewModel target1 = new TargetViewModel();
                    target1.setName("强度");
                    target1.setTarget(Utils.keepZero(oneOfSection.getTarget().getIntensity()));
                    target1.setCompleteValue(Utils.keepZero(oneOfSection.getCompletionValue().getIntensity()));
                    // The intensity difference uses keepOne; everything else in this row uses
                    // keepZero.
                    target1.setEvaluate(Utils.keepOne(oneOfSection.getCompletionValue().getIntensity() - oneOfSection.getTarget().getIntensity()));
                    target1.setCompleteRate(oneOfSection.getCompletionValue().getIntensity() / oneOfSection.getTarget().getIntensity());

                    oneSectionViewModel.getTargets().add(target1);
                }

                for (int i = 0; i < oneSectionViewModel.getTargets().size(); i++) {
                    // Each section splits the screen share among its own rows; a section with no
                    // goals adds no rows and never reaches the division.
                    oneSectionViewModel.getTargets().get(i).setCellHeight((double)(ScreenUtils.getScreenHeight() * 5 / 8 - 120) / oneSectionViewModel.getTargets().size());
                }


                // Advanced after naming so the next section's odd/even test uses the next
                // position.
                segmentCount++;
                // Appended in task order, so task section k lands at sections index k + 1 behind
                // the summary.
                sections.add(oneSectionViewModel);
            }

        }
    }
}
