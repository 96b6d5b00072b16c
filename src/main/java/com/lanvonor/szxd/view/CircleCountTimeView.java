/*
 * Draws a countdown dial: a faint full circle as a track, with a gradient arc over it that tracks
 * the seconds left in the current minute, then a circle and a check mark drawn stroke by stroke
 * once time runs out. The host calls initThis with the drawing size, then setEndMiles with the end
 * time, then startPathAnimator. A one-second intro animator sweeps the arc out, then
 * startCountTimeAnimator chains one animator per minute. Each of these ends by subtracting its
 * seconds from allSeconds and then either starting the next round or calling startSuccess. The
 * animators only write startSecondsLength or successCurrentLength and invalidate; onDraw reads
 * those values, with isChange and isSuccess, to choose what to draw.
 */
package com.lanvonor.szxd.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.lanvonor.szxd.utils.LogUtils;

/**
 * 自定义绘制 倒计时表盘动画
 */
public class CircleCountTimeView extends View {
    //将一个圆环固定分成多少份
    private int fractionNum = 60;

    /**
     * Stroke for the progress arc and the success path; its gradient shader is set in initThis.
     */
    private Paint paint;
    /**
     * Stroke for the full track ring drawn under the arc on every frame.
     */
    private Paint bottomPaint;

    //倒计时结束时间(毫秒)
    private long endMiles;

    private String TAG = "CircleCountViewOVO";

    /**
     * Drawing size and radius are set only by initThis, not by the layout callbacks; rectF bounds
     * the circle used for every arc path.
     */
    private float width;
    private float height;
    private float radius;
    private RectF rectF;

    //开始动画
    private ValueAnimator valueAnimatorStart;
    //内部走秒的动画
    private ValueAnimator valueAnimatorRunning;
    /**
     * Draws the closing circle and check mark; started by startSuccess.
     */
    private ValueAnimator valueAnimatorSuccess;

    //当前秒数对应的弧长
    private float startSecondsLength;

    //动画变换条件
    private boolean isChange = true;
    //当前成功的长度
    private float successCurrentLength;
    /**
     * Switches onDraw from the countdown arc to the success path; it is set in startSuccess and
     * never cleared.
     */
    private boolean isSuccess = false;
    /**
     * Whole seconds still to count; each finished animator subtracts its duration in seconds.
     */
    private int allSeconds;
    /**
     * Measures the countdown circle built in startPathAnimator; onDraw skips the arc while it is
     * null.
     */
    private PathMeasure pathMeasure;
    private Path successPath;

    public CircleCountTimeView(Context context) {
        super(context);
        init();
    }

    public CircleCountTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画底部轨迹路线
        canvas.drawCircle(width / 2, height / 2, radius, bottomPaint);

