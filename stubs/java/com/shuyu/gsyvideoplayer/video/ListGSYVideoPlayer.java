// Stand-in for com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer (GSYVideoPlayer): plays a list of videos one
// after another.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ListGSYVideoPlayer extends StandardGSYVideoPlayer {

    protected List<GSYVideoModel> mUriList = new ArrayList<>();

    public ListGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int position) {
        return setUp(url, cacheWithPlay, position, null);
    }

    /**
     * Unlike the library's, which indexes the list directly and throws, a null list becomes empty
     * here and an out-of-range position returns false; mPlayPosition is stored before that check,
     * so a failed call still moves it.
     */
    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int position, File cachePath) {
        mUriList = url == null ? new ArrayList<GSYVideoModel>() : url;
        mPlayPosition = position;
        if (position < 0 || position >= mUriList.size()) {
            return false;
        }
        GSYVideoModel model = mUriList.get(position);
        boolean set = setUp(model.getUrl(), cacheWithPlay, cachePath, model.getTitle());
        if (mTitleTextView != null && model.getTitle() != null) {
            mTitleTextView.setText(model.getTitle());
        }
        return set;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        ((ListGSYVideoPlayer) to).mUriList = ((ListGSYVideoPlayer) from).mUriList;
        to.setPlayPosition(from.getPlayPosition());
    }

    @Override
    public void onAutoCompletion() {
        if (playNext()) {
            return;
        }
        super.onAutoCompletion();
    }

    public boolean playNext() {
        if (mPlayPosition < mUriList.size() - 1) {
            mPlayPosition += 1;
            GSYVideoModel model = mUriList.get(mPlayPosition);
            mSaveChangeViewTIme = 0;
            setUp(mUriList, mCache, mPlayPosition, null);
            if (mTitleTextView != null && model.getTitle() != null) {
                mTitleTextView.setText(model.getTitle());
            }
            startPlayLogic();
            return true;
        }
        return false;
    }
}
