/*
 * Stores one tempo run in Realm as a gzip-compressed JSON snapshot plus its start time.
 * setTempoRunData turns a Run into a dictionary, serialises it with fastjson and compresses it as
 * UTF-8. parseToRun reverses this with Gson to rebuild a Run, returning null when nothing usable
 * is stored.
 */
package com.lanvonor.szxd.bean;

import com.alibaba.fastjson.JSON;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.utils.GzipUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanvonor_szxd_bean_TempoRunBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @summary: 节奏跑
 */

public class TempoRunBean extends RealmObject implements com_lanvonor_szxd_bean_TempoRunBeanRealmProxyInterface {

    /**
     * Primary key. The constructor sets it to 0, so callers must assign distinct indexes through
     * setIndex to keep more than one run.
     */
    @PrimaryKey
    private int index;
    private byte[] runData;
    /**
     * Start time copied from Run.getStartTime by setTempoRunData; it stays 0 until then.
     */
    private double date;

    public TempoRunBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$index(0);
        realmSet$date(0);
    }

    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public void setRunData(byte[] runData) {
        realmSet$runData(runData);
    }

    public double getDate() {
        return realmGet$date();
    }

    public void setDate(double date) {
        realmSet$date(date);
    }

    public void setTempoRunData(Run run) {
        // The date is written before compressing. If compression throws IOException, the date is
        // updated while runData keeps its previous value.
        realmSet$date(run.getStartTime());
        try {
            realmSet$runData(GzipUtils.compress(JSON.toJSONString(run.toDict()),"UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Run parseToRun() {
        // runData must be non-null here, and an empty array returns null.
        if (realmGet$runData().length != 0) {
            String runDataStr = "";
            try {
                // If decompression throws, runDataStr stays empty and the method returns null.
                runDataStr = new String(GzipUtils.decompressFromByte(realmGet$runData()), "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            //解压结果不为空说明存有节奏跑跑步的数据
            if (!"".equals(runDataStr)){
                // Gson reads the JSON into a HashMap<String, Object>, so numbers arrive as Double
                // in the map handed to Run.fromDict.
                Map<String, Object> map = new Gson().fromJson(runDataStr,
                        new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                return Run.fromDict(map);
            }
        }
        return null;
    }

    @Override
    public double realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public byte[] realmGet$runData() {
        return runData;
    }

    @Override
    public void realmSet$date(double date) {
        this.date = date;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$runData(byte[] runData) {
        this.runData = runData;
    }

}
