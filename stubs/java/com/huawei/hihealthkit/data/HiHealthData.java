// Stand-in for com.huawei.hihealthkit.data.HiHealthData (Huawei Health Kit): the base of the health data
// records, holding the type and time range their constructors set.
package com.huawei.hihealthkit.data;

public class HiHealthData {
    private int type;
    private long startTime;
    private long endTime;

    public void setType(int type) {
        this.type = type;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
