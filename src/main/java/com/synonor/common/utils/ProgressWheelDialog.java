/*
 * Loading dialog with a message under a progress layout. setMessage only stores the text, and
 * onCreateView copies it into the text view, so the message must be set before the view is
 * created.
 */
package com.synonor.common.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.synonor.base.dialog.BaseDialog;
import com.synonor.common.R;

public class ProgressWheelDialog extends BaseDialog<ProgressWheelDialog> {

    public String message;
    public TextView messageView;

    public ProgressWheelDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(getContext(), R.layout.platform_dialog_progress, null);
        messageView = view.findViewById(R.id.dialog_progress_text);
        messageView.setText(message);
        return view;
    }

    @Override
    public void setUiBeforeShow() {

    }

    public void setMessage(String message) {
        this.message = message;
    }
}
