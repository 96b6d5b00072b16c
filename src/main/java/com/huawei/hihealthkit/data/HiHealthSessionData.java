/*
 * Empty subclass of HiHealthData that adds no fields or behaviour.
 */
package com.huawei.hihealthkit.data;

public class HiHealthSessionData extends HiHealthData {

}
