/*
 * Moves a map point overlay along a polyline at constant speed, so that it covers the whole path
 * in duration milliseconds. setPath stores the points, each segment's length in meters and their
 * total. startOrResume resets the cursors and hands a MoveRunnable to the executor, whose thread
 * calls computePoint under lock every frameDelay ms and places the overlay at the result.
 * computePoint turns elapsed time into remaining distance, finds and interpolates the current
 * segment, and reports each step to the MoveCallback. Pausing shifts startTime by the paused span,
 * and stopMoving ends the loop through stopRequested.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.utils;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 平滑移动Marker
 *
 */
public class SmoothMoveController {
    public long duration = 10000;  //移动动画持续时间
    public long frameDelay = 10;         //每帧的移动时间间隔

    public LinkedList<LatLng> points = new LinkedList<LatLng>();          //坐标集合
    public LinkedList<Double> segmentLengths = new LinkedList<Double>();  //线段集合每段距离

    public double totalDistance = 0;  //总距离
    public double remainDistance = 0; //剩余距离
    /**
     * Held by each frame of the worker loop and by setPath, so the points and segment lengths are
     * not rebuilt while a position is being computed.
     */
    public Object lock = new Object();

    public int index = 0;      //坐标间标识
    public int lastIndex = 0;  //上一个标识
    public AMap map;
    public boolean ready = false;  //是否准备好了
    /**
     * Atomic because caller threads and the worker thread both set it, and the worker loop reads
     * it.
     */
    public AtomicBoolean stopRequested = new AtomicBoolean(false);   //是否停止的标记
    public ExecutorService executor;
    public BasePointOverlay overlay = null;
    public MoveCallback listener;
    /**
     * Meters already covered within segment lastIndex; computePoint adds it to the newly moved
     * distance before walking the segments.
     */
    public double segmentOffset = 0;
    public float bearing = 0;

    public long pauseTime;   //暂停时间戳
    public long startTime = System.currentTimeMillis();  //开始时间戳
    public MoveState state = MoveState.INIT;  //当前状态

    public enum MoveState {INIT, PREPARE, RUNNING, PAUSE, DONE}

    public SmoothMoveController(AMap map, BasePointOverlay overlay) {
        // With a null map or overlay the constructor returns before the executor is created, so
        // both must be non-null for the other methods to work.
        if (null == map || overlay == null) {
            return;
        }
        this.map = map;
        // A SynchronousQueue holds no tasks and at most two threads run, so a third concurrent
        // start is rejected, which startOrResume catches.
        executor = new ThreadPoolExecutor(1, 2, 5, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new MoveThreadFactory());
        this.overlay = overlay;
    }

    /**
     * 平滑移动的实现
     */
    public class MoveRunnable implements Runnable {

