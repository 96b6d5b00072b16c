/*
 * Keeps one static SoundPool of up to ten music streams; init fills it with five raw sounds, and
 * play and stop then drive it by ID.
 */
package com.lanvonor.szxd.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.lanvonor.szxd.R;

public class SoundPlayUtils {
    static Context mContext;
    public static SoundPool mSoundPlayer = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
     public static SoundPlayUtils soundPlayUtils;

    /**
     * Each call reloads all five sounds into the shared pool, even when the singleton already
     * exists, and the IDs that load returns are not kept.
     */
    public static SoundPlayUtils init(Context context){
        if(soundPlayUtils == null){
            soundPlayUtils = new SoundPlayUtils();
        }
        mContext = context;
        mSoundPlayer.load(mContext, R.raw.ring_likeqq, 1);
        mSoundPlayer.load(mContext, R.raw.beep, 1);
        mSoundPlayer.load(mContext, R.raw.ring_safemessage, 1);
        mSoundPlayer.load(mContext, R.raw.metronome1, 1);
        mSoundPlayer.load(mContext, R.raw.metronome2, 1);

        return soundPlayUtils;
    }

    public static void play(int sound) {
        // Both channel volumes are 0, with priority 0, no loop and rate 1.
        mSoundPlayer.play(sound, 0, 0, 0, 0, 1);
    }

    public static void play(int sound, float leftVolume) {
        // leftVolume sets both channels.
        mSoundPlayer.play(sound, leftVolume, leftVolume, 0, 0, 1);
    }

    public static void stop(int sound) {
        mSoundPlayer.stop(sound);
    }
}
