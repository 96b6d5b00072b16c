/*
 * Holds one run and converts it to and from a string-keyed map, the same form its nested Segment,
 * Fragment, Statistics, Task and PaceAnalysis records use. toDict writes only the fields that
 * differ from their defaults. fromDict starts from a default Run and overwrites only the keys it
 * finds, so a map made by toDict reads back with the omitted fields at those same defaults.
 * Numbers are held as double throughout, and a number read from a map may be any Number subtype.
 * toRunDataBean passes the whole run to RunDataBean.
 */
package com.lanvonor.szxd.runModel;

import com.lanvonor.szxd.bean.RunDataBean;
import com.lanvonor.szxd.runModel.runModels.PaceAnalysis;
import com.lanvonor.szxd.runModel.taskModels.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次运动的数据 (the older screens' run record): the same dictionary keys as the run records the
 * app uploads, over the runModel classes.
 */
public class Run {
    /**
     * Strings start as "" rather than null because toDict treats "" as unset and calls equals on
     * them.
     */
    private String id = "";
    private String userId = "";
    private String city = "";
    private double type = 0;
    /**
     * A start or stop time of 0 means unset, and toDict leaves it out.
     */
    private double startTime = 0;
    private double stopTime = 0;
    private String distanceStyle = "";
    /**
     * The lists start empty and toDict omits them while they are empty; fromDict adds to segments
     * but replaces the four Fragment lists.
     */
    private List<Segment> segments = new ArrayList<>();
    private List<Fragment> kilometerSegments = new ArrayList<>();
    private List<Fragment> typeSegments = new ArrayList<>();
    private List<Fragment> lapSegments = new ArrayList<>();
    private List<Fragment> marathonSegments = new ArrayList<>();
    /**
     * Each of the three Statistics records counts as unset while its own toDict map is empty.
     */
    private Statistics statistics = new Statistics();
    private Statistics firstHalf = new Statistics();
    private Statistics lastHalf = new Statistics();
    private String taskId = "";
    /**
     * runTask and paceAnalysis are likewise omitted while their toDict maps are empty.
     */
    private Task runTask = new Task();
    private PaceAnalysis paceAnalysis = new PaceAnalysis();
    private String runMode = "";
    private String source = "";
    private String portrait = "";
    private String portraitSmall = "";
    /**
     * Starts as ten zeros, not as an empty array, so toDict writes runTypes for every run unless
     * it is set to null or to an empty array.
     */
    private double[] runTypes = new double[10];
    /**
     * The best efforts count as set only when their distance is above 0.
     */
    private Fragment best3 = new Fragment();
    private Fragment best5 = new Fragment();
    private Fragment best10 = new Fragment();
    private Fragment bestHalfMarathon = new Fragment();
    private Fragment bestMarathon = new Fragment();

    /**
     * Builds a new HashMap on each call. Nested records become maps, and fragment or segment lists
     * become lists of maps. runTypes is put in as the double[] itself.
     */
    public Map<String, Object> toDict() {
        Map<String, Object> dict = new HashMap<>();
        if (!id.equals(""))
            dict.put("id", id);
        if (!userId.equals(""))
            dict.put("userId", userId);
        if (!city.equals(""))
            dict.put("city", city);
        // type is written unconditionally, even when 0, so the map of a new Run always holds at
        // least type and runTypes.
        dict.put("type", type);
        if (startTime != 0)
            dict.put("startTime", startTime);
        if (stopTime != 0)
            dict.put("stopTime", stopTime);
        if (!distanceStyle.equals(""))
            dict.put("distanceStyle", distanceStyle);
        // Segments are converted in list order, so the map keeps their order.
        if (!segments.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Segment segment : segments)
                l.add(segment.toDict());
            dict.put("segments", l);
        }
        putFragments(dict, "kilometerSegments", kilometerSegments);
        putFragments(dict, "typeSegments", typeSegments);
        putFragments(dict, "lapSegments", lapSegments);
        putFragments(dict, "marathonSegments", marathonSegments);
        if (!statistics.toDict().isEmpty())
            dict.put("statistics", statistics.toDict());
        if (!firstHalf.toDict().isEmpty())
            dict.put("firstHalf", firstHalf.toDict());
        if (!lastHalf.toDict().isEmpty())
            dict.put("lastHalf", lastHalf.toDict());
        if (!taskId.equals(""))
            dict.put("taskId", taskId);
        if (!runTask.toDict().isEmpty())
            dict.put("runTask", runTask.toDict());
        if (!paceAnalysis.toDict().isEmpty())
            dict.put("paceAnalysis", paceAnalysis.toDict());
        if (!runMode.equals(""))
            dict.put("runMode", runMode);
        if (!source.equals(""))
            dict.put("source", source);
        if (!portrait.equals(""))
            dict.put("portrait", portrait);
        if (!portraitSmall.equals(""))
            dict.put("portraitSmall", portraitSmall);
        // The array is stored by reference, so a later change to runTypes shows up in a map that
        // was already built.
        if (runTypes != null && runTypes.length != 0)
            dict.put("runTypes", runTypes);
        // A best effort whose distance is 0 or below is treated as not achieved and left out.
        if (best3.getDistance() > 0)
            dict.put("best3", best3.toDict());
        if (best5.getDistance() > 0)
            dict.put("best5", best5.toDict());
        if (best10.getDistance() > 0)
            dict.put("best10", best10.toDict());
        if (bestHalfMarathon.getDistance() > 0)
            dict.put("bestHalfMarathon", bestHalfMarathon.toDict());
        if (bestMarathon.getDistance() > 0)
            dict.put("bestMarathon", bestMarathon.toDict());
        return dict;
    }

    /**
     * Writes the fragments under key as a list of maps, in list order. For an empty list it writes
     * nothing, so the key appears only when there is at least one fragment.
     */
    private static void putFragments(Map<String, Object> dict, String key, List<Fragment> fragments) {
        if (!fragments.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Fragment fragment : fragments)
                l.add(fragment.toDict());
            dict.put(key, l);
        }
    }

    /**
     * Reads a list of maps back into Fragments; the value must be a List whose elements are maps,
     * or a ClassCastException is thrown.
     */
    private static List<Fragment> fragments(Object value) {
        List<Fragment> l = new ArrayList<>();
        for (Object o : (List) value)
            l.add(Fragment.fromDict((Map<String, Object>) o));
        return l;
    }

    /**
     * Accepts any Number, so an Integer 3 and a Long 3 both become 3.0; a value that is not a
     * number throws ClassCastException.
     */
    private static double number(Object value) {
        return ((Number) value).doubleValue();
    }

    /**
     * Reads a map made by toDict, or any parsed map with the same keys. Absent keys keep a new
     * Run's defaults, and a present key must hold the expected type or a ClassCastException is
     * thrown.
     */
    public static Run fromDict(Map<String, Object> dict) {
        Run run = new Run();
        // "id" wins when both keys are present, and "runId" is only a fallback; toDict always
        // writes the value back as "id".
        if (dict.containsKey("id"))
            run.id = (String) dict.get("id");
        else if (dict.containsKey("runId"))
            run.id = (String) dict.get("runId");
        if (dict.containsKey("userId"))
            run.userId = (String) dict.get("userId");
        if (dict.containsKey("city"))
            run.city = (String) dict.get("city");
        if (dict.containsKey("type"))
            run.type = number(dict.get("type"));
        if (dict.containsKey("startTime"))
            run.startTime = number(dict.get("startTime"));
        if (dict.containsKey("stopTime"))
            run.stopTime = number(dict.get("stopTime"));
        if (dict.containsKey("distanceStyle"))
            run.distanceStyle = (String) dict.get("distanceStyle");
        // The segments are appended to the new Run's empty list in the map's order.
        if (dict.containsKey("segments")) {
            for (Object o : (List) dict.get("segments"))
                run.segments.add(Segment.fromDict((Map<String, Object>) o));
        }
        if (dict.containsKey("kilometerSegments"))
            run.kilometerSegments = fragments(dict.get("kilometerSegments"));
        if (dict.containsKey("typeSegments"))
            run.typeSegments = fragments(dict.get("typeSegments"));
        if (dict.containsKey("lapSegments"))
            run.lapSegments = fragments(dict.get("lapSegments"));
        if (dict.containsKey("marathonSegments"))
            run.marathonSegments = fragments(dict.get("marathonSegments"));
        if (dict.containsKey("statistics"))
            run.statistics = Statistics.fromDict((Map<String, Object>) dict.get("statistics"));
        if (dict.containsKey("firstHalf"))
            run.firstHalf = Statistics.fromDict((Map<String, Object>) dict.get("firstHalf"));
        if (dict.containsKey("lastHalf"))
            run.lastHalf = Statistics.fromDict((Map<String, Object>) dict.get("lastHalf"));
        if (dict.containsKey("taskId"))
            run.taskId = (String) dict.get("taskId");
        if (dict.containsKey("runTask"))
            run.runTask = Task.fromDict((Map<String, Object>) dict.get("runTask"));
        if (dict.containsKey("paceAnalysis"))
            run.paceAnalysis = PaceAnalysis.fromDict((Map<String, Object>) dict.get("paceAnalysis"));
        if (dict.containsKey("runMode"))
            run.runMode = (String) dict.get("runMode");
        if (dict.containsKey("source"))
            run.source = (String) dict.get("source");
        if (dict.containsKey("portrait"))
            run.portrait = (String) dict.get("portrait");
        if (dict.containsKey("portraitSmall"))
            run.portraitSmall = (String) dict.get("portraitSmall");
        // Accepts either the double[] that toDict stores, which is kept by reference, or a List of
        // numbers as a parsed map gives, which is copied into a new array, so [1, 2.5] becomes
        // {1.0, 2.5}.
        if (dict.containsKey("runTypes")) {
            Object value = dict.get("runTypes");
            if (value instanceof double[]) {
                run.runTypes = (double[]) value;
            } else {
                List l = (List) value;
                run.runTypes = new double[l.size()];
                for (int i = 0; i < l.size(); i++)
                    run.runTypes[i] = number(l.get(i));
            }
        }
        // A best effort present in the map is read even if its distance is 0, but toDict would
        // leave it out again.
        if (dict.containsKey("best3"))
            run.best3 = Fragment.fromDict((Map<String, Object>) dict.get("best3"));
        if (dict.containsKey("best5"))
            run.best5 = Fragment.fromDict((Map<String, Object>) dict.get("best5"));
        if (dict.containsKey("best10"))
            run.best10 = Fragment.fromDict((Map<String, Object>) dict.get("best10"));
        if (dict.containsKey("bestHalfMarathon"))
            run.bestHalfMarathon = Fragment.fromDict((Map<String, Object>) dict.get("bestHalfMarathon"));
        if (dict.containsKey("bestMarathon"))
            run.bestMarathon = Fragment.fromDict((Map<String, Object>) dict.get("bestMarathon"));
        return run;
    }

    /**
     * Builds a new RunDataBean filled from this run by setWithRun and returns whatever that call
     * returns.
     */
    public RunDataBean toRunDataBean() {
        return new RunDataBean().setWithRun(this);
    }

    /**
     * Prints "Run" followed by the toDict map; HashMap order is not fixed, and runTypes prints as
     * an array identity rather than its values.
     */
    @Override
    public String toString() {
        return "Run" + toDict();
    }

    /**
     * The getters return the live objects and the setters store exactly what they are given, so a
     * change made through either shows in the next toDict.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public double getType() { return type; }
    public void setType(double type) { this.type = type; }
    public double getStartTime() { return startTime; }
    public void setStartTime(double startTime) { this.startTime = startTime; }
    public double getStopTime() { return stopTime; }
    public void setStopTime(double stopTime) { this.stopTime = stopTime; }
    public String getDistanceStyle() { return distanceStyle; }
    public void setDistanceStyle(String distanceStyle) { this.distanceStyle = distanceStyle; }
    public List<Segment> getSegments() { return segments; }
    public void setSegments(List<Segment> segments) { this.segments = segments; }
    public List<Fragment> getKilometerSegments() { return kilometerSegments; }
    public void setKilometerSegments(List<Fragment> kilometerSegments) { this.kilometerSegments = kilometerSegments; }
    public List<Fragment> getTypeSegments() { return typeSegments; }
    public void setTypeSegments(List<Fragment> typeSegments) { this.typeSegments = typeSegments; }
    public List<Fragment> getLapSegments() { return lapSegments; }
    public void setLapSegments(List<Fragment> lapSegments) { this.lapSegments = lapSegments; }
    public List<Fragment> getMarathonSegments() { return marathonSegments; }
    public void setMarathonSegments(List<Fragment> marathonSegments) { this.marathonSegments = marathonSegments; }
    public Statistics getStatistics() { return statistics; }
    public void setStatistics(Statistics statistics) { this.statistics = statistics; }
    public Statistics getFirstHalf() { return firstHalf; }
    public void setFirstHalf(Statistics firstHalf) { this.firstHalf = firstHalf; }
    public Statistics getLastHalf() { return lastHalf; }
    public void setLastHalf(Statistics lastHalf) { this.lastHalf = lastHalf; }
    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public Task getRunTask() { return runTask; }
    public void setRunTask(Task runTask) { this.runTask = runTask; }
    public PaceAnalysis getPaceAnalysis() { return paceAnalysis; }
    public void setPaceAnalysis(PaceAnalysis paceAnalysis) { this.paceAnalysis = paceAnalysis; }
    public String getRunMode() { return runMode; }
    public void setRunMode(String runMode) { this.runMode = runMode; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getPortraitSmall() { return portraitSmall; }
    public void setPortraitSmall(String portraitSmall) { this.portraitSmall = portraitSmall; }
    public double[] getRunTypes() { return runTypes; }
    public void setRunTypes(double[] runTypes) { this.runTypes = runTypes; }
    public Fragment getBest3() { return best3; }
    public void setBest3(Fragment best3) { this.best3 = best3; }
    public Fragment getBest5() { return best5; }
    public void setBest5(Fragment best5) { this.best5 = best5; }
    public Fragment getBest10() { return best10; }
    public void setBest10(Fragment best10) { this.best10 = best10; }
    public Fragment getBestHalfMarathon() { return bestHalfMarathon; }
    public void setBestHalfMarathon(Fragment bestHalfMarathon) { this.bestHalfMarathon = bestHalfMarathon; }
    public Fragment getBestMarathon() { return bestMarathon; }
    public void setBestMarathon(Fragment bestMarathon) { this.bestMarathon = bestMarathon; }
}
