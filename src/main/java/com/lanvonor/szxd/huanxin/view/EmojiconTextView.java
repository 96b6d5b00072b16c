/*
 * Adds nothing to AppCompatTextView; its three constructors let an emoji cell be created in code
 * or inflated from layout XML, with or without a default style attribute.
 */
package com.lanvonor.szxd.huanxin.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of one emoji in the chat's emoji panel.
 */
public class EmojiconTextView extends AppCompatTextView {
	public EmojiconTextView(Context context) {
		super(context);
	}

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
