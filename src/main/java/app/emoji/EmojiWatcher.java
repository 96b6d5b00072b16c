/*
 * Re-applies emoji spans to an EditText after a text change. It first removes the existing
 * EmojiSpans from the change start to the end of the text, then scans that same tail for emoji
 * matches. Each match gets a new span keyed by the hex of its first code point and drawn in the
 * cached text color.
 */
package app.emoji;

import android.text.Spannable;
import android.widget.EditText;

import cg.EmojiSpan;
import cg.EmojiSpans;

import java.util.regex.Matcher;

import kg.TextWatcherBase;
import com.synonor.lepu.utils.TextMetrics;

public class EmojiWatcher extends TextWatcherBase {
    // -1 until the color has been read from the edit text
    public int textColor = -1;


    @Override
    public void highlightEmojis(EditText myEditText, CharSequence s, int start, int before, int count) {
        // The color is read only once per watcher, so a later change to the EditText's color is
        // not picked up.
        if (textColor == -1) {
            textColor = TextMetrics.getTextColor(myEditText);
        }
        clearEmojiSpans(myEditText.getText(), start, s.toString().length());
        // Match offsets are relative to this substring, which is why start is added back when the
        // span is placed; e.g. start 5 and a match at 2..4 gives a span at 7..9.
        Matcher matcher = EmojiSpans.matcher(s.toString().substring(start, s.toString().length()));
        if (matcher != null) {
            while (matcher.find()) {
                // Only the first code point names the span; e.g. U+1F600 becomes "1f600"
                // (toHexString is lowercase).
                int codePoint = Character.codePointAt(matcher.group(), 0);
                String textCode = Integer.toHexString(codePoint);
                EmojiSpans.addSpan(myEditText.getContext(), myEditText.getText(), textCode, textColor, matcher.start() + start, matcher.end() + start);
            }
        }
    }

    public final void clearEmojiSpans(Spannable str, int start, int end) {
        // An empty range has nothing to remove.
        if (start == end) return;
        EmojiSpan spans[] = str.getSpans(start, end, EmojiSpan.class);
        for (int i = 0; i < spans.length; i++) {
            str.removeSpan(spans[i]);
        }
    }
}
