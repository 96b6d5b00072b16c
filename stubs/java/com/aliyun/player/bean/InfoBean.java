// Stand-in for com.aliyun.player.bean.InfoBean (Aliyun player SDK): one info event of the player.
package com.aliyun.player.bean;

public class InfoBean {

    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
