// Stand-in for com.heaven7.android.dragflowlayout.IDraggable (android-drag-FlowLayout).
package com.heaven7.android.dragflowlayout;

public interface IDraggable {

    boolean isDraggable();
}
