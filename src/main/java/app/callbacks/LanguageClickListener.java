/*
 * Drives the language picker. Modes 0 and 1 record English or Hindi as the pending choice and move
 * the check mark. Any other mode commits the pending choice: it saves it under selected_locale,
 * applies it to the activity's resource configuration and starts HomeActivity in a fresh task.
 */
package app.callbacks;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;
import com.jalrivan.hamarchhattisgarh.activities.LanguageActivity;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    private final LanguageActivity activity;
    private final int mode;

    public LanguageClickListener(LanguageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                // Kept only on the activity; nothing is saved until the confirm mode runs.
                this.activity.selectedLanguage = "en";
                this.activity.binding.englishCheck.setVisibility(View.VISIBLE);
                this.activity.binding.hindiCheck.setVisibility(View.GONE);
                break;
            case 1:
                this.activity.selectedLanguage = "hi";
                this.activity.binding.hindiCheck.setVisibility(View.VISIBLE);
                this.activity.binding.englishCheck.setVisibility(View.GONE);
                break;
            default:
                // Uses whatever selectedLanguage holds, so confirming without tapping either
                // option saves the activity's starting value.
                String lang = this.activity.selectedLanguage;
                this.activity.preferences.putString("selected_locale", lang);
                Locale locale = new Locale(lang);
                Resources resources = this.activity.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                Configuration configuration = resources.getConfiguration();
                configuration.locale = locale;
                resources.updateConfiguration(configuration, displayMetrics);
                Intent intent = new Intent(this.activity, HomeActivity.class);
                // Clearing the task removes the activities already built under the old locale, so
                // the screens that follow are created with the new configuration.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                break;
        }
    }
}
