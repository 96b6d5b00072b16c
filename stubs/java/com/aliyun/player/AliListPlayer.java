// Stand-in for com.aliyun.player.AliListPlayer (Aliyun player SDK): a player over a list of sources.
package com.aliyun.player;

public interface AliListPlayer extends IPlayer {

    void setPreloadCount(int count);

    void addUrl(String url, String uid);

    boolean moveTo(String uid);
}
