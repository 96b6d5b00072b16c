// Stand-in for com.aliyun.player.nativeclass.MediaInfo (Aliyun player SDK): nothing is prepared, so the
// duration is 0.
package com.aliyun.player.nativeclass;

public class MediaInfo {

    public int getDuration() {
        return 0;
    }
}
