/*
 * Shows one lifestyle entry taken from its launching intent: the title extra fills both a title
 * and a heading view, the desc extra fills the description view, and Glide loads the image extra
 * into the picture. The back view gets a MultiClickListener built with this activity.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.callbacks.MultiClickListener;
import base.BaseActivity;

import com.jalrivan.hamarchhattisgarh.R;

/**
 * One lifestyle entry: the "title", "desc" and "image" extras sent by the lifestyle list.
 */
public class LifeStyleDetailActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_style_detail);
        // Read once so the same string goes to both the title and heading views; an absent extra
        // yields null here.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.detail_title)).setText(title);
        ((TextView) findViewById(R.id.detail_heading)).setText(title);
        ((TextView) findViewById(R.id.detail_desc)).setText(getIntent().getStringExtra("desc"));
        // The image extra is passed to Glide as a string, which loads it asynchronously and ties
        // the request to this activity's lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.detail_image));
        findViewById(R.id.detail_back).setOnClickListener(new MultiClickListener(6, this));
    }
}
