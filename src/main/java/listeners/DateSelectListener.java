/*
 * Declares the callback that receives a selected date as formatted text, as a Date, and the source
 * view.
 */
package listeners;

import android.view.View;

import java.util.Date;

/**
 * 日期选择监听
 */

public interface DateSelectListener {
    void onDateSelected(String result, Date date, View view);
}
