/*
 * Lets the user drag this layout upward, then either slides it off screen and closes its Activity
 * or moves it back. onTouchEvent records the press point on ACTION_DOWN. On each ACTION_MOVE it
 * lifts the view by shifting its top and bottom margins by the finger's movement. On ACTION_UP it
 * animates translationY back unless a dismiss has started, and animateTranslation runs both kinds
 * of animation. The dismissing flag is set during a move and cleared on the next press, so it
 * stops the release from starting the return animation after a dismiss.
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
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class SlideConstraintLayout(context: Context,set: AttributeSet) : ConstraintLayout(context,set) {

    /**
     * Finger rawY at the last applied move; each move's offset is measured from here.
     */
    private var lastY: Int = 0
    private var deltaY = 0
    /**
     * rawY where the current press began; moves that end below it are ignored.
     */
    private var startY: Int = 0
    private var dismissing = false

    /**
     * Animates translationY to y with the default duration, or over 800 ms when finish is true.
     * With finish, the listener finishes the host Activity when the animation ends, but only if
     * the view's context is itself an Activity.
     */
    fun animateTranslation(y: Float, finish: Boolean = false) {
        val topp: Int = top
        println("view bottom:$y--top:$topp")
        val translationY = ObjectAnimator.ofFloat(this, "TranslationY", y)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationY)
        if (finish) {
            animatorSet.duration = 800
        }
        animatorSet.start()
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
                // Only upward drags count: a finger below the press point leaves the view where it
                // is.
                if (event.rawY.toInt() > startY) return true

                //这里面计算的是当前手指偏移量
                val offset: Int = lastY - event.rawY.toInt()
                println("view rawY:" + event.rawY + " --mLastY:" +  lastY)
                deltaY = startY - event.rawY.toInt()
                val layoutParams = getLayoutParams() as ViewGroup.MarginLayoutParams
                val left = layoutParams.leftMargin
                val top = layoutParams.topMargin
                val right = layoutParams.rightMargin
                val bottom = layoutParams.bottomMargin

                // Example: lastY 1000 and rawY 980 give offset 20, so a top margin of 0 becomes
                // -20 and the bottom margin grows by 20, which lifts the view 20 px.
                val new_bottom = bottom + offset
                val new_top = top - offset
                val y1 = getY()
                val height: Double = (getHeight() * 0.20).toDouble()

                println("view left:$left,top:$top,right:$right,bottom" + bottom + ",y:" + y1)
                // Dismisses once y is more than 20% of the height above zero; a height of 500
                // gives a threshold of -100. This check runs before the deltaY guard.
                if (y1 < -height) {
                    dismissing = true
                    animateTranslation(-2000f, true)
                    return true
                }
                if (deltaY <= 0) return true
                layoutParams.setMargins(left, new_top, right, new_bottom)
                setLayoutParams(layoutParams)
                // Advanced only after the margins change, so the next offset starts from the last
                // applied position.
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_DOWN -> {
                lastY = event.rawY.toInt()
                startY = event.rawY.toInt()
                dismissing = false
            }
            MotionEvent.ACTION_UP -> {
                if (!dismissing){
                    val layoutParams = getLayoutParams() as ViewGroup.MarginLayoutParams
                    // Example: a top margin of -80 gives a translationY of 80, which pushes the
                    // view back down by the distance the margins lifted it.
                    animateTranslation(abs(layoutParams.topMargin.toFloat()))
                }
            }
        }
        return true
    }
}
