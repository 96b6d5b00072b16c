/*
 * Defines a running task stored as a Realm object whose state is held in plain fields and reached
 * only through realmGet$/realmSet$ accessors, which the public getters and setters wrap. The
 * constructor gives every field an empty, zero or fresh-object default, and toDict and
 * fillSections then call methods on target, completionValue, runIds and sections without null
 * checks. fromDict starts from those defaults and overwrites only the keys the map carries, while
 * toDict leaves out empty strings, zero numbers and empty lists, so a map round trip restores
 * defaults for whatever was left out. fillSections reads taskType, distanceStyle and either the
 * task-level interval fields or the target Statistics, rebuilds the sections list in run order,
 * and rewrites the task's beginHint and, for Rest, its name.
 */
package com.lanvonor.szxd.runModel.taskModels;

import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.runModel.Statistics;
import com.lanvonor.szxd.utils.Utils;
import app.task.Section;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanvonor_szxd_runModel_taskModels_TaskRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class implements the generated Realm proxy interface, so every member below, including
 * toDict, fromDict and fillSections, reads and writes state through the realmGet$/realmSet$ pair
 * rather than touching fields by name. A maintainer adding a stored field has to follow the same
 * pattern: a private field, a realmGet$/realmSet$ pair, a default in the constructor, and matching
 * entries in toDict and fromDict if it should travel in the map.
 */
public class Task extends RealmObject implements com_lanvonor_szxd_runModel_taskModels_TaskRealmProxyInterface {

    /**
     * Builds a Task whose every String is "", every number 0, whose target and completionValue are
     * new Statistics objects and whose runIds and sections are empty RealmLists. Those non-null
     * defaults are what let toDict call isEmpty and toDict on them, and what let fromDict append
     * to getSections and getRunIds instead of creating lists.
     */
    public Task() {
        // Only an instance of a RealmObjectProxy subclass takes this branch, and its object
        // context is injected before any realmSet$ call below runs; a Task created with new is not
        // a RealmObjectProxy and skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name("");
        realmSet$creator("");
        realmSet$originalCreator("");
        realmSet$isWholeDay(0);
        realmSet$beginDate(0);
        realmSet$endDate(0);
        realmSet$distance(0);
        realmSet$time(0.0);
        realmSet$paceMin(0.0);
        realmSet$paceMax(0.0);
        realmSet$breakTime(0.0);
        realmSet$repeats(0);
        // target and completionValue receive two separate Statistics instances, so filling one in,
        // as fillSections does with target's average pace, never changes the other.
        realmSet$target(new Statistics());
        realmSet$creationDate(0.0);
        realmSet$acceptStatus(0);
        realmSet$id("");
        realmSet$userId("");
        realmSet$taskType("");
        realmSet$status(0);
        realmSet$completionValue(new Statistics());
        realmSet$completionRate(0.0);
        // These lists must exist before any input is read, because fromDict adds incoming run ids
        // and sections to them through getRunIds and getSections rather than setting new lists.
        realmSet$runIds(new RealmList<String>());
        realmSet$sections(new RealmList<Section>());
        // dataVersion is the only field with a non-empty default: fromDict replaces "3" only when
        // the map carries a "dataVersion" key, and toDict writes it in every case.
        realmSet$dataVersion("3");
        realmSet$brief("");
        realmSet$beginHint("");
        realmSet$endHint("");
        realmSet$distanceStyle("");
        realmSet$planType(0);
        realmSet$isSpecial(0);// 0--非特定成绩跑  1--特定成绩跑
    }

