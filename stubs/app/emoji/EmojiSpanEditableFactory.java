// Stand-in for emoji2 EmojiEditableFactory (only the members this app calls).
package app.emoji;

import android.text.Editable;

/** The shared editable factory of emoji-aware edit texts. */
public final class EmojiSpanEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EmojiSpanEditableFactory instance;
}
