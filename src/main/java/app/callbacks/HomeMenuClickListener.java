/*
 * Handles clicks for HomeActivity's drawer items, bottom tabs, dialog buttons and profile links.
 * The kind passed at construction picks one of sixteen cases or the default. Most drawer items
 * close the drawer first. Kinds 0 and 3 and the default apply the stored locale, with "hi" used
 * when none is stored, before opening their screen. Kinds 10 and 11 switch the visible fragment
 * and the tab visuals and record the shown fragment in activity.currentFragment. The next switch
 * reads that field to know what to hide.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.BackStackRecord;

import com.jalrivan.hamarchhattisgarh.activities.AboutActivity;
import com.jalrivan.hamarchhattisgarh.activities.CgUnsungActivity;
import com.jalrivan.hamarchhattisgarh.activities.FeedbackActivity;
import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;
import com.jalrivan.hamarchhattisgarh.activities.LanguageActivity;
import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;
import com.jalrivan.hamarchhattisgarh.activities.WebViewActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    private final int kind;
    private final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.binding.drawerLayout.closeDrawer();
                // The locale is applied before the new activity starts. An empty stored value
                // means "hi" is used.
                if (activity.preferences.getString("selected_locale").isEmpty()) {
                    activity.setAppLocale( "hi");
                } else {
                    activity.setAppLocale( activity.preferences.getString("selected_locale") );
                }
                // The intent is built with the application context, but startActivity is called on
                // the activity, so no new-task flag is needed.
                activity.startActivity(new Intent(activity.getApplicationContext(), AboutActivity.class));
                return;
            case 1:
                // Kinds 1 and 2 open their screens without closing the drawer or applying a
                // locale.
                activity.startActivity(new Intent(activity.getApplicationContext(), LanguageActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity.getApplicationContext(), NotificationActivity.class));
                return;
            case 3:
                // Same locale rule as kind 0, but here it runs before the drawer closes rather
                // than after.
                if (activity.preferences.getString("selected_locale").isEmpty()) {
                    activity.setAppLocale("hi");
                } else {
                    activity.setAppLocale(activity.preferences.getString("selected_locale"));
                }
                activity.binding.drawerLayout.closeDrawer();
                activity.startActivity(new Intent(activity.getApplicationContext(), FeedbackActivity.class));
                return;
            case 4:
                activity.binding.drawerLayout.closeDrawer();
                Intent whatsappIntent = new Intent();
                // This is a plain-text share of a fixed string resource. No package or chooser is
                // set, so the system resolves the target app.
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(2131886308));
                whatsappIntent.setType("text/plain");
                activity.startActivity(whatsappIntent);
                return;
            case 5:
                activity.binding.drawerLayout.closeDrawer();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market: scheme needs a store app; with none installed, the store's web page
                // opens instead.
                intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                // FLAG_ACTIVITY_NEW_TASK puts the store page in its own task. The fallback below
                // reuses this intent, so it keeps the flag and changes only the data.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                return;
            case 6:
                activity.binding.drawerLayout.closeDrawer();
                Intent intent1 = new Intent(activity, WebViewActivity.class);
                // Kinds 6 and 7 open the same WebViewActivity and differ only in the "title" and
                // "url" extras.
                intent1.putExtra("title", activity.getResources().getString(2131886295));
                intent1.putExtra("url", "https://sample.example/app_privacy_policy.html");
                activity.startActivity(intent1);
                return;
            case 7:
                activity.binding.drawerLayout.closeDrawer();
                Intent intent2 = new Intent(activity, WebViewActivity.class);
                intent2.putExtra("title", activity.getResources().getString(2131886325));
                intent2.putExtra("url", "https://sample.example/terms_and_conditions.html");
                activity.startActivity(intent2);
                return;
            case 8:
                // Kind 8 closes the dialog that kind 13 shows.
                activity.dialog.dismiss();
                return;
            case 9:
                // ACTION_SENDTO with a mailto URI limits handlers to email apps. The recipient is
                // fixed, and the subject and body start empty.
                Intent intentNegative = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@sample.example", null));
                intentNegative.putExtra(Intent.EXTRA_SUBJECT, "");
                intentNegative.putExtra(Intent.EXTRA_TEXT, "");
                // createChooser makes the system show the app picker each time, titled "Send
                // email...".
                activity.startActivity(Intent.createChooser(intentNegative, "Send email..."));
                return;
            case 10:
                // The selected tab's indicator, icon and label colour switch to one set of
                // resources, and the other tab's to the opposite set. Kind 11 mirrors this
                // exactly.
                activity.binding.homeTabIndicator.setVisibility(View.VISIBLE);
                activity.binding.secondTabIndicator.setVisibility(View.INVISIBLE);
                activity.binding.homeTabIcon.setImageResource(2131230828);
                activity.binding.secondTabIcon.setImageResource(2131230829);
                activity.binding.homeTabLabel.setTextColor(activity.getResources().getColor(2131099700));
                activity.binding.secondTabLabel.setTextColor(activity.getResources().getColor(2131099769));
                // Fragments are hidden and shown rather than replaced, so both stay attached and
                // keep their state across switches. If currentFragment is already the target, the
                // transaction hides and shows the same fragment, and it ends up shown.
                BackStackRecord fragmentTransaction = new BackStackRecord(activity.fragmentManager);
                fragmentTransaction.hide(activity.currentFragment);
                fragmentTransaction.show(activity.homeFragment);
                // commit() does not allow state loss, so a switch after onSaveInstanceState
                // throws.
                fragmentTransaction.commit();
                // commit only schedules the transaction, but currentFragment is updated at once,
                // so a rapid second click already hides the right fragment.
                activity.currentFragment = activity.homeFragment;
                return;
            case 11:
                activity.binding.homeTabIndicator.setVisibility(View.INVISIBLE);
                activity.binding.secondTabIndicator.setVisibility(View.VISIBLE);
                activity.binding.homeTabIcon.setImageResource(2131230827);
                activity.binding.secondTabIcon.setImageResource(2131230830);
                activity.binding.homeTabLabel.setTextColor(activity.getResources().getColor(2131099769));
                activity.binding.secondTabLabel.setTextColor(activity.getResources().getColor(2131099700));
                BackStackRecord fragmentTransaction1 = new BackStackRecord(activity.fragmentManager);
                fragmentTransaction1.hide(activity.currentFragment);
                fragmentTransaction1.show(activity.secondFragment);
                fragmentTransaction1.commit();
                activity.currentFragment = activity.secondFragment;
                return;
            case 12:
                // Kind 12 opens the drawer that the other drawer items close.
                activity.binding.drawerLayout.openDrawer();
                return;
            case 13:
                activity.binding.drawerLayout.closeDrawer();
                // The drawer closes before the dialog appears, so the dialog is not shown over an
                // open drawer.
                activity.dialog.show();
                return;
            case 14:
                Uri uri = Uri.parse("https://www.facebook.com/sample.example/");
                Intent likeIntent = new Intent(Intent.ACTION_VIEW, uri);
                // Restricting the intent to one package opens the page in that app when it is
                // installed. ActivityNotFoundException leads to a plain view intent that any
                // browser can handle.
                likeIntent.setPackage("com.facebook.katana");
                try {
                    activity.startActivity(likeIntent);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                return;
            case 15:
                Uri uriInsta = Uri.parse("https://www.instagram.com/sample.example/");
                Intent intentInsta = new Intent(Intent.ACTION_VIEW, uriInsta);
                // Kind 15 uses the same app-then-browser fallback as kind 14, for the second
                // profile link.
                intentInsta.setPackage("com.instagram.android");
                try {
                    activity.startActivity(intentInsta);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uriInsta));
                }
                return;
            default:
                // Any kind not listed lands here: the drawer closes, the locale rule runs, then
                // CgUnsungActivity opens.
                activity.binding.drawerLayout.closeDrawer();
                if (activity.preferences.getString("selected_locale").isEmpty()) {
                    activity.setAppLocale( "hi" );
                } else {
                    activity.setAppLocale( activity.preferences.getString("selected_locale") );
                }
                activity.startActivity(new Intent(activity.getApplicationContext(), CgUnsungActivity.class));
        }
    }
}
