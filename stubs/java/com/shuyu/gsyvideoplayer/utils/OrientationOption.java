// Stand-in for com.shuyu.gsyvideoplayer.utils.OrientationOption (GSYVideoPlayer): the sensor angle ranges
// that count as portrait or landscape.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
    private int mNormalLandAngleStart = 230;
    private int mNormalLandAngleEnd = 310;
    private int mNormalPortraitAngleStart = 30;
    private int mNormalPortraitAngleEnd = 330;
    private int mReverseLandAngleStart = 30;
    private int mReverseLandAngleEnd = 95;

    public void setNormalLandAngleStart(int normalLandAngleStart) {
        mNormalLandAngleStart = normalLandAngleStart;
    }

    public void setNormalLandAngleEnd(int normalLandAngleEnd) {
        mNormalLandAngleEnd = normalLandAngleEnd;
    }

    public void setNormalPortraitAngleStart(int normalPortraitAngleStart) {
        mNormalPortraitAngleStart = normalPortraitAngleStart;
    }

    public void setNormalPortraitAngleEnd(int normalPortraitAngleEnd) {
        mNormalPortraitAngleEnd = normalPortraitAngleEnd;
    }

    public void setReverseLandAngleStart(int reverseLandAngleStart) {
        mReverseLandAngleStart = reverseLandAngleStart;
    }

    public void setReverseLandAngleEnd(int reverseLandAngleEnd) {
        mReverseLandAngleEnd = reverseLandAngleEnd;
    }
}
