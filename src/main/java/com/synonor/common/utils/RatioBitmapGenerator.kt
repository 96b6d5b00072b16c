/*
 * Renders one image layout off-screen into nine bitmaps of fixed aspect ratios and stores them on
 * a lazily created shared instance. generateAll must run before any bitmap property is read, or
 * that read throws UninitializedPropertyAccessException. For each ratio, a fresh inflated view
 * gets the image resource. renderToBitmap then measures, lays out and draws it into a new
 * ARGB_8888 bitmap.
 */
package com.synonor.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.synonor.common.R

class RatioBitmapGenerator {
    companion object {
        val instance: RatioBitmapGenerator by lazy { RatioBitmapGenerator() }
    }

    /**
     * Exact measure specs force the requested size regardless of the layout's own dimensions.
     * layout then sets view.width and view.height, which createBitmap reads. A zero width or
     * height makes createBitmap throw.
     */
    private fun renderToBitmap(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Inflating with a null root discards the layout's root layout params. The exact specs in
     * renderToBitmap supply the size instead.
     */
    private fun getLayoutView(context: Context) =
        LayoutInflater.from(context).inflate(R.layout.platform_default_img, null)

    /**
     * Each name reads width to height. Width is always size, and height is derived from it.
     */
    lateinit var oneToOne: Bitmap
    lateinit var twoToOne: Bitmap
    lateinit var twoToThree: Bitmap
    lateinit var threeToOne: Bitmap
    lateinit var threeToTwo: Bitmap
    lateinit var fiveToTwo: Bitmap
    lateinit var fiveToThree: Bitmap
    lateinit var fourToThree: Bitmap
    lateinit var fourToFive: Bitmap

    /**
     * With size 900 the results are 900x900, 900x450, 900x1350, 900x300, 900x600, 900x360,
     * 900x540, 900x675 and 900x1125. Heights divide before multiplying, so size 1000 gives
     * 1000/3*2 = 666 for threeToTwo. A size below 5 makes some height 0, for example 4/5*2 = 0,
     * and createBitmap then throws. Each call replaces all nine properties.
     */
    fun generateAll(context: Context, imageResId: Int, size: Int = 900) {
        // 1:1
        val view1to1 = getLayoutView(context).apply {
            findViewById<ImageView>(R.id.image).setImageResource(imageResId)
        }
        oneToOne = renderToBitmap(view1to1, size, size)

        // 2:1
        val view2to1 = getLayoutView(context).apply {
            findViewById<ImageView>(R.id.image).setImageResource(imageResId)
        }
        twoToOne = renderToBitmap(view2to1, size, size / 2)

        val view2to3 = getLayoutView(context).apply {
            findViewById<ImageView>(R.id.image).setImageResource(imageResId)
        }
        // Here size/2 is multiplied by 3, so the bitmap is taller than it is wide.
        twoToThree = renderToBitmap(view2to3, size, size / 2 * 3)

        val view3to1 = getLayoutView(context).apply {
            findViewById<ImageView>(R.id.image).setImageResource(imageResId)
        }
        threeToOne = renderToBitmap(view3to1, size, size / 3)

        val view3to2 = getLayoutView(context).apply {
            findViewById<ImageView>(R.id.image).setImageResource(imageResId)
        }
        threeToTwo = renderToBitmap(view3to2, size, size / 3 * 2)

        val view5to2 = getLayoutView(context).apply {
            findViewById<ImageView>(R.id.image).setImageResource(imageResId)
        }
        fiveToTwo = renderToBitmap(view5to2, size, size / 5 * 2)

        val view5to3 = getLayoutView(context).apply {
            findViewById<ImageView>(R.id.image).setImageResource(imageResId)
        }
        fiveToThree = renderToBitmap(view5to3, size, size / 5 * 3)

        val view4to3 = getLayoutView(context).apply {
            findViewById<ImageView>(R.id.image).setImageResource(imageResId)
        }
        fourToThree = renderToBitmap(view4to3, size, size / 4 * 3)

        val view4to5 = getLayoutView(context).apply {
            findViewById<ImageView>(R.id.image).setImageResource(imageResId)
        }
        // This is the other portrait case: size 900 gives 225*5 = 1125.
        fourToFive = renderToBitmap(view4to5, size, size / 4 * 5)
    }

}
