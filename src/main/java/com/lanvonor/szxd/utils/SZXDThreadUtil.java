/*
 * Holds one process-wide ThreadPoolExecutor behind a lazily created singleton. getInstance builds
 * it with double-checked locking on the volatile instance field, and execute hands tasks to the
 * pool. destroy shuts the pool down and clears the instance, so the next getInstance creates a
 * fresh pool.
 */
package com.lanvonor.szxd.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 自定义单例线程
 */
public class SZXDThreadUtil {
    private static volatile SZXDThreadUtil instance = null;
    //线程池
    private ExecutorService executorService = null;
    private BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    // ArrayBlockingQueue - 当我们使用固定线程和最大线程时使用它；
    // LinkedBlockingQueue - 当我们的任务是基于生产者-消费者模型时，使用它的效果不错；
    // SynchronousQueue - 当你需要多线程管理复杂任务处理时使用它；
    // PriorityBlockingQueue - 当任务需要分优先级处理时；

    //--------------1.单例模式（双重锁）------------
    private SZXDThreadUtil(){
        //--------------2.初始化线程池------------
        int corePoolSize = Runtime.getRuntime().availableProcessors();//自适应调整线程数量
        // taskQueue has no capacity limit, so offers to it never fail. The pool therefore runs at
        // most corePoolSize threads, extra tasks wait in the queue, and the maximum size and
        // keep-alive never take effect. With 8 processors that means 8 threads.
        executorService = new ThreadPoolExecutor(corePoolSize,corePoolSize*2,
                1, TimeUnit.SECONDS,taskQueue,new ThreadPoolExecutor.AbortPolicy());
        /**
         * corePoolSize:线程池中核心线程数
         * maximumPoolSize:线程池中最大线程数，当阻塞队列满时继续提交任务会创建新线程直到达到最大线程数
         * keepAliveTime:当线程池中线程数量多于核心线程数时，空闲线程等待新任务的最长时间
         * unit:线程等待时间的单位天/小时分/分钟/秒/毫秒
         * workQueue:当线程数量达到核心线程数时，新任务添加到阻塞队列中（不为空）
         * threadFactory:创建新线程的工厂方法默认工厂
         * handler:当阻塞队列也满了，新任务将会拒绝执行，handler会处理此任务
         */

    }

    // 双重锁
    public static SZXDThreadUtil getInstance() {
        if (instance == null) {
            synchronized (SZXDThreadUtil.class) {
                if (instance == null) {
                    instance = new SZXDThreadUtil();
                }
            }
        }
        return instance;
    }

    public  static void destroy() {
        if (SZXDThreadUtil.instance != null) {
            // Interrupts running tasks and drops queued ones. A caller that kept the old instance
            // then holds a null pool, so its execute silently does nothing.
            SZXDThreadUtil.instance.executorService.shutdownNow(); // 立即停止所有工作中线程和阻塞队列中任务
            SZXDThreadUtil.instance.executorService = null;
            SZXDThreadUtil.instance = null;
        }
    }

    /**
     * 接收一个Runnable接口
     */
    public void execute(Runnable runnable) {
        if (executorService != null) {
            executorService.execute(runnable);
        }
    }


}
