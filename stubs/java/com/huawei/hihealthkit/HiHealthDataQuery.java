// Stand-in for com.huawei.hihealthkit.HiHealthDataQuery (Huawei Health Kit): which data type and time span to
// read.
package com.huawei.hihealthkit;

public class HiHealthDataQuery {

    private final int sampleType;

    public HiHealthDataQuery(int sampleType, long startTime, long endTime, HiHealthDataQueryOption option) {
        // Only the sample type is kept; the time span and option are dropped.
        this.sampleType = sampleType;
    }

    public int getSampleType() {
        return sampleType;
    }
}
