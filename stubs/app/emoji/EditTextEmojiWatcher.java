// Stand-in for emoji2 EmojiTextWatcher (only the members this app calls).
package app.emoji;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Watches typed text for emoji; the platform font draws them, so nothing is replaced. */
public final class EditTextEmojiWatcher implements TextWatcher {
    public EditTextEmojiWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
