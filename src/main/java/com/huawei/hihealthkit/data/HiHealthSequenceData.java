/*
 * Subclass of HiHealthData whose only addition is the int constant 30005.
 */
package com.huawei.hihealthkit.data;

public class HiHealthSequenceData extends HiHealthData {
    /**
     * 30005
     */
    public static final int DATA_SEQUENCE_WALK_METADATA_READ = 30005;
}
