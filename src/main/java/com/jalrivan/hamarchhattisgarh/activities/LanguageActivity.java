package com.jalrivan.hamarchhattisgarh.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.LanguageClickListener;
import base.BaseActivity;
import settings.SettingsStore;

import com.jalrivan.hamarchhattisgarh.R;

/**
 * English or Hindi: a row tap moves the check mark, continue stores "selected_locale", switches
 * the resources' locale and restarts at the home screen (LanguageClickListener).
 */
public class LanguageActivity extends BaseActivity {

    /** "en" or "hi"; saved by continue. */
    public String selectedLanguage;
    /**
     * Null until onCreate has set the layout.
     */
    public Binding binding;
    public SettingsStore preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        binding = new Binding(this);
        preferences = new SettingsStore(getApplicationContext(), 1);
        // The saved language starts checked; with none saved, Hindi (the app's default) does.
        new LanguageClickListener(this, "en".equals(preferences.getString("selected_locale")) ? 0 : 1).onClick(null);
        // One listener class serves all three controls; the second argument picks the action: 0
        // English, 1 Hindi, 2 continue.
        binding.englishRow.setOnClickListener(new LanguageClickListener(this, 0));
        binding.hindiRow.setOnClickListener(new LanguageClickListener(this, 1));
        binding.continueButton.setOnClickListener(new LanguageClickListener(this, 2));
    }

    /** Views of activity_language. */
    public static final class Binding {
        public final View englishRow;
        public final View hindiRow;
        public final ImageView englishCheck;
        public final ImageView hindiCheck;
        public final View continueButton;

        Binding(Activity activity) {
            englishRow = activity.findViewById(R.id.language_english);
            hindiRow = activity.findViewById(R.id.language_hindi);
            englishCheck = activity.findViewById(R.id.english_check);
            hindiCheck = activity.findViewById(R.id.hindi_check);
            continueButton = activity.findViewById(R.id.language_continue);
        }
    }
}
