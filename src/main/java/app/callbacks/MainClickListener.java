/*
 * Routes each click on MainActivity's home screen, drawer and dialog to one action, picked by the
 * integer given at construction. Most actions start another activity. Drawer actions close the
 * drawer first, and the two social links try a specific app before falling back to any handler.
 * The listener keeps no state of its own beyond the action and the activity.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import com.jalrivan.hamarchhattisgarh.activities.AboutActivity;
import com.jalrivan.hamarchhattisgarh.activities.AllowLocationActivity;
import com.jalrivan.hamarchhattisgarh.activities.CategoriesActivity;
import com.jalrivan.hamarchhattisgarh.activities.CgUnsungActivity;
import com.jalrivan.hamarchhattisgarh.activities.FeedbackActivity;
import com.jalrivan.hamarchhattisgarh.activities.LanguageActivity;
import com.jalrivan.hamarchhattisgarh.activities.LifestyleActivity;
import com.jalrivan.hamarchhattisgarh.activities.MainActivity;
import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;
import com.jalrivan.hamarchhattisgarh.activities.SearchActivity;
import com.jalrivan.hamarchhattisgarh.activities.TopDestinationsActivity;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Values 0 to 20 have their own cases; anything else, including negatives, opens search.
     */
    private final int action;
    private final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int a = this.action;
        MainActivity activity = this.activity;
        switch (a) {
            case 0:
                // Actions 0 and 4 pass a key to openSection instead of starting an activity; the
                // other navigation actions start a new one.
                activity.openSection("top");
                break;
            case 1:
                activity.startActivity(new Intent(activity.getApplicationContext(), CategoriesActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity.getApplicationContext(), TopDestinationsActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity.getApplicationContext(), LifestyleActivity.class));
                break;
            case 4:
                activity.openSection("near_by");
                break;
            case 5:
                activity.binding.drawerLayout.openDrawer();
                break;
            case 6:
                try {
                    // The recognized text returns to the activity's onActivityResult under request
                    // code 101. On a device with no recognizer, the start throws, the catch takes
                    // over and a toast is shown.
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Trying saying something...");
                    activity.startActivityForResult(intent, 101);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity.getApplicationContext(), "Unable to search", Toast.LENGTH_SHORT).show();
                }
                break;
            case 7:
                activity.binding.drawerLayout.closeDrawer();
                // The stored locale is applied before this screen opens, falling back to Hindi
                // when the stored value is empty; actions 8 and 11 repeat the same step.
                if (activity.settings.getString("selected_locale").isEmpty())
                    activity.setLocale("hi");
                else
                    activity.setLocale(activity.settings.getString("selected_locale"));
                // Started with the activity as context, whereas actions 1 to 3 use the application
                // context.
                activity.startActivity(new Intent(activity, CgUnsungActivity.class));
                break;
            case 8:
                activity.binding.drawerLayout.closeDrawer();
                if (activity.settings.getString("selected_locale").isEmpty())
                    activity.setLocale("hi");
                else
                    activity.setLocale(activity.settings.getString("selected_locale"));
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            case 9:
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                break;
            case 10:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case 11:
                // Here the locale is set before the drawer closes, the reverse of actions 7 and 8;
                // either order reaches the same state before the activity starts.
                if (activity.settings.getString("selected_locale").isEmpty())
                    activity.setLocale("hi");
                else
                    activity.setLocale(activity.settings.getString("selected_locale"));
                activity.binding.drawerLayout.closeDrawer();
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case 12:
                activity.binding.drawerLayout.closeDrawer();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is read from a string resource, looked up by its numeric ID.
                sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(2131886308));
                sendIntent.setType("text/plain");
                activity.startActivity(sendIntent);
                break;
            case 13:
                activity.binding.drawerLayout.closeDrawer();
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The market scheme only resolves when a store app is installed; without one the
                // store's web page opens instead.
                i.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                // The new-task flag opens the store listing outside this app's back stack.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // Reuses the same intent with only its data swapped, so the new-task flag also
                    // applies to the web fallback.
                    activity.startActivity(i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
            case 14:
                // Actions 14 and 15 both only dismiss the activity's dialog, which action 18
                // shows.
                activity.dialog.dismiss();
                break;
            case 15:
                activity.dialog.dismiss();
                break;
            case 16:
                // Sent through a chooser so the user picks a mail app; the subject and body start
                // empty.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "support@mail.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                activity.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;
            case 17:
                activity.startActivity(new Intent(activity.getApplicationContext(), AllowLocationActivity.class));
                break;
            case 18:
                // The drawer is closed before the dialog is shown so the dialog does not open over
                // the drawer.
                activity.binding.drawerLayout.closeDrawer();
                activity.dialog.show();
                break;
            case 19:
                Uri uri = Uri.parse("https://www.facebook.com/sample.page/");
                Intent likeIntent = new Intent(Intent.ACTION_VIEW, uri);
                // Restricting the intent to the page's own app package makes startActivity throw
                // when that app is absent, and the catch then opens the same URL with any handler.
                likeIntent.setPackage("com.facebook.katana");
                try {
                    activity.startActivity(likeIntent);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                break;
            case 20:
                Uri instaUri = Uri.parse("https://www.instagram.com/sample.page/");
                Intent instaIntent = new Intent(Intent.ACTION_VIEW, instaUri);
                // Uses the same app-first fallback as action 19.
                instaIntent.setPackage("com.instagram.android");
                try {
                    activity.startActivity(instaIntent);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, instaUri));
                }
                break;
            default:
                activity.startActivity(new Intent(activity, SearchActivity.class));
                break;
        }
    }
}