        @Override
        public void run() {

            try {
                startTime = System.currentTimeMillis();
                state = MoveState.PREPARE;
                stopRequested.set(false);
                while (true) {
                    // The loop ends once stopRequested is set, either by stopMoving or by
                    // computePoint after the duration has passed.
                    if (stopRequested.get() || index > points.size() - 1) {
                        break;
                    }
                    synchronized (lock) {
                        // Rechecked under the lock because stopMoving or setPath may set the flag
                        // while this thread waits; returning here skips DONE, and stopMoving sets
                        // INIT.
                        if (stopRequested.get()) {
                            return;
                        }
                        // While paused the thread keeps waking each frame but moves nothing;
                        // startOrResume later shifts startTime so the pause does not count as
                        // elapsed time.
                        if (state != MoveState.PAUSE) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            //获取到当前标识要移动到的位置坐标
                            IPoint pMoveTo = computePoint(elapsed);
                            //设置当前标识移动到的位置
                            overlay.setGeoPoint(pMoveTo);
                            state = MoveState.RUNNING;
                        }
                    }
                    Thread.sleep(frameDelay);
                }

                state = MoveState.DONE;
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 根据已消耗的时间计算标记当前应在的位置
     */
    public final IPoint computePoint(long elapsed) {
        // Past the duration the overlay snaps to the last point, remaining distance is reported as
        // 0 with bearing 0, and the stop flag ends the worker loop after this frame.
        if (elapsed > duration) {
            stopRequested.set(true);
            IPoint pMoveTo = new IPoint();
            index = points.size() - 1;

            LatLng endPos = points.get(index);
            ArrayList<LatLng> vPaths = new ArrayList<LatLng>();
            vPaths.add(endPos);
            index = Math.max(--index, 0); // 设置即将移动的点的标识
            remainDistance = 0;
            MapProjection.lonlat2Geo(endPos.longitude, endPos.latitude, pMoveTo);
            if (null != listener) {
                listener.onStep(remainDistance, pMoveTo, vPaths, 0);
            }
            return pMoveTo;
        }
        double previousRemain = remainDistance;
        // Remaining distance falls linearly with time: totalDistance 1000 m, duration 10000 ms and
        // elapsed 2500 ms give 750 m.
        remainDistance = totalDistance - elapsed * totalDistance / duration;     //剩余距离
        // 自上一段起点起已移动的距离
        double moveDistance = previousRemain - remainDistance + segmentOffset;

        double partLength = 1.0;
        index = lastIndex;
        // Example: remain dropping from 1000 to 750 with segmentOffset 0 gives 250 m; with
        // segments 100, 300 and 600 the first is skipped, leaving 150 in the second, so index 1,
        // partLength 0.5 and segmentOffset 150. If no segment holds the distance, index stays
        // lastIndex and partLength 1 puts the point at that segment's end.
        for (int i = lastIndex; i < segmentLengths.size(); ++i) {
            double segLength = segmentLengths.get(i);
            if (moveDistance > segLength) //下一段
            {
                moveDistance -= segLength;
            } else {
                if (segLength > 0) {
                    partLength = moveDistance / segLength;
                    segmentOffset = moveDistance;      //当前段的偏移值
                } else {
                    segmentOffset = 0;
                }
                index = i;

                break;
            }
        }

        LatLng stPos = points.get(index);      //开始点先位置
        LatLng endPos = points.get(index + 1); //移动结束位置

        IPoint stPoint = new IPoint();
        MapProjection.lonlat2Geo(stPos.longitude, stPos.latitude, stPoint);
        IPoint endPoint = new IPoint();
        MapProjection.lonlat2Geo(endPos.longitude, endPos.latitude, endPoint);

        int descX = endPoint.x - stPoint.x;
        int descY = endPoint.y - stPoint.y;

        //计算方向角
        float newBearing;
        // Heading is computed only when the segment ends are more than 1 m apart; shorter segments
        // report bearing 0 to the callback.
        if (AMapUtils.calculateLineDistance(stPos, endPos) > 1) {
            newBearing = bearingBetween(stPoint, endPoint);

            // The stored bearing is replaced only when the new heading differs from it by more
            // than 15 degrees; the callback still receives newBearing.
            if (Math.abs(newBearing - bearing) > 15) {
                bearing = newBearing;
                if (map != null) {
                    map.getCameraPosition();
                }
            }
        } else {
            newBearing = 0;
        }
        double factor = partLength;

        // The overlay position is interpolated in projected map coordinates, while the path point
        // below is interpolated in latitude and longitude.
        IPoint pMoveTo = new IPoint((int) (stPoint.x + descX * factor), (int) (stPoint.y + descY * factor));

        ArrayList<LatLng> vPaths = new ArrayList<LatLng>();
        // Within the same segment the path gains one interpolated point; after crossing segments
        // it gains every vertex passed since the last frame, from lastIndex + 1 to index.
        if (index == lastIndex) {
            double latDis = endPos.latitude - stPos.latitude;
            double lngDis = endPos.longitude - stPos.longitude;
            vPaths.add(new LatLng(stPos.latitude + latDis * factor, stPos.longitude + lngDis * factor));
        } else {
            for (int i = lastIndex + 1; i <= index; ++i) {
                vPaths.add(points.get(i));
            }
        }

        lastIndex = index;
        if (null != listener) {
            listener.onStep(remainDistance, pMoveTo, vPaths, newBearing);
        }

        return pMoveTo;
    }

    /**
     * Returns degrees between -180 and 180: 0 when the end lies at smaller y, 90 toward larger x,
     * and 45 for dx 1 and dy 1. Null points give 0.
     */
    public static float bearingBetween(IPoint startPoint, IPoint endPoint) {
        if (startPoint != null && endPoint != null) {
            double dx = endPoint.x - startPoint.x;
            double dy = startPoint.y - endPoint.y;
            return (float) (Math.atan2(dx, dy) / Math.PI * 180);
        }
        return 0.0F;
    }

    public interface MoveCallback {
        /**
         * @param remainDistance 剩余距离
         * @param pMoveTo        标记定位到的位置
         * @param vPath          标记经过的路线
         * @param bearing        方向角
         */
        public void onStep(double remainDistance, Point pMoveTo, ArrayList<LatLng> vPath, float bearing);


    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public class MoveThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "MoveSmoothThread");
        }
    }

