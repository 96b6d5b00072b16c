package app.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synonor.keeprunningsdk.util.CompressUtil;
import log.Logger;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.t0_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户缓存表 （数据库对象，展示所有相关字段）
 */
public class RunDataEntity extends RealmObject implements t0_2 {
    public String runId;
    public long date;
    public String taskId;// 任务Id ，非任务为空 字符串
    public String raceId;
    public String userId;// 用户Id
    public int state;
    public int flag;
    public double distance;
    public double time;
    public double averagePace; //平均配速
    public double type;
    /**
     * This holds the compressed UTF-8 JSON produced by RunRecord.toDataEntity. The constructor
     * never initializes it.
     */
    public byte[] compressData;
    public int cacheLength;
    public String userRegistrationRecordId;

    /**
     * All defaults are written through the accessor methods rather than straight to the fields, so
     * that a proxy subclass can intercept each write.
     */
    public RunDataEntity() {
        // The proxy context is injected before any setter runs, because the accessors that follow
        // depend on it when this is a proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDate(0);
        setRunId("");
        setUserId("");
        // The state and flag columns start at 0 and have no named setters in this class.
        T0(0);
        k(0);
        setTaskId("");
        setDistance(0);
        setTime(0);
        setRaceId("");
        setAveragePace(0);
        setType(0);
        setCacheLength(0);
        // The string columns default to empty strings rather than null.
        setUserRegistrationRecordId("");
    }

    public String getRunId() {
        return H5();
    }

    public void setRunId(String runId) {
        N2(runId);
    }

    public long getDate() {
        return y();
    }

    public void setDate(long date) {
        f6(date);
    }

    public void setTaskId(String taskId) {
        T3(taskId);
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
        return m9();
    }

    public void setRaceId(String raceId) {
        T6(raceId);
    }

    public void setAveragePace(double averagePace) {
        d(averagePace);
    }

    public void setType(double type) {
        d0(type);
    }

    public byte[] getCompressData() {
        return ca();
    }

    public void setCompressData(byte[] compressData) {
        Z3(compressData);
    }

    public int getCacheLength() {
         return k7();
    }

    public void setCacheLength(int cacheLength) {
        F2(cacheLength);
    }

    public void setUserRegistrationRecordId(String userRegistrationRecordId) {
        J4(userRegistrationRecordId);
    }

    @Override
    public String toString() {
        return "RunDataBean{" +
                "runId='" + H5() + '\'' +
                ", taskId='" + Q4() + '\'' +
                ", date=" + y() +
                ", distance=" + realmGet$distance() +
                ", time=" + realmGet$time() +
                ", averagePace=" + X() +
                ", type=" + n() +
                ", compressData=" + Arrays.toString(ca()) +
                ", cacheLength=" + k7() +
                '}';
    }

    // 解压缓存数据并还原为 RunRecord，无数据时返回 null
    public RunRecord toRunRecord() {
        // A compressData that was never assigned is treated the same as an empty one.
        if (ca() == null || ca().length == 0) {
            return null;
        }
        String _s = "";
        // If decompression fails, _s stays empty and the method returns null, the same as for an
        // empty payload.
        try {
            _s = new String(CompressUtil.decompress(ca()), "UTF-8");
            // The full decompressed JSON is logged at error level on every call.
            Logger.error("RunDataBean", "paraseToRun__s:" + _s);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!_s.equals("")) {
            // Gson's untyped map turns every JSON number into Double and every array into a List.
            // fromMap's casts and its List branch for runTypes depend on this.
            Map<String, Object> data = new Gson().fromJson(_s, new TypeToken<HashMap<String, Object>>() {
            }.getType());

            Logger.error("RunDataBean", "paraseToRun__getdata:" + data.toString());
            // The row's runId is put under "id", which fromMap prefers over "runId".
            data.put("id", H5());
            data.put("taskId", Q4());
            data.put("raceId", m9());
            data.put("userRegistrationRecordId", d4());
            return RunRecord.fromMap(data);
        }
        return null;

    }

    @Override
    public String H5() {
        return runId;
    }

    @Override
    public void N2(String str) {
        runId = str;
    }

    @Override
    public long y() {
        return date;
    }

    @Override
    public void f6(long j) {
        date = j;
    }

    @Override
    public String Q4() {
        return taskId;
    }

    @Override
    public void T3(String str) {
        taskId = str;
    }

    @Override
    public String m9() {
        return raceId;
    }

    @Override
    public void T6(String str) {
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
    public double X() {
        return averagePace;
    }

    @Override
    public void d(double d) {
        averagePace = d;
    }

    @Override
    public double n() {
        return type;
    }

    @Override
    public void d0(double d) {
        type = d;
    }

    @Override
    public byte[] ca() {
        return compressData;
    }

    @Override
    public void Z3(byte[] bArr) {
        compressData = bArr;
    }

    @Override
    public int Y8() {
        return state;
    }

    @Override
    public void T0(int i) {
        state = i;
    }

    @Override
    public int j() {
        return flag;
    }

    @Override
    public void k(int i) {
        flag = i;
    }

    @Override
    public int k7() {
        return cacheLength;
    }

    @Override
    public void F2(int i) {
        cacheLength = i;
    }

    @Override
    public String d4() {
        return userRegistrationRecordId;
    }

    @Override
    public void J4(String str) {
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
