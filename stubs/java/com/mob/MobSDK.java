// Stand-in for com.mob.MobSDK (MobTech MobSDK): takes the privacy-grant answer; nothing is sent anywhere.
package com.mob;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