        //未结束倒计时 动画绘制
        if (!isSuccess) {
            if (pathMeasure != null){
                float length = pathMeasure.getLength();
                // While isChange is true (the intro, the first counting round, then every second
                // round) the arc shrinks as the value falls. Otherwise it grows. With part p, a
                // 60-second round runs the value from 60p, the whole circumference, down to 0, so
                // the growing arc goes from 5 to the full length plus 5, since fractionNum / 12 is
                // 5 in integer math.
                if (isChange) {
                    Path dst = new Path();
                    pathMeasure.getSegment(0, startSecondsLength, dst, true);
                    canvas.drawPath(dst, paint);
                } else {
                    Path dst = new Path();
                    pathMeasure.getSegment(0, length - startSecondsLength + fractionNum / 12, dst, true);
                    canvas.drawPath(dst, paint);
                }
            }
        } else {
            //结束倒计时动画动画绘制
            //将Path与PathMeasure关联
            PathMeasure mPathMeasure = new PathMeasure(successPath, false);
            Path dst = new Path();
            float length = mPathMeasure.getLength();
            Path dst1 = new Path();
            ////截取0-length长度的片段，保存到dst1中
            mPathMeasure.getSegment(0, length, dst1, true);

            //绘制可见长度内的轨迹(分块)
            if (successCurrentLength < length) {
                ////截取0-current长度的片段，保存到dst中
                mPathMeasure.getSegment(0, successCurrentLength, dst, true);
            } else {
                //进入下一个闭合区域
                if (mPathMeasure.nextContour()) {
                    // Past the circle's length, the remainder is measured along the check mark and
                    // the full circle is drawn under it. Example: a circle of 600, a check of 200
                    // and a value of 700 give a check stroke 100 long.
                    mPathMeasure.getSegment(0, successCurrentLength - length, dst, true);
                    canvas.drawPath(dst1, paint);
                }
            }
            canvas.drawPath(dst, paint);
        }
    }

    /**
     * Only delegates; the dial's size comes from initThis, so resizing the view does not move it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    /**
     * Both paints get round caps and joins and an 18-pixel stroke; the track paint gets a fixed
     * colour, while the arc paint waits for initThis to give it a gradient.
     */
    private void init() {
        //画笔的宽度
        int strokeWidth = 18;
        LogUtils.d(TAG, "init");
        //初始化完成动画画笔
        paint = new Paint();
        //设置抗锯齿
        paint.setAntiAlias(true);
        //设置画笔画直线时路径笔和是圆形还是方形
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        //设置画笔宽度
        paint.setStrokeWidth(strokeWidth);
        //设置画笔样式描边
        paint.setStyle(Paint.Style.STROKE);

        //初始化底部轨迹画笔
        bottomPaint = new Paint();
        //设置抗锯齿
        bottomPaint.setAntiAlias(true);
        //设置画笔画直线时路径笔和是圆形还是方形
        bottomPaint.setStrokeCap(Paint.Cap.ROUND);
        bottomPaint.setStrokeJoin(Paint.Join.ROUND);
        //设置画笔宽度
        bottomPaint.setStrokeWidth(strokeWidth);
        //设置画笔颜色
        bottomPaint.setColor(0xB33F2B96);
        // setAlpha replaces the alpha byte of the colour just set, so the track is drawn at 70 out
        // of 255.
        bottomPaint.setAlpha(70);
        //设置画笔样式描边
        bottomPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 设置倒计时结束时间(毫秒)
     * 外部调用
     *
     * @param endMiles 结束时间戳(毫秒)
     */
    public void setEndMiles(long endMiles) {
        this.endMiles = endMiles;
        // Whole seconds from now, truncated: 2,900 ms gives 2. An end time in the past gives zero
        // or less, which startPathAnimator treats as already finished.
        this.allSeconds = (int) ((endMiles - System.currentTimeMillis()) / 1000);
    }

    /**
     * 开始动画
     */
    public void startPathAnimator() {
        LogUtils.d(TAG, "开始动画--开始");
        Path path = new Path();
        path.addArc(rectF, -90, 360);//从最上方开始画圈
        //将Path与PathMeasure关联
        pathMeasure = new PathMeasure(path, false);
        //计算比例尺
        float progress = (360 / fractionNum);
        // progress is 6 degrees (integer 360 / 60), so partLength is one sixtieth of the
        // circumference, one second's share of the dial.
        float CircleLength = pathMeasure.getLength();

        //分几份的每段长度
        float partLength = CircleLength / 360 * progress;

       //如果时间差<=0 证明时间已经结束
        if (allSeconds <= 0) {
            // No time left, so the countdown is skipped and the circle and check are drawn at
            // once.
            startSuccess();
            return;
        }

        //当前分钟不满一分钟秒数
        int currentFenShu = allSeconds % 60;
        LogUtils.d(TAG, "当前分钟秒数:" + currentFenShu);


        // Grows the arc in one second to (seconds past the minute minus 1) parts. Example: 125
        // seconds gives 5, so the arc reaches 4 parts, which is where the first counting round
        // starts after one second is subtracted.
        valueAnimatorStart = ValueAnimator.ofFloat(0,
                (currentFenShu - 1) * partLength);
        valueAnimatorStart.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //将不停变化的当前值，提供给startSecondsLength------动画进度当前值
                startSecondsLength = (float) animation.getAnimatedValue();
                //调用onDraw函数
                invalidate();
            }
        });

        valueAnimatorStart.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The duration is 1000 ms, so exactly one second comes off before counting starts:
                // 125 becomes 124.
                allSeconds -= animation.getDuration() / 1000;
                //开始走秒
                startCountTimeAnimator();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        //设置动画时长
        valueAnimatorStart.setDuration(1000);
        //设置插值器 --- 动画速率等(表针速率慢到快到慢)
        valueAnimatorStart.setInterpolator(new AccelerateDecelerateInterpolator());
        //开启动画
        valueAnimatorStart.start();
    }


    /**
     * One round: the arc falls linearly from the seconds left in the current minute to zero, one
     * part per second, then the end listener schedules the next round or the success animation.
     */
    private void startCountTimeAnimator() {
        //计算比例尺
        float progress = (360 / fractionNum);
        float CircleLength = pathMeasure.getLength();
        //分几份的每段长度
        float partLength = CircleLength / 360 * progress;

        // A remainder of zero with time left means a full minute, so the round runs for 60
        // seconds. Continuing the example, 124 gives a 4-second round, then 120 gives 60, then 60
        // gives 60, reaching zero.
        int currentSeconds = allSeconds % 60;

        //整分钟时秒数为60
        if (currentSeconds == 0 && (allSeconds != 0))
            currentSeconds = 60;

        LogUtils.d(TAG, "当前分钟秒数:" + currentSeconds);

        valueAnimatorRunning = ValueAnimator.ofFloat((currentSeconds) * partLength,
                0);
        valueAnimatorRunning.setInterpolator(new LinearInterpolator());
        //设置动画时长
        valueAnimatorRunning.setDuration(currentSeconds * 1000);

        valueAnimatorRunning.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startSecondsLength = (float) animation.getAnimatedValue();
                //调用onDraw函数
                invalidate();
            }
        });

        valueAnimatorRunning.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //结束当前动画后调用下一轮动画
                //扣除本轮走过的秒数
                allSeconds -= animation.getDuration() / 1000;
                //时间为0 动画结束
                if (allSeconds <= 0) {
                    startSuccess();
                } else {
                    //开启下一轮动画 走秒
                    startCountTimeAnimator();
                    // Flipping isChange makes onDraw show the next round as an arc growing back
                    // from the top instead of shrinking.
                    isChange = !isChange;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        //开启动画
        valueAnimatorRunning.start();
    }

    /**
     * 沙漏路线
     */
    private Path sandGlassesPath() {

        // A closed, crossed hourglass inside the circle: the corners lie 3/5 of the radius above
        // and below the centre and 0.3 of the radius (sin 30° × 3/5) to either side, joined
        // diagonally so two lines cross at the centre.
        Path path = new Path();

        //斜线交叉的沙漏路线
        double v = Math.sin(Math.toRadians(30)) * radius * 3 / 5;
        path.moveTo(width / 2 - (float) v, height / 2 - radius * 3 / 5);
        path.lineTo(width / 2 + (float) v, height / 2 + radius * 3 / 5);
        path.lineTo(width / 2 - (float) v, height / 2 + radius * 3 / 5);
        path.lineTo(width / 2 + (float) v, height / 2 - radius * 3 / 5);
        path.close();

        return path;
    }

    /**
     * Replaces the countdown with a circle followed by a check mark, animated as one stroke over
     * 1.5 seconds.
     */
    private void startSuccess() {
        Path path1 = new Path();
        path1.addArc(rectF, -90, 360);//从最上方开始画圈
        //对勾路线
        path1.moveTo(width / 2 - radius / 2, height / 2 + radius / 10);
        path1.lineTo(width / 2 - radius / 10, height / 2 + radius / 2);
        path1.lineTo(width / 2 + radius / 2, height / 2 - radius / 2);
        successPath = path1;


        //将Path与PathMeasure关联
        PathMeasure pathMeasure = new PathMeasure(path1, false);

        // 获取路径长度
        float length = 0;
        // Adds up the lengths of both contours so the animator's end value covers the circle plus
        // the check.
        do {
            float currentLength = pathMeasure.getLength();
            length += currentLength;// 累加路径长度
        } while (pathMeasure.nextContour());

        //更改控制量
        isSuccess = true;

        valueAnimatorSuccess = ValueAnimator.ofFloat(0, length);
        //设置动画时长
        valueAnimatorSuccess.setDuration(1500);
        //设置插值器 --- 动画速率等(表针速率慢到快到慢)
        valueAnimatorSuccess.setInterpolator(new AccelerateDecelerateInterpolator());

        //监听
        valueAnimatorSuccess.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //将不停变化的当前值，提供给successCurrentLength------动画进度当前值
                successCurrentLength = (float) animation.getAnimatedValue();
                //调用onDraw函数
                invalidate();
            }
        });
        //开启动画
        valueAnimatorSuccess.start();
    }

    //初始化 计算绘制宽高
    public void initThis(int width, int height) {
        // The int parameters hide the fields, so the halvings here are integer divisions: for 301
        // by 400, min / 2 is 150 and the radius is 120, centred at 150, 200. This must run before
        // startPathAnimator, which builds its arc from rectF.
        this.width = width;
        this.height = height;
        //半径为宽高最小值的一半的0.8倍
        this.radius = Math.min(width, height) / 2 * 0.8f;
        //界定绘制区域
        rectF = new RectF(width / 2 - radius, height / 2 - radius, width / 2 + radius,
                height / 2 + radius);
        // 创建 Shader
        int[] mShades = {
                0xFFFC5C7D, 0xFF6A82FB
        };

        // A horizontal gradient across the full width along the centre line, so the arc changes
        // colour from left to right.
        Shader mShader = new LinearGradient(0, height / 2, width, height / 2, mShades[0], mShades[1], Shader.TileMode.REPEAT);
        //设置画笔着色渲染
        paint.setShader(mShader);
    }

    /**
     * Listeners are removed before cancel because cancelling a ValueAnimator also fires
     * onAnimationEnd, which would otherwise start the next round or the success animation.
     */
    public void stopAll() {
        if (valueAnimatorRunning != null) {
            valueAnimatorRunning.removeAllUpdateListeners();
            valueAnimatorRunning.removeAllListeners();
            valueAnimatorRunning.cancel();
        }
        if (valueAnimatorStart != null) {
            valueAnimatorStart.removeAllUpdateListeners();
            valueAnimatorStart.removeAllListeners();
            valueAnimatorStart.cancel();
        }
        if (valueAnimatorSuccess != null) {
            valueAnimatorSuccess.removeAllUpdateListeners();
            valueAnimatorSuccess.removeAllListeners();
            valueAnimatorSuccess.cancel();
        }
    }

    //停止全部任务
    @Override
    protected void onDetachedFromWindow() {
        // Stops the animators when the view leaves the window so none of them keep invalidating
        // it.
        stopAll();
        super.onDetachedFromWindow();
    }

}