    /**
     * id is the Realm primary key, the value Realm uses to identify a stored task. A new Task
     * holds "" until setId or fromDict assigns one, and toDict leaves the "id" key out for as long
     * as it is "".
     */
    @PrimaryKey
    private String id  ;       // 任务Id
    /**
     * Builds a one-line debug string from the realmGet$ accessors; the nested target,
     * completionValue and the two RealmLists print through their own toString, so their format
     * depends on those classes.
     */
    @Override
    public String toString() {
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

    private String name;         // 任务名称
    private String brief;        // 任务简介
    private String beginHint;    // 任务开始提示
    private String endHint;      // 任务结束提示
    private String userId;       // 用户Id
    private String taskType;     // 任务类型
    private String creator;      // 任务创建者类型
    /**
     * Stored as an int flag rather than a boolean; toDict writes it only when non-zero and
     * fromDict reads it through Utils.getIntFromObject, so any numeric form the map holds is
     * accepted by that helper.
     */
    private int isWholeDay;    // 是否为全天任务
    private double beginDate;   // 任务开始时间
    private double endDate;    // 任务结束时间
    private double creationDate; // 任务创建时间
    /**
     * The task-level distance, paceMin, breakTime and repeats are what the Interval, Pickup,
     * Pyramid and Yasso cases of fillSections check and expand into sections. The Tempo, LSD,
     * Distance, Time, Easy, Hill, Stride and Achievement cases read the matching values on target
     * instead.
     */
    private double distance;  // 距离（米）
    private double time;          // 时间（秒）
    private double paceMin;     // 最小配速
    private double paceMax;     // 最大配速
    private double breakTime; // 休息时间（秒）
    private int repeats; //重复次数
    /**
     * Goal values for the run; fillSections reads its distance, time, paceMin, paceMax, ascent,
     * descent, averageStride, averageCadence and averagePace depending on the task type, and the
     * Achievement case writes averagePace back into it when that is 0.
     */
    private Statistics target; // 目标数据
    private int acceptStatus; // 接受状态
    private int status; // 完成状态
    /**
     * toDict writes this only when its distance or its time is non-zero, so other values it holds
     * travel only alongside one of those two.
     */
    private Statistics completionValue; // 完成数据
    private double completionRate;  // 完成率
    /**
     * Kept in list order; toDict copies it into an ArrayList and fromDict appends to it, so
     * calling fromDict's result never starts from a list other than the constructor's empty one.
     */
    private RealmList<String> runIds;           // 任务存储关联的Run ID集合
    /**
     * Ordered list of steps the task is run through; fillSections clears it at the start for every
     * type except "Custom" and then adds sections in the order they are to be run.
     */
    private RealmList<Section> sections;          // 任务分段集合
    private String dataVersion;
    private int planType;  // 任务计划类型
    private int isSpecial;  // 是否特定成绩跑（0--非特定成绩跑  1--特定成绩跑）

    /**
     * Stored, defaulted to "" and carried in the map under "originalCreator" exactly like creator,
     * though declared apart from the other fields.
     */
    private String originalCreator;

    public String getOriginalCreator() {
        return  realmGet$originalCreator();
    }

    public void setOriginalCreator(String originalCreator) {
        realmSet$originalCreator(originalCreator);
    }

    public int getPlanType() {
        return realmGet$planType();
    }

    public void setPlanType(int planType) {
        realmSet$planType(planType);
    }

    /**
     * Read by the Achievement case of fillSections: a value of 1 or more builds sections that all
     * share the target's average pace, and any value below 1, including the default 0, builds the
     * graded variant.
     */
    public int getIsSpecial() {
        return realmGet$isSpecial();
    }

    public void setIsSpecial(int isSpecial) {
        realmSet$isSpecial(isSpecial);
    }

    public String getDistanceStyle() {
        return realmGet$distanceStyle();
    }

    public void setDistanceStyle(String distanceStyle) {
        realmSet$distanceStyle(distanceStyle);
    }

    /**
     * Compared case-insensitively with AppConfig.STYLE_MILE at the top of fillSections; any other
     * string, including the default "", selects the metre-based branch, and a null value makes
     * that comparison throw NullPointerException.
     */
    private String distanceStyle; // 距离单位风格 公里 or 英里

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getBrief() {
        return realmGet$brief();
    }

    public void setBrief(String brief) {
        realmSet$brief(brief);
    }

    public String getBeginHint() {
        return realmGet$beginHint();
    }

    public void setBeginHint(String beginHint) {
        realmSet$beginHint(beginHint);
    }

    public String getEndHint() {
        return realmGet$endHint();
    }

    public void setEndHint(String endHint) {
        realmSet$endHint(endHint);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * This exact, case-sensitive string is what fillSections switches on: "Custom" leaves the
     * sections untouched, a recognised type rebuilds them, and any other value leaves them
     * cleared.
     */
    public String getTaskType() {
        return realmGet$taskType();
    }

    public void setTaskType(String taskType) {
        realmSet$taskType(taskType);
    }

    public String getCreator() {
        return realmGet$creator();
    }

    public void setCreator(String creator) {
        realmSet$creator(creator);
    }

    public int getIsWholeDay() {
        return realmGet$isWholeDay();
    }

    public void setIsWholeDay(int isWholeDay) {
        realmSet$isWholeDay(isWholeDay);
    }

    public double getBeginDate() {
        return realmGet$beginDate();
    }

    public void setBeginDate(double beginDate) {
        realmSet$beginDate(beginDate);
    }

    public double getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(double endDate) {
        realmSet$endDate(endDate);
    }

    public double getCreationDate() {
        return realmGet$creationDate();
    }

    public void setCreationDate(double creationDate) {
        realmSet$creationDate(creationDate);
    }

    public double getDistance() {
        return realmGet$distance();
    }

    public void setDistance(double distance) {
        realmSet$distance(distance);
    }

    public double getTime() {
        return realmGet$time();
    }

    public void setTime(double time) {
        realmSet$time(time);
    }

    public double getPaceMin() {
        return realmGet$paceMin();
    }

    public void setPaceMin(double paceMin) {
        realmSet$paceMin(paceMin);
    }

    public double getPaceMax() {
        return realmGet$paceMax();
    }

    public void setPaceMax(double paceMax) {
        realmSet$paceMax(paceMax);
    }

    public double getBreakTime() {
        return realmGet$breakTime();
    }

    public void setBreakTime(double breakTime) {
        realmSet$breakTime(breakTime);
    }

    public int getRepeats() {
        return realmGet$repeats();
    }

    public void setRepeats(int repeats) {
        realmSet$repeats(repeats);
    }

    /**
     * Returns the stored Statistics object itself, so any change made through it is a change to
     * this task's target; fillSections relies on that when it fills in a missing average pace.
     */
    public Statistics getTarget() {
        return realmGet$target();
    }

    /**
     * Replaces the target object outright; a null value here leaves toDict and fillSections with
     * nothing to call methods on, since both dereference target without a null check.
     */
    public void setTarget(Statistics target) {
        realmSet$target(target);
    }

    /**
     * The stored acceptStatus is an int and is widened to double on return, so callers receive
     * values such as 1.0 rather than 1.
     */
    public double getAcceptStatus() {
        return realmGet$acceptStatus();
    }

    public void setAcceptStatus(int acceptStatus) {
        realmSet$acceptStatus(acceptStatus);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public Statistics getCompletionValue() {
        return realmGet$completionValue();
    }

    public void setCompletionValue(Statistics completionValue) {
        realmSet$completionValue(completionValue);
    }

    public double getCompletionRate() {
        return realmGet$completionRate();
    }

    public void setCompletionRate(double completionRate) {
        realmSet$completionRate(completionRate);
    }

    /**
     * Returns the live list rather than a snapshot; fromDict uses it to append the run ids read
     * from the map.
     */
    public RealmList<String> getRunIds() {
        return realmGet$runIds();
    }

    public void setRunIds(RealmList<String> runIds) {
        realmSet$runIds(runIds);
    }

    /**
     * Returns the live list that fillSections clears and refills and that fromDict appends to, so
     * a caller holding this reference sees those changes.
     */
    public RealmList<Section> getSections() {
        return realmGet$sections();
    }

    /**
     * Swaps in another list object; a later fillSections call clears and refills whichever list
     * was set here, and toDict converts that list's Section objects in order.
     */
    public void setSections(RealmList<Section> sections) {
        realmSet$sections(sections);
    }

    public String getDataVersion() {
        return realmGet$dataVersion();
    }

    public void setDataVersion(String dataVersion) {
        realmSet$dataVersion(dataVersion);
    }


    //Task转字典，空值和0值不写入
    public Map<String, Object> toDict() {
        // A String key is left out only when it equals "", so a null String fails that test and is
        // written as a null value. Number keys are left out only when they compare equal to 0, and
        // lists only when empty, which is what lets fromDict's defaults restore every omitted
        // field.
        Map<String, Object> dict = new HashMap<>();
        if(!"".equals(realmGet$name())){
            dict.put("name", realmGet$name());
        }
        if(!"".equals(realmGet$brief())){
            dict.put("brief", realmGet$brief());
        }
        if(!"".equals(realmGet$beginHint())){
            dict.put("beginHint", realmGet$beginHint());
        }
        if(!"".equals(realmGet$endHint())){
            dict.put("endHint", realmGet$endHint());
        }
        if(!"".equals(realmGet$id())){
            dict.put("id", realmGet$id());
        }
        if(!"".equals(realmGet$userId())){
            dict.put("userId", realmGet$userId());
        }
        if(!"".equals(realmGet$taskType())){
            dict.put("taskType", realmGet$taskType());
        }
        if(!"".equals(realmGet$creator())){
            dict.put("creator", realmGet$creator());
        }
        if(!"".equals(realmGet$originalCreator())){
            dict.put("originalCreator", realmGet$originalCreator());
        }
        if(!"".equals(realmGet$distanceStyle())){
            dict.put("distanceStyle", realmGet$distanceStyle());
        }
        // The zero tests use !=, so negative values are written like positive ones; for the double
        // fields both 0.0 and -0.0 compare equal to 0 and are left out, while NaN is not equal to
        // 0 and is written.
        if(realmGet$isWholeDay() != 0){
            dict.put("isWholeDay", realmGet$isWholeDay());
        }
        if(realmGet$beginDate() != 0){
            dict.put("beginDate", realmGet$beginDate());
        }
        if(realmGet$endDate() != 0){
            dict.put("endDate", realmGet$endDate());
        }
        if(realmGet$creationDate() != 0){
            dict.put("creationDate", realmGet$creationDate());
        }
        if(realmGet$distance() != 0){
            dict.put("distance", realmGet$distance());
        }
        if(realmGet$time() != 0){
            dict.put("time", realmGet$time());
        }
        if(realmGet$paceMin() != 0){
            dict.put("paceMin", realmGet$paceMin());
        }
        if(realmGet$paceMax() != 0){
            dict.put("paceMax", realmGet$paceMax());
        }
        if(realmGet$breakTime() != 0){
            dict.put("breakTime", realmGet$breakTime());
        }
        if(realmGet$repeats() != 0){
            dict.put("repeats", realmGet$repeats());
        }
        // target is written when it holds any value, completionValue when its distance or its
        // time is non-zero.
        if(!realmGet$target().toDict().isEmpty()){
            dict.put("target", realmGet$target().toDict());
        }
        if(realmGet$acceptStatus() != 0){
            dict.put("acceptStatus", realmGet$acceptStatus());
        }
        if(realmGet$status() != 0){
            dict.put("status", realmGet$status());
        }
        // A completionValue that holds other non-zero values but zero distance and zero time is
        // left out of the map entirely.
        if(realmGet$completionValue().getDistance() != 0 || realmGet$completionValue().getTime() != 0){
            dict.put("completionValue", realmGet$completionValue().toDict());
        }
        if(realmGet$completionRate() != 0){
            dict.put("completionRate", realmGet$completionRate());
        }
        if(realmGet$isSpecial() != 0){
            dict.put("isSpecial", realmGet$isSpecial());
        }
        if(realmGet$planType() != 0){
            dict.put("planType", realmGet$planType());
        }
        if(!realmGet$runIds().isEmpty()){
            // The run ids are copied into an ordinary ArrayList, so the returned map holds a
            // java.util.List that can be changed without touching the task's RealmList.
            dict.put("runIds", new ArrayList<>(realmGet$runIds()));
        }
        if(!realmGet$sections().isEmpty()){
            // Each Section is turned into its own map through Section.toDict, and the resulting
            // list keeps the same order as sections, which is the order the steps are run.
            List sections = new ArrayList();
            for (Section section :realmGet$sections()){
                sections.add(section.toDict());
            }
            dict.put("sections",sections);
        }

        // Unlike every other key, dataVersion is written unconditionally, whether it is the
        // constructor's "3", an empty string or null.
        dict.put("dataVersion",realmGet$dataVersion());
        return dict;
    }


    //字典转Task
    public static Task fromDict(Map<String, Object> source){
        // Starts from a constructor-default Task, so every key absent from source keeps its empty
        // or zero value. String fields are cast directly, so a value of another type throws
        // ClassCastException and a null value is stored as null; numeric fields go through
        // Utils.getIntFromObject or Utils.getDoubleFromObject. source itself must be non-null,
        // since containsKey is called on it first.
        Task task = new Task();
        if(source.containsKey("name")){
            task.setName((String)source.get("name"));
        }
        if(source.containsKey("brief")){
            task.setBrief((String)source.get("brief"));
        }
        if(source.containsKey("distanceStyle")){
            task.setDistanceStyle((String) source.get("distanceStyle"));
        }

        if(source.containsKey("beginHint")){
            task.setBeginHint((String)source.get("beginHint"));
        }
        if(source.containsKey("endHint")){
            task.setEndHint((String)source.get("endHint"));
        }
        if(source.containsKey("id")){
            task.setId((String)source.get("id"));
        }
        if(source.containsKey("userId")){
            task.setUserId((String)source.get("userId"));
        }
        if(source.containsKey("taskType")){
            task.setTaskType((String)source.get("taskType"));
        }
        if(source.containsKey("creator")){
            task.setCreator((String)source.get("creator"));
        }
        if(source.containsKey("originalCreator")){
            task.setOriginalCreator((String)source.get("originalCreator"));
        }
        if(source.containsKey("isWholeDay")){
            task.setIsWholeDay(Utils.getIntFromObject(source.get("isWholeDay")));
        }
        if(source.containsKey("beginDate")){
            task.setBeginDate(Utils.getDoubleFromObject(source.get("beginDate")));
        }
        if(source.containsKey("endDate")){
            task.setEndDate(Utils.getDoubleFromObject(source.get("endDate")));
        }
        if(source.containsKey("creationDate")){
            task.setCreationDate(Utils.getDoubleFromObject(source.get("creationDate")));
        }
        if(source.containsKey("distance")){
            task.setDistance(Utils.getDoubleFromObject(source.get("distance")));
        }
        if(source.containsKey("time")){
            task.setTime(Utils.getDoubleFromObject(source.get("time")));
        }
        if(source.containsKey("paceMin")){
            task.setPaceMin(Utils.getDoubleFromObject(source.get("paceMin")));
        }
        if(source.containsKey("paceMax")){
            task.setPaceMax(Utils.getDoubleFromObject(source.get("paceMax")));
        }
        if(source.containsKey("breakTime")){
            task.setBreakTime(Utils.getDoubleFromObject(source.get("breakTime")));
        }
        if(source.containsKey("repeats")){
            task.setRepeats(Utils.getIntFromObject(source.get("repeats")));
        }
        // The nested value is cast to a map and handed to Statistics.fromDict, and the result
        // replaces the Statistics object the constructor created.
        if(source.containsKey("target")){
            task.setTarget(Statistics.fromDict((Map<String, Object>)source.get("target")));
        }
        if(source.containsKey("acceptStatus")){
            task.setAcceptStatus(Utils.getIntFromObject(source.get("acceptStatus")));
        }
        if(source.containsKey("status")){
            task.setStatus(Utils.getIntFromObject(source.get("status")));
        }
        if(source.containsKey("completionValue")){
            task.setCompletionValue(Statistics.fromDict((Map<String, Object>)source.get("completionValue")));
        }
        if(source.containsKey("completionRate")){
            task.setCompletionRate(Utils.getDoubleFromObject( source.get("completionRate")));
        }
        // Each map in the list becomes a Section through Section.fromDict and is appended to the
        // constructor's empty list in map order; a null value stored under this key makes the loop
        // throw NullPointerException.
        if(source.containsKey("sections")){
            List<Map<String, Object>>  sections = (List<Map<String, Object>>)source.get("sections");
            for (Map<String, Object>  section :sections){
                Section sectionnew = Section.fromDict(section);
                task.getSections().add(sectionnew);
            }
        }
        if(source.containsKey("dataVersion")){
            task.setDataVersion((String)source.get("dataVersion"));
        }
        if(source.containsKey("isSpecial")){
            task.setIsSpecial(Utils.getIntFromObject(source.get("isSpecial")));
        }
        if(source.containsKey("planType")){
            task.setPlanType(Utils.getIntFromObject(source.get("planType")));
        }
        // Appends to the constructor's empty runIds instead of replacing it; the cast to
        // List<String> is unchecked, so an element of another type is only detected when a caller
        // later reads it as a String.
        if(source.containsKey("runIds")){
            task.getRunIds().addAll((List<String>)source.get("runIds"));
        }



        // Hints and sections are taken as the map gives them; nothing here calls fillSections, so
        // a caller that wants generated sections has to call it after fromDict.
        return task;
    }

    // 按任务类型和距离单位生成任务分段及提示语，参数不足时返回false
    public boolean fillSections() {
        // taskType must be non-null, since equals is called on it. "Custom" returns true with
        // sections and hints untouched; every other value first clears sections, and since each
        // false return comes before any section is added, a false result always leaves the list
        // empty.
        if (realmGet$taskType().equals("Custom")) {
            return true;
        }


        // Clearing first means a second call rebuilds the list from scratch instead of appending
        // to the result of the first one, and it also means an unrecognised taskType, which falls
        // to default, ends with an empty list and a true result.
        realmGet$sections().clear();
        Section section;
        int count;
        // distanceStyle must be non-null here. Only a value equal to AppConfig.STYLE_MILE,
        // ignoring case, takes this branch with 1609.344 m (one international mile) sections and
        // Utils mile helpers; everything else takes the metre branch further down with 1000 m
        // sections.
        if (realmGet$distanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
            switch (realmGet$taskType()) {
                // Rest overwrites the task's name and beginHint and adds no section, so the list
                // stays empty and the method returns true.
                case "Rest":  // 休息
                    realmSet$name("休息，是为了更好的跑步");
                    realmSet$beginHint("休息，休息是为了更好的跑步");
                    break;
                case "Stride":  // 步幅步频
                    // The task's beginHint is set before the check, so it changes even when false
                    // is returned. Either a non-zero stride or a non-zero cadence is enough, and
                    // the one section built copies both values from target.
                    realmSet$beginHint("这是一个步幅步频的训练任务");
                    if (realmGet$target().getAverageStride() == 0 && realmGet$target().getAverageCadence() == 0) {
                        return false;
                    }
                    section = new Section();
                    section.getTarget().setAverageStride(realmGet$target().getAverageStride());
                    section.getTarget().setAverageCadence(realmGet$target().getAverageCadence());
                    section.setBeginHint("目标步频每分钟" + Utils.keepZero(realmGet$target().getAverageCadence()) + "，目标步幅" + Utils.keepZero(realmGet$target().getAverageStride()) + "厘米");
                    realmGet$sections().add(section);
                    break;
                case "Tempo":  // 节奏跑
                    // Both target distance and target paceMin must be non-zero. The count of full
                    // sections comes from Utils.getMiles, each full section is 1609.344 m, and the
                    // pace offset count / 2 - index uses integer division: for count 5 the
                    // sections get paceMin + 2, + 1, + 0, - 1 and - 2.
                    if (realmGet$target().getDistance() == 0 || realmGet$target().getPaceMin() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个节奏跑任务，距离" + Utils.getMileString(realmGet$target().getDistance()) + ",目标配速" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()));
                    count = Utils.getMiles(realmGet$target().getDistance());
                    for (int index = 0; index < count; index++) {
                        section = new Section();
                        double paceNew = realmGet$target().getPaceMin() + (count / 2 - index);
                        section.setBeginHint("第" + (index + 1) + "英里," + "目标配速：" + Utils.secondsToPaceCn(paceNew));
                        section.setEndHint((index + 1) + "英里");
                        section.getTarget().setDistance(1609.344);
                        section.getTarget().setPaceMin(paceNew);
                        // These four ifs run in order and a later match overwrites the hint set by
                        // an earlier one. With count 2 or 3 only the first and last sections get
                        // extra advice; from count 4 the second and second-to-last get their own
                        // text as well.
                        if (count >= 2 && index == 0) {
                            section.setBeginHint("第" + (index + 1) + "英里," + "目标配速：" + Utils.secondsToPaceCn(paceNew) + "，一开始要控制速度，不能过快");
                        }
                        if (count >= 2 && index == count - 1) {
                            section.setBeginHint("第" + (index + 1) + "英里," + "目标配速：" + Utils.secondsToPaceCn(paceNew) + "，最后一英里可以加速冲刺");
                        }
                        if (count >= 4 && index == 1) {
                            section.setBeginHint("第" + (index + 1) + "英里," + "目标配速：" + Utils.secondsToPaceCn(paceNew) + "，要控制速度，不能过快");
                        }
                        if (count >= 4 && index == count - 2) {
                            section.setBeginHint("第" + (index + 1) + "英里," + "目标配速：" + Utils.secondsToPaceCn(paceNew) + "，倒数第二英里可以逐渐提速");
                        }
                        realmGet$sections().add(section);
                    }
                    // The leftover distance from Utils.getMmeters becomes one extra section only
                    // when it is above 0.5; its pace offset count / 2 - count is -3 for count 5,
                    // so it is set below every full section.
                    if (Utils.getMmeters(realmGet$target().getDistance()) > 0.5) {
                        section = new Section();
                        double remainder = Utils.getMmeters(realmGet$target().getDistance());
                        double paceNew = realmGet$target().getPaceMin() + (count / 2 - count);
                        section.setBeginHint("最后：" + Utils.getMileString(remainder) + "，目标配速" + Utils.secondsToPaceCn(paceNew) + "，可以全力冲刺");
                        section.setEndHint(Utils.getMileString(realmGet$target().getDistance()));
                        section.getTarget().setDistance(remainder);
                        section.getTarget().setPaceMin(paceNew);
                        realmGet$sections().add(section);
                    }
                    break;
                case "LSD":  // 长距离慢跑
                    // Only target distance is checked; target paceMin and paceMax are used as
                    // given, including 0, when the bounds below are offset.
                    if (realmGet$target().getDistance() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个长距离慢跑任务，距离" + Utils.getMileString(realmGet$target().getDistance()) + "，配速区间:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax()));
                    // The count of full sections comes from Utils.getMiles, and below 5 the task's
                    // beginHint is replaced with the wording for a shorter, gradual run.
                    count = Utils.getMiles(realmGet$target().getDistance());
                    if (count < 5) {
                        realmSet$beginHint("这是一个循序渐进的慢跑任务，距离" + Utils.getMileString(realmGet$target().getDistance()) + "，配速区间:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax()));
                    }

                    // For count 5 or more the index picks an offset added to both pace bounds: +30
                    // for the first section, +15 for the second, -15 for the second-to-last, -30
                    // for the last, none in between. Because count is at least 5, those four
                    // indices are always distinct, so each special case hits exactly one section.
                    for (int index = 0; index < count; index++) {
                        section = new Section();
                        if (count >= 5) {
                            if (index == 0) {
                                section.setBeginHint("第一英里，配速:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() + 30) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() + 30) + "，一开始一定要慢");
                                // This end hint is replaced after the branches, where every full
                                // section gets its "(index + 1)英里" end hint.
                                section.setEndHint((index + 1) + "公里");
                                section.getTarget().setDistance(1609.344);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax() + 30);
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin() + 30);
                            } else if (index == 1) {
                                section.setBeginHint("第二英里，配速区间:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() + 15) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() + 15) + "，需要控制配速，不能快");
                                section.getTarget().setDistance(1609.344);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax() + 15);
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin() + 15);
                            } else if (index == count - 2) {
                                section.setBeginHint("倒数第二英里，配速加快:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() - 15) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() - 15) + "，可以逐渐提速");
                                section.getTarget().setDistance(1609.344);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax() - 15);
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin() - 15);
                            } else if (index == count - 1) {
                                section.setBeginHint("最后一英里，配速继续提高:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() - 30) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() - 30) + "，可以适度冲刺！");
                                section.getTarget().setDistance(1609.344);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax() - 30);
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin() - 30);
                            } else {
                                section.setBeginHint("第" + (index + 1) + "英里，配速：" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax()) + "，保持配速稳定，不要提速");
                                section.getTarget().setDistance(1609.344);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax());
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin());
                            }
                        } else {
                            // Below 5 a single full section keeps the base bounds; with two to
                            // four sections the first is offset by +15 and the last by -15, and
                            // any between keep the base bounds.
                            if (index == 0) {
                                if (count == 1) {
                                    section.setBeginHint("最初的一英里，配速:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax()) + "，请注意要轻松完成");
                                    section.getTarget().setDistance(1609.344);
                                    section.getTarget().setPaceMax(realmGet$target().getPaceMax());
                                    section.getTarget().setPaceMin(realmGet$target().getPaceMin());
                                } else {
                                    section.setBeginHint("第一英里，配速:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() + 15) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() + 15) + "，一开始一定要慢");
                                    section.setEndHint((index + 1) + "公里");
                                    section.getTarget().setDistance(1609.344);
                                    section.getTarget().setPaceMax(realmGet$target().getPaceMax() + 15);
                                    section.getTarget().setPaceMin(realmGet$target().getPaceMin() + 15);
                                }
                            } else if (index == count - 1) {
                                section.setBeginHint("最后一英里，配速提高:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() - 15) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() - 15) + "，可以适度冲刺");
                                section.getTarget().setDistance(1609.344);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax() - 15);
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin() - 15);
                            } else {
                                section.setBeginHint("第" + (index + 1) + "英里，配速：" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax()) + "，保持配速稳定，不要提速");
                                section.getTarget().setDistance(1609.344);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax());
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin());
                            }
                        }

                        section.setEndHint((index + 1) + "英里");
                        realmGet$sections().add(section);
                    }
                    // The leftover part gets the same -30 offset to both bounds whatever the
                    // count, so it can be faster than the last full section, which gets -15 when
                    // count is below 5.
                    if (Utils.getMmeters(realmGet$target().getDistance()) > 0.5) {
                        section = new Section();
                        section.setBeginHint("最后：" + Utils.getMileString(Utils.getMmeters(realmGet$target().getDistance())) + "，配速：" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() - 30) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() - 30) + "，可以适度冲刺");
                        section.getTarget().setDistance(Utils.getMmeters(realmGet$target().getDistance()));
                        section.getTarget().setPaceMax(realmGet$target().getPaceMax() - 30);
                        section.getTarget().setPaceMin(realmGet$target().getPaceMin() - 30);
                        section.setEndHint(Utils.getMileString(realmGet$target().getDistance()));
                        realmGet$sections().add(section);
                    }
                    break;
                case "Distance":  // 距离跑
                    // Only target distance is needed; this case sets no paces, and each section
                    // carries just its distance.
                    if (realmGet$target().getDistance() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个距离跑的任务，目标距离" + Utils.getMileString(realmGet$target().getDistance()));
                    // The count here truncates the target distance divided by 1609.344 directly,
                    // while the leftover test below goes through Utils.getMmeters.
                    count = (int) (realmGet$target().getDistance() / 1609.344);
                    for (int index = 0; index < count; index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "英里");
                        if (index == count - 1) {
                            section.setBeginHint("最后一英里");
                        }
                        section.getTarget().setDistance(1609.344);
                        section.setEndHint((index + 1) + "英里");
                        realmGet$sections().add(section);
                    }
                    if (Utils.getMmeters(realmGet$target().getDistance()) > 0.5) {
                        section = new Section();
                        section.setBeginHint("最后：" + Utils.getMileString(Utils.getMmeters(realmGet$target().getDistance())));
                        section.getTarget().setDistance(Utils.getMmeters(realmGet$target().getDistance()));
                        section.setEndHint(Utils.getMileString(realmGet$target().getDistance()));
                        realmGet$sections().add(section);
                    }
                    // Runs after all sections exist, so the leftover section counts as the last
                    // one. With at least 2 sections the first and last get advice appended, with
                    // at least 4 the second and second-to-last too; for example 4 full sections
                    // plus a leftover make 5, and sections 1, 2, 4 and 5 get text added.
                    if (realmGet$sections().size() >= 2) {
                        realmGet$sections().get(0).setBeginHint(realmGet$sections().get(0).getBeginHint() + "一开始速度一定要慢。");
                        realmGet$sections().get(realmGet$sections().size() - 1).setBeginHint(realmGet$sections().get(realmGet$sections().size() - 1).getBeginHint() + "可以适度冲刺");
                        if (realmGet$sections().size() >= 4) {
                            realmGet$sections().get(1).setBeginHint(realmGet$sections().get(1).getBeginHint() + "一开始速度一定要慢。");
                            realmGet$sections().get(realmGet$sections().size() - 2).setBeginHint(realmGet$sections().get(realmGet$sections().size() - 2).getBeginHint() + "可以逐渐提速");
                        }
                    }
                    break;
                case "Interval":  // 变速跑
                    // Interval reads the task-level distance, breakTime, paceMin and repeats
                    // rather than target, and all four must be non-zero before any section is
                    // built.
                    if (realmGet$distance() == 0 || realmGet$breakTime() == 0 || realmGet$paceMin() == 0 || realmGet$repeats() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个变速跑任务，变速距离" + Utils.getMileIntervalString(realmGet$distance()) + "，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，循环" + realmGet$repeats() + "次");
                    // Each repeat adds a run section and then a break section that carries only a
                    // time, so the list ends with 2 * repeats entries and always ends on a break.
                    for (int index = 0; index < realmGet$repeats(); index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.getMileIntervalString(realmGet$distance()) + "，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                        section.setEndHint("第" + (index + 1) + "段变速跑结束。");
                        section.getTarget().setDistance(realmGet$distance());
                        section.getTarget().setPaceMin(realmGet$paceMin());
                        Section sectionbreak = new Section();
                        sectionbreak.getTarget().setTime(realmGet$breakTime());
                        sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                        realmGet$sections().add(section);
                        realmGet$sections().add(sectionbreak);
                        // Both sections are already in the list; the checks below rewrite their
                        // hints in place. The last-index test comes first, so with repeats 2 the
                        // second pair gets the closing text and the index 1 break text is never
                        // used; the index 0 and index 1 texts only apply to pairs that are not the
                        // last.
                        if (realmGet$repeats() >= 2) {
                            if (index == realmGet$repeats() - 1) {
                                section.setBeginHint("最后一段变速跑开始，距离" + Utils.getMileIntervalString(realmGet$distance()) + "最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                                section.setEndHint("最后一段变速跑结束，太棒了！");
                                sectionbreak.setBeginHint("最后一段休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                            } else if (index == 0) {
                                section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.getMileIntervalString(realmGet$distance()) + "，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，第一段变速跑注意速度不要过快");
                                sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，请降速慢走，为下一次间歇跑做准备");
                            } else if (index == 1) {
                                sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }
                    break;
                case "Pickup":  // 提速跑
                    // Pickup takes the same four task-level values as Interval and needs each of
                    // them to be non-zero.
                    if (realmGet$distance() == 0 || realmGet$breakTime() == 0 || realmGet$paceMin() == 0 || realmGet$repeats() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个提速跑任务，提速距离" + Utils.getMileIntervalString(realmGet$distance()) + "，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，循环" + realmGet$repeats() + "次");
                    // Same run-then-break layout as Interval; what differs is the wording and that
                    // the first and second break hints below are appended to the default break
                    // text instead of replacing it.
                    for (int index = 0; index < realmGet$repeats(); index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "段提速跑开始，距离" + Utils.getMileIntervalString(realmGet$distance()) + "，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                        section.setEndHint("第" + (index + 1) + "段提速跑结束。");
                        section.getTarget().setDistance(realmGet$distance());
                        section.getTarget().setPaceMin(realmGet$paceMin());
                        Section sectionbreak = new Section();
                        sectionbreak.getTarget().setTime(realmGet$breakTime());
                        sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                        realmGet$sections().add(section);
                        realmGet$sections().add(sectionbreak);
                        if (realmGet$repeats() >= 2) {
                            if (index == realmGet$repeats() - 1) {
                                section.setBeginHint("最后一段提速跑开始，距离" + Utils.getMileIntervalString(realmGet$distance()) + "，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                                section.setEndHint("最后一段提速跑结束，太棒了！");
                                sectionbreak.setBeginHint("最后一段休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                            } else if (index == 0) {
                                section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.getMileIntervalString(realmGet$distance()) + "，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，第一段变速跑注意速度不要过快");
                                // Appends to the break hint set when the pair was built, so the
                                // first break reads the default rest text followed by this advice.
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请降速慢跑，为下一段间歇跑做准备");
                            } else if (index == 1) {
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }
                    break;
                case "Time":  // 时间跑
                    // Only target time is checked; this case sets no paces, and each section
                    // carries only a time.
                    if (realmGet$target().getTime() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个时间跑的任务，目标时间" + Utils.secondsToStringCn(realmGet$target().getTime()));

                    // The target time splits into blocks of 300 with the count truncated. For a
                    // target of 1000 this gives three sections of 300, and the leftover 100
                    // becomes a fourth, shorter section below.
                    count = (int) (realmGet$target().getTime() / 300);
                    for (int index = 0; index < count; index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "个5分钟，控制配速稳定。");
                        section.setEndHint("完成运动" + ((index + 1) * 5) + "分钟");
                        section.getTarget().setTime(300.0);
                        realmGet$sections().add(section);
                    }
                    // A leftover of 0.5 or less is dropped, so a target of 900.3 yields exactly
                    // three sections of 300.
                    if (realmGet$target().getTime() % 300 > 0.5) {
                        section = new Section();
                        section.setBeginHint("最后" + Utils.secondsToPaceCn(realmGet$target().getTime() % 300));
                        section.getTarget().setTime(realmGet$target().getTime() % 300);
                        section.setEndHint("完成运动" + Utils.secondsToStringCn(realmGet$target().getTime()));
                        realmGet$sections().add(section);
                    }
                    // With at least two sections the first gets slow-start advice and the last
                    // gets sprint advice appended; a target of exactly 300, or any target under
                    // 300, produces a single section and gets neither.
                    if (realmGet$sections().size() >= 2) {
                        realmGet$sections().get(0).setBeginHint(realmGet$sections().get(0).getBeginHint() + ",一开始速度一定要慢。");
                        realmGet$sections().get(realmGet$sections().size() - 1).setBeginHint(realmGet$sections().get(realmGet$sections().size() - 1).getBeginHint() + "，可以适度冲刺");
                    }
                    break;
                case "Easy":  // 放松跑
                    // Easy splits the target time exactly as Time does, with its own hint wording
                    // and without the added first and last advice.
                    if (realmGet$target().getTime() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个放松跑的任务，目标时间" + Utils.secondsToStringCn(realmGet$target().getTime()));
                    count = (int) (realmGet$target().getTime() / 300);
                    for (int index = 0; index < count; index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "个5分钟，控制配速要慢。");
                        section.setEndHint("完成放松跑" + ((index + 1) * 5) + "分钟");
                        section.getTarget().setTime(300.0);
                        realmGet$sections().add(section);
                    }
                    if (realmGet$target().getTime() % 300 > 0.5) {
                        section = new Section();
                        section.setBeginHint("最后" + Utils.secondsToPaceCn(realmGet$target().getTime() % 300));
                        section.getTarget().setTime(realmGet$target().getTime() % 300);
                        section.setEndHint("完成放松跑" + Utils.secondsToStringCn(realmGet$target().getTime()));
                        realmGet$sections().add(section);
                    }
                    break;
                case "Hill":  // 爬坡跑
                    // Either a non-zero ascent or a non-zero descent is enough; the one section
                    // built carries both values, while the task and section hints mention only the
                    // ascent.
                    if (realmGet$target().getAscent() == 0 && realmGet$target().getDescent() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是爬坡跑任务，目标累计爬升高度:" + Utils.keepZero(realmGet$target().getAscent()) + "米");
                    section = new Section();
                    section.getTarget().setAscent(realmGet$target().getAscent());
                    section.getTarget().setDescent(realmGet$target().getDescent());
                    section.setBeginHint("目标累计爬升高度" + Utils.keepZero(realmGet$target().getAscent()) + "米");
                    section.setEndHint("目标爬升高度" + Utils.keepZero(realmGet$target().getAscent()) + "米达成。");
                    realmGet$sections().add(section);
                    break;
                case "Pyramid":  // 倒金字塔跑
                    // All four task-level values must be non-zero: distance is the length of the
                    // first and longest layer, paceMin the pace passed to Utils.getPace, breakTime
                    // the base for each rest, and repeats the number of layers.
                    if (realmGet$distance() == 0 || realmGet$breakTime() == 0 || realmGet$paceMin() == 0 || realmGet$repeats() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个倒金字塔跑任务，最远距离" + Utils.getKMU(realmGet$distance()) + "，最慢配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，最长休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，塔级层数" + realmGet$repeats() + "层");
                    for (int index = 0; index < realmGet$repeats(); index++) {
                        double breakTime = 0;
                        section = new Section();
                        // 每层距离减半，按百米取整，最少100米
                        double sectionDistance = (double) ((int) ((realmGet$distance() / Math.pow(2, index) + 50) / 100)) * 100;
                        // Deep layers round to 0 without this floor: for distance 3000 at index 6,
                        // 46.875 + 50 = 96.875 casts to 0 and is raised to 100 here.
                        if (sectionDistance < 100) {
                            sectionDistance = 100.0;
                        }
                        // 间歇速度
                        double interPace = Utils.getPace(sectionDistance, 0.954, realmGet$paceMin(), realmGet$distance());
                        // 休息时间
                        if (sectionDistance >= 3000) {
                            breakTime = realmGet$breakTime() / realmGet$distance() * sectionDistance;
                            if (breakTime <= 180) {
                                breakTime = 180;
                            }
                        } else {
                            breakTime = realmGet$breakTime() / realmGet$distance() * 3000;
                            if (breakTime <= 180) {
                                breakTime = 180;
                            }
                            // Under 1000 the rest may drop below the 180 floor to interPace *
                            // sectionDistance / 1000 when that is smaller; if getPace returned 240
                            // for an 800 layer, the rest would be 240 * 800 / 1000 = 192, used
                            // only if below the value computed above.
                            if (sectionDistance < 1000) {
                                double breakTime1 = interPace * sectionDistance / 1000;
                                if (breakTime1 < breakTime) {
                                    breakTime = breakTime1;
                                }
                            }

                        }
                        // The run section takes the layer's rounded distance and the pace from
                        // Utils.getPace, and the break section takes the computed rest rather than
                        // the task's breakTime.
                        section.getTarget().setDistance(sectionDistance);
                        section.getTarget().setPaceMin(interPace);

                        section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.getKMU(section.getTarget().getDistance()) + "，最低配速" + Utils.secondsToPaceCn(section.getTarget().getPaceMin()));
                        section.setEndHint("第" + (index + 1) + "段变速跑结束。");

                        Section sectionbreak = new Section();
                        sectionbreak.getTarget().setTime(breakTime);
                        sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(breakTime));
                        realmGet$sections().add(section);
                        realmGet$sections().add(sectionbreak);
                        // Same precedence as Interval: the last-layer test comes first, so with
                        // two layers the second one gets the closing text, and the first and
                        // second break hints are appended to rather than replaced.
                        if (realmGet$repeats() >= 2) {
                            if (index == realmGet$repeats() - 1) {
                                section.setBeginHint("最后一段变速跑开始，距离" + Utils.getKMU(sectionDistance) + ",最低配速" + Utils.secondsToPaceCn(interPace));
                                section.setEndHint("最后一段变速跑结束，太棒了！");
                                sectionbreak.setBeginHint("最后一段休息开始，休息" + Utils.secondsToStringCn(breakTime));
                            } else if (index == 0) {
                                section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.keepZero(sectionDistance) + "米，最低配速" + Utils.secondsToPaceCn(interPace) + "，倒金字塔跑强度较大，注意第一段变速跑速度不要过快。");
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请降速慢跑，为下一段间歇跑做准备");
                            } else if (index == 1) {
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }
                    break;
                case "Yasso": // 亚索
                    // Yasso builds the same run-then-break pairs as Interval from the four
                    // task-level values, and in both unit branches its distances are formatted
                    // with Utils.keepZero and a metre label.
                    if (realmGet$distance() == 0 || realmGet$breakTime() == 0 || realmGet$paceMin() == 0 || realmGet$repeats() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个亚索" + Utils.keepZero(realmGet$distance()) + "任务，亚索距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，循环" + realmGet$repeats() + "次");
                    for (int index = 0; index < realmGet$repeats(); index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                        section.setEndHint("第" + (index + 1) + "段变速跑结束。");
                        section.getTarget().setDistance(realmGet$distance());
                        section.getTarget().setPaceMin(realmGet$paceMin());
                        Section sectionbreak = new Section();
                        sectionbreak.getTarget().setTime(realmGet$breakTime());
                        sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                        realmGet$sections().add(section);
                        realmGet$sections().add(sectionbreak);
                        if (realmGet$repeats() >= 2) {
                            if (index == realmGet$repeats() - 1) {
                                section.setBeginHint("最后一段变速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                                section.setEndHint("最后一段变速跑结束，太棒了！");
                                sectionbreak.setBeginHint("最后一段休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                            } else if (index == 0) {
                                section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，第一段变速跑注意速度不要过快");
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请降速慢跑，为下一段间歇跑做准备");
                            } else if (index == 1) {
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }

                    break;
                case "Achievement":  // 成绩跑
                    // Both target distance and target time must be non-zero. A target average pace
                    // of 0 is filled in on target itself from Utils.paceCal, passed through
                    // Utils.milePace in this branch, so the value stays on the task and later
                    // appears in target's toDict.
                    if (realmGet$target().getDistance() == 0 || realmGet$target().getTime() == 0) {
                        return false;
                    }
                    if (realmGet$target().getAveragePace() == 0) {
                        realmGet$target().setAveragePace(Utils.milePace(Utils.paceCal(realmGet$target().getDistance(), realmGet$target().getTime())));
                    }
                    // isSpecial below 1, including the default 0, builds the graded plan; any
                    // value of 1 or more gives every section the same average pace.
                    if (realmGet$isSpecial() < 1) {
                        realmSet$beginHint("这是一个成绩跑的任务，目标距离" + Utils.getMileString(realmGet$target().getDistance()) + ",目标成绩" + Utils.secondsToStringCn(realmGet$target().getTime()));
                        int miles = Utils.getMiles(realmGet$target().getDistance());
                        for (int index = 0; index < miles; index++) {
                            section = new Section();
                            // miles / 2 / 2 is integer division: for miles 10 it is 2, so with an
                            // average pace of 300 the full sections are set to 302, 301.5, 301 and
                            // so on down to 297.5, dropping by 0.5 per section.
                            double paceNew = realmGet$target().getAveragePace() + miles / 2 / 2 - index / 2.0;
                            section.setBeginHint("第" + (index + 1) + "英里," + "目标配速：" + Utils.secondsToPaceCn(paceNew));
                            if (index == miles - 1) {
                                section.setBeginHint("最后一英里，目标配速：" + Utils.secondsToPaceCn(paceNew) + "，可以适度冲刺");
                            }
                            section.getTarget().setDistance(1609.344);
                            section.setEndHint((index + 1) + "英里");
                            // Sections up to index miles / 4 store their value as paceMax and
                            // later ones as paceMin; for miles 10 that is the first three
                            // sections, indices 0 to 2.
                            if (index <= miles / 4) {
                                section.getTarget().setPaceMax(paceNew);
                            } else {
                                section.getTarget().setPaceMin(paceNew);
                            }
                            realmGet$sections().add(section);
                        }
                        if (Utils.getMmeters(realmGet$target().getDistance()) > 0.5) {
                            section = new Section();
                            double remainder = Utils.getMmeters(realmGet$target().getDistance());
                            // The leftover part's offset miles / 2 - miles is -5 for miles 10, so
                            // with an average pace of 300 it is set to 295 and stored as paceMin.
                            double paceNew = realmGet$target().getAveragePace() + miles / 2 - miles;
                            section.setBeginHint("最后：" + Utils.getMileString(remainder) + "，目标配速" + Utils.secondsToPaceCn(paceNew) + "，可以适度冲刺");
                            section.getTarget().setDistance(remainder);
                            section.setEndHint(Utils.getMileString(realmGet$target().getDistance()));
                            section.getTarget().setPaceMin(paceNew);
                            realmGet$sections().add(section);
                        }
                    } else {
                        // The special variant sets the same averagePace on every full section and
                        // on the leftover part, and adds no sprint advice to the last one.
                        realmSet$beginHint("这是一个特定成绩跑的任务，目标距离" + Utils.getMileString(realmGet$target().getDistance()) + ",目标成绩" + Utils.secondsToStringCn(realmGet$target().getTime()));
                        int miles = Utils.getMiles(realmGet$target().getDistance());
                        for (int index = 0; index < miles; index++) {
                            section = new Section();
                            double paceNew = realmGet$target().getAveragePace();
                            section.setBeginHint("第" + (index + 1) + "英里," + "目标配速：" + Utils.secondsToPaceCn(paceNew));
                            if (index == miles - 1) {
                                section.setBeginHint("最后一英里，目标配速：" + Utils.secondsToPaceCn(paceNew));
                            }
                            section.getTarget().setDistance(1609.344);
                            section.setEndHint((index + 1) + "英里");
                            section.getTarget().setAveragePace(paceNew);
                            realmGet$sections().add(section);
                        }
                        if (Utils.getMmeters(realmGet$target().getDistance()) > 0.5) {
                            section = new Section();
                            double paceNew = realmGet$target().getAveragePace();
                            section.setBeginHint("最后：" + Utils.getKMU(Utils.getMmeters(realmGet$target().getDistance())) + "，目标配速" + Utils.secondsToPaceCn(paceNew));
                            section.getTarget().setDistance(Utils.getMmeters(realmGet$target().getDistance()));
                            section.setEndHint(Utils.getMileString(realmGet$target().getDistance()));
                            section.getTarget().setAveragePace(paceNew);
                            realmGet$sections().add(section);
                        }
                    }
                    break;

                default:
                    break;
            }
        } else {
            // Metre branch: the same task types as above, with whole 1000 m sections counted by
            // truncating target distance / 1000, leftovers taken as distance % 1000, and distances
            // formatted by Utils.getKMU.
            switch (realmGet$taskType()) {
                case "Rest":  // 休息
                    realmSet$name("休息，是为了更好的跑步");
                    realmSet$beginHint("休息，休息是为了更好的跑步");
                    break;
                case "Stride":  // 步幅步频
                    realmSet$beginHint("这是一个步幅步频的训练任务");
                    if (realmGet$target().getAverageStride() == 0 && realmGet$target().getAverageCadence() == 0) {
                        return false;
                    }
                    section = new Section();
                    section.getTarget().setAverageStride(realmGet$target().getAverageStride());
                    section.getTarget().setAverageCadence(realmGet$target().getAverageCadence());
                    section.setBeginHint("目标步频每分钟" + Utils.keepZero(realmGet$target().getAverageCadence()) + "，目标步幅" + Utils.keepZero(realmGet$target().getAverageStride()) + "厘米");
                    realmGet$sections().add(section);
                    break;
                case "Tempo":  // 节奏跑
                    // This version tests the valid case first and returns false in the else. For a
                    // target of 5300 at paceMin 300, count is 5 and the full sections get paces
                    // 302, 301, 300, 299 and 298.
                    if (realmGet$target().getDistance() != 0 && realmGet$target().getPaceMin() != 0) {
                        realmSet$beginHint("这是一个节奏跑任务，距离" + Utils.getKMU(realmGet$target().getDistance()) + ",目标配速" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()));
                        count = (int) (realmGet$target().getDistance() / 1000);
                        for (int index = 0; index < count; index++) {
                            section = new Section();
                            double paceNew = realmGet$target().getPaceMin() + (count / 2 - index);
                            section.setBeginHint("第" + (index + 1) + "公里," + "目标配速：" + Utils.secondsToPaceCn(paceNew));
                            section.setEndHint((index + 1) + "公里");
                            section.getTarget().setDistance(1000.0);
                            section.getTarget().setPaceMin(paceNew);
                            if (count >= 2 && index == 0) {
                                section.setBeginHint("第" + (index + 1) + "公里," + "目标配速：" + Utils.secondsToPaceCn(paceNew) + "，一开始要控制速度，不能过快");
                            }
                            if (count >= 2 && index == count - 1) {
                                section.setBeginHint("第" + (index + 1) + "公里," + "目标配速：" + Utils.secondsToPaceCn(paceNew) + "，最后一公里可以加速冲刺");
                            }
                            if (count >= 4 && index == 1) {
                                section.setBeginHint("第" + (index + 1) + "公里," + "目标配速：" + Utils.secondsToPaceCn(paceNew) + "，要控制速度，不能过快");
                            }
                            if (count >= 4 && index == count - 2) {
                                section.setBeginHint("第" + (index + 1) + "公里," + "目标配速：" + Utils.secondsToPaceCn(paceNew) + "，倒数第二公里可以逐渐提速");
                            }
                            realmGet$sections().add(section);
                        }
                        // For 5300, the leftover 300 exceeds 0.5, so a 300 m section follows at
                        // 300 + (2 - 5) = 297.
                        if (realmGet$target().getDistance() % 1000 > 0.5) {
                            section = new Section();
                            double paceNew = realmGet$target().getPaceMin() + (count / 2 - count);
                            section.setBeginHint("最后：" + Utils.getKMU(realmGet$target().getDistance() % 1000) + "，目标配速" + Utils.secondsToPaceCn(paceNew) + "，可以全力冲刺");
                            section.setEndHint(Utils.getKMU(realmGet$target().getDistance()));
                            section.getTarget().setDistance(realmGet$target().getDistance() % 1000);
                            section.getTarget().setPaceMin(paceNew);
                            realmGet$sections().add(section);
                        }
                    } else {
                        return false;
                    }
                    break;
                case "LSD":  // 长距离慢跑
                    if (realmGet$target().getDistance() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个长距离慢跑任务，距离" + Utils.getKMU(realmGet$target().getDistance()) + "，配速区间:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax()));
                    // For a target of 8000 with paces 360 to 420, count is 8 and the sections get
                    // bounds 390-450, 375-435, then 360-420 for sections 3 to 6, then 345-405 and
                    // 330-390.
                    count = (int) (realmGet$target().getDistance() / 1000);
                    if (count < 5) {
                        realmSet$beginHint("这是一个循序渐进的慢跑任务，距离" + Utils.getKMU(realmGet$target().getDistance()) + "，配速区间:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax()));
                    }

                    for (int index = 0; index < count; index++) {
                        section = new Section();
                        // As in the mile branch, count of at least 5 keeps indices 0, 1, count - 2
                        // and count - 1 distinct, and the end hint set in the first case is
                        // replaced after the branches by the same "(index + 1)公里" text.
                        if (count >= 5) {
                            if (index == 0) {
                                section.setBeginHint("第一公里，配速:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() + 30) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() + 30) + "，一开始一定要慢");
                                section.setEndHint((index + 1) + "公里");
                                section.getTarget().setDistance(1000.0);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax() + 30);
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin() + 30);
                            } else if (index == 1) {
                                section.setBeginHint("第二公里，配速区间:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() + 15) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() + 15) + "，需要控制配速，不能快");
                                section.getTarget().setDistance(1000.0);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax() + 15);
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin() + 15);
                            } else if (index == count - 2) {
                                section.setBeginHint("倒数第二公里，配速加快:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() - 15) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() - 15) + "，可以逐渐提速");
                                section.getTarget().setDistance(1000.0);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax() - 15);
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin() - 15);
                            } else if (index == count - 1) {
                                section.setBeginHint("最后一公里，配速继续提高:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() - 30) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() - 30) + "，可以适度冲刺！");
                                section.getTarget().setDistance(1000.0);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax() - 30);
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin() - 30);
                            } else {
                                section.setBeginHint("第" + (index + 1) + "公里，配速：" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax()) + "，保持配速稳定，不要提速");
                                section.getTarget().setDistance(1000.0);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax());
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin());
                            }
                        } else {
                            // A target under 1000 makes count 0, so no full section is built and
                            // only the leftover section below appears, at the -30 offset.
                            if (index == 0) {
                                if (count == 1) {
                                    section.setBeginHint("最初的一公里，配速：" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax()) + "，请注意要轻松完成");
                                    section.getTarget().setDistance(1000.0);
                                    section.getTarget().setPaceMax(realmGet$target().getPaceMax());
                                    section.getTarget().setPaceMin(realmGet$target().getPaceMin());
                                } else {
                                    section.setBeginHint("第一公里，配速:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() + 15) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() + 15) + "，一开始一定要慢");
                                    section.setEndHint((index + 1) + "公里");
                                    section.getTarget().setDistance(1000.0);
                                    section.getTarget().setPaceMax(realmGet$target().getPaceMax() + 15);
                                    section.getTarget().setPaceMin(realmGet$target().getPaceMin() + 15);
                                }
                            } else if (index == count - 1) {
                                section.setBeginHint("最后一公里，配速提高:" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() - 15) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() - 15) + "，可以适度冲刺");
                                section.getTarget().setDistance(1000.0);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax() - 15);
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin() - 15);
                            } else {
                                section.setBeginHint("第" + (index + 1) + "公里，配速：" + Utils.secondsToPaceCn(realmGet$target().getPaceMin()) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax()) + "，保持配速稳定，不要提速");
                                section.getTarget().setDistance(1000.0);
                                section.getTarget().setPaceMax(realmGet$target().getPaceMax());
                                section.getTarget().setPaceMin(realmGet$target().getPaceMin());
                            }
                        }

                        section.setEndHint((index + 1) + "公里");
                        realmGet$sections().add(section);
                    }
                    // For 8000 the leftover is 0 and nothing is added; for 8400 a 400 m section
                    // follows with both bounds lowered by 30.
                    if (realmGet$target().getDistance() % 1000 > 0.5) {
                        section = new Section();
                        section.setBeginHint("最后：" + Utils.getKMU(realmGet$target().getDistance() % 1000) + "，配速：" + Utils.secondsToPaceCn(realmGet$target().getPaceMin() - 30) + "到" + Utils.secondsToPaceCn(realmGet$target().getPaceMax() - 30) + "，可以适度冲刺");
                        section.getTarget().setDistance(realmGet$target().getDistance() % 1000);
                        section.getTarget().setPaceMax(realmGet$target().getPaceMax() - 30);
                        section.getTarget().setPaceMin(realmGet$target().getPaceMin() - 30);
                        section.setEndHint(Utils.getKMU(realmGet$target().getDistance()));
                        realmGet$sections().add(section);
                    }
                    break;
                case "Distance":  // 距离跑
                    if (realmGet$target().getDistance() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个距离跑的任务，目标距离" + Utils.getKMU(realmGet$target().getDistance()));
                    // For 4500: four 1000 m sections, the fourth labelled as the last kilometre,
                    // then a 500 m leftover section; the advice pass below then works on those
                    // five sections.
                    count = (int) (realmGet$target().getDistance() / 1000);
                    for (int index = 0; index < count; index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "公里");
                        if (index == count - 1) {
                            section.setBeginHint("最后一公里");
                        }
                        section.getTarget().setDistance(1000.0);
                        section.setEndHint((index + 1) + "公里");
                        realmGet$sections().add(section);
                    }
                    if (realmGet$target().getDistance() % 1000 > 0.5) {
                        section = new Section();
                        section.setBeginHint("最后：" + Utils.getKMU(realmGet$target().getDistance() % 1000));
                        section.getTarget().setDistance(realmGet$target().getDistance() % 1000);
                        section.setEndHint(Utils.getKMU(realmGet$target().getDistance()));
                        realmGet$sections().add(section);
                    }
                    // Same advice pass as in the mile branch: first and last from 2 sections,
                    // second and second-to-last from 4, with the leftover counted as the last
                    // section.
                    if (realmGet$sections().size() >= 2) {
                        realmGet$sections().get(0).setBeginHint(realmGet$sections().get(0).getBeginHint() + "一开始速度一定要慢。");
                        realmGet$sections().get(realmGet$sections().size() - 1).setBeginHint(realmGet$sections().get(realmGet$sections().size() - 1).getBeginHint() + "可以适度冲刺");
                        if (realmGet$sections().size() >= 4) {
                            realmGet$sections().get(1).setBeginHint(realmGet$sections().get(1).getBeginHint() + "一开始速度一定要慢。");
                            realmGet$sections().get(realmGet$sections().size() - 2).setBeginHint(realmGet$sections().get(realmGet$sections().size() - 2).getBeginHint() + "可以逐渐提速");
                        }
                    }
                    break;
                case "Interval":  // 变速跑
                    // Same four task-level checks and run-then-break pairing as the mile Interval
                    // case, with the distance shown through Utils.keepZero and a metre label.
                    if (realmGet$distance() == 0 || realmGet$breakTime() == 0 || realmGet$paceMin() == 0 || realmGet$repeats() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个变速跑任务，变速距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，循环" + realmGet$repeats() + "次");
                    for (int index = 0; index < realmGet$repeats(); index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                        section.setEndHint("第" + (index + 1) + "段变速跑结束。");
                        section.getTarget().setDistance(realmGet$distance());
                        section.getTarget().setPaceMin(realmGet$paceMin());
                        Section sectionbreak = new Section();
                        sectionbreak.getTarget().setTime(realmGet$breakTime());
                        sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                        realmGet$sections().add(section);
                        realmGet$sections().add(sectionbreak);
                        // The last-index test again comes first, so the index 1 break text only
                        // appears when repeats is at least 3.
                        if (realmGet$repeats() >= 2) {
                            if (index == realmGet$repeats() - 1) {
                                section.setBeginHint("最后一段变速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                                section.setEndHint("最后一段变速跑结束，太棒了！");
                                sectionbreak.setBeginHint("最后一段休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                            } else if (index == 0) {
                                section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，第一段变速跑注意速度不要过快");
                                sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，请降速慢走，为下一次间歇跑做准备");
                            } else if (index == 1) {
                                sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }
                    break;
                case "Pickup":  // 提速跑
                    // Same checks and layout as the metre Interval case, with Pickup wording and
                    // appended break advice for the first two pairs.
                    if (realmGet$distance() == 0 || realmGet$breakTime() == 0 || realmGet$paceMin() == 0 || realmGet$repeats() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个提速跑任务，提速距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，循环" + realmGet$repeats() + "次");
                    for (int index = 0; index < realmGet$repeats(); index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "段提速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                        section.setEndHint("第" + (index + 1) + "段提速跑结束。");
                        section.getTarget().setDistance(realmGet$distance());
                        section.getTarget().setPaceMin(realmGet$paceMin());
                        Section sectionbreak = new Section();
                        sectionbreak.getTarget().setTime(realmGet$breakTime());
                        sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                        realmGet$sections().add(section);
                        realmGet$sections().add(sectionbreak);
                        if (realmGet$repeats() >= 2) {
                            if (index == realmGet$repeats() - 1) {
                                section.setBeginHint("最后一段提速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                                section.setEndHint("最后一段提速跑结束，太棒了！");
                                sectionbreak.setBeginHint("最后一段休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                            } else if (index == 0) {
                                section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，第一段变速跑注意速度不要过快");
                                // Appends to the default break hint rather than replacing it, so
                                // the full default text stays in front of the advice.
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请降速慢跑，为下一段间歇跑做准备");
                            } else if (index == 1) {
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }
                    break;
                case "Time":  // 时间跑
                    // Identical to the mile Time case; time-based sections do not depend on the
                    // distance unit.
                    if (realmGet$target().getTime() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个时间跑的任务，目标时间" + Utils.secondsToStringCn(realmGet$target().getTime()));

                    count = (int) (realmGet$target().getTime() / 300);
                    for (int index = 0; index < count; index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "个5分钟，控制配速稳定。");
                        section.setEndHint("完成运动" + ((index + 1) * 5) + "分钟");
                        section.getTarget().setTime(300.0);
                        realmGet$sections().add(section);
                    }
                    if (realmGet$target().getTime() % 300 > 0.5) {
                        section = new Section();
                        section.setBeginHint("最后" + Utils.secondsToPaceCn(realmGet$target().getTime() % 300));
                        section.getTarget().setTime(realmGet$target().getTime() % 300);
                        section.setEndHint("完成运动" + Utils.secondsToStringCn(realmGet$target().getTime()));
                        realmGet$sections().add(section);
                    }
                    if (realmGet$sections().size() >= 2) {
                        realmGet$sections().get(0).setBeginHint(realmGet$sections().get(0).getBeginHint() + ",一开始速度一定要慢。");
                        realmGet$sections().get(realmGet$sections().size() - 1).setBeginHint(realmGet$sections().get(realmGet$sections().size() - 1).getBeginHint() + "，可以适度冲刺");
                    }
                    break;
                case "Easy":  // 放松跑
                    // Identical to the mile Easy case: 300 blocks plus a leftover above 0.5, with
                    // no extra first or last advice.
                    if (realmGet$target().getTime() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个放松跑的任务，目标时间" + Utils.secondsToStringCn(realmGet$target().getTime()));
                    count = (int) (realmGet$target().getTime() / 300);
                    for (int index = 0; index < count; index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "个5分钟，控制配速要慢。");
                        section.setEndHint("完成放松跑" + ((index + 1) * 5) + "分钟");
                        section.getTarget().setTime(300.0);
                        realmGet$sections().add(section);
                    }
                    if (realmGet$target().getTime() % 300 > 0.5) {
                        section = new Section();
                        section.setBeginHint("最后" + Utils.secondsToPaceCn(realmGet$target().getTime() % 300));
                        section.getTarget().setTime(realmGet$target().getTime() % 300);
                        section.setEndHint("完成放松跑" + Utils.secondsToStringCn(realmGet$target().getTime()));
                        realmGet$sections().add(section);
                    }
                    break;
                case "Hill":  // 爬坡跑
                    // Same single section as the mile Hill case; either a non-zero ascent or a
                    // non-zero descent passes the check.
                    if (realmGet$target().getAscent() == 0 && realmGet$target().getDescent() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是爬坡跑任务，目标累计爬升高度:" + Utils.keepZero(realmGet$target().getAscent()) + "米");
                    section = new Section();
                    section.getTarget().setAscent(realmGet$target().getAscent());
                    section.getTarget().setDescent(realmGet$target().getDescent());
                    section.setBeginHint("目标累计爬升高度" + Utils.keepZero(realmGet$target().getAscent()) + "米");
                    section.setEndHint("目标爬升高度" + Utils.keepZero(realmGet$target().getAscent()) + "米达成。");
                    realmGet$sections().add(section);
                    break;
                case "Pyramid":  // 倒金字塔跑
                    // Identical to the mile Pyramid case, including Utils.getKMU for the distances
                    // in its hints.
                    if (realmGet$distance() == 0 || realmGet$breakTime() == 0 || realmGet$paceMin() == 0 || realmGet$repeats() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个倒金字塔跑任务，最远距离" + Utils.getKMU(realmGet$distance()) + "，最慢配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，最长休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，塔级层数" + realmGet$repeats() + "层");
                    for (int index = 0; index < realmGet$repeats(); index++) {
                        double breakTime = 0;
                        section = new Section();
                        // 每层距离减半，按百米取整，最少100米
                        double sectionDistance = (double) ((int) ((realmGet$distance() / Math.pow(2, index) + 50) / 100)) * 100;
                        if (sectionDistance < 100) {
                            sectionDistance = 100.0;
                        }
                        // 间歇速度
                        double interPace = Utils.getPace(sectionDistance, 0.954, realmGet$paceMin(), realmGet$distance());
                        // 休息时间
                        if (sectionDistance >= 3000) {
                            breakTime = realmGet$breakTime() / realmGet$distance() * sectionDistance;
                            if (breakTime <= 180) {
                                breakTime = 180;
                            }
                        } else {
                            // For distance 2000 and breakTime 300 every layer is under 3000, so
                            // each rest starts at 300 / 2000 * 3000 = 450 before the floor and the
                            // under-1000 test below are applied.
                            breakTime = realmGet$breakTime() / realmGet$distance() * 3000;
                            if (breakTime <= 180) {
                                breakTime = 180;
                            }
                            // The 180 floor applies before this test, so a short layer can still
                            // end below 180 when interPace * sectionDistance / 1000 is smaller.
                            if (sectionDistance < 1000) {
                                double breakTime1 = interPace * sectionDistance / 1000;
                                if (breakTime1 < breakTime) {
                                    breakTime = breakTime1;
                                }
                            }

                        }
                        section.getTarget().setDistance(sectionDistance);
                        section.getTarget().setPaceMin(interPace);

                        section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.getKMU(section.getTarget().getDistance()) + "，最低配速" + Utils.secondsToPaceCn(section.getTarget().getPaceMin()));
                        section.setEndHint("第" + (index + 1) + "段变速跑结束。");

                        Section sectionbreak = new Section();
                        sectionbreak.getTarget().setTime(breakTime);
                        sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(breakTime));
                        realmGet$sections().add(section);
                        realmGet$sections().add(sectionbreak);
                        if (realmGet$repeats() >= 2) {
                            if (index == realmGet$repeats() - 1) {
                                section.setBeginHint("最后一段变速跑开始，距离" + Utils.getKMU(sectionDistance) + ",最低配速" + Utils.secondsToPaceCn(interPace));
                                section.setEndHint("最后一段变速跑结束，太棒了！");
                                sectionbreak.setBeginHint("最后一段休息开始，休息" + Utils.secondsToStringCn(breakTime));
                            } else if (index == 0) {
                                section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.keepZero(sectionDistance) + "米，最低配速" + Utils.secondsToPaceCn(interPace) + "，倒金字塔跑强度较大，注意第一段变速跑速度不要过快。");
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请降速慢跑，为下一段间歇跑做准备");
                            } else if (index == 1) {
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }
                    break;
                case "Yasso": // 亚索
                    // Same run-then-break pairs as the mile Yasso case, built from the four
                    // task-level values.
                    if (realmGet$distance() == 0 || realmGet$breakTime() == 0 || realmGet$paceMin() == 0 || realmGet$repeats() == 0) {
                        return false;
                    }
                    realmSet$beginHint("这是一个亚索" + Utils.keepZero(realmGet$distance()) + "任务，亚索距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，休息" + Utils.secondsToStringCn(realmGet$breakTime()) + "，循环" + realmGet$repeats() + "次");
                    for (int index = 0; index < realmGet$repeats(); index++) {
                        section = new Section();
                        section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                        section.setEndHint("第" + (index + 1) + "段变速跑结束。");
                        section.getTarget().setDistance(realmGet$distance());
                        section.getTarget().setPaceMin(realmGet$paceMin());
                        Section sectionbreak = new Section();
                        sectionbreak.getTarget().setTime(realmGet$breakTime());
                        sectionbreak.setBeginHint("休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                        realmGet$sections().add(section);
                        realmGet$sections().add(sectionbreak);
                        if (realmGet$repeats() >= 2) {
                            if (index == realmGet$repeats() - 1) {
                                section.setBeginHint("最后一段变速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()));
                                section.setEndHint("最后一段变速跑结束，太棒了！");
                                sectionbreak.setBeginHint("最后一段休息开始，休息" + Utils.secondsToStringCn(realmGet$breakTime()));
                            } else if (index == 0) {
                                section.setBeginHint("第" + (index + 1) + "段变速跑开始，距离" + Utils.keepZero(realmGet$distance()) + "米，最低配速" + Utils.secondsToPaceCn(realmGet$paceMin()) + "，第一段变速跑注意速度不要过快");
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请降速慢跑，为下一段间歇跑做准备");
                            } else if (index == 1) {
                                sectionbreak.setBeginHint(sectionbreak.getBeginHint() + "，请充分休息降低心率，如果时间不足，可以按暂停键");
                            }
                        }
                    }

                    break;
                case "Achievement":  // 成绩跑
                    // Both target distance and target time must be non-zero before anything is
                    // built.
                    if (realmGet$target().getDistance() == 0 || realmGet$target().getTime() == 0) {
                        return false;
                    }
                    // In this branch the missing average pace comes straight from Utils.paceCal
                    // without the Utils.milePace step, and it is stored on target, so it persists
                    // after the call.
                    if (realmGet$target().getAveragePace() == 0) {
                        realmGet$target().setAveragePace(Utils.paceCal(realmGet$target().getDistance(), realmGet$target().getTime()));
                    }
                    // isSpecial below 1 builds the graded plan; 1 or more gives every section the
                    // same average pace.
                    if (realmGet$isSpecial() < 1) {
                        realmSet$beginHint("这是一个成绩跑的任务，目标距离" + Utils.getKMU(realmGet$target().getDistance()) + ",目标成绩" + Utils.secondsToStringCn(realmGet$target().getTime()));
                        count = (int) (realmGet$target().getDistance() / 1000);
                        for (int index = 0; index < count; index++) {
                            section = new Section();
                            // For count 21: 21 / 2 / 2 is 5 in integer division, so with an
                            // average pace of 300 the first section is set to 305 and each
                            // following one 0.5 lower, ending at 295 for the twenty-first.
                            double paceNew = realmGet$target().getAveragePace() + count / 2 / 2 - index / 2.0;
                            section.setBeginHint("第" + (index + 1) + "公里," + "目标配速：" + Utils.secondsToPaceCn(paceNew));
                            if (index == count - 1) {
                                section.setBeginHint("最后一公里，目标配速：" + Utils.secondsToPaceCn(paceNew) + "，可以适度冲刺");
                            }
                            section.getTarget().setDistance(1000.0);
                            section.setEndHint((index + 1) + "公里");
                            // For count 21, count / 4 is 5, so the first six sections store their
                            // value as paceMax and the remaining fifteen as paceMin.
                            if (index <= count / 4) {
                                section.getTarget().setPaceMax(paceNew);
                            } else {
                                section.getTarget().setPaceMin(paceNew);
                            }
                            realmGet$sections().add(section);
                        }
                        // For a target of 21097.5 the leftover is 97.5, and its pace offset count
                        // / 2 - count is 10 - 21 = -11, giving 289 with an average pace of 300.
                        if (realmGet$target().getDistance() % 1000 > 0.5) {
                            section = new Section();
                            double paceNew = realmGet$target().getAveragePace() + count / 2 - count;
                            section.setBeginHint("最后：" + Utils.getKMU(realmGet$target().getDistance() % 1000) + "，目标配速" + Utils.secondsToPaceCn(paceNew) + "，可以适度冲刺");
                            section.getTarget().setDistance(realmGet$target().getDistance() % 1000);
                            section.setEndHint(Utils.getKMU(realmGet$target().getDistance()));
                            section.getTarget().setPaceMin(paceNew);
                            realmGet$sections().add(section);
                        }
                    } else {
                        // The special variant sets the target's average pace on every full section
                        // and on the leftover part.
                        realmSet$beginHint("这是一个特定成绩跑的任务，目标距离" + Utils.getKMU(realmGet$target().getDistance()) + ",目标成绩" + Utils.secondsToStringCn(realmGet$target().getTime()));
                        count = (int) (realmGet$target().getDistance() / 1000);
                        for (int index = 0; index < count; index++) {
                            section = new Section();
                            double paceNew = realmGet$target().getAveragePace();
                            section.setBeginHint("第" + (index + 1) + "公里," + "目标配速：" + Utils.secondsToPaceCn(paceNew));
                            if (index == count - 1) {
                                section.setBeginHint("最后一公里，目标配速：" + Utils.secondsToPaceCn(paceNew));
                            }
                            section.getTarget().setDistance(1000.0);
                            section.setEndHint((index + 1) + "公里");
                            section.getTarget().setAveragePace(paceNew);
                            realmGet$sections().add(section);
                        }
                        if (realmGet$target().getDistance() % 1000 > 0.5) {
                            section = new Section();
                            double paceNew = realmGet$target().getAveragePace();
                            section.setBeginHint("最后：" + Utils.getKMU(realmGet$target().getDistance() % 1000) + "，目标配速" + Utils.secondsToPaceCn(paceNew));
                            section.getTarget().setDistance(realmGet$target().getDistance() % 1000);
                            section.setEndHint(Utils.getKMU(realmGet$target().getDistance()));
                            section.getTarget().setAveragePace(paceNew);
                            realmGet$sections().add(section);
                        }
                    }


                    break;

                default:
                    break;
            }

        }
        // Reached after every handled type, after Rest, and for any type the switch does not list,
        // whose sections were already cleared above.
        return true;
    }

    /**
     * The realmGet$ methods below return the Java fields as stored; every public getter and every
     * read in toDict, fromDict and fillSections goes through them rather than through the fields
     * directly.
     */
    @Override
    public int realmGet$acceptStatus() {
        return acceptStatus;
    }

    @Override
    public double realmGet$beginDate() {
        return beginDate;
    }

    @Override
    public String realmGet$beginHint() {
        return beginHint;
    }

    @Override
    public double realmGet$breakTime() {
        return breakTime;
    }

    @Override
    public String realmGet$brief() {
        return brief;
    }

    @Override
    public double realmGet$completionRate() {
        return completionRate;
    }

    @Override
    public Statistics realmGet$completionValue() {
        return completionValue;
    }

    @Override
    public double realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public String realmGet$creator() {
        return creator;
    }

    @Override
    public String realmGet$dataVersion() {
        return dataVersion;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public String realmGet$distanceStyle() {
        return distanceStyle;
    }

    @Override
    public double realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$endHint() {
        return endHint;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isSpecial() {
        return isSpecial;
    }

    @Override
    public int realmGet$isWholeDay() {
        return isWholeDay;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$originalCreator() {
        return originalCreator;
    }

    @Override
    public double realmGet$paceMax() {
        return paceMax;
    }

    @Override
    public double realmGet$paceMin() {
        return paceMin;
    }

    @Override
    public int realmGet$planType() {
        return planType;
    }

    @Override
    public int realmGet$repeats() {
        return repeats;
    }

    @Override
    public RealmList<String> realmGet$runIds() {
        return runIds;
    }

    /**
     * Returns the stored list object itself, which fillSections clears and appends to in place.
     */
    @Override
    public RealmList<Section> realmGet$sections() {
        return sections;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    /**
     * Returns the same Statistics instance held in the field, which is why setAveragePace called
     * on it in fillSections changes this task.
     */
    @Override
    public Statistics realmGet$target() {
        return target;
    }

    @Override
    public String realmGet$taskType() {
        return taskType;
    }

    @Override
    public double realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    /**
     * The realmSet$ methods below assign the fields with no checks, so null, negative or
     * out-of-range values are stored as given and only show up later in toDict or fillSections.
     */
    @Override
    public void realmSet$acceptStatus(int acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    @Override
    public void realmSet$beginDate(double beginDate) {
        this.beginDate = beginDate;
    }

    @Override
    public void realmSet$beginHint(String beginHint) {
        this.beginHint = beginHint;
    }

    @Override
    public void realmSet$breakTime(double breakTime) {
        this.breakTime = breakTime;
    }

    @Override
    public void realmSet$brief(String brief) {
        this.brief = brief;
    }

    @Override
    public void realmSet$completionRate(double completionRate) {
        this.completionRate = completionRate;
    }

    @Override
    public void realmSet$completionValue(Statistics completionValue) {
        this.completionValue = completionValue;
    }

    @Override
    public void realmSet$creationDate(double creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public void realmSet$creator(String creator) {
        this.creator = creator;
    }

    @Override
    public void realmSet$dataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$distanceStyle(String distanceStyle) {
        this.distanceStyle = distanceStyle;
    }

    @Override
    public void realmSet$endDate(double endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$endHint(String endHint) {
        this.endHint = endHint;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    @Override
    public void realmSet$isWholeDay(int isWholeDay) {
        this.isWholeDay = isWholeDay;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$originalCreator(String originalCreator) {
        this.originalCreator = originalCreator;
    }

    @Override
    public void realmSet$paceMax(double paceMax) {
        this.paceMax = paceMax;
    }

    @Override
    public void realmSet$paceMin(double paceMin) {
        this.paceMin = paceMin;
    }

    @Override
    public void realmSet$planType(int planType) {
        this.planType = planType;
    }

    @Override
    public void realmSet$repeats(int repeats) {
        this.repeats = repeats;
    }

    /**
     * Stores the list reference; the list set here is the one fromDict appends to and toDict
     * copies.
     */
    @Override
    public void realmSet$runIds(RealmList<String> runIds) {
        this.runIds = runIds;
    }

    /**
     * Stores the list reference; fillSections clears and refills whichever list this last
     * received.
     */
    @Override
    public void realmSet$sections(RealmList<Section> sections) {
        this.sections = sections;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    /**
     * Stores the reference, so the caller and the task share one Statistics object from then on.
     */
    @Override
    public void realmSet$target(Statistics target) {
        this.target = target;
    }

    @Override
    public void realmSet$taskType(String taskType) {
        this.taskType = taskType;
    }

    @Override
    public void realmSet$time(double time) {
        this.time = time;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

}
