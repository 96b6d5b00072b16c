/*
 * Turns a Task2 and its sections into display rows: a list of SummaryGroup objects, each holding
 * SummaryItem rows that carry a target, a result, a difference text, a progress ratio and a
 * height. populate clears the list and copies five header values from the task. It then picks one
 * of two parallel paths by the task's distance style; the paths differ mainly in which FormatUtil
 * distance formatter they use. Each path adds one overall group built from task-level targets and
 * completion values, then one group per section in the task's section order. Callers read the
 * public fields and groups only after populate returns, and every call replaces the earlier
 * output.
 */
package app.task;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.synonor.keeprunningsdk.util.FormatUtil;

import com.lanvonor.szxd.app.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps no state beyond its public fields. populate rewrites groups and the first five header
 * fields on every call, so the output depends only on the task passed last.
 */
public class SummaryBuilder {
    /**
     * title, taskType, hint, sectionCount and completionRate are overwritten from the task near
     * the start of each populate call.
     */
    public String title = "";
    public String taskType = "";
    public String hint = "";
    public int sectionCount = 0;
    public double completionRate = 0;
    public int repeatCount = 0;
    public double distanceGoal = 0;
    public double timeGoal = 0;
    public double paceGoal = 0;
    public double stepGoal = 0;
    public double heightGoal = 0;
    public int cadenceGoal = 0;

    /**
     * After populate, index 0 holds the overall group and each later index holds one section, in
     * the task's section order.
     */
    public List<SummaryGroup> groups = new ArrayList<>();

