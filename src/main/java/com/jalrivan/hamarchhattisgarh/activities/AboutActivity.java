/*
 * Shows a static screen: the layout is inflated by resource id, its toolbar is required and bound,
 * the toolbar title is set from a string resource, and the toolbar's first view gets a
 * MultiClickListener of kind 0.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import settings.SettingsStore;

import bindings.ActivityBaseBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.MultiClickListener;

import com.balysv.materialripple.MaterialRippleLayout;

import base.BaseActivity;

import utils.AppUtils;

public class AboutActivity extends BaseActivity {

    public ActivityBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558428, null, false);
        View toolbarView = AppUtils.findChildViewById(view, 2131362443);
        // A missing toolbar stops creation at once with its resource name in the message, instead
        // of a null dereference later.
        if (toolbarView == null) {
            String resourceName = view.getResources().getResourceName(2131362443);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        SettingsStore toolbar = SettingsStore.bind(toolbarView);
        RelativeLayout layout = (RelativeLayout) view;
        binding = new ActivityBaseBinding(layout, toolbar);
        setContentView(layout);
        getApplicationContext();
        ((TextView) binding.include.second).setText(getResources().getString(2131886108));
        ((MaterialRippleLayout) binding.include.first).setOnClickListener(new MultiClickListener(0, this));
    }
}
