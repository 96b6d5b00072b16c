/*
 * Reports a press of a dialog button with its which code and its canRetry flag.
 */
package appupdate.library.core.listener;

public interface OnButtonClickListener {
    void onButtonClick(int which, boolean canRetry);
}
