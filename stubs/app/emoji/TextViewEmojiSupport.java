// Stand-in for emoji2 EmojiTextViewHelper (only the members this app calls).
package app.emoji;

import android.widget.TextView;

/** Emoji support of a text view; the platform font draws the emoji. */
public final class TextViewEmojiSupport {
    public TextViewEmojiSupport(TextView textView) {
    }
}
