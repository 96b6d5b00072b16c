/*
 * Holds one running task as a Realm-backed model, converts it to and from a string-keyed map, and
 * builds its per-segment plan. The constructor gives every field a non-null default. fromDict then
 * overwrites only the keys present in the map, and toDict writes back only the values that differ
 * from those defaults, so the two use the same 30 keys. fillSections rebuilds the sections list
 * from taskType, distanceStyle and target, and rewrites beginHint for distance and time tasks.
 * Every public getter and setter goes through the realmGet$/realmSet$ accessors, so any subclass
 * that overrides those accessors sees every read and write.
 */
package app.task;

import com.lanvonor.szxd.app.AppConfig;
import app.entity.Statistics;

import com.synonor.keeprunningsdk.util.FormatUtil;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_task_Task2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务
 */
public class Task2 extends RealmObject implements Serializable, app_task_Task2RealmProxyInterface {

    private int acceptStatus;
    private double beginDate;
    /**
     * Task-level hint text. fillSections replaces it for "Distance" and "Time" tasks whose target
     * is non-zero.
     */
    private String beginHint;
    private double breakTime;
    private String brief;
    private double completionRate;
    private Statistics completionValue;
    private double creationDate;
    private String creator;
    private String dataVersion;
    private double distance;
    /**
     * Compared case-insensitively with AppConfig.STYLE_MILE in fillSections: a match splits the
     * target into mile segments, and any other value, including the empty default, splits it into
     * kilometre segments.
     */
    private String distanceStyle;
    private double endDate;
    private String endHint;
    private String id;
    private int isSpecial;
    private int isWholeDay;
    private String name;
    private String originalCreator;
    private double paceMax;
    private double paceMin;
    private int planType;
    private int repeats;
    /**
     * Run identifiers in order. fromDict appends to this list, and toDict copies it into a plain
     * ArrayList before putting it in the map.
     */
    private RealmList<String> runIds;
    /**
     * Ordered segments of the task. They come either from the "sections" entry in fromDict or from
     * fillSections, which clears the list and regenerates it.
     */
    private RealmList<Section> sections;
    private int status;
    /**
     * Goal of the task. fillSections reads only its distance (divided by 1000.0 or 1609.344, so
     * metres) and its time, and toDict writes it only when one of those two is non-zero.
     */
    private Statistics target;
    /**
     * fillSections treats "Custom", "Distance" and "Time" specially, matching case-sensitively;
     * any other value leaves the sections list empty.
     */
    private String taskType;
    private double time;
    private String userId;

    /**
     * 构造器
     */
    public Task2() {
        // A proxy instance has its object context injected before any realmSet$ call, so the
        // default assignments below run against that context and not against a detached object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These defaults give every String field "", every number 0, fresh Statistics objects and
        // empty lists. toDict and fillSections call methods on these values without null checks.
        realmSet$name("");
        realmSet$brief("");
        realmSet$beginHint("");
        realmSet$endHint("");
        realmSet$id("");
        realmSet$userId("");
        realmSet$taskType("");
        realmSet$creator("");
        realmSet$originalCreator("");
        realmSet$isWholeDay(0);
        realmSet$beginDate(0);
        realmSet$endDate(0);
        realmSet$creationDate(0);
        realmSet$distance(0);
        realmSet$time(0);
        realmSet$paceMin(0);
        realmSet$paceMax(0);
        realmSet$breakTime(0);
        realmSet$repeats(0);
        realmSet$target(new Statistics());
        realmSet$acceptStatus(0);
        realmSet$status(0);
        realmSet$completionValue(new Statistics());
        realmSet$completionRate(0);
        realmSet$runIds(new RealmList<>());
        realmSet$sections(new RealmList<>());
        // The only non-empty default. toDict writes dataVersion unconditionally, so a new task
        // always serialises as "3" unless something sets it otherwise.
        realmSet$dataVersion("3");
        realmSet$distanceStyle("");
        realmSet$planType(0);
        realmSet$isSpecial(0);
    }

