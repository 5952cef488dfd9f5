// Stand-in for AndroidX AppCompatActivity (only the members this app calls).
package androidx.appcompat.app;

import android.app.Activity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/** An activity with a toolbar action bar, a fragment manager and a back dispatcher. */
public class AppCompatActivity extends Activity {
    private FragmentManager supportFragmentManager;
    private OnBackPressedDispatcher onBackPressedDispatcher;

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new FragmentManager(this);
        }
        return supportFragmentManager;
    }

    /** The toolbar becomes the action bar: it shows the options menu and the up button. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        // This returns a new wrapper on every call, while AndroidX returns the same instance.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
        }
        return onBackPressedDispatcher;
    }

    /** Back goes to the enabled callbacks first, else to the default action. */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
