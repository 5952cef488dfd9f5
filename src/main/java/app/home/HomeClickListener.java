/*
 * Routes taps on the home screen to an action picked by an integer code fixed at construction. The
 * action can open another screen, open a tag list through the fragment, start speech recognition,
 * or refresh the fragment's content. Each instance serves one code, and any unknown code falls
 * through to a refresh.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalrivan.hamarchhattisgarh.activities.AllowLocationActivity;
import com.jalrivan.hamarchhattisgarh.activities.CategoriesActivity;
import com.jalrivan.hamarchhattisgarh.activities.LifestyleActivity;
import com.jalrivan.hamarchhattisgarh.activities.SearchActivity;
import com.jalrivan.hamarchhattisgarh.activities.TopDestinationsActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * Codes 0 to 7 pick an action, and any other value triggers a refresh.
     */
    public final int action;
    public HomeClickListener(HomeFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch(action) {
            case 0:
                fragment.startActivity(new Intent(fragment.getContext(), AllowLocationActivity.class));
                break;
            case 1:
                // Codes 1 and 5 hand a tag string to the fragment instead of starting a screen
                // here.
                fragment.openTagActivity("top");
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.getContext(), CategoriesActivity.class));
                break;
            case 3:
                fragment.startActivity(new Intent(fragment.getContext(), TopDestinationsActivity.class));
                break;
            case 4:
                fragment.startActivity(new Intent(fragment.getContext(), LifestyleActivity.class));
                break;
            case 5:
                fragment.openTagActivity("near_by");
                break;
            case 6:
                // Starting an intent that no installed app handles throws, so the catch turns that
                // into a short toast instead of a crash.
                try {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.PROMPT", "Trying saying something...");
                    // The recognition result comes back to the fragment under request code 101.
                    fragment.startActivityForResult(intent, 101);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(fragment.getContext(), "Unable to search", Toast.LENGTH_SHORT).show();
                }
                break;
            case 7:
                fragment.startActivity(new Intent(fragment.getContext(), SearchActivity.class));
                break;
            // Any unrecognised code, not only one reserved value, lands here and reloads the
            // fragment's content.
            default:
                fragment.refreshContent();
        }
    }
}
