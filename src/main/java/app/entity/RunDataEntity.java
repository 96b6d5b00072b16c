/*
 * Stores one run as a database row: a few summary columns (ids, date, distance, time, pace, type)
 * sit beside a compressed JSON copy of the whole run in compressData, and cacheLength holds that
 * copy's byte count. RunRecord.toDataEntity fills the columns and the compressed bytes.
 * toRunRecord reverses this by decompressing, parsing with Gson and handing the map to
 * RunRecord.fromMap. Every named getter and setter goes through the realmGet$/realmSet$ pair for
 * its field, so a subclass that overrides that pair changes where the value is read and written.
 */
package app.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synonor.keeprunningsdk.util.CompressUtil;
import log.Logger;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_entity_RunDataEntityRealmProxyInterface;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户缓存表 （数据库对象，展示所有相关字段）
 */
public class RunDataEntity extends RealmObject implements app_entity_RunDataEntityRealmProxyInterface {
    public String runId;
    public long date;
    public String taskId;// 任务Id ，非任务为空 字符串
    public String raceId;
    public String userId;// 用户Id
    /**
     * state and flag have no named accessors here; they are reached only through
     * realmGet$/realmSet$ and start at 0 from the constructor.
     */
    public int state;
    public int flag;
    public double distance;
    public double time;
    public double averagePace; //平均配速
    public double type;
    /**
     * Holds the output of CompressUtil.compress applied to the run's JSON; the constructor leaves
     * it null until RunRecord.toDataEntity sets it.
     */
    public byte[] compressData;
    /**
     * Holds the byte length of compressData, set right after compressing; it stays 0 if
     * compression threw.
     */
    public int cacheLength;
    public String userRegistrationRecordId;

    /**
     * When the instance is a RealmObjectProxy, the object context is injected before any field is
     * written. The defaults then go through the setters, so string columns start as "" rather than
     * null and numeric ones at 0, while compressData is left unset.
     */
    public RunDataEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDate(0);
        setRunId("");
        setUserId("");
        realmSet$state(0);
        realmSet$flag(0);
        setTaskId("");
        setDistance(0);
        setTime(0);
        setRaceId("");
        setAveragePace(0);
        setType(0);
        setCacheLength(0);
        setUserRegistrationRecordId("");
    }

    public String getRunId() {
        return realmGet$runId();
    }

    public void setRunId(String runId) {
        realmSet$runId(runId);
    }

    public long getDate() {
        return realmGet$date();
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    public void setTaskId(String taskId) {
        realmSet$taskId(taskId);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public double getDistance() {
        return realmGet$distance();
    }

    public void setDistance(double distance) {
        realmSet$distance(distance);
    }

    public void setTime(double time) {
        realmSet$time(time);
    }

    public String getRaceId() {
        return realmGet$raceId();
    }

    public void setRaceId(String raceId) {
        realmSet$raceId(raceId);
    }

    public void setAveragePace(double averagePace) {
        realmSet$averagePace(averagePace);
    }

    public void setType(double type) {
        realmSet$type(type);
    }

    public byte[] getCompressData() {
        return realmGet$compressData();
    }

    public void setCompressData(byte[] compressData) {
        realmSet$compressData(compressData);
    }

    public int getCacheLength() {
         return realmGet$cacheLength();
    }

    public void setCacheLength(int cacheLength) {
        realmSet$cacheLength(cacheLength);
    }

    public void setUserRegistrationRecordId(String userRegistrationRecordId) {
        realmSet$userRegistrationRecordId(userRegistrationRecordId);
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte of compressData, so a large compressed copy makes this
        // string long.
        return "RunDataBean{" +
                "runId='" + realmGet$runId() + '\'' +
                ", taskId='" + realmGet$taskId() + '\'' +
                ", date=" + realmGet$date() +
                ", distance=" + realmGet$distance() +
                ", time=" + realmGet$time() +
                ", averagePace=" + realmGet$averagePace() +
                ", type=" + realmGet$type() +
                ", compressData=" + Arrays.toString(realmGet$compressData()) +
                ", cacheLength=" + realmGet$cacheLength() +
                '}';
    }

    // 解压缓存数据并还原为 RunRecord，无数据时返回 null
    public RunRecord toRunRecord() {
        // A compressData that was never assigned is treated the same as an empty one.
        if (realmGet$compressData() == null || realmGet$compressData().length == 0) {
            return null;
        }
        // If decompression throws, _s stays "" and the method falls through to the null return at
        // the end.
        String _s = "";
        try {
            // The bytes are decoded as UTF-8, the same charset RunRecord.toDataEntity passes to
            // CompressUtil.compress.
            _s = new String(CompressUtil.decompress(realmGet$compressData()), "UTF-8");
            Logger.error("RunDataBean", "paraseToRun__s:" + _s);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!_s.equals("")) {
            // Parsed into a HashMap<String, Object>, Gson turns every JSON number into a Double,
            // nested objects into maps and arrays into lists, which matches the (double) casts and
            // map/list casts in RunRecord.fromMap.
            Map<String, Object> data = new Gson().fromJson(_s, new TypeToken<HashMap<String, Object>>() {
            }.getType());

            Logger.error("RunDataBean", "paraseToRun__getdata:" + data.toString());
            // The row's own id columns are written over whatever the JSON held, so these column
            // values win in the rebuilt record. runId goes under "id", the key fromMap checks
            // first.
            data.put("id", realmGet$runId());
            data.put("taskId", realmGet$taskId());
            data.put("raceId", realmGet$raceId());
            data.put("userRegistrationRecordId", realmGet$userRegistrationRecordId());
            return RunRecord.fromMap(data);
        }
        return null;

    }

    /**
     * These are the accessors behind the named getters and setters; on this class they read and
     * write the public fields directly.
     */
    @Override
    public String realmGet$runId() {
        return runId;
    }

    @Override
    public void realmSet$runId(String str) {
        runId = str;
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(long j) {
        date = j;
    }

    @Override
    public String realmGet$taskId() {
        return taskId;
    }

    @Override
    public void realmSet$taskId(String str) {
        taskId = str;
    }

    @Override
    public String realmGet$raceId() {
        return raceId;
    }

    @Override
    public void realmSet$raceId(String str) {
        raceId = str;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(double d) {
        distance = d;
    }

    @Override
    public double realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(double d) {
        time = d;
    }

    @Override
    public double realmGet$averagePace() {
        return averagePace;
    }

    @Override
    public void realmSet$averagePace(double d) {
        averagePace = d;
    }

    @Override
    public double realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(double d) {
        type = d;
    }

    @Override
    public byte[] realmGet$compressData() {
        return compressData;
    }

    @Override
    public void realmSet$compressData(byte[] bArr) {
        compressData = bArr;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(int i) {
        state = i;
    }

    @Override
    public int realmGet$flag() {
        return flag;
    }

    @Override
    public void realmSet$flag(int i) {
        flag = i;
    }

    @Override
    public int realmGet$cacheLength() {
        return cacheLength;
    }

    @Override
    public void realmSet$cacheLength(int i) {
        cacheLength = i;
    }

    @Override
    public String realmGet$userRegistrationRecordId() {
        return userRegistrationRecordId;
    }

    @Override
    public void realmSet$userRegistrationRecordId(String str) {
        userRegistrationRecordId = str;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String str) {
        userId = str;
    }

}
