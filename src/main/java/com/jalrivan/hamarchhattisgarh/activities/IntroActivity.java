package com.jalrivan.hamarchhattisgarh.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.callbacks.IntroNavListener;
import app.callbacks.IntroPagerAdapter;
import app.callbacks.PageSelectedListener;
import base.BaseActivity;

import com.jalrivan.hamarchhattisgarh.R;

/**
 * First-launch slides with dots, skip and next; the end of the intro is recorded so the splash
 * does not show it again.
 */
public class IntroActivity extends BaseActivity {

    /** One layout per slide, in order. */
    public final int[] slideLayouts = {R.layout.intro_slide_1, R.layout.intro_slide_2, R.layout.intro_slide_3};
    /**
     * Set in onCreate once the layout is inflated; it is null before that.
     */
    public Binding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Must follow setContentView, otherwise every findViewById in Binding returns null.
        binding = new Binding(this);
        binding.viewPager.setAdapter(new IntroPagerAdapter(this));
        // Kept in a local so it can also be called by hand below; mode 0 is the intro case, while
        // ZGalleryActivity passes 1 to the same class.
        PageSelectedListener pageListener = new PageSelectedListener(this, 0);
        binding.viewPager.addOnPageChangeListener(pageListener);
        // Draws the dots and the button label for the first slide.
        pageListener.onPageSelected(0);
        binding.skipButton.setOnClickListener(new IntroNavListener(this, 0));
        binding.nextButton.setOnClickListener(new IntroNavListener(this, 1));
    }

    /** Redraws one dot per slide, the current one in the accent colour. */
    public final void updateDots(int current) {
        // Clearing first keeps a single row of dots however often the page changes.
        binding.dotsLayout.removeAllViews();
        // The dot count follows slideLayouts. With 3 slides and current 1, the second dot is
        // accent and the other two use tab_unselected.
        for (int i = 0; i < slideLayouts.length; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(30);
            dot.setTextColor(getResources().getColor(i == current ? R.color.colorAccent : R.color.tab_unselected));
            binding.dotsLayout.addView(dot);
        }
    }

    /**
     * Writes IsFirstTimeLaunch=false in "USER_PRIF" (the flag SplashNavigationTask reads) and
     * opens the language choice, which then leads to the home screen.
     */
    public static void launchNextScreen(IntroActivity activity) {
        // File and key names must match what SplashNavigationTask reads. apply() writes to disk in
        // the background, but the in-memory value changes at once.
        activity.getSharedPreferences("USER_PRIF", MODE_PRIVATE).edit().putBoolean("IsFirstTimeLaunch", false).apply();
        activity.startActivity(new Intent(activity, LanguageActivity.class));
        // Finished so that back from the language screen does not return to the slides.
        activity.finish();
    }

    /** Views of activity_intro. */
    public static final class Binding {
        public final ViewPager viewPager;
        public final Button nextButton;
        public final Button skipButton;
        public final LinearLayout dotsLayout;

        Binding(Activity activity) {
            viewPager = activity.findViewById(R.id.intro_pager);
            nextButton = activity.findViewById(R.id.intro_next);
            skipButton = activity.findViewById(R.id.intro_skip);
            dotsLayout = activity.findViewById(R.id.intro_dots);
        }
    }
}