    /**
     * Builds a task by starting from constructor defaults and overwriting a field only when its
     * key is present in the map. Absent keys keep the default, so a map produced by toDict
     * restores the same values. A present key with a value of the wrong type fails at the cast
     * with ClassCastException, and a present key with a null value is stored as null for strings
     * and objects.
     */
    public static Task2 fromDict(Map<String, Object> exercise) {
        Task2 task = new Task2();
        // containsKey is checked rather than the value, so a key mapped to null still counts as
        // present and overwrites the default.
        if (exercise.containsKey("name"))
            task.setName((String) exercise.get("name"));
        if (exercise.containsKey("brief"))
            task.setBrief((String) exercise.get("brief"));
        if (exercise.containsKey("distanceStyle"))
            task.setDistanceStyle((String) exercise.get("distanceStyle"));
        if (exercise.containsKey("beginHint"))
            task.setBeginHint((String) exercise.get("beginHint"));
        if (exercise.containsKey("endHint"))
            task.setEndHint((String) exercise.get("endHint"));
        if (exercise.containsKey("id"))
            task.setId((String) exercise.get("id"));
        if (exercise.containsKey("userId"))
            task.setUserId((String) exercise.get("userId"));
        if (exercise.containsKey("taskType"))
            task.setTaskType((String) exercise.get("taskType"));
        if (exercise.containsKey("creator"))
            task.setCreator((String) exercise.get("creator"));
        if (exercise.containsKey("originalCreator"))
            task.setOriginalCreator((String) exercise.get("originalCreator"));
        if (exercise.containsKey("isWholeDay"))
            task.setIsWholeDay(FormatUtil.toInt(exercise.get("isWholeDay")));
        if (exercise.containsKey("beginDate"))
            task.setBeginDate(FormatUtil.toDouble(exercise.get("beginDate")));
        if (exercise.containsKey("endDate"))
            task.setEndDate(FormatUtil.toDouble(exercise.get("endDate")));
        if (exercise.containsKey("creationDate"))
            task.setCreationDate(FormatUtil.toDouble(exercise.get("creationDate")));
        if (exercise.containsKey("distance"))
            task.setDistance(FormatUtil.toDouble(exercise.get("distance")));
        if (exercise.containsKey("time"))
            task.setTime(FormatUtil.toDouble(exercise.get("time")));
        if (exercise.containsKey("paceMin"))
            task.setPaceMin(FormatUtil.toDouble(exercise.get("paceMin")));
        if (exercise.containsKey("paceMax"))
            task.setPaceMax(FormatUtil.toDouble(exercise.get("paceMax")));
        if (exercise.containsKey("breakTime"))
            task.setBreakTime(FormatUtil.toDouble(exercise.get("breakTime")));
        if (exercise.containsKey("repeats"))
            task.setRepeats(FormatUtil.toInt(exercise.get("repeats")));
        // target is replaced by a new object parsed from a nested map, not merged into the default
        // Statistics, so fields missing from the nested map take whatever Statistics.fromDict
        // gives them.
        if (exercise.containsKey("target"))
            task.setTarget(Statistics.fromDict((Map<String, Object>) exercise.get("target")));
        if (exercise.containsKey("acceptStatus"))
            task.setAcceptStatus(FormatUtil.toInt(exercise.get("acceptStatus")));
        if (exercise.containsKey("status"))
            task.setStatus(FormatUtil.toInt(exercise.get("status")));
        if (exercise.containsKey("completionValue"))
            task.setCompletionValue(Statistics.fromDict((Map<String, Object>) exercise.get("completionValue")));
        if (exercise.containsKey("completionRate"))
            task.setCompletionRate(FormatUtil.toDouble(exercise.get("completionRate")));
        // Parsed sections are appended to the list created in the constructor, so a fresh task
        // starts empty.
        if (exercise.containsKey("sections"))
            for (Map<String, Object> sectionMap : (List<Map<String, Object>>) exercise.get("sections")) {
                Section s = Section.fromDict(sectionMap);
                task.getSections().add(s);
            }
        if (exercise.containsKey("dataVersion"))
            task.setDataVersion((String) exercise.get("dataVersion"));
        if (exercise.containsKey("isSpecial"))
            task.setIsSpecial(FormatUtil.toInt(exercise.get("isSpecial")));
        if (exercise.containsKey("planType"))
            task.setPlanType(FormatUtil.toInt(exercise.get("planType")));
        // runIds are appended to the empty list from the constructor instead of replacing it, so
        // the task keeps its own RealmList.
        if (exercise.containsKey("runIds"))
            task.getRunIds().addAll((List<String>) exercise.get("runIds"));
        return task;
    }

