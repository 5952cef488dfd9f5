package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import settings.SettingsStore;

/**
 * Binding of the update details screen, its views in layout order: content, date, image, author,
 * progress, description, title and the toolbar include.
 */
public final class BlogDetailsBinding {
    public final NestedScrollView first;
    public final TextView second;
    public final ImageView third;
    public final TextView fourth;
    public final ProgressBar fifth;
    public final TextView sixth;
    public final TextView seventh;
    public final SettingsStore eighth;

    /**
     * Arguments are positional, in the order given in the class comment. second, fourth, sixth and
     * seventh are all TextView, so a swapped call compiles but fills the wrong views.
     */
    public BlogDetailsBinding(NestedScrollView first, TextView second, ImageView third, TextView fourth, ProgressBar fifth,
                              TextView sixth, TextView seventh, SettingsStore eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
