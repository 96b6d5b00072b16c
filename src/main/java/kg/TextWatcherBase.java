/*
 * A subclass supplies highlightEmojis. attach stores the edit text and registers this watcher, so
 * each change reaches highlightEmojis together with that edit text.
 */
package kg;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Watches one edit text and hands each change, with the edit text, to highlightEmojis. */
public abstract class TextWatcherBase implements TextWatcher {
    private EditText editText;

    public void attach(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
    }

    public abstract void highlightEmojis(EditText editText, CharSequence s, int start, int before, int count);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The arguments follow TextWatcher's meaning: from start, count new characters replaced
        // before old ones. For example, typing one letter at position 5 gives 5, 0, 1.
        highlightEmojis(editText, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
