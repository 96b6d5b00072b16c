package listeners;

import android.view.View;

/**
 * Item点击接口
 */

public interface ItemClickListener {
    /**
     * 点击事件回调
     */
    void onItemClick(int id, int p, int v, View view);
}