    //填充目标分段
    public boolean fillSections() {
        // Custom tasks keep whatever sections they already have and report success without
        // touching the list or beginHint.
        if (realmGet$taskType().equals("Custom"))
            return true;

        // The list is cleared before the target is checked. A Distance or Time task with a zero
        // target therefore returns false with an empty sections list, not with the old segments.
        if (realmGet$sections().size() > 0)
            realmGet$sections().clear();

        // The unit branch is chosen first and the task type second. The mile and kilometre
        // branches differ only in segment length, remainder handling and label units; the Time
        // case is the same in both.
        if (realmGet$distanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE))
            switch (realmGet$taskType()) {
                case "Distance":
                    // A zero target distance cannot be split, so the method returns false and
                    // leaves beginHint unchanged.
                    if (realmGet$target().getDistance() == 0) return false;
                    realmSet$beginHint("这是一个距离跑的任务，目标距离" + FormatUtil.formatMileDistance(realmGet$target().getDistance()));
                    // Number of whole miles, truncated: a 5000 m target gives 5000 / 1609.344 =
                    // 3.107, so x = 3 and three full-mile segments of 1609.344 m each.
                    int x = (int) (realmGet$target().getDistance() / 1609.344);
                    for (int i = 0; i < x; i++) {
                        Section s = new Section();
                        s.setBeginHint("第" + (i + 1) + "英里");
                        // The segment at index x - 1 gets the last-mile label in place of its
                        // number. With x = 3, the segments are labelled mile 1, mile 2 and last
                        // mile.
                        if (i == x - 1)
                            s.setBeginHint("最后一英里");
                        s.getTarget().setDistance(1609.344);
                        s.setEndHint((i + 1) + "英里");
                        realmGet$sections().add(s);
                    }
                    // The leftover part becomes its own segment only when FormatUtil.mileRemainder
                    // reports more than 0.5. That segment's target distance is the remainder
                    // itself.
                    if (FormatUtil.mileRemainder(realmGet$target().getDistance()) > 0.5) {
                        Section s = new Section();
                        s.setBeginHint("最后：" + FormatUtil.formatMileDistance(FormatUtil.mileRemainder(realmGet$target().getDistance())));
                        s.getTarget().setDistance(FormatUtil.mileRemainder(realmGet$target().getDistance()));
                        // The partial segment's end hint shows the whole target distance, not the
                        // remainder.
                        s.setEndHint(FormatUtil.formatMileDistance(realmGet$target().getDistance()));
                        realmGet$sections().add(s);
                    }
                    // Pacing notes are appended only when there are at least two segments, so a
                    // single-segment plan keeps its plain label. With two or three segments, only
                    // the first gets the start-slowly note and only the last gets the sprint note.
                    if (realmGet$sections().size() >= 2) {
                        ((Section) realmGet$sections().get(0)).setBeginHint(((Section) realmGet$sections().get(0)).getBeginHint() + "一开始速度一定要慢。");
                        ((Section) realmGet$sections().get(realmGet$sections().size() - 1)).setBeginHint(((Section) realmGet$sections().get(realmGet$sections().size() - 1)).getBeginHint() + "可以适度冲刺");
                        // With four or more segments, the second also gets the start-slowly note
                        // and the second-to-last gets the speed-up note. These indexes never
                        // overlap the first and last ones when the size is at least 4.
                        if (realmGet$sections().size() >= 4) {
                            ((Section) realmGet$sections().get(1)).setBeginHint(((Section) realmGet$sections().get(1)).getBeginHint() + "一开始速度一定要慢。");
                            ((Section) realmGet$sections().get(realmGet$sections().size() - 2)).setBeginHint(((Section) realmGet$sections().get(realmGet$sections().size() - 2)).getBeginHint() + "可以逐渐提速");
                        }

                    }
                    break;
                case "Time":
                    // A Time task gets exactly one default Section carrying no target, and
                    // beginHint shows the formatted target time. A zero target time returns false
                    // with the list already cleared.
                    if (realmGet$target().getTime() == 0) return false;
                    realmSet$beginHint("这是一个时间跑的任务，目标时间" + FormatUtil.formatTime(realmGet$target().getTime()));
                    realmGet$sections().add(new Section());
                    break;
            }
        else {
            // Kilometre branch, used for every distanceStyle that does not match STYLE_MILE.
            switch (realmGet$taskType()) {
                case "Distance":
                    if (realmGet$target().getDistance() == 0) return false;
                    realmSet$beginHint("这是一个距离跑的任务，目标距离" + FormatUtil.formatKmDistance(realmGet$target().getDistance()));
                    // Whole kilometres, truncated. For 5300 m, x = 5, giving segments km 1 to km 4
                    // and then one labelled last kilometre, each 1000.0 m. For 900 m, x = 0 and no
                    // full segment is made.
                    int x = (int) (realmGet$target().getDistance() / 1000.0);
                    for (int i = 0; i < x; i++) {
                        Section s = new Section();
                        s.setBeginHint("第" + (i + 1) + "公里");
                        if (i == x - 1)
                            s.setBeginHint("最后一公里");
                        s.getTarget().setDistance(1000.0);
                        s.setEndHint((i + 1) + "公里");
                        realmGet$sections().add(s);
                    }
                    // The remainder is taken in metres with a 0.5 threshold. For 5300 m, 5300 %
                    // 1000 = 300 adds a sixth 300 m segment. For 5000.3 m, the remainder of 0.3 is
                    // dropped, and for exactly 1000.0 m no partial segment is added.
                    if ((realmGet$target().getDistance() % 1000.0) > 0.5) {
                        Section s = new Section();
                        s.setBeginHint("最后：" + FormatUtil.formatKmDistance((realmGet$target().getDistance() % 1000.0)));
                        s.getTarget().setDistance((realmGet$target().getDistance() % 1000.0));
                        s.setEndHint(FormatUtil.formatKmDistance(realmGet$target().getDistance()));
                        realmGet$sections().add(s);
                    }
                    // For 3500 m there are four segments (three full and one of 500 m): segments 0
                    // and 1 get the start-slowly note, segment 2 the speed-up note and segment 3
                    // the sprint note. For 1500 m, the two segments get only the first and last
                    // notes.
                    if (realmGet$sections().size() >= 2) {
                        ((Section) realmGet$sections().get(0)).setBeginHint(((Section) realmGet$sections().get(0)).getBeginHint() + "一开始速度一定要慢。");
                        ((Section) realmGet$sections().get(realmGet$sections().size() - 1)).setBeginHint(((Section) realmGet$sections().get(realmGet$sections().size() - 1)).getBeginHint() + "可以适度冲刺");
                        if (realmGet$sections().size() >= 4) {
                            ((Section) realmGet$sections().get(1)).setBeginHint(((Section) realmGet$sections().get(1)).getBeginHint() + "一开始速度一定要慢。");
                            ((Section) realmGet$sections().get(realmGet$sections().size() - 2)).setBeginHint(((Section) realmGet$sections().get(realmGet$sections().size() - 2)).getBeginHint() + "可以逐渐提速");
                        }
                    }
                    break;
                case "Time":
                    // Same Time handling as the mile branch: a single untargeted Section and a
                    // beginHint built from FormatUtil.formatTime.
                    if (realmGet$target().getTime() == 0) return false;
                    realmSet$beginHint("这是一个时间跑的任务，目标时间" + FormatUtil.formatTime(realmGet$target().getTime()));
                    realmGet$sections().add(new Section());
                    break;
            }
        }
        // Also reached for task types other than "Distance" and "Time". The sections list has
        // already been cleared, so such a task ends with no segments and still reports true.
        return true;
    }

    /**
     * The stored value is an int and is returned widened to double, unlike the int-returning
     * getters for status and planType.
     */
    public double getAcceptStatus() {
        return this.realmGet$acceptStatus();
    }

    public double getBeginDate() {
        return this.realmGet$beginDate();
    }

    public String getBeginHint() {
        return this.realmGet$beginHint();
    }

    public double getBreakTime() {
        return this.realmGet$breakTime();
    }

    public String getBrief() {
        return this.realmGet$brief();
    }

    public double getCompletionRate() {
        return this.realmGet$completionRate();
    }

    public Statistics getCompletionValue() {
        return this.realmGet$completionValue();
    }

    public double getCreationDate() {
        return this.realmGet$creationDate();
    }

    public String getCreator() {
        return this.realmGet$creator();
    }

    public String getDataVersion() {
        return this.realmGet$dataVersion();
    }

    public double getDistance() {
        return this.realmGet$distance();
    }

    public String getDistanceStyle() {
        return this.realmGet$distanceStyle();
    }

    public double getEndDate() {
        return this.realmGet$endDate();
    }

    public String getEndHint() {
        return this.realmGet$endHint();
    }

    public String getId() {
        return this.realmGet$id();
    }

    public int getIsSpecial() {
        return this.realmGet$isSpecial();
    }

    public int getIsWholeDay() {
        return this.realmGet$isWholeDay();
    }

    public String getName() {
        return this.realmGet$name();
    }

    public String getOriginalCreator() {
        return this.realmGet$originalCreator();
    }

    public double getPaceMax() {
        return this.realmGet$paceMax();
    }

    public double getPaceMin() {
        return this.realmGet$paceMin();
    }

    public int getPlanType() {
        return this.realmGet$planType();
    }

    public int getRepeats() {
        return this.realmGet$repeats();
    }

    /**
     * Returns the task's own list, not a copy, so adding to the result changes the task; fromDict
     * relies on this to append run ids.
     */
    public RealmList<String> getRunIds() {
        return this.realmGet$runIds();
    }

    /**
     * Returns the task's own list, which fromDict and fillSections modify in place through this
     * getter and realmGet$sections.
     */
    public RealmList<Section> getSections() {
        return this.realmGet$sections();
    }

    public int getStatus() {
        return this.realmGet$status();
    }

    public Statistics getTarget() {
        return this.realmGet$target();
    }

    public String getTaskType() {
        return this.realmGet$taskType();
    }

    public double getTime() {
        return this.realmGet$time();
    }

    public String getUserId() {
        return this.realmGet$userId();
    }

    /**
     * The realmGet$ accessors implement the generated proxy interface and read the backing fields
     * directly. Every public getter and all internal logic read through these accessors instead of
     * the fields.
     */
    @Override
    public int realmGet$acceptStatus() {
        return this.acceptStatus;
    }

    @Override
    public double realmGet$beginDate() {
        return this.beginDate;
    }

    @Override
    public String realmGet$beginHint() {
        return this.beginHint;
    }

    @Override
    public double realmGet$breakTime() {
        return this.breakTime;
    }

    @Override
    public String realmGet$brief() {
        return this.brief;
    }

    @Override
    public double realmGet$completionRate() {
        return this.completionRate;
    }

    @Override
    public Statistics realmGet$completionValue() {
        return this.completionValue;
    }

    @Override
    public double realmGet$creationDate() {
        return this.creationDate;
    }

    @Override
    public String realmGet$creator() {
        return this.creator;
    }

    @Override
    public String realmGet$dataVersion() {
        return this.dataVersion;
    }

    @Override
    public double realmGet$distance() {
        return this.distance;
    }

    @Override
    public String realmGet$distanceStyle() {
        return this.distanceStyle;
    }

    @Override
    public double realmGet$endDate() {
        return this.endDate;
    }

    @Override
    public String realmGet$endHint() {
        return this.endHint;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public int realmGet$isSpecial() {
        return this.isSpecial;
    }

    @Override
    public int realmGet$isWholeDay() {
        return this.isWholeDay;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$originalCreator() {
        return this.originalCreator;
    }

    @Override
    public double realmGet$paceMax() {
        return this.paceMax;
    }

    @Override
    public double realmGet$paceMin() {
        return this.paceMin;
    }

    @Override
    public int realmGet$planType() {
        return this.planType;
    }

    @Override
    public int realmGet$repeats() {
        return this.repeats;
    }

    /**
     * Declared with the raw RealmList type, so callers such as toDict cast the result to
     * RealmList<Section> or RealmList<String> themselves.
     */
    @Override
    public RealmList realmGet$runIds() {
        return this.runIds;
    }

    @Override
    public RealmList realmGet$sections() {
        return this.sections;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public Statistics realmGet$target() {
        return this.target;
    }

    @Override
    public String realmGet$taskType() {
        return this.taskType;
    }

    @Override
    public double realmGet$time() {
        return this.time;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    /**
     * The realmSet$ accessors write the backing fields directly with no validation. Nulls,
     * negative numbers and empty lists are stored as given.
     */
    @Override
    public void realmSet$acceptStatus(int i) {
        this.acceptStatus = i;
    }

    @Override
    public void realmSet$beginDate(double d) {
        this.beginDate = d;
    }

    @Override
    public void realmSet$beginHint(String str) {
        this.beginHint = str;
    }

    @Override
    public void realmSet$breakTime(double d) {
        this.breakTime = d;
    }

    @Override
    public void realmSet$brief(String str) {
        this.brief = str;
    }

    @Override
    public void realmSet$completionRate(double d) {
        this.completionRate = d;
    }

    @Override
    public void realmSet$completionValue(Statistics statistics) {
        this.completionValue = statistics;
    }

    @Override
    public void realmSet$creationDate(double d) {
        this.creationDate = d;
    }

    @Override
    public void realmSet$creator(String str) {
        this.creator = str;
    }

    @Override
    public void realmSet$dataVersion(String str) {
        this.dataVersion = str;
    }

    @Override
    public void realmSet$distance(double d) {
        this.distance = d;
    }

    @Override
    public void realmSet$distanceStyle(String str) {
        this.distanceStyle = str;
    }

    @Override
    public void realmSet$endDate(double d) {
        this.endDate = d;
    }

    @Override
    public void realmSet$endHint(String str) {
        this.endHint = str;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$isSpecial(int i) {
        this.isSpecial = i;
    }

    @Override
    public void realmSet$isWholeDay(int i) {
        this.isWholeDay = i;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$originalCreator(String str) {
        this.originalCreator = str;
    }

    @Override
    public void realmSet$paceMax(double d) {
        this.paceMax = d;
    }

    @Override
    public void realmSet$paceMin(double d) {
        this.paceMin = d;
    }

    @Override
    public void realmSet$planType(int i) {
        this.planType = i;
    }

    @Override
    public void realmSet$repeats(int i) {
        this.repeats = i;
    }

    /**
     * Replaces the list reference instead of copying into the existing list. A caller that keeps
     * the passed list shares it with this task.
     */
    @Override
    public void realmSet$runIds(RealmList runIds) {
        this.runIds = runIds;
    }

    @Override
    public void realmSet$sections(RealmList sections) {
        this.sections = sections;
    }

    @Override
    public void realmSet$status(int i) {
        this.status = i;
    }

    @Override
    public void realmSet$target(Statistics statistics) {
        this.target = statistics;
    }

    @Override
    public void realmSet$taskType(String str) {
        this.taskType = str;
    }

    @Override
    public void realmSet$time(double d) {
        this.time = d;
    }

    @Override
    public void realmSet$userId(String str) {
        this.userId = str;
    }

    /**
     * Public setters only delegate to the matching realmSet$ accessor, keeping a single write path
     * for each field.
     */
    public void setAcceptStatus(int i) {
        this.realmSet$acceptStatus(i);
    }

    public void setBeginDate(double d) {
        this.realmSet$beginDate(d);
    }

    public void setBeginHint(String s) {
        this.realmSet$beginHint(s);
    }

    public void setBreakTime(double d) {
        this.realmSet$breakTime(d);
    }

    public void setBrief(String s) {
        this.realmSet$brief(s);
    }

    public void setCompletionRate(double d) {
        this.realmSet$completionRate(d);
    }

    public void setCompletionValue(Statistics statistics) {
        this.realmSet$completionValue(statistics);
    }

    public void setCreationDate(double d) {
        this.realmSet$creationDate(d);
    }

    public void setCreator(String s) {
        this.realmSet$creator(s);
    }

    public void setDataVersion(String s) {
        this.realmSet$dataVersion(s);
    }

    public void setDistance(double d) {
        this.realmSet$distance(d);
    }

    public void setDistanceStyle(String s) {
        this.realmSet$distanceStyle(s);
    }

    public void setEndDate(double d) {
        this.realmSet$endDate(d);
    }

    public void setEndHint(String s) {
        this.realmSet$endHint(s);
    }

    public void setId(String s) {
        this.realmSet$id(s);
    }

    public void setIsSpecial(int i) {
        this.realmSet$isSpecial(i);
    }

    public void setIsWholeDay(int i) {
        this.realmSet$isWholeDay(i);
    }

    public void setName(String s) {
        this.realmSet$name(s);
    }

    public void setOriginalCreator(String s) {
        this.realmSet$originalCreator(s);
    }

    public void setPaceMax(double d) {
        this.realmSet$paceMax(d);
    }

    public void setPaceMin(double d) {
        this.realmSet$paceMin(d);
    }

    public void setPlanType(int i) {
        this.realmSet$planType(i);
    }

    public void setRepeats(int i) {
        this.realmSet$repeats(i);
    }

    /**
     * Swaps in the given list object. By contrast, fromDict adds to the existing list, so a list
     * passed here is shared and not copied.
     */
    public void setRunIds(RealmList<String> runIds) {
        this.realmSet$runIds(runIds);
    }

    public void setSections(RealmList<Section> sections) {
        this.realmSet$sections(sections);
    }

    public void setStatus(int i) {
        this.realmSet$status(i);
    }

    public void setTarget(Statistics statistics) {
        this.realmSet$target(statistics);
    }

    public void setTaskType(String s) {
        this.realmSet$taskType(s);
    }

    public void setTime(double d) {
        this.realmSet$time(d);
    }

    public void setUserId(String s) {
        this.realmSet$userId(s);
    }

    /**
     * Serialises only the fields that differ from their defaults. Empty strings and zero numbers
     * are left out, so a real zero is indistinguishable from an unset value, and reading the map
     * back with fromDict restores the default.
     */
    public Map<String, Object> toDict() {
        // A fresh HashMap is built on each call, so changing the returned map does not affect the
        // task.
        Map<String, Object> map = new HashMap<>();
        if (!"".equals(realmGet$name()))
            map.put("name", realmGet$name());
        if (!"".equals(realmGet$brief()))
            map.put("brief", realmGet$brief());
        if (!"".equals(realmGet$beginHint()))
            map.put("beginHint", realmGet$beginHint());
        if (!"".equals(realmGet$endHint()))
            map.put("endHint", realmGet$endHint());
        if (!"".equals(realmGet$id()))
            map.put("id", realmGet$id());
        if (!"".equals(realmGet$userId()))
            map.put("userId", realmGet$userId());
        if (!"".equals(realmGet$taskType()))
            map.put("taskType", realmGet$taskType());
        if (!"".equals(realmGet$creator()))
            map.put("creator", realmGet$creator());
        if (!"".equals(realmGet$originalCreator()))
            map.put("originalCreator", realmGet$originalCreator());
        if (!"".equals(realmGet$distanceStyle()))
            map.put("distanceStyle", realmGet$distanceStyle());
        // The comparisons use != 0 on both ints and doubles, so a negative value is written and
        // only an exact zero is left out.
        if (realmGet$isWholeDay() != 0)
            map.put("isWholeDay", realmGet$isWholeDay());
        if (realmGet$beginDate() != 0)
            map.put("beginDate", realmGet$beginDate());
        if (realmGet$endDate() != 0)
            map.put("endDate", realmGet$endDate());
        if (realmGet$creationDate() != 0)
            map.put("creationDate", realmGet$creationDate());
        if (realmGet$distance() != 0)
            map.put("distance", realmGet$distance());
        if (realmGet$time() != 0)
            map.put("time", realmGet$time());
        if (realmGet$paceMin() != 0)
            map.put("paceMin", realmGet$paceMin());
        if (realmGet$paceMax() != 0)
            map.put("paceMax", realmGet$paceMax());
        if (realmGet$breakTime() != 0)
            map.put("breakTime", realmGet$breakTime());
        if (realmGet$repeats() != 0)
            map.put("repeats", realmGet$repeats());
        // target is written as a nested map only if its distance or time is non-zero. Any other
        // Statistics fields it holds are lost when both of those are zero.
        if (realmGet$target().getDistance() != 0 || realmGet$target().getTime() != 0)
            map.put("target", realmGet$target().toDict());
        if (realmGet$acceptStatus() != 0)
            map.put("acceptStatus", realmGet$acceptStatus());
        if (realmGet$status() != 0)
            map.put("status", realmGet$status());
        // completionValue is written when either its distance or its time is set, as with target.
        if (realmGet$completionValue().getDistance() != 0 || realmGet$completionValue().getTime() != 0)
            map.put("completionValue", realmGet$completionValue().toDict());
        if (realmGet$completionRate() != 0)
            map.put("completionRate", realmGet$completionRate());
        if (realmGet$isSpecial() != 0)
            map.put("isSpecial", realmGet$isSpecial());
        if (realmGet$planType() != 0)
            map.put("planType", realmGet$planType());
        // The run ids are copied into a plain ArrayList so that the map holds no RealmList.
        if (!realmGet$runIds().isEmpty())
            map.put("runIds", new ArrayList<String>(realmGet$runIds()));
        // Each Section is turned into its own map in list order, so fromDict rebuilds the segments
        // in the same sequence. An empty list adds no key at all.
        if (!realmGet$sections().isEmpty()) {
            List<Map<String, Object>> sections = new ArrayList<>();
            for (Section section : (RealmList<Section>) realmGet$sections()) {
                sections.add(section.toDict());
            }
            map.put("sections", sections);
        }
        // dataVersion is always present in the output, even when it holds an empty string or null,
        // unlike every other field.
        map.put("dataVersion", realmGet$dataVersion());
        return map;
    }

    @Override
    public String toString() {
        // Debug text labelled "Task" that lists most fields through the accessors.
        // originalCreator, distanceStyle, isSpecial and planType are not included, and target,
        // completionValue, runIds and sections are shown by their own toString output.
        return "Task{" +
                "name='" + realmGet$name() + '\'' +
                ", brief='" + realmGet$brief() + '\'' +
                ", beginHint='" + realmGet$beginHint() + '\'' +
                ", endHint='" + realmGet$endHint() + '\'' +
                ", id='" + realmGet$id() + '\'' +
                ", userId='" + realmGet$userId() + '\'' +
                ", taskType='" + realmGet$taskType() + '\'' +
                ", creator='" + realmGet$creator() + '\'' +
                ", isWholeDay=" + realmGet$isWholeDay() +
                ", beginDate=" + realmGet$beginDate() +
                ", endDate=" + realmGet$endDate() +
                ", creationDate=" + realmGet$creationDate() +
                ", distance=" + realmGet$distance() +
                ", time=" + realmGet$time() +
                ", paceMin=" + realmGet$paceMin() +
                ", paceMax=" + realmGet$paceMax() +
                ", breakTime=" + realmGet$breakTime() +
                ", repeats=" + realmGet$repeats() +
                ", target=" + realmGet$target() +
                ", acceptStatus=" + realmGet$acceptStatus() +
                ", status=" + realmGet$status() +
                ", completionValue=" + realmGet$completionValue() +
                ", completionRate=" + realmGet$completionRate() +
                ", runIds=" + realmGet$runIds() +
                ", sections=" + realmGet$sections() +
                ", dataVersion='" + realmGet$dataVersion() + '\'' +
                '}';
    }
}
