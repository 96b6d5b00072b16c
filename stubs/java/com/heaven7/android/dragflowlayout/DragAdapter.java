// Stand-in for com.heaven7.android.dragflowlayout.DragAdapter (android-drag-FlowLayout): gives the item
// layout, binds a datum to an item view and reads it back.
package com.heaven7.android.dragflowlayout;

import android.view.View;

public abstract class DragAdapter<T> {

    public abstract int getItemLayoutId();

    public abstract void onBindData(View itemView, int dragState, T data);

    public abstract T getData(View itemView);
}
