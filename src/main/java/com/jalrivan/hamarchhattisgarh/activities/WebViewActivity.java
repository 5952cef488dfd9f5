/*
 * Opens a web page in an in-app WebView under a toolbar titled from the "title" extra. onCreate
 * looks up the content layout, error panel, toolbar and WebView in turn, builds the binding and
 * calls loadWebPage. Online, that method hides the error panel and loads the "url" extra with
 * JavaScript enabled. Offline, it shows the error panel and gives its button a
 * WebViewClickListener with code 1.
 */
package com.jalrivan.hamarchhattisgarh.activities;

import app.callbacks.WebViewClickListener;

import settings.SettingsStore;

import utils.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

import base.BaseActivity;

import java.util.Objects;

import pages.ActivityLifeStyleListBinding;

public class WebViewActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0;

    public ActivityLifeStyleListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558451, null, false);
        // missingId follows the lookups so the final exception can name whichever view was not
        // found.
        int missingId = 2131361991;
        LinearLayout contentLayout = (LinearLayout) AppUtils.findChildViewById(root, 2131361991);
        if (contentLayout != null) {
            missingId = 2131362232;
            View errorView = AppUtils.findChildViewById(root, 2131362232);
            if (errorView != null) {
                // The error panel's wrapper provides contentView, which loadWebPage shows or
                // hides, and actionView, which gets the offline listener.
                SettingsStore errorBinding = SettingsStore.bind(errorView);
                missingId = 2131362443;
                View toolbarView = AppUtils.findChildViewById(root, 2131362443);
                if (toolbarView != null) {
                    SettingsStore toolbarBinding = SettingsStore.bind(toolbarView);
                    missingId = 2131362484;
                    WebView webView = (WebView) AppUtils.findChildViewById(root, 2131362484);
                    if (webView != null) {
                        RelativeLayout rootLayout = (RelativeLayout) root;
                        // Built only when all four views exist; loadWebPage reaches the WebView
                        // and both panels through it.
                        binding = new ActivityLifeStyleListBinding(rootLayout, contentLayout, errorBinding, toolbarBinding, webView);
                        setContentView(rootLayout);
                        // Initialize Views
                        ((TextView) binding.toolbarBinding.contentView).setText(getIntent().getStringExtra("title"));
                        ((MaterialRippleLayout) binding.toolbarBinding.actionView).setOnClickListener(new WebViewClickListener(WebViewActivity.this , 0));
                        // loadWebPage is not wrapped in a try here, so an exception from it, such
                        // as a missing "url" extra, propagates out of onCreate.
                        loadWebPage();
                        return;
                    }
                }
            }
        }
        // Every null lookup falls through to here and is reported with the resource name of the
        // recorded ID.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    public final void loadWebPage() {
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            // Hide Error Message
            ((LinearLayout) binding.errorBinding.contentView).setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            WebView webView = binding.webView;
            String url = getIntent().getStringExtra("url");
            // A missing "url" extra throws a NullPointerException here, before anything is loaded.
            Objects.requireNonNull(url);
            webView.loadUrl(url);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // Giving the WebView a plain WebViewClient keeps links the user taps inside this
            // WebView instead of handing them to another app.
            binding.webView.setWebViewClient(new WebViewClient());
        } else {
            ((LinearLayout) binding.errorBinding.contentView).setVisibility(View.VISIBLE);
            // The content is hidden while offline so only the error panel shows.
            binding.contentLayout.setVisibility(View.GONE);
            ((Button) binding.errorBinding.actionView).setOnClickListener(new WebViewClickListener(WebViewActivity.this , 1));
        }
    }

}
