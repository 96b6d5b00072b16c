/*
 * Adds one read to AppCompatEditText: getTextWithoutBlanks returns the text with every space
 * character removed, so "a b c" gives "abc".
 */
package com.synonor.common.widget.view.widget.clearEditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the login and form screens; its text is read with the blanks taken out.
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTextWithoutBlanks() {
        // Only the space character is removed; tabs and line breaks stay, and a null Editable
        // gives an empty string.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
