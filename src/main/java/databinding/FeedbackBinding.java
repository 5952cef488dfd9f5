/*
 * Immutable holder for the feedback screen's views, filled only through its constructor. The five
 * rating buttons are separate named fields rather than an array, so code that handles a rating
 * must refer to each button by its own field.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Binding of the feedback screen: submit, back, the five rating buttons and the message field.
 */
public final class FeedbackBinding {
    public final AppCompatButton submitButton;
    public final MaterialRippleLayout backButton;
    public final ImageButton ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive;
    public final EditText messageInput;

    /**
     * Arguments are stored as given, with no null checks. Since five parameters share the
     * ImageButton type, swapping two ratings still compiles.
     */
    public FeedbackBinding(AppCompatButton submitButton, MaterialRippleLayout backButton, ImageButton ratingOne, ImageButton ratingTwo,
                           ImageButton ratingThree, ImageButton ratingFour, ImageButton ratingFive, EditText messageInput) {
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.ratingOne = ratingOne;
        this.ratingTwo = ratingTwo;
        this.ratingThree = ratingThree;
        this.ratingFour = ratingFour;
        this.ratingFive = ratingFive;
        this.messageInput = messageInput;
    }
}
