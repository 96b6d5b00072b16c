/*
 * Holds one running task and expands its goal into an ordered list of Section steps, each with its
 * own target and hint text. fromDict fills a fresh Task from a string-keyed map and touches only
 * the keys that are present. toDict writes the task back, leaving out empty strings and zero
 * numbers. fillSections switches on taskType inside a mile or metric branch chosen by
 * distanceStyle, clears the old sections and rebuilds them from the target Statistics or from the
 * task-level distance, paceMin, breakTime and repeats. It reads only current field values, so
 * goals must be loaded before it is called.
 */
package cn.velmerio.keeprunningsdk.runModel.taskModels;

import runkit.common.support.util.RunFormatUtil;

import cn.velmerio.keeprunningsdk.app.KeepRunConfig;
import app.task.Section;
import cn.velmerio.keeprunningsdk.runModel.Statistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All fields are public and are also exposed through plain getters and setters, so the objects
 * behind target, completionValue, runIds and sections are shared with whoever reads them.
 * fillSections changes this instance in place: it rewrites sections and beginHint, may blank name,
 * and may store an average pace into target.
 */
public class Task {
    public String name = "";
    public String brief = "";
    public String beginHint = "";
    public String endHint = "";
    public String id = "";
    public String userId = "";
    public String taskType = "";
    public String creator = "";
    public String originalCreator = "";
    /**
     * isWholeDay and the three date fields are only carried through fromDict, toDict and toString;
     * no code in this class interprets their values or units.
     */
    public int isWholeDay = 0;
    public double beginDate = 0.0;
    public double endDate = 0.0;
    public double creationDate = 0.0;
    /**
     * distance, paceMin, breakTime and repeats drive the Interval, Pickup, Yasso and Pyramid cases
     * of fillSections, which ignore target for their goals; time and paceMax are never read by
     * fillSections and only travel through serialization and toString.
     */
    public double distance = 0.0; //目标距离
    public double time = 0.0;
    public double paceMin = 0.0;
    public double paceMax = 0.0;
    public double breakTime = 0.0;
    public int repeats = 0;
    /**
     * Goal read by the Easy, LSD, Distance, Stride, Rest, Hill, Tempo, Time and Achievement cases
     * of fillSections. fromDict replaces the whole object when the map has a target entry, so a
     * reference taken earlier through getTarget stops reflecting the task.
     */
    public Statistics target = new Statistics(); //目标成绩
    /**
     * acceptStatus and status are only stored and serialized; toDict leaves either out while it is
     * zero, and getAcceptStatus hands the int back widened to double.
     */
    public int acceptStatus = 0;
    public int status = 0;
    /**
     * toDict writes this only when its distance or time is non-zero, so any other values it holds
     * are dropped from the map while both of those are zero.
     */
    public Statistics completionValue = new Statistics(); //达成成绩
    public double completionRate = 0.0;
    /**
     * fromDict and setRunIds store the given list object itself, so later changes to that list
     * show up here and in the map that toDict returns.
     */
    public List<String> runIds = new ArrayList<>();
    /**
     * Ordered plan steps. fillSections empties this list and refills it for every type except
     * Custom, which keeps whatever was loaded. The interval-style cases alternate a running
     * section with a break section.
     */
    public List<Section> sections = new ArrayList<>();
    /**
     * Kept as is unless the source map supplies its own value, and written by toDict even when
     * every other field is empty.
     */
    public String dataVersion = "3";
    /**
     * Compared case-insensitively with KeepRunConfig.STYLE_MILE; any other value, including the
     * empty default, sends fillSections down the metric branch with 1000 m units.
     */
    public String distanceStyle = "";
    public int planType = 0;
    /**
     * Only the Achievement case reads this field. Values below 1 give graded per-unit paces, while
     * 1 or more give every unit the same average pace.
     */
    public int isSpecial = 0;


    /**
     * Builds a Task from a loosely typed map. Each key is optional, and a missing key leaves the
     * field at its declared default. Sections are not regenerated here, so the returned sections
     * are exactly those in the map; fillSections must be called separately to derive new ones.
     */
    public static Task fromDict(Map<String, Object> dict) {
        Task task = new Task();
        // String fields are plain casts, so a value of another type throws ClassCastException. A
        // key present with a null value stores null; for taskType that makes fillSections throw,
        // because it calls equals on the field.
        if (dict.containsKey("name")) {
            task.setName((String) dict.get("name"));
        }
        if (dict.containsKey("brief")) {
            task.setBrief((String) dict.get("brief"));
        }
        if (dict.containsKey("distanceStyle")) {
            task.setDistanceStyle((String) dict.get("distanceStyle"));
        }
        if (dict.containsKey("beginHint")) {
            task.setBeginHint((String) dict.get("beginHint"));
        }
        if (dict.containsKey("endHint")) {
            task.setEndHint((String) dict.get("endHint"));
        }
        if (dict.containsKey("")) {
            task.setId((String) dict.get(""));
        }
        if (dict.containsKey("userId")) {
            task.setUserId((String) dict.get("userId"));
        }
        if (dict.containsKey("taskType")) {
            task.setTaskType((String) dict.get("taskType"));
        }
        if (dict.containsKey("creator")) {
            task.setCreator((String) dict.get("creator"));
        }
        if (dict.containsKey("originalCreator")) {
            task.setOriginalCreator((String) dict.get("originalCreator"));
        }
        // Numeric fields go through RunFormatUtil.parseInt or parseDouble rather than a cast, so
        // the map may hold any value type those helpers accept for the number.
        if (dict.containsKey("isWholeDay")) {
            task.setIsWholeDay(RunFormatUtil.parseInt(dict.get("isWholeDay")));
        }
        if (dict.containsKey("beginDate")) {
            task.setBeginDate(RunFormatUtil.parseDouble(dict.get("beginDate")));
        }
        if (dict.containsKey("endDate")) {
            task.setEndDate(RunFormatUtil.parseDouble(dict.get("endDate")));
        }
        if (dict.containsKey("creationDate")) {
            task.setCreationDate(RunFormatUtil.parseDouble(dict.get("creationDate")));
        }
        if (dict.containsKey("distance")) {
            task.setDistance(RunFormatUtil.parseDouble(dict.get("distance")));
        }
        if (dict.containsKey("time")) {
            task.setTime(RunFormatUtil.parseDouble(dict.get("time")));
        }
        if (dict.containsKey("paceMin")) {
            task.setPaceMin(RunFormatUtil.parseDouble(dict.get("paceMin")));
        }
        if (dict.containsKey("paceMax")) {
            task.setPaceMax(RunFormatUtil.parseDouble(dict.get("paceMax")));
        }
        if (dict.containsKey("breakTime")) {
            task.setBreakTime(RunFormatUtil.parseDouble(dict.get("breakTime")));
        }
        if (dict.containsKey("repeats")) {
            task.setRepeats(RunFormatUtil.parseInt(dict.get("repeats")));
        }
        // A present target entry replaces the default Statistics with a new one built by
        // Statistics.fromDict; the value must be a map or the cast throws.
        if (dict.containsKey("target")) {
            task.setTarget(Statistics.fromDict((Map<String, Object>) dict.get("target")));
        }
        if (dict.containsKey("acceptStatus")) {
            task.setAcceptStatus(RunFormatUtil.parseInt(dict.get("acceptStatus")));
        }
        if (dict.containsKey("status")) {
            task.setStatus(RunFormatUtil.parseInt(dict.get("status")));
        }
        if (dict.containsKey("completionValue")) {
            task.setCompletionValue(Statistics.fromDict((Map<String, Object>) dict.get("completionValue")));
        }
        if (dict.containsKey("completionRate")) {
            task.setCompletionRate(RunFormatUtil.parseDouble(dict.get("completionRate")));
        }

        // The list is stored without copying. The generic cast is unchecked, so an element of
        // another type fails only later, where it is used as a string.
        if (dict.containsKey("runIds")) {
            task.setRunIds((List<String>) dict.get("runIds"));
        }

        // Loaded sections are appended to the task's freshly created list in map order. Each
        // element must be a map, and a cast failure surfaces inside this loop.
        if (dict.containsKey("sections")) {
            for (Map<String, Object> i : (List<Map<String, Object>>) dict.get("sections")) {
                Section section = Section.fromDict(i);
                task.getSections().add(section);
            }
        }

        if (dict.containsKey("dataVersion")) {
            task.setDataVersion((String) dict.get("dataVersion"));
        }

        if (dict.containsKey("isSpecial")) {
            task.setIsSpecial(RunFormatUtil.parseInt(dict.get("isSpecial")));
        }

        if (dict.containsKey("planType")) {
            task.setPlanType(RunFormatUtil.parseInt(dict.get("planType")));
        }
        return task;
    }

