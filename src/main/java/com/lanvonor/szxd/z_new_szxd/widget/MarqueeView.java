/*
 * ViewFlipper that shows one single-line, end-ellipsized TextView per message and moves to the
 * next every 3000 ms. startWithList resets everything through clearList, copies the messages,
 * builds one child per message, and starts flipping only when there are at least two. A click on
 * an item reports that child's index and view to the listener.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical flipping text: one line per entry of the list, the next one every few seconds.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private final List<CharSequence> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<? extends CharSequence> list) {
        // Clearing first stops flipping and drops the old children, so a second call replaces the
        // list rather than appending to it.
        clearList();
        if (list != null) {
            for (CharSequence message : list) {
                // A null entry becomes empty text, which keeps child indexes aligned with the
                // given list.
                messages.add(message == null ? "" : message);
            }
        }
        for (int i = 0; i < messages.size(); i++) {
            addView(createTextView(i));
        }
        // One message stays still and an empty list shows nothing.
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    public void clearList() {
        stopFlipping();
        removeAllViews();
        messages.clear();
    }

    public int getPosition() {
        return getDisplayedChild();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private TextView createTextView(final int position) {
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(messages.get(position));
        // The position is fixed when the view is built, but the listener is read at click time, so
        // a listener set after startWithList still receives clicks.
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, textView);
            }
        });
        return textView;
    }
}
