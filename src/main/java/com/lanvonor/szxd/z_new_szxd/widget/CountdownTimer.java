package com.lanvonor.szxd.z_new_szxd.widget;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

/**
 * Tick loop driven by a Handler. Each message subtracts one interval, so the remaining time is
 * counted by steps rather than measured from a clock.
 */
public abstract class CountdownTimer {
    /**
     * 倒计时总时长（毫秒）
     */
    public final long millisInFuture;
    public final long countDownInterval;
    public long millisRemaining;

    public boolean paused = false;
    public boolean cancelled = false;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                if (paused || cancelled) {
                    return;
                }

                final long millisLeft = millisRemaining;

                // With 3000 remaining and a 1000 step, the ticks show 3000, 2000 and 1000, then
                // onFinish runs one interval after the last tick.
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    onTick(millisLeft);
                    millisRemaining = millisLeft - countDownInterval;
                    sendMessageDelayed(obtainMessage(1), countDownInterval);
                }
            }
        }
    };

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        super();
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Clears the paused flag but not cancelled, so a cancelled timer stays silent. The first
     * message is sent right away and ticks with the full time.
     */
    public final synchronized CountdownTimer startFrom(long fromMs) {
        this.paused = false;
        if (fromMs <= 0) {
            this.onFinish();
            return this;
        }

        millisRemaining = fromMs;
        // Pending messages are not removed first, so calling this while the timer runs adds a
        // second message chain.
        handler.sendMessage(handler.obtainMessage(1));

        return this;

    }

    final public synchronized void start() {
        startFrom(millisInFuture);
    }



    final public synchronized void cancel() {
        this.paused = true;
        // The remaining time is kept, so startFrom(millisRemaining) can resume from it.
        handler.removeMessages(1);
    }




    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

}