    // Builds one group for the whole task, followed by one group per section.
    public void populate(Context context, Task2 task2) {
        // The window manager supplies the screen height that sizes the item rows. If it is null,
        // displayHeight stays 0 and the height formula below is computed from 0.
        WindowManager windowManager =
                (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        double displayHeight = 0;

        if (windowManager != null) {
            // getMetrics fills metrics for the default display, and heightPixels is taken from
            // there in pixels.
            windowManager.getDefaultDisplay().getMetrics(metrics);
            displayHeight = metrics.heightPixels;
        }

        // Clearing first stops a repeated populate call from appending a second copy of every
        // group.
        groups.clear();

        this.title = task2.getName();
        this.taskType = task2.getTaskType();
        this.hint = task2.getBeginHint();
        // Counts every section, so rest sections are included as well as run sections.
        this.sectionCount = task2.getSections().size();
        this.completionRate = task2.getCompletionRate();
        // equalsIgnoreCase is called on the style, so getDistanceStyle must not return null. A
        // match with AppConfig.STYLE_MILE selects this branch. It formats distances with
        // formatSegmentDistance and formatTotalDistance, where the else branch uses formatDistance
        // throughout.
        if (task2.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
            // The overall group gets a title, a begin hint and a status, but no end hint and no
            // explicit height, unlike the section groups below.
            SummaryGroup group = new SummaryGroup();
            group.setTitle("总目标");
            group.setBeginHint(task2.getBeginHint());
            group.setStatus(task2.getStatus());

            // This first item object is created before the check and is added only when the
            // segment distance is nonzero. Each later row gets its own new object.
            SummaryItem item = new SummaryItem();
            if (task2.getDistance() != 0) {
                item.setName("段落距离");
                item.setTarget(FormatUtil.formatSegmentDistance(task2.getDistance()));
                // A progress of -1.0 marks rows that show only a planned value with no computed
                // ratio, here and in the other plan rows of this group.
                item.setProgress(-1.0);
                group.getItems().add(item);
            }

            if (task2.getTime() != 0) {
                item = new SummaryItem();
                item.setName("段落时间");
                item.setTarget(FormatUtil.formatDuration(task2.getTime()));
                item.setProgress(-1.0);
                group.getItems().add(item);
            }

            // sum and v build the average run pace from section results. In this branch sum totals
            // the paces and v counts sections; the else branch swaps those roles.
            double sum = 0;
            double v = 0;
            String completionText = "";
            if (task2.getPaceMin() != 0 ||  task2.getPaceMax() != 0) {
                for (int i = 0; i < task2.getSections().size(); i++) {
                    // Only even indices (0, 2, 4, …) with status above 1 are counted, which are
                    // the positions the interval titles below treat as run sections. Example: run
                    // sections at 0, 2 and 4 with statuses 2, 2 and 1 and paces 300 and 320 give
                    // 620 / 2 = 310.
                    if (i % 2 == 0 && task2.getSections().get(i).getStatus() > 1) {
                        sum += task2.getSections().get(i).getCompletionValue().getPace();
                        v++;
                    }
                }
                // The guard skips the 0 / 0 case when no section qualifies, and completionText
                // then stays empty.
                if (v != 0) {
                    completionText = "平均配速:" + FormatUtil.formatPace(sum / v);
                }
            }

            // Adds at most one plan-pace row. Both bounds give a range row, a minimum alone gives
            // "配速快于", a maximum alone gives "配速慢于", and neither adds nothing. The average pace
            // text goes on whichever row is added.
            if (task2.getPaceMin() != 0 && task2.getPaceMax() != 0) {
                item = new SummaryItem();
                item.setName("配速区间");
                item.setTarget(FormatUtil.formatPace(task2.getPaceMin()) + "~" + FormatUtil.formatPace(task2.getPaceMax()));
                item.setProgress(-1.0);
                item.setDifference(completionText);
                group.getItems().add(item);
            } else if (task2.getPaceMin() != 0) {
                item = new SummaryItem();
                item.setName("配速快于");
                item.setTarget(FormatUtil.formatPace(task2.getPaceMin()));
                item.setProgress(-1.0);
                item.setDifference(completionText);
                group.getItems().add(item);
            } else if (task2.getPaceMax() != 0) {
                item = new SummaryItem();
                item.setName("配速慢于");
                item.setTarget(FormatUtil.formatPace(task2.getPaceMax()));
                item.setProgress(-1.0);
                item.setDifference(completionText);
                group.getItems().add(item);
            }

            // The rest row is added only when the task has a nonzero break time. Its difference
            // text is filled only if a rest section qualifies below.
            if (task2.getBreakTime() != 0D) {
                item = new SummaryItem();
                item.setName("间歇休息");
                item.setTarget(FormatUtil.formatDuration(task2.getBreakTime()));
                item.setProgress(-1.0);

                // The run-pace accumulators are reset so the rest-time average starts from zero.
                sum = 0;
                v = 0;
                for (int i = 0; i < task2.getSections().size(); i++) {
                    // Odd indices (1, 3, 5, …) with status above 1 are the rest sections, and
                    // their completion times are averaged. Example: rest sections lasting 60 and
                    // 90 give 150 / 2 = 75, which is passed to formatDuration.
                    if ((i + 1) % 2 == 0 && task2.getSections().get(i).getStatus() > 1) {
                        sum += task2.getSections().get(i).getCompletionValue().getTime();
                        v++;
                    }
                }

                if (v != 0) {
                    item.setDifference("平均间歇："+FormatUtil.formatDuration(sum/v));
                }

                group.getItems().add(item);
            }

            if (task2.getRepeats() != 0) {
                item = new SummaryItem();
                item.setName("循环次数");
                item.setTarget("" + (task2.getRepeats()));
                item.setProgress(-1.0);
                // Completed repeats are repeats × completionRate rounded half up by adding 0.5
                // before the int cast, for non-negative values. Example: 8 repeats at rate 0.6
                // gives 4.8 + 0.5 = 5.3, which becomes 5.
                item.setDifference("完成:" + ((int) (task2.getRepeats() * task2.getCompletionRate() + 0.5)));
                group.getItems().add(item);
            }

            // The nonzero check on the target also keeps the progress division below from dividing
            // by zero.
            if (task2.getTarget().getDistance() != 0) {
                item = new SummaryItem();
                item.setName("任务总距离");
                item.setTarget(FormatUtil.formatTotalDistance(task2.getTarget().getDistance()));
                item.setResult(FormatUtil.formatTotalDistance(task2.getCompletionValue().getDistance()));
                // The sign is chosen here and only the magnitude is formatted. Example: target
                // 10000, done 9200 gives value -800, so the difference reads "-" plus the
                // formatted 800.
                double value = task2.getCompletionValue().getDistance() - task2.getTarget().getDistance();
                if (value >=  0) {
                    item.setDifference("+" + FormatUtil.formatTotalDistance(value));
                } else {
                    item.setDifference("-" + FormatUtil.formatTotalDistance(-value));
                }

                item.setProgress(task2.getCompletionValue().getDistance() / task2.getTarget().getDistance());
                // This replaces the formatted distance set as the result above, so the row ends up
                // showing the completion percentage. Example: 9200 / 10000 = 0.92, shown as
                // formatNumber(92.0) + "%".
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                group.getItems().add(item);
            }

            // Total time follows the distance pattern. Progress and the percentage result are set
            // before the signed difference, and the percentage again replaces the formatted
            // duration.
            if (task2.getTarget().getTime() != 0D) {
                item = new SummaryItem();
                item.setName("任务总时间");
                item.setTarget(FormatUtil.formatDuration(task2.getTarget().getTime()));
                item.setResult(FormatUtil.formatDuration(task2.getCompletionValue().getTime()));
                item.setProgress(task2.getCompletionValue().getTime() / task2.getTarget().getTime());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                double value = task2.getCompletionValue().getTime() - task2.getTarget().getTime();
                if (value >=  0) {
                    item.setDifference("+" + FormatUtil.formatDuration(value));
                } else {
                    item.setDifference("-" + FormatUtil.formatDuration(-value));
                }
                group.getItems().add(item);
            }

            // A lower pace value means faster. A completion pace below paceMin (fast < 0) is
            // labelled "快", and one above paceMax (slow > 0) is labelled "慢". Example with
            // 300–360: 280 gives "快" 20 and progress 280/300 ≈ 0.93; 400 gives "慢" 40 and ≈ 1.11;
            // 330 gives "达标" and 1.0.
            if (task2.getTarget().getPaceMin() != 0D && task2.getTarget().getPaceMax() != 0D) {
                item = new SummaryItem();
                item.setName("配速区间");
                item.setTarget(FormatUtil.formatPace(task2.getTarget().getPaceMin()) + "~" + FormatUtil.formatPace(task2.getTarget().getPaceMax()));
                item.setResult(FormatUtil.formatPace(task2.getCompletionValue().getPace()));
                // A completion pace of 0 is treated as no measured pace. The row keeps the target
                // and result but gets an empty difference and progress 0.
                if (task2.getCompletionValue().getPace() == 0) {
                    item.setDifference("");
                    item.setProgress(0.0);
                } else {
                    double fast = task2.getCompletionValue().getPace() - task2.getTarget().getPaceMin();
                    double slow = task2.getCompletionValue().getPace() - task2.getTarget().getPaceMax();
                    if (fast < 0) {
                        item.setDifference("快" + FormatUtil.formatPace(-fast));
                        item.setProgress(task2.getCompletionValue().getPace() / task2.getTarget().getPaceMin());
                    } else if (slow > 0) {
                        item.setDifference("慢" + FormatUtil.formatPace(slow));
                        item.setProgress(task2.getCompletionValue().getPace() / task2.getTarget().getPaceMax());
                    } else {
                        item.setDifference("达标");
                        item.setProgress(1.0);
                    }
                }
                group.getItems().add(item);
            } else if (task2.getTarget().getPaceMin() != 0D) {
                item = new SummaryItem();
                item.setName("配速快于");
                item.setTarget(FormatUtil.formatPace(task2.getTarget().getPaceMin()));
                item.setResult(FormatUtil.formatPace(task2.getCompletionValue().getPace()));
                if (task2.getCompletionValue().getPace() == 0) {
                    item.setProgress(0.0);
                    item.setDifference("");
                } else {
                    // The zero-pace branch above keeps this division from running with a zero
                    // divisor.
                    item.setProgress(task2.getTarget().getPaceMin() / task2.getCompletionValue().getPace());
                    double value = task2.getCompletionValue().getPace() - task2.getTarget().getPaceMin();
                    if (value > 0) {
                        item.setDifference("慢" + FormatUtil.formatPace(value));
                    } else {
                        item.setDifference("达标");
                    }
                }
                group.getItems().add(item);
            } else if (task2.getTarget().getPaceMax() != 0D) {
                item = new SummaryItem();
                item.setName("配速慢于");
                item.setTarget(FormatUtil.formatPace(task2.getTarget().getPaceMax()));
                double value = task2.getCompletionValue().getPace() - task2.getTarget().getPaceMax();
                if (value >= 0) {
                    item.setDifference("达标");
                } else {
                    item.setDifference("快" + FormatUtil.formatPace(-value));
                }
                item.setProgress(task2.getCompletionValue().getPace() / task2.getTarget().getPaceMax());
                group.getItems().add(item);
            } else if (task2.getTarget().getPace() > 0D) {
                item = new SummaryItem();
                item.setName("平均配速");
                item.setTarget(FormatUtil.formatPace(task2.getTarget().getPace()));
                double value =  task2.getCompletionValue().getPace() - task2.getTarget().getPace();
                if (value <= 0) {
                    item.setDifference("达标");
                } else {
                    item.setDifference("慢" + FormatUtil.formatPace(value));
                }
                // Guards the target / actual division, and a missing pace gives progress 0.
                if (task2.getCompletionValue().getPace() > 0D) {
                    item.setProgress(task2.getTarget().getPace() / task2.getCompletionValue().getPace());
                } else {
                    item.setProgress(0.0);
                }
                group.getItems().add(item);
            }

            // For stride the result stays the raw formatted value, and the difference is signed
            // actual minus target with no prefix. Example: target 100, actual 95 gives "-5" if
            // formatNumber keeps the sign.
            if (task2.getTarget().getStride() != 0D) {
                item = new SummaryItem();
                item.setName("步幅(厘米)");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getStride()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getStride()));
                item.setProgress(task2.getCompletionValue().getStride() / task2.getTarget().getStride());
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getStride() - task2.getTarget().getStride()));
                group.getItems().add(item);
            }

            // Steps are shown as a percentage: the result set at the end replaces the raw step
            // count. Example: 8000 of 10000 gives 0.8, shown as 80%.
            if (task2.getTarget().getSteps() != 0D) {
                item = new SummaryItem();
                item.setName("步数");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getSteps()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getSteps()));
                item.setProgress(task2.getCompletionValue().getSteps() / task2.getTarget().getSteps());
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getSteps() - task2.getTarget().getSteps()));
                item.setProgress(task2.getCompletionValue().getSteps() / task2.getTarget().getSteps());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                group.getItems().add(item);
            }

            // Calories follow the steps pattern: signed raw difference, then the percentage
            // replaces the raw result.
            if (task2.getTarget().getCalories() != 0D) {
                item = new SummaryItem();
                item.setName("卡路里");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getCalories()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getCalories()));
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getCalories() - task2.getTarget().getCalories()));
                item.setProgress(task2.getCompletionValue().getCalories() / task2.getTarget().getCalories());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                group.getItems().add(item);
            }

            // Cadence keeps its raw result; only progress and the signed difference are derived.
            if (task2.getTarget().getCadence() != 0D) {
                item = new SummaryItem();
                item.setName("步频");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getCadence()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getCadence()));
                item.setProgress(task2.getCompletionValue().getCadence() / task2.getTarget().getCadence());
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getCadence() - task2.getTarget().getCadence()));
                group.getItems().add(item);
            }

            // Ascent uses the same signed actual-minus-target difference and ends with a
            // percentage result.
            if (task2.getTarget().getAscent() != 0D) {
                item = new SummaryItem();
                item.setName("爬升(米)");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getAscent()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getAscent()));
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getAscent() - task2.getTarget().getAscent()));
                item.setProgress(task2.getCompletionValue().getAscent() / task2.getTarget().getAscent());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                group.getItems().add(item);
            }

            if (task2.getTarget().getDescent() != 0D) {
                item = new SummaryItem();
                item.setName("下降(米)");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getDescent()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getDescent()));
                // The difference is negated, so it reads target minus actual, the opposite sign
                // convention from ascent. Example: target 100, done 80 gives 20; done 120 gives
                // -20.
                item.setDifference(FormatUtil.formatNumber(-(task2.getCompletionValue().getDescent() - task2.getTarget().getDescent())));
                item.setProgress(task2.getCompletionValue().getDescent() / task2.getTarget().getDescent());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                group.getItems().add(item);
            }

            // Below the minimum shows "慢" with progress actual / min; above the maximum shows "快"
            // with progress max / actual, so both sides fall below 1. Example with 140–160: 130
            // gives "慢" 10 and ≈ 0.929; 170 gives "快" 10 and ≈ 0.941; 150 gives "达标" and 1.0.
            if (task2.getTarget().getMaxHeartRate() != 0D && task2.getTarget().getMinHeartRate() != 0D) {
                item = new SummaryItem();
                item.setName("心率区间");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getMinHeartRate()) + "~" +
                        FormatUtil.formatNumber(task2.getTarget().getMaxHeartRate()));
                // A heart rate of 0 or less is treated as no valid reading. The result becomes a
                // message string, progress is 0 and the difference is empty.
                if (task2.getCompletionValue().getHeartRate() > 0D) {
                    item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getHeartRate()));
                    double fast = task2.getCompletionValue().getHeartRate() - task2.getTarget().getMinHeartRate();
                    double slow = task2.getCompletionValue().getHeartRate() - task2.getTarget().getMaxHeartRate();
                    if (fast < 0) {
                        item.setDifference("慢" + FormatUtil.formatNumber(-fast));
                        item.setProgress(task2.getCompletionValue().getHeartRate() / task2.getTarget().getMinHeartRate());
                    } else if (slow > 0) {
                        item.setDifference("快" + FormatUtil.formatNumber(slow));
                        item.setProgress(task2.getTarget().getMaxHeartRate() / task2.getCompletionValue().getHeartRate());
                    } else {
                        item.setDifference("达标");
                        item.setProgress(1.0);
                    }
                } else {
                    item.setProgress(0.0);
                    item.setResult("没有获得有效心率");
                    item.setDifference("");
                }
                group.getItems().add(item);
            } else if (task2.getTarget().getMaxHeartRate() != 0D) {
                item = new SummaryItem();
                item.setName("心率低于");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getMaxHeartRate()));
                if (task2.getCompletionValue().getHeartRate() > 0D) {
                    item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getHeartRate()));
                    double value = task2.getCompletionValue().getHeartRate() - task2.getTarget().getMaxHeartRate();
                    if (value > 0) {
                        item.setDifference("高了" + FormatUtil.formatNumber(value));
                    } else {
                        item.setDifference("达标");
                    }
                    item.setProgress(task2.getTarget().getMaxHeartRate() / task2.getCompletionValue().getHeartRate());
                } else {
                    item.setProgress(0.0);
                    item.setResult("没有获得有效心率");
                    item.setDifference("");
                }
                group.getItems().add(item);
            } else if (task2.getTarget().getMinHeartRate() != 0D) {
                item = new SummaryItem();
                item.setName("心率高于");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getMinHeartRate()));
                if (task2.getCompletionValue().getHeartRate() > 0D) {
                    item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getHeartRate()));
                    double value = task2.getCompletionValue().getHeartRate() - task2.getTarget().getMinHeartRate();
                    if (value < 0) {
                        item.setDifference("低了" + FormatUtil.formatNumber(-value));
                    } else {
                        item.setDifference("达标");
                    }
                    item.setProgress(task2.getCompletionValue().getHeartRate() / task2.getTarget().getMinHeartRate());
                } else {
                    item.setProgress(0.0);
                    item.setResult("没有获得有效心率");
                    item.setDifference("");
                }
                group.getItems().add(item);
            }

            // Ground contact time keeps its raw result, with a signed actual-minus-target
            // difference and an actual / target progress.
            if (task2.getTarget().getGroundContactTime() != 0D) {
                item = new SummaryItem();
                item.setName("触地时间（毫秒）");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getGroundContactTime()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getGroundContactTime()));
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getGroundContactTime() - task2.getTarget().getGroundContactTime()));
                item.setProgress(task2.getCompletionValue().getGroundContactTime() / task2.getTarget().getGroundContactTime());
                group.getItems().add(item);
            }

            // Vertical oscillation uses the same raw-result pattern as ground contact time.
            if (task2.getTarget().getVerticalOscillation() != 0D) {
                item = new SummaryItem();
                item.setName("垂直摆幅（厘米）");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getVerticalOscillation()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getVerticalOscillation()));
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getVerticalOscillation() - task2.getTarget().getVerticalOscillation()));
                item.setProgress(task2.getCompletionValue().getVerticalOscillation() / task2.getTarget().getVerticalOscillation());
                group.getItems().add(item);
            }

            // Intensity formats its difference with formatDecimal, unlike the other numeric rows,
            // which use formatNumber.
            if (task2.getTarget().getIntensity() != 0D) {
                item = new SummaryItem();
                item.setName("强度");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getIntensity()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getIntensity()));
                item.setDifference(FormatUtil.formatDecimal(task2.getCompletionValue().getIntensity() - task2.getTarget().getIntensity()));
                item.setProgress(task2.getCompletionValue().getIntensity() / task2.getTarget().getIntensity());
                group.getItems().add(item);
            }

            // Items share five eighths of the screen height, less a fixed margin.
            for (int i = 0; i < group.getItems().size(); i++) {
                // The size is read inside the loop body, so an empty group never reaches the
                // division. Example: heightPixels 1920 gives 1200 - 120 = 1080; with 4 items each
                // row gets 270.
                group.getItems().get(i).setHeight((5 * displayHeight / 8 - 120) / group.getItems().size());
            }
            // The overall group is added before any section group, which keeps it at index 0.
            groups.add(group);

            // This local shadows the field of the same name and holds the same size. It is the
            // denominator for interval titles.
            int sectionCount = task2.getSections().size();
            // A 1-based position that drives both the title text and the run/rest parity.
            int count = 1;
            for (Section section : task2.getSections()) {
                group = new SummaryGroup();
                // Section groups get a fixed height of 60.0, while the overall group's height is
                // never set here.
                group.setHeight(60.0);
                // Interval tasks alternate between run and rest sections.
                if (FormatUtil.isInterval(task2)) {
                    // Odd positions are run sections and even positions are rest sections, using
                    // integer division. Example with six sections: count 1 gives "1/3", count 2
                    // gives "休1", count 3 gives "2/3", count 4 gives "休2".
                    if (count % 2 == 1) {
                        group.setTitle((count / 2 + 1) + "/" + (sectionCount / 2));
                    } else {
                        group.setTitle("休" + (count / 2));
                    }
                } else {
                    // Non-interval tasks number every section plainly, for example "2/5".
                    group.setTitle(count + "/" + task2.getSections().size());
                }
                group.setBeginHint(section.getBeginHint());
                group.setEndHint(section.getEndHint());
                group.setStatus(section.getStatus());

                // Within this branch, interval tasks format section distance with
                // formatSegmentDistance and other tasks with formatTotalDistance. Progress and the
                // percentage result are the same either way.
                if (section.getTarget().getDistance() != 0D) {
                    item = new SummaryItem();
                    item.setName("距离");
                    if (FormatUtil.isInterval(task2)) {
                        item.setTarget(FormatUtil.formatSegmentDistance(section.getTarget().getDistance()));
                        item.setResult(FormatUtil.formatSegmentDistance(section.getCompletionValue().getDistance()));
                        double value = section.getCompletionValue().getDistance() - section.getTarget().getDistance();
                        if (value >= 0) {
                            item.setDifference("+" + FormatUtil.formatSegmentDistance(value));
                        } else {
                            item.setDifference("-" + FormatUtil.formatSegmentDistance(-value));
                        }
                    } else {
                        item.setTarget(FormatUtil.formatTotalDistance(section.getTarget().getDistance()));
                        item.setResult(FormatUtil.formatTotalDistance(section.getCompletionValue().getDistance()));
                        double value = section.getCompletionValue().getDistance() - section.getTarget().getDistance();
                        if (value >= 0) {
                            item.setDifference("+" + FormatUtil.formatTotalDistance(value));
                        } else {
                            item.setDifference("-" + FormatUtil.formatTotalDistance(-value));
                        }
                    }
                    // The percentage set next replaces the formatted distance as the result, as in
                    // the overall row.
                    item.setProgress(section.getCompletionValue().getDistance() / section.getTarget().getDistance());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    group.getItems().add(item);
                }

                // Section time follows the overall time row: ratio, percentage result, then signed
                // difference.
                if (section.getTarget().getTime() != 0D) {
                    item = new SummaryItem();
                    item.setName("时间");
                    item.setTarget(FormatUtil.formatDuration(section.getTarget().getTime()));
                    item.setResult(FormatUtil.formatDuration(section.getCompletionValue().getTime()));
                    item.setProgress(section.getCompletionValue().getTime() / section.getTarget().getTime());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    double value = section.getCompletionValue().getTime() - section.getTarget().getTime();
                    if (value >=  0) {
                        item.setDifference("+" + FormatUtil.formatDuration(value));
                    } else {
                        item.setDifference("-" + FormatUtil.formatDuration(-value));
                    }
                    group.getItems().add(item);
                }

                // Same range logic as the overall pace row: "快" below the minimum, "慢" above the
                // maximum, "达标" inside, and progress 0 with an empty difference when no pace was
                // recorded.
                if (section.getTarget().getPaceMin() != 0D && section.getTarget().getPaceMax() != 0D) {
                    item = new SummaryItem();
                    item.setName("配速区间");
                    item.setTarget(FormatUtil.formatPace(section.getTarget().getPaceMin()) + "~" + FormatUtil.formatPace(section.getTarget().getPaceMax()));
                    item.setResult(FormatUtil.formatPace(section.getCompletionValue().getPace()));
                    if (section.getCompletionValue().getPace() == 0) {
                        item.setDifference("");
                        item.setProgress(0.0);
                    } else {
                        double fast = section.getCompletionValue().getPace() - section.getTarget().getPaceMin();
                        double slow = section.getCompletionValue().getPace() - section.getTarget().getPaceMax();
                        if (fast < 0) {
                            item.setDifference("快" + FormatUtil.formatPace(-fast));
                            item.setProgress(section.getCompletionValue().getPace() / section.getTarget().getPaceMin());
                        } else if (slow > 0) {
                            item.setDifference("慢" + FormatUtil.formatPace(slow));
                            item.setProgress(section.getCompletionValue().getPace() / section.getTarget().getPaceMax());
                        } else {
                            item.setDifference("达标");
                            item.setProgress(1.0);
                        }
                    }
                    group.getItems().add(item);
                } else if (section.getTarget().getPaceMin() != 0D) {
                    item = new SummaryItem();
                    item.setName("配速快于");
                    item.setTarget(FormatUtil.formatPace(section.getTarget().getPaceMin()));
                    item.setResult(FormatUtil.formatPace(section.getCompletionValue().getPace()));
                    if (section.getCompletionValue().getPace() == 0) {
                        item.setProgress(0.0);
                        item.setDifference("");
                    } else {
                        item.setProgress(section.getTarget().getPaceMin() / section.getCompletionValue().getPace());
                        double value = section.getCompletionValue().getPace() - section.getTarget().getPaceMin();
                        if (value > 0) {
                            item.setDifference("慢" + FormatUtil.formatPace(value));
                        } else {
                            item.setDifference("达标");
                        }
                    }
                    group.getItems().add(item);
                } else if (section.getTarget().getPaceMax() != 0D) {
                    item = new SummaryItem();
                    item.setName("配速慢于");
                    item.setTarget(FormatUtil.formatPace(section.getTarget().getPaceMax()));
                    item.setResult(FormatUtil.formatPace(section.getCompletionValue().getPace()));
                    double value = section.getCompletionValue().getPace() - section.getTarget().getPaceMax();
                    if (value >= 0) {
                        item.setDifference("达标");
                    } else {
                        item.setDifference("快" + FormatUtil.formatPace(-value));
                    }
                    item.setProgress(section.getCompletionValue().getPace() / section.getTarget().getPaceMax());
                    group.getItems().add(item);
                } else if (section.getTarget().getPace() > 0D) {
                    item = new SummaryItem();
                    item.setName("平均配速");
                    item.setTarget(FormatUtil.formatPace(section.getTarget().getPace()));
                    item.setResult(FormatUtil.formatPace(section.getCompletionValue().getPace()));
                    double value = section.getCompletionValue().getPace() - section.getTarget().getPace();
                    if (value > 1) {
                        item.setDifference("慢" + FormatUtil.formatPace(value));
                    } else if (value < -1) {
                        item.setDifference("快" + FormatUtil.formatPace(-value));
                    } else {
                        item.setDifference("差不多");
                    }

                    // Guards the target / actual division when no pace was recorded.
                    if (section.getCompletionValue().getPace() > 0D) {
                        item.setProgress(section.getTarget().getPace() / section.getCompletionValue().getPace());
                    } else {
                        item.setProgress(0.0);
                    }
                    group.getItems().add(item);
                }

                // Stride, steps, calories, cadence, ascent and descent rows repeat the
                // overall-group rules, using this section's target and completion values.
                if (section.getTarget().getStride() != 0D) {
                    item = new SummaryItem();
                    item.setName("步幅(厘米)");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getStride()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getStride()));
                    item.setProgress(section.getCompletionValue().getStride() / section.getTarget().getStride());
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getStride() - section.getTarget().getStride()));
                    group.getItems().add(item);
                }

                if (section.getTarget().getSteps() != 0D) {
                    item = new SummaryItem();
                    item.setName("步数");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getSteps()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getSteps()));
                    item.setProgress(section.getCompletionValue().getSteps() / section.getTarget().getSteps());
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getSteps() - section.getTarget().getSteps()));
                    item.setProgress(section.getCompletionValue().getSteps() / section.getTarget().getSteps());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    group.getItems().add(item);
                }

                if (section.getTarget().getCalories() != 0D) {
                    item = new SummaryItem();
                    item.setName("卡路里");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getCalories()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getCalories()));
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getCalories() - section.getTarget().getCalories()));
                    item.setProgress(section.getCompletionValue().getCalories() / section.getTarget().getCalories());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    group.getItems().add(item);
                }

                if (section.getTarget().getCadence() != 0D) {
                    item = new SummaryItem();
                    item.setName("步频");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getCadence()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getCadence()));
                    item.setProgress(section.getCompletionValue().getCadence() / section.getTarget().getCadence());
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getCadence() - section.getTarget().getCadence()));
                    group.getItems().add(item);
                }

                if (section.getTarget().getAscent() != 0D) {
                    item = new SummaryItem();
                    item.setName("爬升(米)");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getAscent()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getAscent()));
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getAscent() - section.getTarget().getAscent()));
                    item.setProgress(section.getCompletionValue().getAscent() / section.getTarget().getAscent());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    group.getItems().add(item);
                }

                // As in the overall row, the descent difference is negated to read target minus
                // actual.
                if (section.getTarget().getDescent() != 0D) {
                    item = new SummaryItem();
                    item.setName("下降(米)");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getDescent()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getDescent()));
                    item.setDifference(FormatUtil.formatNumber(-(section.getCompletionValue().getDescent() - section.getTarget().getDescent())));
                    item.setProgress(section.getCompletionValue().getDescent() / section.getTarget().getDescent());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    group.getItems().add(item);
                }

                // The heart-rate rows repeat the overall rules for the range, maximum-only and
                // minimum-only cases, including the no-reading message when the rate is 0 or less.
                if (section.getTarget().getMaxHeartRate() != 0D && section.getTarget().getMinHeartRate() != 0D) {
                    item = new SummaryItem();
                    item.setName("心率区间");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getMinHeartRate()) + "~" +
                            FormatUtil.formatNumber(section.getTarget().getMaxHeartRate()));
                    if (section.getCompletionValue().getHeartRate() > 0D) {
                        item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getHeartRate()));
                        double fast = section.getCompletionValue().getHeartRate() - section.getTarget().getMinHeartRate();
                        double slow = section.getCompletionValue().getHeartRate() - section.getTarget().getMaxHeartRate();
                        if (fast < 0) {
                            item.setDifference("慢" + FormatUtil.formatNumber(-fast));
                            item.setProgress(section.getCompletionValue().getHeartRate() / section.getTarget().getMinHeartRate());
                        } else if (slow > 0) {
                            item.setDifference("快" + FormatUtil.formatNumber(slow));
                            item.setProgress(section.getTarget().getMaxHeartRate() / section.getCompletionValue().getHeartRate());
                        } else {
                            item.setDifference("达标");
                            item.setProgress(1.0);
                        }
                    } else {
                        item.setProgress(0.0);
                        item.setResult("没有获得有效心率");
                        item.setDifference("");
                    }
                    group.getItems().add(item);
                } else if (section.getTarget().getMaxHeartRate() != 0D) {
                    item = new SummaryItem();
                    item.setName("心率低于");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getMaxHeartRate()));
                    if (section.getCompletionValue().getHeartRate() > 0D) {
                        item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getHeartRate()));
                        double value = section.getCompletionValue().getHeartRate() - section.getTarget().getMaxHeartRate();
                        if (value > 0) {
                            item.setDifference("高了" + FormatUtil.formatNumber(value));
                        } else {
                            item.setDifference("达标");
                        }
                        item.setProgress(section.getTarget().getMaxHeartRate() / section.getCompletionValue().getHeartRate());
                    } else {
                        item.setProgress(0.0);
                        item.setResult("没有获得有效心率");
                        item.setDifference("");
                    }
                    group.getItems().add(item);
                } else if (section.getTarget().getMinHeartRate() != 0D) {
                    item = new SummaryItem();
                    item.setName("心率高于");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getMinHeartRate()));
                    if (section.getCompletionValue().getHeartRate() > 0D) {
                        item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getHeartRate()));
                        double value = section.getCompletionValue().getHeartRate() - section.getTarget().getMinHeartRate();
                        if (value < 0) {
                            item.setDifference("低了" + FormatUtil.formatNumber(-value));
                        } else {
                            item.setDifference("达标");
                        }
                        item.setProgress(section.getCompletionValue().getHeartRate() / section.getTarget().getMinHeartRate());
                    } else {
                        item.setProgress(0.0);
                        item.setResult("没有获得有效心率");
                        item.setDifference("");
                    }
                    group.getItems().add(item);
                }

                // Ground contact, vertical oscillation and intensity repeat the overall raw-result
                // rows. Intensity again uses formatDecimal for its difference.
                if (section.getTarget().getGroundContactTime() != 0D) {
                    item = new SummaryItem();
                    item.setName("触地时间（毫秒）");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getGroundContactTime()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getGroundContactTime()));
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getGroundContactTime() - section.getTarget().getGroundContactTime()));
                    item.setProgress(section.getCompletionValue().getGroundContactTime() / section.getTarget().getGroundContactTime());
                    group.getItems().add(item);
                }

                if (section.getTarget().getVerticalOscillation() != 0D) {
                    item = new SummaryItem();
                    item.setName("垂直摆幅（厘米）");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getVerticalOscillation()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getVerticalOscillation()));
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getVerticalOscillation() - section.getTarget().getVerticalOscillation()));
                    item.setProgress(section.getCompletionValue().getVerticalOscillation() / section.getTarget().getVerticalOscillation());
                    group.getItems().add(item);
                }

                if (section.getTarget().getIntensity() != 0D) {
                    item = new SummaryItem();
                    item.setName("强度");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getIntensity()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getIntensity()));
                    item.setDifference(FormatUtil.formatDecimal(section.getCompletionValue().getIntensity() - section.getTarget().getIntensity()));
                    item.setProgress(section.getCompletionValue().getIntensity() / section.getTarget().getIntensity());
                    group.getItems().add(item);
                }

                // Heights are shared within each section group, so a section with fewer rows gives
                // each row more height. Example: 1080 available over 2 rows gives 540 each.
                for (int i = 0; i < group.getItems().size(); i++) {
                    group.getItems().get(i).setHeight((5 * displayHeight / 8 - 120) / group.getItems().size());
                }
                // Incremented after the title is built, so the next section gets the next 1-based
                // position.
                count++;
                groups.add(group);
            }
        } else {
            // Non-mile branch: same groups and row order as the mile branch, but every distance
            // goes through formatDistance and section distance ignores the interval split.
            SummaryGroup group = new SummaryGroup();
            group.setTitle("总目标");
            group.setBeginHint(task2.getBeginHint());
            group.setStatus(task2.getStatus());

            SummaryItem item = new SummaryItem();
            if (task2.getDistance() != 0) {
                item.setName("段落距离");
                // formatDistance replaces the segment formatter used by the mile branch.
                item.setTarget(FormatUtil.formatDistance(task2.getDistance()));
                item.setProgress(-1.0);
                group.getItems().add(item);
            }

            if (task2.getTime() != 0) {
                item = new SummaryItem();
                item.setName("段落时间");
                item.setTarget(FormatUtil.formatDuration(task2.getTime()));
                item.setProgress(-1.0);
                group.getItems().add(item);
            }

            // In this branch sum counts qualifying run sections and v totals their paces, so the
            // average is v / sum. Example: paces 300 and 320 give 620 / 2 = 310.
            double sum = 0;
            double v = 0;
            String completionText = "";
            if (task2.getPaceMin() != 0 || task2.getPaceMax() != 0) {
                for (int i = 0; i < task2.getSections().size(); i++) {
                    // As in the other branch, only even indices with status above 1 are treated as
                    // finished run sections.
                    if (i % 2 == 0 && task2.getSections().get(i).getStatus() > 1) {
                        sum ++;
                        v += task2.getSections().get(i).getCompletionValue().getPace();
                    }
                }
                // The check on the count skips the 0 / 0 case and leaves completionText empty.
                if (sum != 0) {
                    completionText = "平均配速:" + FormatUtil.formatPace(v / sum);
                }
            }

            // Adds at most one plan-pace row by which bounds are nonzero, and attaches the average
            // pace text to it.
            if (task2.getPaceMin() != 0 && task2.getPaceMax() != 0) {
                item = new SummaryItem();
                item.setName("配速区间");
                item.setTarget(FormatUtil.formatPace(task2.getPaceMin()) + "~" + FormatUtil.formatPace(task2.getPaceMax()));
                item.setProgress(-1.0);
                item.setDifference(completionText);
                group.getItems().add(item);
            } else if (task2.getPaceMin() != 0) {
                item = new SummaryItem();
                item.setName("配速快于");
                item.setTarget(FormatUtil.formatPace(task2.getPaceMin()));
                item.setProgress(-1.0);
                item.setDifference(completionText);
                group.getItems().add(item);
            } else if (task2.getPaceMax() != 0) {
                item = new SummaryItem();
                item.setName("配速慢于");
                item.setTarget(FormatUtil.formatPace(task2.getPaceMax()));
                item.setProgress(-1.0);
                item.setDifference(completionText);
                group.getItems().add(item);
            }

            if (task2.getBreakTime() != 0D) {
                item = new SummaryItem();
                item.setName("间歇休息");
                item.setTarget(FormatUtil.formatDuration(task2.getBreakTime()));
                item.setProgress(-1.0);

                // Reset before reuse; sum now counts rest sections and v totals their completion
                // times.
                sum = 0;
                v = 0;
                for (int i = 0; i < task2.getSections().size(); i++) {
                    // Odd indices are the rest sections. Example: rest times 60 and 90 give 150 /
                    // 2 = 75.
                    if ((i + 1) % 2 == 0 && task2.getSections().get(i).getStatus() > 1) {
                        sum ++;
                        v += task2.getSections().get(i).getCompletionValue().getTime();
                    }
                }

                if (sum != 0) {
                    item.setDifference("平均间歇：" + FormatUtil.formatDuration(v / sum));
                }

                group.getItems().add(item);
            }

            if (task2.getRepeats() != 0) {
                item = new SummaryItem();
                item.setName("循环次数");
                item.setTarget("" + (task2.getRepeats()));
                item.setProgress(-1.0);
                // The same half-up rounding as the mile branch. Example: 5 repeats at rate 0.5
                // gives 2.5 + 0.5 = 3.0, which becomes 3.
                item.setDifference("完成:" + ((int) (task2.getRepeats() * task2.getCompletionRate() + 0.5)));
                group.getItems().add(item);
            }

            // Total distance with formatDistance for target, result and difference magnitude. The
            // result is then replaced by the completion percentage.
            if (task2.getTarget().getDistance() != 0) {
                item = new SummaryItem();
                item.setName("任务总距离");
                item.setTarget(FormatUtil.formatDistance(task2.getTarget().getDistance()));
                item.setResult(FormatUtil.formatDistance(task2.getCompletionValue().getDistance()));
                // The sign prefix comes from this value and the magnitude is formatted positive.
                // Example: target 5000, done 5300 gives "+" plus the formatted 300.
                double value = task2.getCompletionValue().getDistance() - task2.getTarget().getDistance();
                if (value >= 0) {
                    item.setDifference("+" + FormatUtil.formatDistance(value));
                } else {
                    item.setDifference("-" + FormatUtil.formatDistance(-value));
                }

                item.setProgress(task2.getCompletionValue().getDistance() / task2.getTarget().getDistance());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                group.getItems().add(item);
            }

            // Total time: ratio and percentage first, then a signed duration difference.
            if (task2.getTarget().getTime() != 0D) {
                item = new SummaryItem();
                item.setName("任务总时间");
                item.setTarget(FormatUtil.formatDuration(task2.getTarget().getTime()));
                item.setResult(FormatUtil.formatDuration(task2.getCompletionValue().getTime()));
                item.setProgress(task2.getCompletionValue().getTime() / task2.getTarget().getTime());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                double value = task2.getCompletionValue().getTime() - task2.getTarget().getTime();
                if (value >=  0) {
                    item.setDifference("+" + FormatUtil.formatDuration(value));
                } else {
                    item.setDifference("-" + FormatUtil.formatDuration(-value));
                }
                group.getItems().add(item);
            }

            // The same pace-range comparison as the mile branch, where a lower value is faster. A
            // zero completion pace leaves the difference empty and progress 0.
            if (task2.getTarget().getPaceMin() != 0D && task2.getTarget().getPaceMax() != 0D) {
                item = new SummaryItem();
                item.setName("配速区间");
                item.setTarget(FormatUtil.formatPace(task2.getTarget().getPaceMin()) + "~" + FormatUtil.formatPace(task2.getTarget().getPaceMax()));
                item.setResult(FormatUtil.formatPace(task2.getCompletionValue().getPace()));
                if (task2.getCompletionValue().getPace() == 0) {
                    item.setDifference("");
                    item.setProgress(0.0);
                } else {
                    double fast = task2.getCompletionValue().getPace() - task2.getTarget().getPaceMin();
                    double slow = task2.getCompletionValue().getPace() - task2.getTarget().getPaceMax();
                    if (fast < 0) {
                        item.setDifference("快" + FormatUtil.formatPace(-fast));
                        item.setProgress(task2.getCompletionValue().getPace() / task2.getTarget().getPaceMin());
                    } else if (slow > 0) {
                        item.setDifference("慢" + FormatUtil.formatPace(slow));
                        item.setProgress(task2.getCompletionValue().getPace() / task2.getTarget().getPaceMax());
                    } else {
                        item.setDifference("达标");
                        item.setProgress(1.0);
                    }
                }
                group.getItems().add(item);
            } else if (task2.getTarget().getPaceMin() != 0D) {
                item = new SummaryItem();
                item.setName("配速快于");
                item.setTarget(FormatUtil.formatPace(task2.getTarget().getPaceMin()));
                item.setResult(FormatUtil.formatPace(task2.getCompletionValue().getPace()));
                if (task2.getCompletionValue().getPace() == 0) {
                    item.setProgress(0.0);
                    item.setDifference("");
                } else {
                    item.setProgress(task2.getTarget().getPaceMin() / task2.getCompletionValue().getPace());
                    double value = task2.getCompletionValue().getPace() - task2.getTarget().getPaceMin();
                    if (value > 0) {
                        item.setDifference("慢" + FormatUtil.formatPace(value));
                    } else {
                        item.setDifference("达标");
                    }
                }
                group.getItems().add(item);
            } else if (task2.getTarget().getPaceMax() != 0D) {
                item = new SummaryItem();
                item.setName("配速慢于");
                item.setTarget(FormatUtil.formatPace(task2.getTarget().getPaceMax()));
                double value = task2.getCompletionValue().getPace() - task2.getTarget().getPaceMax();
                if (value >= 0) {
                    item.setDifference("达标");
                } else {
                    item.setDifference("快" + FormatUtil.formatPace(-value));
                }
                item.setProgress(task2.getCompletionValue().getPace() / task2.getTarget().getPaceMax());
                group.getItems().add(item);
            } else if (task2.getTarget().getPace() > 0D) {
                item = new SummaryItem();
                item.setName("平均配速");
                item.setTarget(FormatUtil.formatPace(task2.getTarget().getPace()));
                double value =  task2.getCompletionValue().getPace() - task2.getTarget().getPace();
                if (value <= 0) {
                    item.setDifference("达标");
                } else {
                    item.setDifference("慢" + FormatUtil.formatPace(value));
                }
                if (task2.getCompletionValue().getPace() > 0D) {
                    item.setProgress(task2.getTarget().getPace() / task2.getCompletionValue().getPace());
                } else {
                    item.setProgress(0.0);
                }
                group.getItems().add(item);
            }

            // The measurement rows from stride through intensity match the mile branch one for
            // one, since no distance formatting is involved.
            if (task2.getTarget().getStride() != 0D) {
                item = new SummaryItem();
                item.setName("步幅(厘米)");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getStride()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getStride()));
                item.setProgress(task2.getCompletionValue().getStride() / task2.getTarget().getStride());
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getStride() - task2.getTarget().getStride()));
                group.getItems().add(item);
            }

            if (task2.getTarget().getSteps() != 0D) {
                item = new SummaryItem();
                item.setName("步数");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getSteps()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getSteps()));
                item.setProgress(task2.getCompletionValue().getSteps() / task2.getTarget().getSteps());
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getSteps() - task2.getTarget().getSteps()));
                item.setProgress(task2.getCompletionValue().getSteps() / task2.getTarget().getSteps());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                group.getItems().add(item);
            }

            if (task2.getTarget().getCalories() != 0D) {
                item = new SummaryItem();
                item.setName("卡路里");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getCalories()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getCalories()));
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getCalories() - task2.getTarget().getCalories()));
                item.setProgress(task2.getCompletionValue().getCalories() / task2.getTarget().getCalories());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                group.getItems().add(item);
            }

            if (task2.getTarget().getCadence() != 0D) {
                item = new SummaryItem();
                item.setName("步频");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getCadence()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getCadence()));
                item.setProgress(task2.getCompletionValue().getCadence() / task2.getTarget().getCadence());
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getCadence() - task2.getTarget().getCadence()));
                group.getItems().add(item);
            }

            if (task2.getTarget().getAscent() != 0D) {
                item = new SummaryItem();
                item.setName("爬升(米)");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getAscent()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getAscent()));
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getAscent() - task2.getTarget().getAscent()));
                item.setProgress(task2.getCompletionValue().getAscent() / task2.getTarget().getAscent());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                group.getItems().add(item);
            }

            // The difference is target minus actual, the reverse of the ascent row above.
            if (task2.getTarget().getDescent() != 0D) {
                item = new SummaryItem();
                item.setName("下降(米)");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getDescent()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getDescent()));
                item.setDifference(FormatUtil.formatNumber(-(task2.getCompletionValue().getDescent() - task2.getTarget().getDescent())));
                item.setProgress(task2.getCompletionValue().getDescent() / task2.getTarget().getDescent());
                item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                group.getItems().add(item);
            }

            // Heart-rate range: below the minimum gives "慢", above the maximum gives "快", and
            // inside gives "达标" with progress 1.0. No positive reading gives the message result
            // and progress 0.
            if (task2.getTarget().getMaxHeartRate() != 0D && task2.getTarget().getMinHeartRate() != 0D) {
                item = new SummaryItem();
                item.setName("心率区间");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getMinHeartRate()) + "~" +
                        FormatUtil.formatNumber(task2.getTarget().getMaxHeartRate()));
                if (task2.getCompletionValue().getHeartRate() > 0D) {
                    item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getHeartRate()));
                    double fast = task2.getCompletionValue().getHeartRate() - task2.getTarget().getMinHeartRate();
                    double slow = task2.getCompletionValue().getHeartRate() - task2.getTarget().getMaxHeartRate();
                    if (fast < 0) {
                        item.setDifference("慢" + FormatUtil.formatNumber(-fast));
                        item.setProgress(task2.getCompletionValue().getHeartRate() / task2.getTarget().getMinHeartRate());
                    } else if (slow > 0) {
                        item.setDifference("快" + FormatUtil.formatNumber(slow));
                        item.setProgress(task2.getTarget().getMaxHeartRate() / task2.getCompletionValue().getHeartRate());
                    } else {
                        item.setDifference("达标");
                        item.setProgress(1.0);
                    }
                } else {
                    item.setProgress(0.0);
                    item.setResult("没有获得有效心率");
                    item.setDifference("");
                }
                group.getItems().add(item);
            } else if (task2.getTarget().getMaxHeartRate() != 0D) {
                item = new SummaryItem();
                item.setName("心率低于");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getMaxHeartRate()));
                if (task2.getCompletionValue().getHeartRate() > 0D) {
                    item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getHeartRate()));
                    double value = task2.getCompletionValue().getHeartRate() - task2.getTarget().getMaxHeartRate();
                    if (value > 0) {
                        item.setDifference("高了" + FormatUtil.formatNumber(value));
                    } else {
                        item.setDifference("达标");
                    }
                    item.setProgress(task2.getTarget().getMaxHeartRate() / task2.getCompletionValue().getHeartRate());
                } else {
                    item.setProgress(0.0);
                    item.setResult("没有获得有效心率");
                    item.setDifference("");
                }
                group.getItems().add(item);
            } else if (task2.getTarget().getMinHeartRate() != 0D) {
                item = new SummaryItem();
                item.setName("心率高于");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getMinHeartRate()));
                if (task2.getCompletionValue().getHeartRate() > 0D) {
                    item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getHeartRate()));
                    double value = task2.getCompletionValue().getHeartRate() - task2.getTarget().getMinHeartRate();
                    if (value < 0) {
                        item.setDifference("低了" + FormatUtil.formatNumber(-value));
                    } else {
                        item.setDifference("达标");
                    }
                    item.setProgress(task2.getCompletionValue().getHeartRate() / task2.getTarget().getMinHeartRate());
                } else {
                    item.setProgress(0.0);
                    item.setResult("没有获得有效心率");
                    item.setDifference("");
                }
                group.getItems().add(item);
            }

            if (task2.getTarget().getGroundContactTime() != 0D) {
                item = new SummaryItem();
                item.setName("触地时间（毫秒）");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getGroundContactTime()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getGroundContactTime()));
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getGroundContactTime() - task2.getTarget().getGroundContactTime()));
                item.setProgress(task2.getCompletionValue().getGroundContactTime() / task2.getTarget().getGroundContactTime());
                group.getItems().add(item);
            }

            if (task2.getTarget().getVerticalOscillation() != 0D) {
                item = new SummaryItem();
                item.setName("垂直摆幅（厘米）");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getVerticalOscillation()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getVerticalOscillation()));
                item.setDifference(FormatUtil.formatNumber(task2.getCompletionValue().getVerticalOscillation() - task2.getTarget().getVerticalOscillation()));
                item.setProgress(task2.getCompletionValue().getVerticalOscillation() / task2.getTarget().getVerticalOscillation());
                group.getItems().add(item);
            }

            // The intensity difference again uses formatDecimal rather than formatNumber.
            if (task2.getTarget().getIntensity() != 0D) {
                item = new SummaryItem();
                item.setName("强度");
                item.setTarget(FormatUtil.formatNumber(task2.getTarget().getIntensity()));
                item.setResult(FormatUtil.formatNumber(task2.getCompletionValue().getIntensity()));
                item.setDifference(FormatUtil.formatDecimal(task2.getCompletionValue().getIntensity() - task2.getTarget().getIntensity()));
                item.setProgress(task2.getCompletionValue().getIntensity() / task2.getTarget().getIntensity());
                group.getItems().add(item);
            }

            // Items share five eighths of the screen height, less a fixed margin.
            for (int i = 0; i < group.getItems().size(); i++) {
                // Same per-row height share as the mile branch: (5 × displayHeight / 8 − 120)
                // divided by this group's row count.
                group.getItems().get(i).setHeight((5 * displayHeight / 8 - 120) / group.getItems().size());
            }
            groups.add(group);

            // The section loop matches the mile branch: fixed group height 60.0, run/rest titles
            // for interval tasks, and plain "k/n" titles otherwise.
            int sectionCount = task2.getSections().size();
            int count = 1;
            for (Section section : task2.getSections()) {
                group = new SummaryGroup();
                group.setHeight(60.0);
                // Interval tasks alternate between run and rest sections.
                if (FormatUtil.isInterval(task2)) {
                    // Example with four sections: count 1 gives "1/2", count 2 gives "休1", count 3
                    // gives "2/2", count 4 gives "休2".
                    if (count % 2 == 1) {
                        group.setTitle((count / 2 + 1) + "/" + (sectionCount / 2));
                    } else {
                        group.setTitle("休" + (count / 2));
                    }
                } else {
                    group.setTitle(count + "/" + task2.getSections().size());
                }
                group.setBeginHint(section.getBeginHint());
                group.setEndHint(section.getEndHint());
                group.setStatus(section.getStatus());

                // Section distance always uses formatDistance here, whatever the task type. The
                // sign is chosen before formatting and the result becomes a percentage.
                if (section.getTarget().getDistance() != 0D) {
                    item = new SummaryItem();
                    item.setName("距离");
                    item.setTarget(FormatUtil.formatDistance(section.getTarget().getDistance()));
                    item.setResult(FormatUtil.formatDistance(section.getCompletionValue().getDistance()));
                    double value = section.getCompletionValue().getDistance() - section.getTarget().getDistance();
                    if (value >= 0) {
                        item.setDifference("+" + FormatUtil.formatDistance(value));
                    } else {
                        item.setDifference("-" + FormatUtil.formatDistance(-value));
                    }
                    item.setProgress(section.getCompletionValue().getDistance() / section.getTarget().getDistance());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    group.getItems().add(item);
                }

                if (section.getTarget().getTime() != 0D) {
                    item = new SummaryItem();
                    item.setName("时间");
                    item.setTarget(FormatUtil.formatDuration(section.getTarget().getTime()));
                    item.setResult(FormatUtil.formatDuration(section.getCompletionValue().getTime()));
                    item.setProgress(section.getCompletionValue().getTime() / section.getTarget().getTime());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    double value = section.getCompletionValue().getTime() - section.getTarget().getTime();
                    if (value >=  0) {
                        item.setDifference("+" + FormatUtil.formatDuration(value));
                    } else {
                        item.setDifference("-" + FormatUtil.formatDuration(-value));
                    }
                    group.getItems().add(item);
                }

                // Section pace range with the same "快", "慢" and "达标" rules, and the zero-pace
                // fallback.
                if (section.getTarget().getPaceMin() != 0D && section.getTarget().getPaceMax() != 0D) {
                    item = new SummaryItem();
                    item.setName("配速区间");
                    item.setTarget(FormatUtil.formatPace(section.getTarget().getPaceMin()) + "~" + FormatUtil.formatPace(section.getTarget().getPaceMax()));
                    item.setResult(FormatUtil.formatPace(section.getCompletionValue().getPace()));
                    if (section.getCompletionValue().getPace() == 0) {
                        item.setDifference("");
                        item.setProgress(0.0);
                    } else {
                        double fast = section.getCompletionValue().getPace() - section.getTarget().getPaceMin();
                        double slow = section.getCompletionValue().getPace() - section.getTarget().getPaceMax();
                        if (fast < 0) {
                            item.setDifference("快" + FormatUtil.formatPace(-fast));
                            item.setProgress(section.getCompletionValue().getPace() / section.getTarget().getPaceMin());
                        } else if (slow > 0) {
                            item.setDifference("慢" + FormatUtil.formatPace(slow));
                            item.setProgress(section.getCompletionValue().getPace() / section.getTarget().getPaceMax());
                        } else {
                            item.setDifference("达标");
                            item.setProgress(1.0);
                        }
                    }
                    group.getItems().add(item);
                } else if (section.getTarget().getPaceMin() != 0D) {
                    item = new SummaryItem();
                    item.setName("配速快于");
                    item.setTarget(FormatUtil.formatPace(section.getTarget().getPaceMin()));
                    item.setResult(FormatUtil.formatPace(section.getCompletionValue().getPace()));
                    if (section.getCompletionValue().getPace() == 0) {
                        item.setProgress(0.0);
                        item.setDifference("");
                    } else {
                        item.setProgress(section.getTarget().getPaceMin() / section.getCompletionValue().getPace());
                        double value = section.getCompletionValue().getPace() - section.getTarget().getPaceMin();
                        if (value > 0) {
                            item.setDifference("慢" + FormatUtil.formatPace(value));
                        } else {
                            item.setDifference("达标");
                        }
                    }
                    group.getItems().add(item);
                } else if (section.getTarget().getPaceMax() != 0D) {
                    item = new SummaryItem();
                    item.setName("配速慢于");
                    item.setTarget(FormatUtil.formatPace(section.getTarget().getPaceMax()));
                    item.setResult(FormatUtil.formatPace(section.getCompletionValue().getPace()));
                    double value = section.getCompletionValue().getPace() - section.getTarget().getPaceMax();
                    if (value >= 0) {
                        item.setDifference("达标");
                    } else {
                        item.setDifference("快" + FormatUtil.formatPace(-value));
                    }
                    item.setProgress(section.getCompletionValue().getPace() / section.getTarget().getPaceMax());
                    group.getItems().add(item);
                } else if (section.getTarget().getPace() > 0D) {
                    item = new SummaryItem();
                    item.setName("平均配速");
                    item.setTarget(FormatUtil.formatPace(section.getTarget().getPace()));
                    item.setResult(FormatUtil.formatPace(section.getCompletionValue().getPace()));
                    double value = section.getCompletionValue().getPace() - section.getTarget().getPace();
                    if (value > 1) {
                        item.setDifference("慢" + FormatUtil.formatPace(value));
                    } else if (value < -1) {
                        item.setDifference("快" + FormatUtil.formatPace(-value));
                    } else {
                        item.setDifference("差不多");
                    }

                    // Progress stays 0 when no pace was recorded, which avoids dividing by zero.
                    if (section.getCompletionValue().getPace() > 0D) {
                        item.setProgress(section.getTarget().getPace() / section.getCompletionValue().getPace());
                    } else {
                        item.setProgress(0.0);
                    }
                    group.getItems().add(item);
                }

                if (section.getTarget().getStride() != 0D) {
                    item = new SummaryItem();
                    item.setName("步幅(厘米)");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getStride()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getStride()));
                    item.setProgress(section.getCompletionValue().getStride() / section.getTarget().getStride());
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getStride() - section.getTarget().getStride()));
                    group.getItems().add(item);
                }

                if (section.getTarget().getSteps() != 0D) {
                    item = new SummaryItem();
                    item.setName("步数");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getSteps()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getSteps()));
                    item.setProgress(section.getCompletionValue().getSteps() / section.getTarget().getSteps());
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getSteps() - section.getTarget().getSteps()));
                    item.setProgress(section.getCompletionValue().getSteps() / section.getTarget().getSteps());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    group.getItems().add(item);
                }

                if (section.getTarget().getCalories() != 0D) {
                    item = new SummaryItem();
                    item.setName("卡路里");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getCalories()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getCalories()));
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getCalories() - section.getTarget().getCalories()));
                    item.setProgress(section.getCompletionValue().getCalories() / section.getTarget().getCalories());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    group.getItems().add(item);
                }

                if (section.getTarget().getCadence() != 0D) {
                    item = new SummaryItem();
                    item.setName("步频");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getCadence()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getCadence()));
                    item.setProgress(section.getCompletionValue().getCadence() / section.getTarget().getCadence());
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getCadence() - section.getTarget().getCadence()));
                    group.getItems().add(item);
                }

                if (section.getTarget().getAscent() != 0D) {
                    item = new SummaryItem();
                    item.setName("爬升(米)");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getAscent()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getAscent()));
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getAscent() - section.getTarget().getAscent()));
                    item.setProgress(section.getCompletionValue().getAscent() / section.getTarget().getAscent());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    group.getItems().add(item);
                }

                // Section descent difference: target minus actual. Example: target 50, done 60
                // gives -10.
                if (section.getTarget().getDescent() != 0D) {
                    item = new SummaryItem();
                    item.setName("下降(米)");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getDescent()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getDescent()));
                    item.setDifference(FormatUtil.formatNumber(-(section.getCompletionValue().getDescent() - section.getTarget().getDescent())));
                    item.setProgress(section.getCompletionValue().getDescent() / section.getTarget().getDescent());
                    item.setResult(FormatUtil.formatNumber(item.getProgress() * 100) + "%");
                    group.getItems().add(item);
                }

                // Section heart-rate rows mirror the overall rules for range, maximum-only and
                // minimum-only targets.
                if (section.getTarget().getMaxHeartRate() != 0D && section.getTarget().getMinHeartRate() != 0D) {
                    item = new SummaryItem();
                    item.setName("心率区间");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getMinHeartRate()) + "~" +
                            FormatUtil.formatNumber(section.getTarget().getMaxHeartRate()));
                    if (section.getCompletionValue().getHeartRate() > 0D) {
                        item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getHeartRate()));
                        double fast = section.getCompletionValue().getHeartRate() - section.getTarget().getMinHeartRate();
                        double slow = section.getCompletionValue().getHeartRate() - section.getTarget().getMaxHeartRate();
                        if (fast < 0) {
                            item.setDifference("慢" + FormatUtil.formatNumber(-fast));
                            item.setProgress(section.getCompletionValue().getHeartRate() / section.getTarget().getMinHeartRate());
                        } else if (slow > 0) {
                            item.setDifference("快" + FormatUtil.formatNumber(slow));
                            item.setProgress(section.getTarget().getMaxHeartRate() / section.getCompletionValue().getHeartRate());
                        } else {
                            item.setDifference("达标");
                            item.setProgress(1.0);
                        }
                    } else {
                        item.setProgress(0.0);
                        item.setResult("没有获得有效心率");
                        item.setDifference("");
                    }
                    group.getItems().add(item);
                } else if (section.getTarget().getMaxHeartRate() != 0D) {
                    item = new SummaryItem();
                    item.setName("心率低于");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getMaxHeartRate()));
                    if (section.getCompletionValue().getHeartRate() > 0D) {
                        item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getHeartRate()));
                        double value = section.getCompletionValue().getHeartRate() - section.getTarget().getMaxHeartRate();
                        if (value > 0) {
                            item.setDifference("高了" + FormatUtil.formatNumber(value));
                        } else {
                            item.setDifference("达标");
                        }
                        item.setProgress(section.getTarget().getMaxHeartRate() / section.getCompletionValue().getHeartRate());
                    } else {
                        item.setProgress(0.0);
                        item.setResult("没有获得有效心率");
                        item.setDifference("");
                    }
                    group.getItems().add(item);
                } else if (section.getTarget().getMinHeartRate() != 0D) {
                    item = new SummaryItem();
                    item.setName("心率高于");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getMinHeartRate()));
                    if (section.getCompletionValue().getHeartRate() > 0D) {
                        item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getHeartRate()));
                        double value = section.getCompletionValue().getHeartRate() - section.getTarget().getMinHeartRate();
                        if (value < 0) {
                            item.setDifference("低了" + FormatUtil.formatNumber(-value));
                        } else {
                            item.setDifference("达标");
                        }
                        item.setProgress(section.getCompletionValue().getHeartRate() / section.getTarget().getMinHeartRate());
                    } else {
                        item.setProgress(0.0);
                        item.setResult("没有获得有效心率");
                        item.setDifference("");
                    }
                    group.getItems().add(item);
                }

                if (section.getTarget().getGroundContactTime() != 0D) {
                    item = new SummaryItem();
                    item.setName("触地时间（毫秒）");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getGroundContactTime()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getGroundContactTime()));
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getGroundContactTime() - section.getTarget().getGroundContactTime()));
                    item.setProgress(section.getCompletionValue().getGroundContactTime() / section.getTarget().getGroundContactTime());
                    group.getItems().add(item);
                }

                if (section.getTarget().getVerticalOscillation() != 0D) {
                    item = new SummaryItem();
                    item.setName("垂直摆幅（厘米）");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getVerticalOscillation()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getVerticalOscillation()));
                    item.setDifference(FormatUtil.formatNumber(section.getCompletionValue().getVerticalOscillation() - section.getTarget().getVerticalOscillation()));
                    item.setProgress(section.getCompletionValue().getVerticalOscillation() / section.getTarget().getVerticalOscillation());
                    group.getItems().add(item);
                }

                // Section intensity: formatDecimal for the difference, and an actual / target
                // ratio for progress.
                if (section.getTarget().getIntensity() != 0D) {
                    item = new SummaryItem();
                    item.setName("强度");
                    item.setTarget(FormatUtil.formatNumber(section.getTarget().getIntensity()));
                    item.setResult(FormatUtil.formatNumber(section.getCompletionValue().getIntensity()));
                    item.setDifference(FormatUtil.formatDecimal(section.getCompletionValue().getIntensity() - section.getTarget().getIntensity()));
                    item.setProgress(section.getCompletionValue().getIntensity() / section.getTarget().getIntensity());
                    group.getItems().add(item);
                }

                // Each section group's rows share the same available height, divided by that
                // group's own row count.
                for (int i = 0; i < group.getItems().size(); i++) {
                    group.getItems().get(i).setHeight((5 * displayHeight / 8 - 120) / group.getItems().size());
                }
                count++;
                // Groups are appended in section order, after the overall group at index 0.
                groups.add(group);
            }
        }
    }
}
