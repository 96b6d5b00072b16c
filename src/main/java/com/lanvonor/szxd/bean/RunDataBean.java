/*
 * Realm row that stores one run, with a few summary numbers copied out and the full run kept as
 * gzip-compressed JSON. setWithRun fills the row from a Run by serializing its toDict() map with
 * fastjson and compressing the UTF-8 text. paraseToRun reverses this: it decompresses, parses the
 * text with Gson into a map, forces the stored id and taskId into it and rebuilds a Run through
 * Run.fromDict. Failures in either direction are printed, not thrown.
 */
package com.lanvonor.szxd.bean;

import com.alibaba.fastjson.JSON;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.utils.GzipUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RunDataBean extends RealmObject {

    private static final String TAG = "RunDataBean";

    /**
     * The run's start time is the primary key, so two runs with the same start value cannot both
     * be stored as separate rows.
     */
    @PrimaryKey
    private long date;
    private String runId;
    private String taskId;

    private double distance;
    private double time;
    private double averagePace;
    private double type;

    /**
     * 压缩数据 字典数据转化为json字符串，然后压缩为二进制
     */
    private byte[] compressData;
    /**
     * 数据内容长度
     */
    private int cacheLength;


    private int inModel;
    private int openLevel;

    /**
     * compressData is left null here, which paraseToRun treats as having no data and answers with
     * null.
     */
    public RunDataBean() {
        this.date = 0;

        this.runId = "";
        this.inModel = 0;
        this.openLevel = 0;
        this.taskId = "";

        this.distance = 0;
        this.time = 0;
        this.averagePace = 0;
        this.type = 0;
        this.cacheLength = 0;
    }

    public int getInModel() {
        return inModel;
    }

    public void setInModel(int inModel) {
        this.inModel = inModel;
    }

    public int getOpenLevel() {
        return openLevel;
    }

    public void setOpenLevel(int openLevel) {
        this.openLevel = openLevel;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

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

    public double getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(double averagePace) {
        this.averagePace = averagePace;
    }

    public double getType() {
        return type;
    }

    public void setType(double type) {
        this.type = type;
    }

    public byte[] getCompressData() {
        return compressData;
    }

    public void setCompressData(byte[] compressData) {
        this.compressData = compressData;
    }

    public int getCacheLength() {
        return cacheLength;
    }

    public void setCacheLength(int cacheLength) {
        this.cacheLength = cacheLength;
    }


    /**
     * Returns this so the call can be chained. startTime is cast to long before it becomes the
     * key.
     */
    public RunDataBean setWithRun(Run run) {
        this.setRunId(run.getId());
        this.setTaskId(run.getTaskId());
        this.setDate((long) run.getStartTime());
        this.setDistance(run.getStatistics().getDistance());
        this.setTime(run.getStatistics().getTime());
        this.setAveragePace(run.getStatistics().getAveragePace());
        this.setType(run.getType());
        try {
            // The map is turned into a JSON string by fastjson and passed to GzipUtils with
            // charset UTF-8. cacheLength is set from the compressed byte count, not the JSON
            // length. If an IOException is thrown, both fields keep their earlier values while the
            // summary fields above are already set.
            this.setCompressData(GzipUtils.compress(JSON.toJSONString(run.toDict()), "UTF-8"));
            this.setCacheLength(this.getCompressData().length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 解析数据
     */
    public Run paraseToRun() {
        Map<String, Object> getData;
        // Null or zero-length data returns null without any attempt to decompress.
        if (this.getCompressData() != null && this.getCompressData().length != 0) {
            String json = "";
            try {
                json = new String(GzipUtils.decompressFromByte(this.getCompressData()), "UTF-8");
                LogUtils.i(TAG, "paraseToRun__s:" + json);
            } catch (IOException e) {
                // If decompression fails, json stays empty and the method falls through to return
                // null.
                e.printStackTrace();
            }

            if (!(json.equals(""))) {
                // Gson's default mapping turns JSON numbers in an Object-typed map into Double, so
                // Run.fromDict receives doubles for all numeric values.
                getData = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                LogUtils.i(TAG, "paraseToRun__getdata:" + getData.toString());
                // The bean's own runId and taskId replace any id and taskId that were in the
                // stored JSON.
                getData.put("id", this.getRunId());
                getData.put("taskId", this.getTaskId());
                return Run.fromDict(getData);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "RunDataBean{" +
                "runId='" + runId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", date=" + date +
                ", distance=" + distance +
                ", time=" + time +
                ", averagePace=" + averagePace +
                ", type=" + type +
                ", compressData=" + Arrays.toString(compressData) +
                ", cacheLength=" + cacheLength +
                '}';
    }
}
