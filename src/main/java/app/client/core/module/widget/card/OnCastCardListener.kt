/*
 * Receives the list's last item from CastItemTouchCallBack after each swipe.
 */
package app.client.core.module.widget.card

interface OnCastCardListener<T> {
    /** 滑走一张后，位于最上面的卡片 */
    fun onCurrentBottomItem(info: T)
}
