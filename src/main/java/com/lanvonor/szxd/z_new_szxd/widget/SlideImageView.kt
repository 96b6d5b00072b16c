/*
 * Lets the user drag this image view upward and closes its Activity once the finger rises high
 * enough on the screen. Otherwise, on release, the view is animated back. onTouchEvent saves the
 * press point on ACTION_DOWN and lifts the view on ACTION_MOVE by shifting its top and bottom
 * margins by the finger's movement. On ACTION_UP it calls animateTranslation to move the view
 * back. The dismissing flag is set when the dismiss animation starts and reset on the next press,
 * so the release does not also start the return animation.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.util.ScreenUtils

class SlideImageView(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs) {
    /**
     * rawY of the current press; later moves are compared with it to find the upward distance.
     */
    private var startY = 0
    private var lastY //上次y坐标
        : Int = 0
    private var deltaY : Int = 0
    private var dismissing = false
    /**
     * Starts the translationY animator directly. When finish is true, its end listener finishes
     * the host Activity, but only if the view's context is itself an Activity.
     */
    fun animateTranslation(y: Float, finish: Boolean = false) {
        val topp: Int = top
        println("view bottom:$y--top:$topp")
        val translationY = ObjectAnimator.ofFloat(this, "TranslationY", y)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationY)
        animatorSet.duration = 2000
        translationY.start()
        if (finish) {
            translationY.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    if (context is Activity) {
                        (context as Activity).finish()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Moves below the press point are swallowed without moving the view.
                if (event.rawY.toInt() > startY) return true
                val offset: Int = lastY - event.rawY.toInt()
                println("view rawY:" + event.rawY + " --mLastY:" + lastY)
                deltaY = startY - event.rawY.toInt()
                val layoutParams = getLayoutParams() as ViewGroup.MarginLayoutParams
                val left = layoutParams.leftMargin
                val top = layoutParams.topMargin
                val right = layoutParams.rightMargin
                val bottom = layoutParams.bottomMargin
                // Example: lastY 900 and rawY 870 give offset 30, so the top margin drops by 30
                // and the bottom margin rises by 30, lifting the view 30 px.
                val new_bottom = bottom + offset
                val new_top = top - offset
                println("view left:$left,top:$top,right:$right,bottom$bottom")
                // Unlike the view's own position, the finger's screen position decides the
                // dismiss: on a 2400 px tall screen, any move above rawY 1584 slides the view to
                // -2000 and closes the Activity.
                if (event.rawY.toInt() < ScreenUtils.getScreenHeight() * 0.66) {
                    dismissing = true
                    animateTranslation(-2000f, true)
                    return true
                }
                if (deltaY <= 0) return true
                layoutParams.setMargins(left, new_top, right, new_bottom)
                setLayoutParams(layoutParams)
                // Updated only when margins were applied, so each offset covers just the movement
                // since the last applied step.
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_DOWN -> {
                //滑动的时候把当前y坐标保存一下
                lastY = event.rawY.toInt()
                startY = event.rawY.toInt()
                dismissing = false
            }
            MotionEvent.ACTION_UP -> {
                if (!dismissing){
                    val layoutParams = getLayoutParams() as ViewGroup.MarginLayoutParams
                    // Sets translationY to the size of the negative top margin, moving the view
                    // back down by the distance the drag lifted it.
                    animateTranslation(Math.abs(layoutParams.topMargin.toFloat()))
                }
            }
        }
        return true
    }
}
