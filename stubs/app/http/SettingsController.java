// Stand-in for emoji2 EmojiEditTextHelper's helper (only the members this app calls).
package app.http;

import android.widget.EditText;
import app.emoji.EditTextEmojiWatcher;

/** The edit text and the emoji watcher added to it. */
public final class SettingsController {
    public EditText view;
    public EditTextEmojiWatcher watcher;

    public SettingsController(int kind) {
    }
}
