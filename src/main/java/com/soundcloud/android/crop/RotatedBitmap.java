/*
 * Pairs a bitmap with a rotation in degrees and derives the rotated size and a matrix that draws
 * the bitmap turned about its centre. After recycle, both sizes read 0 and getMatrix returns an
 * identity matrix.
 */
package com.soundcloud.android.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotatedBitmap {

    public Bitmap bitmap;
    public int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation % 360;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public Matrix getMatrix() {
        final Matrix matrix = new Matrix();
        if (bitmap != null && rotation != 0) {
            // The centre moves to the origin, the bitmap rotates, then it moves to the centre of
            // the rotated size: a 100x50 bitmap at 90 gives translate(-50,-25), rotate 90,
            // translate(25,50).
            matrix.preTranslate(-(bitmap.getWidth() / 2), -(bitmap.getHeight() / 2));
            matrix.postRotate(rotation);
            matrix.postTranslate(getWidth() / 2, getHeight() / 2);
        }
        return matrix;
    }

    public int getWidth() {
        if (bitmap == null) return 0;
        return isSideways() ? bitmap.getHeight() : bitmap.getWidth();
    }

    public int getHeight() {
        if (bitmap == null) return 0;
        return isSideways() ? bitmap.getWidth() : bitmap.getHeight();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public boolean isSideways() {
        // Integer division means 90 and 270 count as sideways and 180 does not, while 45 gives 0
        // and so does not.
        return ((rotation / 90) % 2 != 0);
    }

}
