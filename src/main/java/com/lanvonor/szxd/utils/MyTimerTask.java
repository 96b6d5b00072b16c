/*
 * Wraps one Timer and one TimerTask so the task can start after a delay and repeat at a fixed
 * period until stopped. Both objects are single-use: after stopTimer, or on a second startTimer,
 * Timer.schedule throws IllegalStateException, so a new MyTimerTask is needed.
 */
package com.lanvonor.szxd.utils;

import java.util.Timer;
import java.util.TimerTask;

public class MyTimerTask {
    private TimerTask task;//定时器任务
    private Timer timer;
    private long delay;//定时器延时多少ms
    private long period;//定时器循环的时间间隔ms


    public MyTimerTask(TimerTask task,long delay,long period){
        this.task=task;//TimerTask对象
        this.delay=delay;//延时delay开始第一次执行定时任务
        this.period=period;//定时器按照period循环执行
        if(timer==null){
            timer=new Timer();
        }
    }
    //启动定时器
    public void startTimer(){
        if(timer!=null){
            timer.schedule(task,delay,period);
        }
    }
    //停止定时器
    public void stopTimer(){
        if(timer!=null){
            timer.cancel();//信号终止
            if(task!=null){
                task.cancel();
            }
        }
    }
}