    public final void stopMoving() {
        try {
            if (this.state == MoveState.RUNNING || this.state == MoveState.PAUSE) {
                stopRequested.set(true);
                // The executor is not shut down here, so this call blocks for frameDelay + 20 ms,
                // giving the worker time to wake and see the flag.
                executor.awaitTermination(frameDelay + 20, TimeUnit.MILLISECONDS);
                overlay.setAnimation(null);
                state = MoveState.INIT;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加移动监听事件
     */
    public void setListener(MoveCallback listener) {
        this.listener = listener;

    }

    /**
     * 设置轨迹点
     */
    public void setPath(List<LatLng> list) {
        synchronized (lock) {
            try {
                // Fewer than two points cannot form a segment, so the path is left unchanged.
                if (list == null || list.size() < 2) return;
                // Pausing first and stopping after the rebuild means a worker blocked on lock
                // meanwhile sees stopRequested and exits once setPath releases the lock.
                pause();
                points.clear();
                for (LatLng ll : list) {
                    if (ll != null) {
                        points.add(ll);
                    }
                }
                segmentLengths.clear();
                totalDistance = 0;

                for (int i = 0; i < points.size() - 1; ++i) {
                    double segLength = AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
                    segmentLengths.add(segLength);
                    totalDistance += segLength;
                }
                remainDistance = totalDistance;

                LatLng position = points.get(0);
                overlay.setPosition(position);
                stopMoving();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置轨迹线路时间
     */
    public void setDuration(int duration) {
        this.duration = duration * 1000;
    }

    /**
     * 开始移动 或 继续移动
     */
    public void startOrResume() {
        if (this.state == MoveState.PAUSE) {
            this.state = MoveState.RUNNING;
            // A pause of 3000 ms moves startTime 3000 ms later, so elapsed time continues from
            // where it was paused.
            long pauseDuration = System.currentTimeMillis() - pauseTime;
            startTime += pauseDuration;
        } else if (this.state == MoveState.INIT || this.state == MoveState.DONE) {
            if (points.size() < 1) {
                return;
            }
            // Restarting resets the segment cursors and remainDistance to the full path length.
            remainDistance = totalDistance;
            index = 0;
            lastIndex = 0;
            segmentOffset = 0;
            try {
                executor.execute(new MoveRunnable());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 暂停移动
     */
    public void pause() {
        if (state == MoveState.RUNNING) {
            this.state = MoveState.PAUSE;
            pauseTime = System.currentTimeMillis();
        }
    }
}
