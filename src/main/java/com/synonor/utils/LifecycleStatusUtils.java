/*
 * Tracks whether the whole app process is in the foreground or the background by observing the
 * process-wide lifecycle through one lazily created shared instance. The state starts as KILL and
 * changes only after registerLifecycleObserver has been called. From then on ON_START sets
 * FOREGROUNT and ON_STOP sets BACKGROUNT.
 */
package com.synonor.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class LifecycleStatusUtils implements LifecycleObserver {

    public enum AppState{
        KILL, BACKGROUNT, FOREGROUNT;

        public static AppState[] getAllStates(){
            return new AppState[]{KILL, BACKGROUNT, FOREGROUNT};
        }
    }

    public static LifecycleStatusUtils instance;

    public static LifecycleStatusUtils getInstance(){

        // Lazy creation with no locking, so the first call creates the instance and later calls
        // reuse it.
        if (instance == null){
            instance = new LifecycleStatusUtils();
        }

        return instance;

    }

    public AppState state = AppState.KILL;

    public AppState getState() {
        return state;
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP only a short delay after the last activity stops, so a
     * quick switch between activities leaves the state unchanged.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackground() {
        this.state = AppState.BACKGROUNT;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForeground() {
        this.state = AppState.FOREGROUNT;
    }

    public void registerLifecycleObserver(){
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

}
