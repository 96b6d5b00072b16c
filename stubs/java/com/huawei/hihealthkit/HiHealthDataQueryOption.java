// Stand-in for com.huawei.hihealthkit.HiHealthDataQueryOption (Huawei Health Kit): options of a data query.
package com.huawei.hihealthkit;

public class HiHealthDataQueryOption {
}
