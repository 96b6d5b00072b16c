/*
 * Finds emoji characters in text and spans a given range with an EmojiSpan for a given code point.
 */
package cg;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds emojis in text and puts an EmojiSpan over each. */
public class EmojiSpans {
    /**
     * Three alternatives match surrogate pairs, so one match covers both chars. The fourth matches
     * single chars in a range of the basic plane.
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27bf]");

    public static Matcher matcher(String text) {
        return EMOJI.matcher(text);
    }

    /** Spans start..end with the emoji of the code point hexCode, drawn in color. */
    public static void addSpan(Context context, Spannable text, String hexCode, int color, int start, int end) {
        // Parsed as base 16: 2600 gives one char, and a code point above FFFF gives a surrogate
        // pair. Invalid hex throws NumberFormatException.
        String emoji = new String(Character.toChars(Integer.parseInt(hexCode, 16)));
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        text.setSpan(new EmojiSpan(emoji, color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