    /**
     * Rebuilds sections for the current taskType and returns whether the task had what that type
     * needs. It returns false only when a required goal value is zero, and that check comes after
     * sections have been cleared, so a false result leaves the list empty. Unknown types clear the
     * list and return true. Sections carry their own targets and begin hints, and most also carry
     * an end hint. Most cases also overwrite the task's beginHint with a summary of the whole
     * plan.
     */
    public boolean fillSections() {
        // Custom tasks keep the sections they were loaded with, because the method returns before
        // clearing anything. taskType must be non-null here, since equals is called on it.
        if (taskType.equals("Custom")) {
            return true;
        }
        // Clearing first means every generated plan starts from an empty list, so calling
        // fillSections twice does not duplicate sections.
        if (this.sections.size() > 0) {
            this.sections.clear();
        }
        // Both branches below carry the same case labels with near-identical bodies. They differ
        // mainly in unit length (1609.344 m per mile, 1000 m per kilometre) and in hint wording,
        // so an edit to one type has a twin in the other branch.
        if (this.distanceStyle.equalsIgnoreCase(KeepRunConfig.STYLE_MILE)) {
            switch (taskType) {
                // Easy splits the target time into five-minute blocks plus a shorter leftover
                // block. A target time of zero leaves nothing to split, and the method reports
                // failure.
                case "Easy": {
                    if (this.target.getTime() == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个放松跑的任务，目标时间" + RunFormatUtil.formatDuration(this.target.getTime());
                    // Whole 300-second blocks, truncated: a target time of 1000 gives 3 full
                    // blocks and leaves 100 for the leftover block below. Each endHint records the
                    // running total in minutes, giving 5, 10 and 15 here.
                    int tic = (int) (this.getTarget().getTime() / 300.0);
                    for (int i = 0; i < tic; i++) {
                        Section sec = new Section();
                        sec.setBeginHint(i + 1 + "个5分钟，控制配速要慢。");
                        sec.setEndHint(5 * (i + 1) + "");
                        sec.getTarget().setTime(300);
                        this.sections.add(sec);
                    }
                    // The leftover block is added only when more than half a second remains, so
                    // floating-point residue such as 0.2 does not create a near-empty section. Its
                    // endHint is the full formatted duration rather than a minute count.
                    if (this.target.getTime() % 300 > 0.5) {
                        Section sec = new Section();
                        sec.setBeginHint(RunFormatUtil.formatPace(this.target.getTime() % 300) + "");
                        sec.getTarget().setTime(this.target.getTime() % 300);
                        sec.setEndHint(RunFormatUtil.formatDuration(this.target.getTime()) + "");
                        this.sections.add(sec);
                    }

                    return true;
                }
                // LSD needs a target distance. It reads its pace bounds from target.paceMin and
                // target.paceMax and shifts them per mile to shape an easy start and a faster
                // finish. Runs of under five whole miles switch the summary hint to a gentler
                // variant and use smaller shifts.
                case "LSD": {
                    if (this.target.getDistance() == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个长距离慢跑任务，距离" + RunFormatUtil.formatMile(this.target.getDistance()) + "" + RunFormatUtil.formatPace(this.target.getPaceMin()) + "" + RunFormatUtil.formatPace(this.target.getPaceMax());
                    // The whole-mile count comes from RunFormatUtil.laps and the leftover distance
                    // from RunFormatUtil.remainder. The section distances sum to the target only
                    // as far as those two helpers split it consistently.
                    int tic = RunFormatUtil.laps(this.target.getDistance());
                    if (tic < 5) {
                        this.beginHint = "这是一个循序渐进的慢跑任务，距离" + RunFormatUtil.formatMile(this.target.getDistance()) + "" + RunFormatUtil.formatPace(this.target.getPaceMin()) + "" + RunFormatUtil.formatPace(this.target.getPaceMax());
                    }
                    for (int i = 0; i < tic; i++) {
                        Section sec = new Section();
                        // With five or more miles, the pace bounds step from +30 on the first mile
                        // and +15 on the second, through the unshifted middle, to -15 on the
                        // next-to-last and -30 on the last. For tic = 6 the shifts run +30, +15,
                        // 0, 0, -15, -30. The first mile's +30 pairs with the hint asking for a
                        // slow start.
                        if (tic >= 5) {
                            // The last-mile test comes first, then the first, next-to-last and
                            // second miles. With tic at least 5 these four indexes are distinct,
                            // so each mile matches at most one special branch.
                            if (i == tic - 1) {
                                sec.setBeginHint("最后一英里，配速继续提高:" + RunFormatUtil.formatPace(this.target.getPaceMin() - 30) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() - 30) + "，可以适度冲刺！");
                                sec.getTarget().setDistance(1609.344d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax() - 30.0d);
                                sec.getTarget().setPaceMin(this.target.getPaceMin() - 30.0d);
                            } else if (i == 0) {
                                sec.setBeginHint("第一英里，配速:" + RunFormatUtil.formatPace(this.target.getPaceMin() + 30) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() + 30) + "，一开始一定要慢");
                                sec.setEndHint((i + 1) + "");
                                sec.getTarget().setDistance(1609.344d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax() + 30.0d);
                                sec.getTarget().setPaceMin(this.target.getPaceMin() + 30.0d);
                            } else if (i == tic - 2) {
                                sec.setBeginHint("" + RunFormatUtil.formatPace(this.target.getPaceMin() - 15) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() - 15) + "，可以逐渐提速");
                                sec.getTarget().setDistance(1609.344d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax() - 15.0d);
                                sec.getTarget().setPaceMin(this.target.getPaceMin() - 15.0d);
                            } else if (i == 1) {
                                sec.setBeginHint("" + RunFormatUtil.formatPace(this.target.getPaceMin() + 15) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() + 15) + "，需要控制配速，不能快");
                                sec.getTarget().setDistance(1609.344d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax() + 15.0d);
                                sec.getTarget().setPaceMin(this.target.getPaceMin() + 15.0d);
                            } else {
                                sec.setBeginHint("" + (i + 1) + "英里，配速：" + RunFormatUtil.formatPace(this.target.getPaceMin()) + "" + RunFormatUtil.formatPace(this.target.getPaceMax()) + "，保持配速稳定，不要提速");
                                sec.getTarget().setDistance(1609.344d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax());
                                sec.getTarget().setPaceMin(this.target.getPaceMin());
                            }
                        } else {

                            // Under five miles only the ends are shifted, by 15: the first mile
                            // gets +15, the last gets -15 and the others are unshifted. A single
                            // mile (tic = 1) is both first and last; the last-mile test wins and
                            // takes the tic == 1 branch with unshifted bounds. With tic = 0 no
                            // whole-mile sections exist, and only the remainder can be added.
                            if (i == tic - 1) {
                                if (tic == 1) {
                                    sec.setBeginHint("最初的一英里，配速:" + RunFormatUtil.formatPace(this.target.getPaceMin()) + "" + RunFormatUtil.formatPace(this.target.getPaceMax()) + "，请注意要轻松完成");
                                    sec.getTarget().setDistance(1609.344d);
                                    sec.getTarget().setPaceMax(this.target.getPaceMax());
                                    sec.getTarget().setPaceMin(this.target.getPaceMin());
                                } else {
                                    sec.setBeginHint("最后一英里，配速提高:" + RunFormatUtil.formatPace(this.target.getPaceMin() - 15) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() - 15) + "，可以适度冲刺");
                                    sec.getTarget().setDistance(1609.344d);
                                    sec.getTarget().setPaceMax(this.target.getPaceMax() - 15.0d);
                                    sec.getTarget().setPaceMin(this.target.getPaceMin() - 15.0d);
                                }
                            } else if (i == 0) {
                                sec.setBeginHint("第一英里，配速:" + RunFormatUtil.formatPace(this.target.getPaceMin() + 15) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() + 15) + "，一开始一定要慢");
                                sec.setEndHint((i + 1) + "");
                                sec.getTarget().setDistance(1609.344d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax() + 15.0d);
                                sec.getTarget().setPaceMin(this.target.getPaceMin() + 15.0d);
                            } else {
                                sec.setBeginHint("" + (i + 1) + "英里，配速：" + RunFormatUtil.formatPace(this.target.getPaceMin()) + "" + RunFormatUtil.formatPace(this.target.getPaceMax()) + "，保持配速稳定，不要提速");
                                sec.getTarget().setDistance(1609.344d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax());
                                sec.getTarget().setPaceMin(this.target.getPaceMin());
                            }
                        }
                        // Every whole-mile section ends with its 1-based index as endHint. This
                        // also overwrites the identical value set earlier for the first mile.
                        sec.setEndHint((i + 1) + "");
                        this.sections.add(sec);
                    }
                    // A leftover over half a metre becomes a final partial section at the -30
                    // shift whatever the mile count, so on a short run it is faster than the -15
                    // last whole mile. Its endHint is the formatted total distance.
                    if (RunFormatUtil.remainder(this.target.getDistance()) > 0.5) {
                        Section sec = new Section();

                        sec.setBeginHint("" + RunFormatUtil.formatMile(RunFormatUtil.remainder(this.target.getDistance())) + "" + RunFormatUtil.formatPace(this.target.getPaceMin() - 30) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() - 30) + "，可以适度冲刺");
                        sec.getTarget().setDistance(RunFormatUtil.remainder(this.target.getDistance()));
                        sec.getTarget().setPaceMax(this.target.getPaceMax() - 30.0d);
                        sec.getTarget().setPaceMin(this.target.getPaceMin() - 30.0d);
                        sec.setEndHint(RunFormatUtil.formatMile(this.target.getDistance()));
                        this.sections.add(sec);
                    }
                    return true;
                }

                // Distance splits the target distance into whole-mile sections with no pace
                // target, plus a partial section. Once the list is built, it decorates the first
                // and last hints.
                case "Distance": {
                    if (this.target.getDistance() == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个距离跑的任务，目标距离" + RunFormatUtil.formatMile(this.target.getDistance());
                    // Here the count is a truncating division by 1609.344 rather than
                    // RunFormatUtil.laps: 8000 m gives 4 whole miles (6437.376 m) and leaves a
                    // leftover for remainder to measure.
                    int tic = (int) (this.target.getDistance() / 1609.344d);
                    for (int i = 0; i < tic; i++) {
                        Section sec = new Section();
                        sec.setBeginHint((i + 1) + "");
                        // The last whole mile's begin hint is reset to empty, so only the suffixes
                        // added below end up in it.
                        if (i == tic - 1) {
                            sec.setBeginHint("");
                        }
                        sec.getTarget().setDistance(1609.344d);
                        sec.setEndHint((i + 1) + "");
                        this.sections.add(sec);
                    }
                    if (RunFormatUtil.remainder(this.target.getDistance()) > 0.5) {
                        Section sec = new Section();
                        sec.setBeginHint("" + RunFormatUtil.formatMile(RunFormatUtil.remainder(this.target.getDistance())));
                        sec.getTarget().setDistance(RunFormatUtil.remainder(this.target.getDistance()));
                        sec.setEndHint(RunFormatUtil.formatMile(this.target.getDistance()));
                        this.sections.add(sec);
                    }
                    // Suffixes go on by list position after all sections, including a remainder,
                    // exist. With 2 or 3 sections, the first is marked slow and the last is marked
                    // as a sprint. With 4 or more, the second is also marked slow and the
                    // next-to-last as speeding up. With 4 whole miles plus a remainder, indexes 0
                    // and 1 get slow, 3 gets speed-up and 4 (the remainder) gets sprint. A single
                    // section gets no suffix.
                    if (this.sections.size() >= 2) // 至少有2个section时，给第一个和最后一个设置提醒
                    {
                        this.sections.get(0).setBeginHint(this.sections.get(0).getBeginHint() + "一开始速度一定要慢。");
                        this.sections.get(this.sections.size() - 1).setBeginHint(this.sections.get(this.sections.size() - 1).getBeginHint() + "可以适度冲刺");
                        if (this.sections.size() >= 4) {
                            this.sections.get(1).setBeginHint(this.sections.get(1).getBeginHint() + "一开始速度一定要慢。");
                            this.sections.get(this.sections.size() - 2).setBeginHint(this.sections.get(this.sections.size() - 2).getBeginHint() + "可以逐渐提速");
                            return true;
                        }
                    }
                    return true;
                }

                // Interval, Pickup, Yasso and Pyramid read the task-level distance, paceMin,
                // breakTime and repeats, not target; a zero in any of the four fails the task.
                case "Interval": {
                    if (this.distance == 0 || this.breakTime == 0 || this.paceMin == 0 || this.repeats == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个变速跑任务，变速距离" + RunFormatUtil.formatMileSegment(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "" + RunFormatUtil.formatDuration(this.breakTime) + "" + this.repeats + "";
                    // Each repeat adds a run section with a distance and minimum pace, then a
                    // break section holding only a time target. So repeats = 3 yields 6 sections,
                    // ending in a break.
                    for (int i = 0; i < this.repeats; i++) {
                        Section sec = new Section();

                        sec.setBeginHint(i + 1 + "" + RunFormatUtil.formatMileSegment(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                        sec.setEndHint((i + 1) + "");
                        sec.getTarget().setDistance(this.distance);
                        sec.getTarget().setPaceMin(this.paceMin);

                        Section secBreak = new Section();
                        secBreak.getTarget().setTime(this.breakTime);
                        secBreak.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));

                        // Both sections are added before their hints are tailored. This works
                        // because the list holds the same objects, so the later setBeginHint and
                        // setEndHint calls still reach them.
                        this.sections.add(sec);
                        this.sections.add(secBreak);

                        // Tailored hints apply only with two or more repeats. The last repeat is
                        // tested first, so with repeats = 2 index 1 takes the last-repeat hints
                        // and the second-repeat rest hint never appears; from repeats = 3 on,
                        // index 1 gets it. In this case the hints replace the generic text
                        // outright.
                        if (this.repeats >= 2) {
                            if (i == this.repeats - 1) {
                                sec.setBeginHint("最后一段变速跑开始，距离" + RunFormatUtil.formatMileSegment(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                                sec.setEndHint("最后一段变速跑结束，太棒了！");

                                secBreak.setBeginHint("最后一段休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));
                            } else if (i == 0) {
                                sec.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatMileSegment(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "，第一段变速跑注意速度不要过快");
                                secBreak.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime) + "，请降速慢走，为下一次间歇跑做准备");
                            } else if (i == 1) {
                                secBreak.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime) + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }
                    return true;

                }

                // Rest blanks name and beginHint, then falls through into Stride with no break, so
                // both types build the same single stride and cadence section. The name stays
                // blanked even when Stride then returns false.
                case "Rest": {
                    this.name = "";
                    this.beginHint = "";
                    // falls through to the stride handling
                }

                case "Stride": {
                    this.beginHint = "";
                    // One section copies average stride and cadence from target. If both are zero,
                    // no section is made and the method reports failure.
                    if (this.target.getAverageStride() != 0.0f || this.target.getAverageCadence() != 0.0f) {
                        Section sec = new Section();

                        sec.getTarget().setAverageStride(this.getTarget().getAverageStride());
                        sec.getTarget().setAverageCadence(this.getTarget().getAverageCadence());
                        sec.setBeginHint("" + RunFormatUtil.formatNumber(this.target.getAverageCadence()) + "" + RunFormatUtil.formatNumber(this.target.getAverageStride()) + "");
                        this.sections.add(sec);
                    } else {
                        return false;
                    }
                    return true;
                }

                // Yasso has the same run-plus-break layout and zero checks as Interval, and
                // formats its distances with RunFormatUtil.formatKm in both branches.
                case "Yasso": {
                    if (this.distance == 0 || this.breakTime == 0 || this.paceMin == 0 || this.repeats == 0) {
                        return false;
                    } else {
                        this.beginHint = "这是一个亚索" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "" + RunFormatUtil.formatDuration(this.breakTime) + "" + this.repeats + "";

                        for (int i = 0; i < this.repeats; i++) {

                            Section section = new Section();
                            section.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                            section.setEndHint("" + (i + 1) + "");
                            section.getTarget().setDistance(this.distance);
                            section.getTarget().setPaceMin(this.paceMin);

                            Section breakSection = new Section();
                            breakSection.getTarget().setTime(this.breakTime);
                            breakSection.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));

                            this.sections.add(section);
                            this.sections.add(breakSection);

                            if (this.repeats >= 2) {
                                if (i == this.repeats - 1) {
                                    section.setBeginHint("最后一段变速跑开始，距离" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                                    section.setEndHint("最后一段变速跑结束，太棒了！");

                                    breakSection.setBeginHint("最后一段休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));
                                } else if (i == 0) {
                                    section.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "，第一段变速跑注意速度不要过快");
                                    breakSection.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime) + "，请降速慢跑，为下一段间歇跑做准备");
                                } else if (i == 1) {
                                    breakSection.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime) + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                                }
                            }
                        }

                        return true;
                    }
                }

                // Hill fails only when both ascent and descent are zero. Otherwise one section
                // copies both values, so a descent-only goal still passes.
                case "Hill": {
                    if (this.target.getAscent() == 0 && this.target.getDescent() == 0) {
                        return false;
                    } else {
                        this.beginHint = "这是爬坡跑任务，目标累计爬升高度:" + RunFormatUtil.formatNumber(this.target.getAscent()) + "";
                        Section sec = new Section();
                        sec.getTarget().setAscent(this.getTarget().getAscent());
                        sec.getTarget().setDescent(this.getTarget().getDescent());
                        sec.setBeginHint("" + RunFormatUtil.formatNumber(this.target.getAscent()) + "");
                        sec.setEndHint("" + RunFormatUtil.formatNumber(this.target.getAscent()) + "");
                        this.sections.add(sec);
                        return true;
                    }

                }

                // Pickup follows the Interval layout, but it builds its first and second rest
                // hints by appending to the generic rest text instead of replacing it.
                case "Pickup": {
                    if (this.distance == 0 || this.breakTime == 0 || this.paceMin == 0 || this.repeats == 0) {
                        return false;
                    } else {
                        this.beginHint = "这是一个提速跑任务，提速距离" + RunFormatUtil.formatMileSegment(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "" + RunFormatUtil.formatDuration(this.breakTime) + "" + this.repeats + "";
                        for (int i = 0; i < this.repeats; i++) {
                            Section sec = new Section();

                            sec.setBeginHint(i + 1 + "" + RunFormatUtil.formatMileSegment(this.getDistance()) + "" + RunFormatUtil.formatPace(this.getPaceMin()));
                            sec.setEndHint((i + 1) + "");
                            sec.getTarget().setDistance(this.distance);
                            sec.getTarget().setPaceMin(this.paceMin);

                            Section secBreak = new Section();
                            secBreak.getTarget().setTime(this.breakTime);
                            secBreak.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));

                            this.sections.add(sec);
                            this.sections.add(secBreak);

                            if (this.repeats >= 2) {
                                if (i == this.repeats - 1) {
                                    sec.setBeginHint("最后一段提速跑开始，距离" + RunFormatUtil.formatMileSegment(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                                    sec.setEndHint("最后一段提速跑结束，太棒了！");

                                    secBreak.setBeginHint("最后一段休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));
                                } else if (i == 0) {
                                    sec.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatMileSegment(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "，第一段变速跑注意速度不要过快");
                                    secBreak.setBeginHint(secBreak.getBeginHint() + "，请降速慢跑，为下一段间歇跑做准备");
                                } else if (i == 1) {
                                    secBreak.setBeginHint(secBreak.getBeginHint() + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                                }
                            }
                        }

                        return true;
                    }
                }

                // Pyramid halves the distance each repeat, rounds it to whole hundreds with a
                // floor of 100, derives each segment's pace, and scales each rest from breakTime
                // per unit of task distance. Inside the loop, this.distance is the task field,
                // while the local distance shadows it.
                case "Pyramid": {
                    if (this.distance == 0 || this.breakTime == 0 || this.paceMin == 0 || this.repeats == 0) {
                        return false;
                    } else {
                        this.beginHint = "这是一个倒金字塔跑任务，最远距离" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "" + RunFormatUtil.formatDuration(this.breakTime) + "" + this.repeats + "";

                        for (int i = 0; i < this.repeats; i++) {
                            Section sec = new Section();
                            // Rounds distance / 2^i to the nearest 100 by truncating (x + 50) /
                            // 100. From 3000 the segments are 3000, 1500, 800, 400, 200 and 100;
                            // the seventh (46.875, which rounds to 0) is raised to the 100 floor.
                            double distance = (int) ((this.distance / Math.pow(2, i) + 50) / 100) * 100;
                            if (distance < 100)
                                distance = 100;
                            // Segment pace comes from RunFormatUtil.calcPace, given the segment
                            // distance, a fixed factor, the task's paceMin and the task's full
                            // distance. The loop passes that result unchanged to the section and
                            // its hints.
                            double secPaceMin = RunFormatUtil.calcPace(distance, 0.954d, this.paceMin, this.distance);
                            double secBreak = 0;
                            // Rest scales with breakTime per unit of task distance. Segments of
                            // 3000 or more get that ratio times their own distance. Shorter ones
                            // get the ratio times 3000, so they rest as long as a 3000 segment
                            // would. Both paths are raised to at least 180: with breakTime 120 and
                            // distance 3000, every such rest becomes 180.
                            if (distance >= 3000) {
                                secBreak = this.breakTime / this.distance * distance;
                                if (secBreak <= 180)
                                    secBreak = 180;
                            } else {
                                secBreak = (this.breakTime / this.distance) * 3000;
                                if (secBreak <= 180)
                                    secBreak = 180;
                                // Below 1000, the rest is capped at secPaceMin * distance / 1000,
                                // which is the segment's own running time when pace is per 1000.
                                // If calcPace gave 300 for an 800 segment, the cap is 240. This
                                // cap applies after the 180 floor, so short segments can rest less
                                // than 180.
                                if (distance < 1000) {
                                    double newBreak = secPaceMin * distance / 1000;
                                    if (newBreak < secBreak) {
                                        secBreak = newBreak;
                                    }
                                }
                            }
                            sec.getTarget().setDistance(distance);
                            sec.getTarget().setPaceMin(secPaceMin);

                            sec.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(sec.getTarget().getDistance()) + "" + RunFormatUtil.formatPace(sec.getTarget().getPaceMin()));
                            sec.setEndHint("" + (i + 1) + "");

                            Section secBreakInterval = new Section();
                            secBreakInterval.getTarget().setTime(secBreak);
                            secBreakInterval.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(secBreak));

                            this.sections.add(sec);
                            this.sections.add(secBreakInterval);

                            if (this.repeats >= 2) {
                                if (i == this.repeats - 1) {
                                    sec.setBeginHint("最后一段变速跑开始，距离" + RunFormatUtil.formatKm(distance) + "" + RunFormatUtil.formatPace(secPaceMin));
                                    sec.setEndHint("最后一段变速跑结束，太棒了！");

                                    secBreakInterval.setBeginHint("最后一段休息开始，休息" + RunFormatUtil.formatDuration(secBreak));
                                } else if (i == 0) {
                                    sec.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(distance) + "" + RunFormatUtil.formatPace(secPaceMin) + "，倒金字塔跑强度较大，注意第一段变速跑速度不要过快。");
                                    secBreakInterval.setBeginHint(secBreakInterval.getBeginHint() + "，请降速慢跑，为下一段间歇跑做准备");
                                } else if (i == 1) {
                                    secBreakInterval.setBeginHint(secBreakInterval.getBeginHint() + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                                }
                            }
                        }

                        return true;
                    }
                }

                // Tempo needs a target distance and target.paceMin. Each whole mile gets a minimum
                // pace that starts above paceMin and falls by 1 per mile, and the leftover goes
                // one step lower again.
                case "Tempo": {
                    if (this.target.getDistance() == 0 || this.target.getPaceMin() == 0) {
                        return false;
                    } else {
                        this.beginHint = "这是一个节奏跑任务，距离" + RunFormatUtil.formatMile(this.target.getDistance()) + "" + RunFormatUtil.formatPace(this.target.getPaceMin());
                        int tic = RunFormatUtil.laps(this.getTarget().getDistance());
                        for (int i = 0; i < tic; i++) {
                            Section sec = new Section();
                            // The offset is tic / 2 - i with integer division. tic = 5 gives +2,
                            // +1, 0, -1, -2, and tic = 4 gives +2, +1, 0, -1. A single mile gets
                            // offset 0.
                            double secPaceMin = this.target.getPaceMin() + (tic / 2 - i);

                            sec.setBeginHint((i + 1) + "英里,目标配速：" + RunFormatUtil.formatPace(secPaceMin));
                            sec.setEndHint((i + 1) + "");
                            sec.getTarget().setDistance(1609.344d);
                            sec.getTarget().setPaceMin(secPaceMin);

                            // Extra hints need at least two miles: the first and last always get
                            // them, and the second and next-to-last get them from four miles on.
                            // Each is a separate if, so with tic = 4 the inner checks catch both
                            // index 1 and index 2.
                            if (tic >= 2) {
                                if (i == 0) {
                                    sec.setBeginHint("" + (i + 1) + "英里,目标配速：" + RunFormatUtil.formatPace(secPaceMin) + "，一开始要控制速度，不能过快");
                                }
                                if (i == tic - 1) {
                                    sec.setBeginHint("" + (i + 1) + "英里,目标配速：" + RunFormatUtil.formatPace(secPaceMin) + "，最后一英里可以加速冲刺");
                                }
                                if (tic >= 4) {
                                    if (i == 1) {
                                        sec.setBeginHint("" + (i + 1) + "英里,目标配速：" + RunFormatUtil.formatPace(secPaceMin) + "，要控制速度，不能过快");
                                    }
                                    if (i == tic - 2) {
                                        sec.setBeginHint("" + (i + 1) + "英里,目标配速：" + RunFormatUtil.formatPace(secPaceMin) + "，倒数第二英里可以逐渐提速");
                                    }
                                }
                            }
                            this.sections.add(sec);
                        }

                        // The leftover pace is paceMin + (tic / 2 - tic), one step below the last
                        // whole mile's offset: tic = 5 gives -3, after the last mile's -2.
                        if (RunFormatUtil.remainder(this.target.getDistance()) > 0.5) {
                            Section sec = new Section();
                            double secPaceMin = this.target.getPaceMin();
                            secPaceMin = secPaceMin + (tic / 2 - tic);
                            sec.setBeginHint("" + RunFormatUtil.formatMile(RunFormatUtil.remainder(this.target.getDistance())) + "" + RunFormatUtil.formatPace(secPaceMin) + "，可以全力冲刺");
                            sec.setEndHint(RunFormatUtil.formatMile(this.target.getDistance()));
                            sec.getTarget().setDistance(RunFormatUtil.remainder(this.target.getDistance()));
                            sec.getTarget().setPaceMin(secPaceMin);

                            this.sections.add(sec);
                        }
                        return true;
                    }
                }

                // Time splits the target time into five-minute sections like Easy. It uses
                // numbered begin hints, and when there are two or more sections it adds a
                // slow-start suffix to the first and a sprint suffix to the last.
                case "Time": {
                    if (this.target.getTime() == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个时间跑的任务，目标时间" + RunFormatUtil.formatDuration(this.target.getTime());
                    int tic = (int) (this.target.getTime() / 300.0);
                    for (int i = 0; i < tic; i++) {
                        Section sec = new Section();
                        sec.setBeginHint((i + 1) + "");
                        sec.setEndHint((i + 1) * 5 + "");
                        sec.getTarget().setTime(300);
                        this.sections.add(sec);
                    }
                    if (this.target.getTime() % 300 > 0.5) {
                        Section sec = new Section();
                        sec.setBeginHint(RunFormatUtil.formatPace(this.target.getTime() % 300) + "");
                        sec.getTarget().setTime(this.target.getTime() % 300);
                        sec.setEndHint(RunFormatUtil.formatDuration(this.target.getTime()) + "");
                        this.sections.add(sec);
                    }
                    if (this.sections.size() >= 2) // 至少有2个section时，给第一个和最后一个设置提醒
                    {
                        this.sections.get(0).setBeginHint(this.sections.get(0).getBeginHint() + ",一开始速度一定要慢。");
                        this.sections.get(this.sections.size() - 1).setBeginHint(this.sections.get(this.sections.size() - 1).getBeginHint() + "，可以适度冲刺");
                    }
                    return true;
                }

                // Achievement needs both a target distance and a target time. The per-mile pace is
                // based on target.averagePace, which is filled in from distance and time when it
                // is zero.
                case "Achievement": {
                    if (this.target.getDistance() == 0 || this.target.getTime() == 0) {
                        return false;
                    }

                    // In this mile branch only, the computed pace is normalized with
                    // RunFormatUtil.normalizePace. It is written into target, so it persists: a
                    // later call sees a non-zero averagePace and will not recompute it, even if
                    // distance or time have changed.
                    if (this.target.getAveragePace() == 0) {
                        this.target.setAveragePace(RunFormatUtil.normalizePace(RunFormatUtil.averagePace(this.target.getDistance(), this.target.getTime())));
                    }
                    // isSpecial below 1 (including the default 0) gives graded per-mile paces,
                    // split between paceMax and paceMin targets. A value of 1 or more gives each
                    // mile the plain average pace.
                    if (isSpecial < 1)
                    {
                        this.beginHint = "这是一个成绩跑的任务，目标距离" + RunFormatUtil.formatMile(this.target.getDistance()) + "" + RunFormatUtil.formatDuration(this.target.getTime());
                        int tic = RunFormatUtil.laps(this.target.getDistance());
                        for (int i = 0; i < tic; i++) {
                            Section sec = new Section();
                            // tic / 2 / 2 is integer division, while i / 2.0 is not. For tic = 10
                            // the start offset is 2 and each mile takes 0.5 off, running from +2
                            // down to -2.5 at the tenth mile.
                            double secPaceMin = this.target.getAveragePace() + tic / 2 / 2 - i / 2.0;

                            sec.setBeginHint((i + 1) + "英里,目标配速：" + RunFormatUtil.formatPace(secPaceMin));
                            if (i == tic - 1) {
                                sec.setBeginHint("最后一英里，目标配速：" + RunFormatUtil.formatPace(secPaceMin) + "，可以适度冲刺");
                            }
                            sec.getTarget().setDistance(1609.344d);
                            sec.setEndHint((i + 1) + "");
                            // Miles up to index tic / 4 get their pace as paceMax, and the rest
                            // get it as paceMin; with tic = 10 that covers indexes 0 to 2. For tic
                            // under 4, tic / 4 is 0, so only the first mile is a paceMax target.
                            if (i <= tic / 4) {
                                sec.getTarget().setPaceMax(secPaceMin);
                            } else {
                                sec.getTarget().setPaceMin(secPaceMin);
                            }
                            this.sections.add(sec);
                        }
                        if (RunFormatUtil.remainder(this.target.getDistance()) > 0.5) {
                            Section sec = new Section();
                            // The leftover pace is averagePace + tic / 2 - tic. With tic = 10 that
                            // is -5, well below the last whole mile's -2.5. With no whole miles it
                            // equals the average.
                            double secPaceMin = this.target.getAveragePace() + tic / 2 - tic;
                            sec.setBeginHint("" + RunFormatUtil.formatMile(RunFormatUtil.remainder(this.target.getDistance())) + "" + RunFormatUtil.formatPace(secPaceMin) + "，可以适度冲刺");
                            sec.getTarget().setDistance(RunFormatUtil.remainder(this.target.getDistance()));
                            sec.setEndHint(RunFormatUtil.formatMile(this.target.getDistance()));
                            sec.getTarget().setPaceMin(secPaceMin);
                            this.sections.add(sec);
                        }
                        return true;
                    } else {
                        // Special mode sets averagePace on every section, the leftover included,
                        // and its hints carry no offsets.
                        this.beginHint = "这是一个特定成绩跑的任务，目标距离" + RunFormatUtil.formatMile(this.target.getDistance()) + "" + RunFormatUtil.formatDuration(this.target.getTime());
                        int tic = RunFormatUtil.laps(this.target.getDistance());
                        for (int i = 0; i < tic; i++) {
                            Section sec = new Section();
                            double secPaceMin = this.target.getAveragePace();
                            sec.setBeginHint((i + 1) + "英里,目标配速：" + RunFormatUtil.formatPace(secPaceMin));
                            if (i == tic - 1) {
                                sec.setBeginHint("最后一英里，目标配速：" + RunFormatUtil.formatPace(secPaceMin));
                            }
                            sec.getTarget().setDistance(1609.344d);
                            sec.setEndHint((i + 1) + "");
                            sec.getTarget().setAveragePace(secPaceMin);
                            this.sections.add(sec);
                        }
                        if (RunFormatUtil.remainder(this.target.getDistance()) > 0.5) {
                            Section sec = new Section();
                            double secPaceMin = this.target.getAveragePace();
                            sec.setBeginHint("" + RunFormatUtil.formatKm(RunFormatUtil.remainder(this.target.getDistance())) + "" + RunFormatUtil.formatPace(secPaceMin));
                            sec.getTarget().setDistance(RunFormatUtil.remainder(this.target.getDistance()));
                            sec.setEndHint(RunFormatUtil.formatMile(this.target.getDistance()));
                            sec.getTarget().setAveragePace(secPaceMin);
                            this.sections.add(sec);
                        }
                        return true;
                    }
                }

                // Unrecognised task types leave the list empty and still report success.
                default: {
                    return true;
                }
            }
        } else {
            // In the metric branch, sections are kilometres of 1000 m. Whole-unit counts come from
            // truncating division of the target distance by 1000, and leftovers come from
            // floating-point % 1000.
            switch (taskType) {
                case "Easy": {
                    if (this.target.getTime() == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个放松跑的任务，目标时间" + RunFormatUtil.formatDuration(this.target.getTime());
                    // Same five-minute splitting as the Easy case in the mile branch; nothing here
                    // depends on distance.
                    int tic = (int) (this.getTarget().getTime() / 300.0);
                    for (int i = 0; i < tic; i++) {
                        Section sec = new Section();
                        sec.setBeginHint(i + 1 + "个5分钟，控制配速要慢。");
                        sec.setEndHint((i + 1) * 5 + "");
                        sec.getTarget().setTime(300);
                        this.sections.add(sec);
                    }
                    if (this.target.getTime() % 300 > 0.5) {
                        Section sec = new Section();
                        sec.setBeginHint(RunFormatUtil.formatPace(this.target.getTime() % 300) + "");
                        sec.getTarget().setTime(this.target.getTime() % 300);
                        sec.setEndHint(RunFormatUtil.formatDuration(this.target.getTime()) + "");
                        this.sections.add(sec);
                    }

                    return true;
                }
                case "LSD": {
                    if (this.target.getDistance() == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个长距离慢跑任务，距离" + RunFormatUtil.formatKm(this.target.getDistance()) + "" + RunFormatUtil.formatPace(this.target.getPaceMin()) + "" + RunFormatUtil.formatPace(this.target.getPaceMax());
                    // The division truncates toward zero: a target distance of 12345 gives tic =
                    // 12, and the 345 left over is handled after the loop.
                    int tic = (int) (this.target.getDistance() / 1000.0f);
                    if (tic < 5) {
                        this.beginHint = "这是一个循序渐进的慢跑任务，距离" + RunFormatUtil.formatKm(this.target.getDistance()) + "" + RunFormatUtil.formatPace(this.target.getPaceMin()) + "" + RunFormatUtil.formatPace(this.target.getPaceMax());
                    }
                    for (int i = 0; i < tic; i++) {
                        Section sec = new Section();
                        if (tic >= 5) {
                            if (i == tic - 1) {
                                sec.setBeginHint("最后一公里，配速继续提高:" + RunFormatUtil.formatPace(this.target.getPaceMin() - 30) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() - 30) + "，可以适度冲刺！");
                                sec.getTarget().setDistance(1000.0d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax() - 30.0d);
                                sec.getTarget().setPaceMin(this.target.getPaceMin() - 30.0d);
                            } else if (i == 0) {
                                sec.setBeginHint("第一公里，配速:" + RunFormatUtil.formatPace(this.target.getPaceMin() + 30) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() + 30) + "，一开始一定要慢");
                                sec.setEndHint((i + 1) + "");
                                sec.getTarget().setDistance(1000.0d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax() + 30.0d);
                                sec.getTarget().setPaceMin(this.target.getPaceMin() + 30.0d);
                            } else if (i == tic - 2) {
                                sec.setBeginHint("倒数第二公里，配速加快:" + RunFormatUtil.formatPace(this.target.getPaceMin() - 15) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() - 15) + "，可以逐渐提速");
                                sec.getTarget().setDistance(1000.0d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax() - 15.0d);
                                sec.getTarget().setPaceMin(this.target.getPaceMin() - 15.0d);
                            } else if (i == 1) {
                                sec.setBeginHint("第二公里，配速区间:" + RunFormatUtil.formatPace(this.target.getPaceMin() + 15) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() + 15) + "，需要控制配速，不能快");
                                sec.getTarget().setDistance(1000.0d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax() + 15.0d);
                                sec.getTarget().setPaceMin(this.target.getPaceMin() + 15.0d);
                            } else {
                                sec.setBeginHint("" + (i + 1) + "公里，配速：" + RunFormatUtil.formatPace(this.target.getPaceMin()) + "" + RunFormatUtil.formatPace(this.target.getPaceMax()) + "，保持配速稳定，不要提速");
                                sec.getTarget().setDistance(1000.0d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax());
                                sec.getTarget().setPaceMin(this.target.getPaceMin());
                            }
                        } else {

                            if (i == tic - 1) {
                                if (tic == 1) {
                                    sec.setBeginHint("最初的一公里，配速：" + RunFormatUtil.formatPace(this.target.getPaceMin()) + "" + RunFormatUtil.formatPace(this.target.getPaceMax()) + "，请注意要轻松完成");
                                    sec.getTarget().setDistance(1000.0d);
                                    sec.getTarget().setPaceMax(this.target.getPaceMax());
                                    sec.getTarget().setPaceMin(this.target.getPaceMin());
                                } else {
                                    sec.setBeginHint("最后一公里，配速提高:" + RunFormatUtil.formatPace(this.target.getPaceMin() - 15) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() - 15) + "，可以适度冲刺");
                                    sec.getTarget().setDistance(1000.0d);
                                    sec.getTarget().setPaceMax(this.target.getPaceMax() - 15.0d);
                                    sec.getTarget().setPaceMin(this.target.getPaceMin() - 15.0d);
                                }
                            } else if (i == 0) {
                                sec.setBeginHint("第一公里，配速:" + RunFormatUtil.formatPace(this.target.getPaceMin() + 15) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() + 15) + "，一开始一定要慢");
                                sec.setEndHint((i + 1) + "");
                                sec.getTarget().setDistance(1000.0d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax() + 15.0d);
                                sec.getTarget().setPaceMin(this.target.getPaceMin() + 15.0d);
                            } else {
                                sec.setBeginHint("" + (i + 1) + "公里，配速：" + RunFormatUtil.formatPace(this.target.getPaceMin()) + "" + RunFormatUtil.formatPace(this.target.getPaceMax()) + "，保持配速稳定，不要提速");
                                sec.getTarget().setDistance(1000.0d);
                                sec.getTarget().setPaceMax(this.target.getPaceMax());
                                sec.getTarget().setPaceMin(this.target.getPaceMin());
                            }
                        }
                        sec.setEndHint((i + 1) + "");
                        this.sections.add(sec);
                    }
                    // Java's % on floating values returns the leftover directly. 12345 % 1000 is
                    // 345, which is above 0.5, so a partial section of 345 is added at the -30
                    // shift; an exact 12000 leaves 0 and adds nothing.
                    if (this.target.getDistance() % 1000 > 0.5) {
                        Section sec = new Section();

                        sec.setBeginHint("" + RunFormatUtil.formatKm(this.target.getDistance() % 1000) + "" + RunFormatUtil.formatPace(this.target.getPaceMin() - 30) + "" + RunFormatUtil.formatPace(this.target.getPaceMax() - 30) + "，可以适度冲刺");
                        sec.getTarget().setDistance(this.target.getDistance() % 1000);
                        sec.getTarget().setPaceMax(this.target.getPaceMax() - 30.0d);
                        sec.getTarget().setPaceMin(this.target.getPaceMin() - 30.0d);
                        sec.setEndHint(RunFormatUtil.formatKm(this.target.getDistance()));
                        this.sections.add(sec);
                    }
                    return true;
                }

                case "Distance": {
                    if (this.target.getDistance() == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个距离跑的任务，目标距离" + RunFormatUtil.formatKm(this.target.getDistance());
                    // 5000 gives five 1000 sections and no leftover, so the suffix step below
                    // marks indexes 0 and 1 slow, 3 speeding up and 4 sprint. 2500 gives two whole
                    // sections plus 500, so only index 0 (slow) and index 2 (sprint) are marked.
                    int tic = (int) (this.target.getDistance() / 1000.0f);
                    for (int i = 0; i < tic; i++) {
                        Section sec = new Section();
                        sec.setBeginHint((i + 1) + "");
                        if (i == tic - 1) {
                            sec.setBeginHint("");
                        }
                        sec.getTarget().setDistance(1000.0d);
                        sec.setEndHint((i + 1) + "");
                        this.sections.add(sec);
                    }
                    if (this.target.getDistance() % 1000 > 0.5) {
                        Section sec = new Section();
                        sec.setBeginHint("" + RunFormatUtil.formatKm(this.target.getDistance() % 1000));
                        sec.getTarget().setDistance(this.target.getDistance() % 1000);
                        sec.setEndHint(RunFormatUtil.formatKm(this.target.getDistance()));
                        this.sections.add(sec);
                    }
                    if (this.sections.size() >= 2) // 至少有2个section时，给第一个和最后一个设置提醒
                    {
                        this.sections.get(0).setBeginHint(this.sections.get(0).getBeginHint() + "一开始速度一定要慢。");
                        this.sections.get(this.sections.size() - 1).setBeginHint(this.sections.get(this.sections.size() - 1).getBeginHint() + "可以适度冲刺");
                        if (this.sections.size() >= 4) {
                            this.sections.get(1).setBeginHint(this.sections.get(1).getBeginHint() + "一开始速度一定要慢。");
                            this.sections.get(this.sections.size() - 2).setBeginHint(this.sections.get(this.sections.size() - 2).getBeginHint() + "可以逐渐提速");
                            return true;
                        }
                    }
                    return true;
                }

                // The metric Interval mirrors the mile version, but formats the repeat distance
                // with RunFormatUtil.formatKm instead of formatMileSegment.
                case "Interval": {
                    if (this.distance == 0 || this.breakTime == 0 || this.paceMin == 0 || this.repeats == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个变速跑任务，变速距离" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "" + RunFormatUtil.formatDuration(this.breakTime) + "" + this.repeats + "";

                    for (int i = 0; i < this.repeats; i++) {
                        Section sec = new Section();

                        sec.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                        sec.setEndHint("" + (i + 1) + "");
                        sec.getTarget().setDistance(this.distance);
                        sec.getTarget().setPaceMin(this.paceMin);

                        Section secBreak = new Section();
                        secBreak.getTarget().setTime(this.breakTime);
                        secBreak.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));

                        this.sections.add(sec);
                        this.sections.add(secBreak);

                        if (this.repeats >= 2) {
                            if (i == this.repeats - 1) {
                                sec.setBeginHint("最后一段变速跑开始，距离" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                                sec.setEndHint("最后一段变速跑结束，太棒了！");

                                secBreak.setBeginHint("最后一段休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));
                            } else if (i == 0) {
                                sec.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "，第一段变速跑注意速度不要过快");
                                secBreak.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime) + "，请降速慢走，为下一次间歇跑做准备");
                            } else if (i == 1) {
                                secBreak.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime) + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }
                    return true;
                }

                // Same fall-through as in the mile branch: Rest blanks its name and summary, then
                // takes the Stride path.
                case "Rest": {
                    this.name = "";
                    this.beginHint = "";
                    // falls through to the stride handling
                }

                case "Stride": {
                    this.beginHint = "";
                    if (this.target.getAverageStride() != 0.0f || this.target.getAverageCadence() != 0.0f) {
                        Section sec = new Section();

                        sec.getTarget().setAverageStride(this.getTarget().getAverageStride());
                        sec.getTarget().setAverageCadence(this.getTarget().getAverageCadence());
                        sec.setBeginHint("" + RunFormatUtil.formatNumber(this.target.getAverageCadence()) + "" + RunFormatUtil.formatNumber(this.target.getAverageStride()) + "");
                        this.sections.add(sec);
                    } else {
                        return false;
                    }
                    return true;
                }

                // As in the mile branch, the first two rest hints extend the generic rest text
                // rather than replace it, while the run hints are replaced outright.
                case "Pickup": {
                    if (this.distance == 0 || this.breakTime == 0 || this.paceMin == 0 || this.repeats == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个提速跑任务，提速距离" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "" + RunFormatUtil.formatDuration(this.breakTime) + "" + this.repeats + "";

                    for (int i = 0; i < this.repeats; i++) {
                        Section sec = new Section();

                        sec.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                        sec.setEndHint("" + (i + 1) + "");
                        sec.getTarget().setDistance(this.distance);
                        sec.getTarget().setPaceMin(this.paceMin);

                        Section secBreak = new Section();
                        secBreak.getTarget().setTime(this.breakTime);
                        secBreak.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));

                        this.sections.add(sec);
                        this.sections.add(secBreak);

                        if (this.repeats >= 2) {
                            if (i == this.repeats - 1) {
                                sec.setBeginHint("最后一段提速跑开始，距离" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                                sec.setEndHint("最后一段提速跑结束，太棒了！");

                                secBreak.setBeginHint("最后一段休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));
                            } else if (i == 0) {
                                sec.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "，第一段变速跑注意速度不要过快");
                                secBreak.setBeginHint(secBreak.getBeginHint() + "，请降速慢跑，为下一段间歇跑做准备");
                            } else if (i == 1) {
                                secBreak.setBeginHint(secBreak.getBeginHint() + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }

                    return true;
                }

                // Same halving, rounding, floor and rest rules as the mile Pyramid. The numbers
                // are identical in both branches, since nothing here converts distance between
                // units.
                case "Pyramid": {
                    if (this.distance == 0 || this.breakTime == 0 || this.paceMin == 0 || this.repeats == 0) {
                        return false;
                    } else {
                        this.beginHint = "这是一个倒金字塔跑任务，最远距离" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "" + RunFormatUtil.formatDuration(this.breakTime) + "" + this.repeats + "";

                        for (int i = 0; i < this.repeats; i++) {
                            Section sec = new Section();
                            double distance = (int) ((this.distance / Math.pow(2, i) + 50) / 100) * 100;
                            if (distance < 100)
                                distance = 100;
                            double secPaceMin = RunFormatUtil.calcPace(distance, 0.954d, this.paceMin, this.distance);
                            double secBreak = 0;
                            if (distance >= 3000) {
                                secBreak = this.breakTime / this.distance * distance;
                                if (secBreak <= 180)
                                    secBreak = 180;
                            } else {
                                secBreak = (this.breakTime / this.distance) * 3000;
                                if (secBreak <= 180)
                                    secBreak = 180;
                                if (distance < 1000) {
                                    double newBreak = secPaceMin * distance / 1000;
                                    if (newBreak < secBreak) {
                                        secBreak = newBreak;
                                    }
                                }
                            }
                            sec.getTarget().setDistance(distance);
                            sec.getTarget().setPaceMin(secPaceMin);

                            sec.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(sec.getTarget().getDistance()) + "" + RunFormatUtil.formatPace(sec.getTarget().getPaceMin()));
                            sec.setEndHint("" + (i + 1) + "");

                            Section secBreakInterval = new Section();
                            secBreakInterval.getTarget().setTime(secBreak);
                            secBreakInterval.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(secBreak));

                            this.sections.add(sec);
                            this.sections.add(secBreakInterval);

                            if (this.repeats >= 2) {
                                if (i == this.repeats - 1) {
                                    sec.setBeginHint("最后一段变速跑开始，距离" + RunFormatUtil.formatKm(distance) + "" + RunFormatUtil.formatPace(secPaceMin));
                                    sec.setEndHint("最后一段变速跑结束，太棒了！");

                                    secBreakInterval.setBeginHint("最后一段休息开始，休息" + RunFormatUtil.formatDuration(secBreak));
                                } else if (i == 0) {
                                    sec.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(distance) + "" + RunFormatUtil.formatPace(secPaceMin) + "，倒金字塔跑强度较大，注意第一段变速跑速度不要过快。");
                                    secBreakInterval.setBeginHint(secBreakInterval.getBeginHint() + "，请降速慢跑，为下一段间歇跑做准备");
                                } else if (i == 1) {
                                    secBreakInterval.setBeginHint(secBreakInterval.getBeginHint() + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                                }
                            }
                        }

                        return true;
                    }
                }

                case "Tempo": {
                    if (this.target.getDistance() == 0 || this.target.getPaceMin() == 0) {
                        return false;
                    } else {
                        this.beginHint = "这是一个节奏跑任务，距离" + RunFormatUtil.formatKm(this.target.getDistance()) + "" + RunFormatUtil.formatPace(this.target.getPaceMin());
                        // The kilometre count is found by truncation, and the pace offsets then
                        // follow the same tic / 2 - i pattern as the mile Tempo.
                        int tic = (int) (this.getTarget().getDistance() / 1000.0f);
                        for (int i = 0; i < tic; i++) {
                            Section sec = new Section();
                            double secPaceMin = this.target.getPaceMin() + (tic / 2 - i);

                            sec.setBeginHint((i + 1) + "公里,目标配速：" + RunFormatUtil.formatPace(secPaceMin));
                            sec.setEndHint((i + 1) + "");
                            sec.getTarget().setDistance(1000.0d);
                            sec.getTarget().setPaceMin(secPaceMin);

                            if (tic >= 2) {
                                if (i == 0) {
                                    sec.setBeginHint("" + (i + 1) + "公里,目标配速：" + RunFormatUtil.formatPace(secPaceMin) + "，一开始要控制速度，不能过快");
                                }
                                if (i == tic - 1) {
                                    sec.setBeginHint("" + (i + 1) + "公里,目标配速：" + RunFormatUtil.formatPace(secPaceMin) + "，最后一公里可以加速冲刺");
                                }
                                if (tic >= 4) {
                                    if (i == 1) {
                                        sec.setBeginHint("" + (i + 1) + "公里,目标配速：" + RunFormatUtil.formatPace(secPaceMin) + "，要控制速度，不能过快");
                                    }
                                    if (i == tic - 2) {
                                        sec.setBeginHint("" + (i + 1) + "公里,目标配速：" + RunFormatUtil.formatPace(secPaceMin) + "，倒数第二公里可以逐渐提速");
                                    }
                                }
                            }
                            this.sections.add(sec);
                        }

                        // Same leftover rule as the mile branch, measured with % 1000 instead of
                        // RunFormatUtil.remainder.
                        if (this.target.getDistance() % 1000 > 0.5) {
                            Section sec = new Section();
                            double secPaceMin = this.target.getPaceMin();
                            secPaceMin = secPaceMin + (tic / 2 - tic);
                            sec.setBeginHint("" + RunFormatUtil.formatKm(this.target.getDistance() % 1000) + "" + RunFormatUtil.formatPace(secPaceMin) + "，可以全力冲刺");
                            sec.setEndHint(RunFormatUtil.formatKm(this.target.getDistance()));
                            sec.getTarget().setDistance(this.target.getDistance() % 1000);
                            sec.getTarget().setPaceMin(secPaceMin);

                            this.sections.add(sec);
                        }
                        return true;
                    }
                }

                // Identical in structure to the mile Yasso case, including its zero checks and its
                // choice of hints.
                case "Yasso": {
                    if (this.distance == 0 || this.breakTime == 0 || this.paceMin == 0 || this.repeats == 0) {
                        return false;
                    } else {
                        this.beginHint = "这是一个亚索" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "" + RunFormatUtil.formatDuration(this.breakTime) + "" + this.repeats + "";

                        for (int i = 0; i < this.repeats; i++) {

                            Section section = new Section();
                            section.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                            section.setEndHint("" + (i + 1) + "");
                            section.getTarget().setDistance(this.distance);
                            section.getTarget().setPaceMin(this.paceMin);

                            Section breakSection = new Section();
                            breakSection.getTarget().setTime(this.breakTime);
                            breakSection.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));

                            this.sections.add(section);
                            this.sections.add(breakSection);

                            if (this.repeats >= 2) {
                                if (i == this.repeats - 1) {
                                    section.setBeginHint("最后一段变速跑开始，距离" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin));
                                    section.setEndHint("最后一段变速跑结束，太棒了！");

                                    breakSection.setBeginHint("最后一段休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime));
                                } else if (i == 0) {
                                    section.setBeginHint("" + (i + 1) + "" + RunFormatUtil.formatKm(this.distance) + "" + RunFormatUtil.formatPace(this.paceMin) + "，第一段变速跑注意速度不要过快");
                                    breakSection.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime) + "，请降速慢跑，为下一段间歇跑做准备");
                                } else if (i == 1) {
                                    breakSection.setBeginHint("休息开始，休息" + RunFormatUtil.formatDuration(this.breakTime) + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                                }
                            }
                        }

                        return true;
                    }
                }

                // Same single ascent and descent section as the mile branch, with the same rule
                // that either value alone is enough.
                case "Hill": {
                    if (this.target.getAscent() == 0 && this.target.getDescent() == 0) {
                        return false;
                    } else {
                        this.beginHint = "这是爬坡跑任务，目标累计爬升高度:" + RunFormatUtil.formatNumber(this.target.getAscent()) + "";
                        Section sec = new Section();
                        sec.getTarget().setAscent(this.getTarget().getAscent());
                        sec.getTarget().setDescent(this.getTarget().getDescent());
                        sec.setBeginHint("" + RunFormatUtil.formatNumber(this.target.getAscent()) + "");
                        sec.setEndHint("" + RunFormatUtil.formatNumber(this.target.getAscent()) + "");
                        this.sections.add(sec);
                        return true;
                    }

                }

                case "Time": {
                    if (this.target.getTime() == 0) {
                        return false;
                    }
                    this.beginHint = "这是一个时间跑的任务，目标时间" + RunFormatUtil.formatDuration(this.target.getTime());
                    // 1000 over 300 truncates to 3 sections, the 100 left over becomes a fourth,
                    // and the first and last then get suffixes. Below 300 only one section exists,
                    // and no suffix is added.
                    int tic = (int) (this.target.getTime() / 300.0f);
                    for (int i = 0; i < tic; i++) {
                        Section sec = new Section();
                        sec.setBeginHint((i + 1) + "");
                        sec.setEndHint((i + 1) * 5 + "");
                        sec.getTarget().setTime(300);
                        this.sections.add(sec);
                    }
                    if (this.target.getTime() % 300 > 0.5) {
                        Section sec = new Section();
                        sec.setBeginHint(RunFormatUtil.formatPace(this.target.getTime() % 300) + "");
                        sec.getTarget().setTime(this.target.getTime() % 300);
                        sec.setEndHint(RunFormatUtil.formatDuration(this.target.getTime()) + "");
                        this.sections.add(sec);
                    }
                    if (this.sections.size() >= 2) // 至少有2个section时，给第一个和最后一个设置提醒
                    {
                        this.sections.get(0).setBeginHint(this.sections.get(0).getBeginHint() + ",一开始速度一定要慢。");
                        this.sections.get(this.sections.size() - 1).setBeginHint(this.sections.get(this.sections.size() - 1).getBeginHint() + "，可以适度冲刺");
                    }
                    return true;
                }

                case "Achievement": {
                    if (this.target.getDistance() == 0 || this.target.getTime() == 0) {
                        return false;
                    }

                    // Unlike the mile branch, the computed average pace is stored without
                    // RunFormatUtil.normalizePace. It is also filled in only while averagePace is
                    // zero.
                    if (this.target.getAveragePace() == 0) {
                        this.target.setAveragePace(RunFormatUtil.averagePace(this.target.getDistance(), this.target.getTime()));
                    }
                    if (isSpecial < 1)
                    {
                        this.beginHint = "这是一个成绩跑的任务，目标距离" + RunFormatUtil.formatKm(this.target.getDistance()) + "" + RunFormatUtil.formatDuration(this.target.getTime());
                        // Same graded offsets and paceMax/paceMin split as the mile Achievement
                        // case, applied to whole kilometres.
                        int tic = (int) (this.target.getDistance() / 1000.0f);
                        for (int i = 0; i < tic; i++) {
                            Section sec = new Section();
                            double secPaceMin = this.target.getAveragePace() + tic / 2 / 2 - i / 2.0;

                            sec.setBeginHint((i + 1) + "公里,目标配速：" + RunFormatUtil.formatPace(secPaceMin));
                            if (i == tic - 1) {
                                sec.setBeginHint("最后一公里，目标配速：" + RunFormatUtil.formatPace(secPaceMin) + "，可以适度冲刺");
                            }
                            sec.getTarget().setDistance(1000.0d);
                            sec.setEndHint((i + 1) + "");
                            if (i <= tic / 4) {
                                sec.getTarget().setPaceMax(secPaceMin);
                            } else {
                                sec.getTarget().setPaceMin(secPaceMin);
                            }
                            this.sections.add(sec);
                        }
                        if (this.target.getDistance() % 1000 > 0.5) {
                            Section sec = new Section();
                            double secPaceMin = this.target.getAveragePace() + tic / 2 - tic;
                            sec.setBeginHint("" + RunFormatUtil.formatKm(this.target.getDistance() % 1000) + "" + RunFormatUtil.formatPace(secPaceMin) + "，可以适度冲刺");
                            sec.getTarget().setDistance(this.target.getDistance() % 1000);
                            sec.setEndHint(RunFormatUtil.formatKm(this.target.getDistance()));
                            sec.getTarget().setPaceMin(secPaceMin);
                            this.sections.add(sec);
                        }
                        return true;
                    } else {

                        this.beginHint = "这是一个特定成绩跑的任务，目标距离" + RunFormatUtil.formatKm(this.target.getDistance()) + "" + RunFormatUtil.formatDuration(this.target.getTime());
                        int tic = (int) (this.target.getDistance() / 1000.0f);
                        for (int i = 0; i < tic; i++) {
                            Section sec = new Section();
                            double secPaceMin = this.target.getAveragePace();
                            sec.setBeginHint((i + 1) + "公里,目标配速：" + RunFormatUtil.formatPace(secPaceMin));
                            if (i == tic - 1) {
                                sec.setBeginHint("最后一公里，目标配速：" + RunFormatUtil.formatPace(secPaceMin));
                            }
                            sec.getTarget().setDistance(1000.0d);
                            sec.setEndHint((i + 1) + "");
                            sec.getTarget().setAveragePace(secPaceMin);
                            this.sections.add(sec);
                        }
                        if (this.target.getDistance() % 1000 > 0.5) {
                            Section sec = new Section();
                            double secPaceMin = this.target.getAveragePace();
                            sec.setBeginHint("" + RunFormatUtil.formatKm(this.target.getDistance() % 1000) + "" + RunFormatUtil.formatPace(secPaceMin));
                            sec.getTarget().setDistance(this.target.getDistance() % 1000);
                            sec.setEndHint(RunFormatUtil.formatKm(this.target.getDistance()));
                            sec.getTarget().setAveragePace(secPaceMin);
                            this.sections.add(sec);
                        }
                        return true;
                    }
                }

                // As in the mile branch, unknown types end with an empty list and return true.
                default: {
                    return true;
                }
            }
        }
    }

    // Getter methods
    public double getAcceptStatus() {
        // Returns the int field widened to double.
        return acceptStatus;
    }

    public double getBeginDate() {
        return beginDate;
    }

    public String getBeginHint() {
        return beginHint;
    }

    public double getBreakTime() {
        return breakTime;
    }

    public String getBrief() {
        return brief;
    }

    public double getCompletionRate() {
        return completionRate;
    }

    public Statistics getCompletionValue() {
        return completionValue;
    }

    public double getCreationDate() {
        return creationDate;
    }

    public String getCreator() {
        return creator;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistanceStyle() {
        return distanceStyle;
    }

    public double getEndDate() {
        return endDate;
    }

    public String getEndHint() {
        return endHint;
    }

    public String getId() {
        return id;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public int getIsWholeDay() {
        return isWholeDay;
    }

    public String getName() {
        return name;
    }

    public String getOriginalCreator() {
        return originalCreator;
    }

    public double getPaceMax() {
        return paceMax;
    }

    public double getPaceMin() {
        return paceMin;
    }

    public int getPlanType() {
        return planType;
    }

    public int getRepeats() {
        return repeats;
    }

    public List<String> getRunIds() {
        // Returns the live list, so changes made by the caller alter the task and what toDict
        // writes.
        return runIds;
    }

    public List<Section> getSections() {
        // Returns the live list that fillSections clears and refills, so a reference held across a
        // fillSections call sees the new contents.
        return sections;
    }

    public int getStatus() {
        return status;
    }

    public Statistics getTarget() {
        // Returns the live Statistics object. fillSections reads it and, for Achievement, may
        // write averagePace into it.
        return target;
    }

    public String getTaskType() {
        return taskType;
    }

    public double getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }


    // Setter methods
    public void setAcceptStatus(int acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public void setBeginDate(double beginDate) {
        this.beginDate = beginDate;
    }

    public void setBeginHint(String beginHint) {
        // A value set here is overwritten by fillSections for most types, since they write their
        // own summary hint.
        this.beginHint = beginHint;
    }

    public void setBreakTime(double breakTime) {
        this.breakTime = breakTime;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCompletionRate(double completionRate) {
        this.completionRate = completionRate;
    }

    public void setCompletionValue(Statistics completionValue) {
        this.completionValue = completionValue;
    }

    public void setCreationDate(double creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceStyle(String distanceStyle) {
        this.distanceStyle = distanceStyle;
    }

    public void setEndDate(double endDate) {
        this.endDate = endDate;
    }

    public void setEndHint(String endHint) {
        this.endHint = endHint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setIsWholeDay(int isWholeDay) {
        this.isWholeDay = isWholeDay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalCreator(String originalCreator) {
        this.originalCreator = originalCreator;
    }

    public void setPaceMax(double paceMax) {
        this.paceMax = paceMax;
    }

    public void setPaceMin(double paceMin) {
        this.paceMin = paceMin;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public void setRepeats(int repeats) {
        this.repeats = repeats;
    }

    public void setRunIds(List<String> runIds) {
        this.runIds = runIds;
    }

    public void setSections(List<Section> sections) {
        // Replaces the list object. fillSections later clears and fills whichever list is set
        // here, including one the caller still uses.
        this.sections = sections;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(Statistics target) {
        // Swaps the goal object that fillSections reads. toDict calls its toDict to decide whether
        // to write it.
        this.target = target;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // 序列化转换
    public Map<String, Object> toDict() {
        // Every key written below has a matching branch in fromDict. Fields at their defaults are
        // left out, and fromDict treats an absent key the same way by keeping the default.
        Map<String, Object> taskData = new HashMap<>();

        // The comparison is made on the empty literal, so a null field is not equal to it and is
        // written as a null value rather than skipped.
        if (!"".equals(name)) {
            taskData.put("name", name);
        }
        if (!"".equals(brief)) {
            taskData.put("brief", brief);
        }
        if (!"".equals(beginHint)) {
            taskData.put("beginHint", beginHint);
        }
        if (!"".equals(endHint)) {
            taskData.put("endHint", endHint);
        }
        if (!"".equals(id)) {
            taskData.put("", id);
        }
        if (!"".equals(userId)) {
            taskData.put("userId", userId);
        }
        if (!"".equals(taskType)) {
            taskData.put("taskType", taskType);
        }
        if (!"".equals(creator)) {
            taskData.put("creator", creator);
        }
        if (!"".equals(originalCreator)) {
            taskData.put("originalCreator", originalCreator);
        }
        if (!"".equals(distanceStyle)) {
            taskData.put("distanceStyle", distanceStyle);
        }
        // Numeric fields are written only when non-zero, so a genuine zero and an unset field look
        // the same in the map.
        if (isWholeDay != 0) {
            taskData.put("isWholeDay", isWholeDay);
        }
        if (beginDate != 0) {
            taskData.put("beginDate", beginDate);
        }
        if (endDate != 0) {
            taskData.put("endDate", endDate);
        }
        if (creationDate != 0) {
            taskData.put("creationDate", creationDate);
        }
        if (distance != 0) {
            taskData.put("distance", distance);
        }
        if (time != 0) {
            taskData.put("time", time);
        }
        if (paceMin != 0) {
            taskData.put("paceMin", paceMin);
        }
        if (paceMax != 0) {
            taskData.put("paceMax", paceMax);
        }
        if (breakTime != 0) {
            taskData.put("breakTime", breakTime);
        }
        if (repeats != 0) {
            taskData.put("repeats", repeats);
        }
        // target.toDict runs twice, once for the emptiness test and once for the stored map. A
        // Statistics whose map is empty is left out.
        if (!target.toDict().isEmpty()) {
            taskData.put("target", target.toDict());
        }
        if (acceptStatus != 0) {
            taskData.put("acceptStatus", acceptStatus);
        }
        if (status != 0) {
            taskData.put("status", status);
        }
        if (completionValue.getDistance() != 0 || completionValue.getTime() != 0) {
            taskData.put("completionValue", completionValue.toDict());
        }
        if (completionRate != 0) {
            taskData.put("completionRate", completionRate);
        }
        if (isSpecial != 0) {
            taskData.put("isSpecial", isSpecial);
        }
        if (planType != 0) {
            taskData.put("planType", planType);
        }
        if (!runIds.isEmpty()) {
            taskData.put("runIds", runIds);
        }
        // Sections are converted one by one with Section.toDict in list order, so the stored value
        // is a new list of maps rather than the Section objects themselves.
        if (!sections.isEmpty()) {
            List<Map<String, Object>> sectionsList = new ArrayList<>();
            for (Section section : sections) {
                sectionsList.add(section.toDict());
            }
            taskData.put("sections", sectionsList);
        }
        taskData.put("dataVersion", dataVersion);

        return taskData;
    }

    @Override
    public String toString() {
        // Builds a one-line description from most fields, printing target, completionValue, runIds
        // and sections through their own toString. originalCreator, distanceStyle, isSpecial and
        // planType are not part of it.
        return "Task{name='" + name + '\'' +
               "" + brief + '\'' +
               "" + beginHint + '\'' +
               "" + endHint + '\'' +
               "" + id + '\'' +
               "" + userId + '\'' +
               "" + taskType + '\'' +
               "" + creator + '\'' +
               "" + isWholeDay +
               ", beginDate=" + beginDate +
               ", endDate=" + endDate +
               ", creationDate=" + creationDate +
               ", distance=" + distance +
               ", time=" + time +
               ", paceMin=" + paceMin +
               ", paceMax=" + paceMax +
               ", breakTime=" + breakTime +
               ", repeats=" + repeats +
               ", target=" + target +
               ", acceptStatus=" + acceptStatus +
               ", status=" + status +
               ", completionValue=" + completionValue +
               ", completionRate=" + completionRate +
               ", runIds=" + runIds +
               ", sections=" + sections +
               ", dataVersion='" + dataVersion + '\'' +
               '}';
    }
}
