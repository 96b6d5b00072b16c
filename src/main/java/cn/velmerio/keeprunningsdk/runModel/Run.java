/*
 * A plain data holder for one run whose fields are all public and start non-null. Gson builds it
 * through the implicit no-argument constructor before filling it, so keys missing from the JSON
 * keep these defaults. Getters hand out the live lists and arrays, so changing what they return
 * changes the Run itself. Only some fields have setters, and some have only a setter. The rest are
 * read or written through the public fields.
 */
package cn.velmerio.keeprunningsdk.runModel;

import cn.velmerio.keeprunningsdk.runModel.runModels.PaceAnalysis;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import com.lanvonor.szxd.runModel.Fragment;
import com.lanvonor.szxd.runModel.Segment;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次跑步的记录：统计、分段、最佳成绩、任务与操作记录，整体以 Gson 存取
 */
public class Run {
    public String userId = "";
    public String runMode = "";
    public String distanceStyle = "";
    public double type = 0;
    public double startTime = 0;
    public double stopTime = 0;
    /**
     * Ten slots when built here, but setRunTypes or Gson can replace it with an array of any
     * length, so readers should check its length.
     */
    public double[] runTypes = new double[10];
    /**
     * statistics, firstHalf and lastHalf start as three separate objects, so writing one never
     * changes another.
     */
    public Statistics statistics = new Statistics();
    public Statistics firstHalf = new Statistics();
    public Statistics lastHalf = new Statistics();
    public PaceAnalysis paceAnalysis = new PaceAnalysis();
    public Task runTask = new Task();
    /**
     * Raw Segment records, kept apart from the Fragment split lists that follow.
     */
    public List<Segment> segments = new ArrayList<>();
    /**
     * The kilometre, lap, marathon and task lists have getters but no setters, so they are filled
     * through the returned list or by Gson.
     */
    public List<Fragment> kilometerSegments = new ArrayList<>();
    public List<Fragment> lapSegments = new ArrayList<>();
    public List<Fragment> marathonSegments = new ArrayList<>();
    public List<Fragment> taskSegments = new ArrayList<>();
    public List<Fragment> typeSegments = new ArrayList<>();
    /**
     * Operations have no setter either; callers add to the list the getter returns.
     */
    public List<RunOperation> operations = new ArrayList<>();
    /**
     * Best efforts start as empty Fragments, so a fresh Run needs no null check before reading
     * them.
     */
    public Fragment best3 = new Fragment();
    public Fragment best5 = new Fragment();
    public Fragment best10 = new Fragment();
    public Fragment bestHalfMarathon = new Fragment();
    public Fragment bestMarathon = new Fragment();

    /**
     * userId has a setter but no getter; reads use the public field.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRunMode() {
        return runMode;
    }

    public void setRunMode(String runMode) {
        this.runMode = runMode;
    }

    public String getDistanceStyle() {
        return distanceStyle;
    }

    public void setDistanceStyle(String distanceStyle) {
        this.distanceStyle = distanceStyle;
    }

    public double getType() {
        return type;
    }

    public void setType(double type) {
        this.type = type;
    }

    public double getStartTime() {
        return startTime;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(double stopTime) {
        this.stopTime = stopTime;
    }

    /**
     * Returns the array itself, not a copy.
     */
    public double[] getRunTypes() {
        return runTypes;
    }

    public void setRunTypes(double[] runTypes) {
        this.runTypes = runTypes;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public Statistics getFirstHalf() {
        return firstHalf;
    }

    public Statistics getLastHalf() {
        return lastHalf;
    }

    /**
     * lastHalf can be replaced through a setter, while statistics and firstHalf are replaced only
     * through their fields.
     */
    public void setLastHalf(Statistics lastHalf) {
        this.lastHalf = lastHalf;
    }

    /**
     * paceAnalysis has no getter; reads use the field.
     */
    public void setPaceAnalysis(PaceAnalysis paceAnalysis) {
        this.paceAnalysis = paceAnalysis;
    }

    public Task getRunTask() {
        return runTask;
    }

    public void setRunTask(Task runTask) {
        this.runTask = runTask;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    public List<Fragment> getKilometerSegments() {
        return kilometerSegments;
    }

    public List<Fragment> getLapSegments() {
        return lapSegments;
    }

    public List<Fragment> getMarathonSegments() {
        return marathonSegments;
    }

    public List<Fragment> getTaskSegments() {
        return taskSegments;
    }

    /**
     * typeSegments has a setter but no getter, the reverse of the other split lists.
     */
    public void setTypeSegments(List<Fragment> typeSegments) {
        this.typeSegments = typeSegments;
    }

    public List<RunOperation> getOperations() {
        return operations;
    }

    public Fragment getBest3() {
        return best3;
    }

    public void setBest3(Fragment best3) {
        this.best3 = best3;
    }

    public Fragment getBest5() {
        return best5;
    }

    public void setBest5(Fragment best5) {
        this.best5 = best5;
    }

    public Fragment getBest10() {
        return best10;
    }

    public void setBest10(Fragment best10) {
        this.best10 = best10;
    }

    public Fragment getBestHalfMarathon() {
        return bestHalfMarathon;
    }

    public void setBestHalfMarathon(Fragment bestHalfMarathon) {
        this.bestHalfMarathon = bestHalfMarathon;
    }

    public Fragment getBestMarathon() {
        return bestMarathon;
    }

    public void setBestMarathon(Fragment bestMarathon) {
        this.bestMarathon = bestMarathon;
    }
}
