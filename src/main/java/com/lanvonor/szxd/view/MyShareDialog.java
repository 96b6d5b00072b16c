/*
 * Builds the dialog's content once, in the constructor, so every setter can be called before
 * show(). Neither button closes the dialog; each listener decides whether to call dismiss().
 */
package com.lanvonor.szxd.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.lanvonor.szxd.databinding.DialogShareBinding;

/**
 * The "send to" dialog of the share flows: a title, a message box, and cancel / send buttons.
 */
public class MyShareDialog extends Dialog {

    private final DialogShareBinding binding;

    public interface OnCancelClickListener {
        void onCancle();
    }

    public interface OnConfirmClickListener {
        void onConfirm(String content);
    }

    public MyShareDialog(Context context) {
        super(context);
        binding = DialogShareBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    public void setOnCancelClickListener(String text, OnCancelClickListener listener) {
        binding.tvButtonCancel.setText(text);
        // A new call replaces both the button text and its listener.
        binding.tvButtonCancel.setOnClickListener(v -> listener.onCancle());
    }

    public void setOnConfirmClickListener(String text, OnConfirmClickListener listener) {
        binding.tvButtonConfirm.setText(text);
        // The input is read when the button is clicked, not when the listener is set, so the
        // user's latest text is sent. An empty box sends "".
        binding.tvButtonConfirm.setOnClickListener(v -> listener.onConfirm(binding.etInputContent.getText().toString()));
    }
}
