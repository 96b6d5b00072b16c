/*
 * Plain holder pairing indoor and walk flags with a rule string. The only constructor takes all
 * three values, so each instance starts fully set, while the setters still allow changes later.
 */
package com.lanvonor.szxd.bean;

/**
 * 运动判定规则
 */

public class SportTypeRule {
    private boolean isIndoor;
    private boolean isWalk;
    private String sportRule;

    public boolean isIndoor() {
        return isIndoor;
    }

    public void setIndoor(boolean indoor) {
        isIndoor = indoor;
    }

    public boolean isWalk() {
        return isWalk;
    }

    public void setWalk(boolean walk) {
        isWalk = walk;
    }

    public String getSportRule() {
        return sportRule;
    }

    public void setSportRule(String sportRule) {
        this.sportRule = sportRule;
    }

    public SportTypeRule(boolean isIndoor, boolean isWalk, String sportRule) {
        this.isIndoor = isIndoor;
        this.isWalk = isWalk;
        this.sportRule = sportRule;
    }
}
