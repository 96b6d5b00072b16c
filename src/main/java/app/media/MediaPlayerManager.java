/*
 * Holds one MediaPlayer per process that plays a file path to a Surface in a loop. play reuses the
 * existing player by stopping it, resetting it and setting the new source, or creates a player on
 * first use. release stops and frees the player and clears the field, so the next play creates a
 * fresh one. Errors in either method are logged, not thrown.
 */
package app.media;

import android.app.Application;
import android.media.MediaPlayer;
import android.view.Surface;

import log.Logger;

public class MediaPlayerManager {
    public MediaPlayer mediaPlayer;
    public Application application;
    public static MediaPlayerManager instance;

    public MediaPlayerManager(Application application) {
        this.application = application;
    }

    public static MediaPlayerManager getInstance(Application application) {
        // Double-checked locking keeps the first caller's Application, and later arguments are
        // ignored.
        if (null == instance) {
            synchronized (MediaPlayerManager.class) {
                if (null == instance) {
                    instance = new MediaPlayerManager(application);
                }
            }
        }
        return instance;
    }

    public void play(Surface surface,String path){
        try {
            if (null == mediaPlayer) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(path);
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // reset returns the player to the idle state, which setDataSource requires.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
            }
            mediaPlayer.setSurface(surface);
            // Looping makes the clip restart when it reaches the end.
            mediaPlayer.setLooping(true);
            // Preparation runs asynchronously, and playback starts in onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void release(){
        try{
            if (null != mediaPlayer) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                // Clearing the field makes the next play take the creation branch.
                mediaPlayer = null;
            }
        } catch (Exception e){
            Logger.logException(e);
        }
    }
}
