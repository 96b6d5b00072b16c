/*
 * A thin Dialog subclass created with a given theme. Its constructor turns on
 * cancel-on-outside-touch; BjDialogBuilder turns that off right after construction and sets the
 * content view itself.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

public class CenteredDialog extends Dialog {


    public CenteredDialog(Context context, int theme, View contentView) {

        super(context, theme);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

}
