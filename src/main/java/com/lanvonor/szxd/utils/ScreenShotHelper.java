/*
 * Builds a composite screenshot from a map snapshot plus overlay views, and stacks three bitmaps
 * vertically into one. saveScreenShot picks a timestamped path under the app's external pictures
 * directory and returns it at once. The image from getMapAndViewScreenShot is written on a
 * background thread, so the file may not exist yet when the caller receives the path.
 * toConformBitmap pads a narrower head or bottom image with white to match the middle image's
 * width, then recycles all three inputs.
 */
package com.lanvonor.szxd.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.TextureMapView;
import com.lanvonor.szxd.app.SApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShotHelper {
       /**
        * The path is returned before the worker thread finishes. The file is written only if
        * external storage is mounted, and write errors are only printed, so the caller cannot tell
        * from the returned path whether the file was written.
        */
       public static  String saveScreenShot(final  Bitmap bitmap, final  ViewGroup viewContainer, final TextureMapView mapView, final  View...views){
            String filePath=SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()+ "/locus" + System.currentTimeMillis() + ".jpg";

           // The path is copied into a final local so that the anonymous Thread can capture it.
           final  String finalFilePath = filePath;
           new Thread(){
               @Override
               public void run() {
                   // Composition runs on the worker thread too, so view positions and drawing
                   // caches are read off the calling thread.
                   Bitmap mapAndView=getMapAndViewScreenShot(bitmap,viewContainer,mapView,views);
                   if (Environment.getExternalStorageState().equals(
                           Environment.MEDIA_MOUNTED)) {
                       File file = new File(finalFilePath);
                       try {
                           FileOutputStream outputSteam = new FileOutputStream(
                                   file);
                           // PNG is lossless, so Android ignores the quality argument for this
                           // format.
                           mapAndView.compress(Bitmap.CompressFormat.PNG, 100,
                                   outputSteam);
                           outputSteam.close();

                       } catch (FileNotFoundException e) {
                           e.printStackTrace();
                       } catch (IOException e) {
                           e.printStackTrace();
                       }

                   }
               }
           }.start();
          return filePath;
      }

    public static Bitmap getMapAndViewScreenShot(Bitmap bitmap, ViewGroup viewContainer,  TextureMapView mapView, View... views) {
        // The canvas takes the container's size. getLeft and getTop are relative to each view's
        // parent, so the parts line up only when the map view and overlay views are direct
        // children of viewContainer.
        Bitmap screenshotBitmap=Bitmap.createBitmap(viewContainer.getWidth(),viewContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshotBitmap);
        canvas.drawBitmap(bitmap, mapView.getLeft(), mapView.getTop(), null);

        for (View view : views) {
            // Enabling the drawing cache lets getDrawingCache return a bitmap of the view. Views
            // are drawn in varargs order, so later views paint over earlier ones.
            view.setDrawingCacheEnabled(true);
            canvas.drawBitmap(view.getDrawingCache(),view.getLeft(),view.getTop(),null);
        }

        return screenshotBitmap;
    }

    /**
     * Returns null only when head is null; middle and bottom must be non-null. The result takes
     * middle's width and the sum of all three heights. Example: head 300x100, middle 400x500 and
     * bottom 350x80 give a 400x680 bitmap, with a 100x100 white strip at (300,0) and a 50x80 white
     * strip at (350,600).
     */
    public static Bitmap toConformBitmap(Bitmap head, Bitmap middle, Bitmap bottom) {
        if(head == null){
            return null;
        }
        Bitmap bmp = null;
        int widthH   = head.getWidth (); // 获取图片宽度
        int widthM   = middle.getWidth (); // 获取图片宽度
        int widthB   = bottom.getWidth (); // 获取图片宽度
        int heightH  = head.getHeight(); // 获取图片高度
        int heightM  = middle.getHeight(); // 获取图片高度
        int heightB  = bottom.getHeight(); // 获取图片高度
        // 创建画布
        bmp = Bitmap.createBitmap(widthM,heightH+heightM+heightB, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // 贴头部图
        canvas.drawBitmap(head, 0, 0, null);
        // Fills the gap to the right of a narrower head so that this area is white rather than
        // transparent.
        if(widthH < widthM) {
            System.out.println("绘制头");
            Bitmap dst1 = Bitmap.createBitmap(widthM-widthH, heightH, Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(dst1);
            canvas1.drawColor(Color.WHITE);
            canvas.drawBitmap(dst1, widthH, 0, (Paint) null);
        }
        canvas.drawBitmap(middle, 0,heightH, null);
        canvas.drawBitmap(bottom, 0,heightH+heightM,null);
        // Does the same as for the head, for the area to the right of a narrower bottom image at y
        // = heightH + heightM.
        if(widthB < widthM) {
            System.out.println("绘制");
            Bitmap dst = Bitmap.createBitmap(widthM-widthB, heightB, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(dst);
            canvas2.drawColor(Color.WHITE);
            canvas.drawBitmap(dst, widthB, heightH+heightM, (Paint) null);
       }
        canvas.save();
        canvas.restore();
        // The inputs are recycled here, so callers must not draw or read them after this call.
        head.recycle();
        middle.recycle();
        bottom.recycle();
        return bmp;
    }
}
