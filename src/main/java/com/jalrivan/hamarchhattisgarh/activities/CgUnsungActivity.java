/*
 * Shows a static screen with an image and a toolbar, setting the toolbar title from a string
 * resource and giving the toolbar's first view a MultiClickListener of kind 4.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import settings.SettingsStore;

import bindings.ActivityBaseBinding;

import app.callbacks.MultiClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

import base.BaseActivity;

import utils.AppUtils;

public class CgUnsungActivity extends BaseActivity {

    public ActivityBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // id tracks the lookup in progress so the exception names the missing view; the image is
        // only checked for presence and is not kept in the binding.
        int id = 2131362113;
        if ((ImageView) AppUtils.findChildViewById(view, 2131362113) != null) {
            id = 2131362443;
            View toolbarView = AppUtils.findChildViewById(view, 2131362443);
            if (toolbarView != null) {
                SettingsStore toolbar = SettingsStore.bind(toolbarView);
                RelativeLayout layout = (RelativeLayout) view;
                // The binding holds just the root layout and the toolbar binding, which the
                // following lines reach through include.
                binding = new ActivityBaseBinding(layout, toolbar);
                setContentView(layout);
                getApplicationContext();
                ((TextView) binding.include.second).setText(getResources().getString(2131886330));
                ((MaterialRippleLayout) binding.include.first).setOnClickListener(new MultiClickListener(4, this));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
