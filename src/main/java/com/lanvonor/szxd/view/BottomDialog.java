/*
 * Builds a bottom action sheet from the view_actionsheet layout: a title, a scrollable list of
 * text items and a cancel button. createDialog must run first, since it inflates the views and
 * makes the Dialog that the setters and show use. addItem only records items. show clears the
 * list, builds one row per item with dividers between rows, limits the scroll area's height when
 * there are seven or more items, then shows the dialog. Tapping an item runs its listener with the
 * item's 1-based position and then dismisses.
 */
package com.lanvonor.szxd.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.R;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog {
    public Context context;
    public Dialog dialog;
    public TextView titleView; //标题
    public View titleLine;
    public TextView cancelView; //取消
    public LinearLayout contentLayout; //内容容器
    public ScrollView contentScroll; ///容纳内容容器的Scroll
    public Display display;
    public boolean hasTitle = false; //是否有标题


    public BottomDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen size from this display sets the sheet's minimum width and, for long lists, its
        // scroll height.
        display = windowManager.getDefaultDisplay();
    }

    public static Dialog getDialog(BottomDialog bottomDialog) {
        return bottomDialog.dialog;
    }

    public BottomDialog createDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        // A minimum width equal to the display width makes the sheet span the whole screen.
        view.setMinimumWidth(display.getWidth());
        contentScroll = view.findViewById(R.id.sLayout_content);
        contentLayout = view.findViewById(R.id.lLayout_content);
        titleView = view.findViewById(R.id.txt_title);
        titleLine = view.findViewById(R.id.content_title_line);
        cancelView = view.findViewById(R.id.txt_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // LEFT|BOTTOM gravity with x and y at zero puts the window flush in the bottom-left
        // corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Only this call makes the title visible; otherwise the layout decides.
     */
    public BottomDialog setTitle(String title) {
        hasTitle = true;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public BottomDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public BottomDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem  显示条目名称
     * @param color    显示条目字体颜色，设置null为默认蓝色
     */
    public BottomDialog addItem(String strItem, TextColor color, ItemClickListener listener) {
        // The list is created on the first item, and items may be added before or after
        // createDialog.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        // Item views are rebuilt each time this runs, from every addItem made so far.
        contentLayout.removeAllViews();
        addItemViews();
        dialog.show();
    }

    /**
     * 条目项颜色枚举类
     */

    public enum TextColor {
        /**
         * Each constant holds a hex color string that Color.parseColor reads when the row is
         * built.
         */
        Blue("#3a8aff"), Red("#FD4A2E");

        private String name;

        private TextColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public List<SheetItem> items;

    /**
     * which is 1-based: the first item added reports 1.
     */
    public interface ItemClickListener {
        abstract void onItemClick(int which);
    }

    public class SheetItem {
        public String text;
        public BottomDialog.TextColor color;
        public ItemClickListener listener;

        public SheetItem(String text, TextColor color, ItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }

    /**
     * 动态加载生成条目项
     */
    public final void addItemViews() {
        // With no items, nothing is added and the content area stays empty.
        if (items != null && items.size() > 0) {
            int size = items.size();
            //加入条目时，重新调整内容容器的高度
            if (size >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentScroll.getLayoutParams();
                LinearLayout.LayoutParams cancel = (LinearLayout.LayoutParams) cancelView.getLayoutParams();
                //屏幕高度
                int allheight = display.getHeight();
                //取消 按钮高度
                int cancelheight = cancel.height;
                if (allheight / cancelheight > 10) {
                    params.height = (int) ((allheight - cancelheight) * 0.8);
                } else {
                    params.height = (int) ((allheight - cancelheight) * 0.7);
                }
                contentScroll.setLayoutParams(params);
            }

            // i starts at 1 so it can be passed as the 1-based which; items.get(i - 1) maps it
            // back to the list.
            for (int i = 1; i <= size; i++) {
                SheetItem item = items.get(i - 1);
                String strItem = item.text;
                BottomDialog.TextColor color = item.color;
                final int which = i;
                final ItemClickListener listener = item.listener;
                TextView textView = new TextView(context);
                textView.setText(strItem);
                textView.setTextSize(18f);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.sel_dialog_option_middle);
                // A null color falls back to Blue.
                if (color == null) {
                    textView.setTextColor(Color.parseColor(TextColor.Blue.getName()));
                } else {
                    textView.setTextColor(Color.parseColor(color.getName()));
                }
                // 条目高度45dp
                int dpheight = 45;
                // Converts 45dp to pixels, adding 0.5 before the int cast to round. At density 3
                // this is 135.5, giving 135px.
                float density = context.getResources().getDisplayMetrics().density;
                float dpi = (density * dpheight + 0.5f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dpi);
                textView.setLayoutParams(params);
                // 点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // Unlike the rows in BaseBottomDialog, the listener runs before the dialog
                        // is dismissed.
                        listener.onItemClick(which);
                        dialog.dismiss();
                    }
                });
                contentLayout.addView(textView);
                // Dividers go only between items, never after the last.
                if (i != size) {
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtils.dpToPx(0.3f));
                    View line = new View(context);
                    line.setBackgroundResource(R.color.white);
                    contentLayout.addView(line,params1);
                }
            }
        }
    }
}
