/*
 * Holds the web page screen's views: the content area, the no-network and toolbar includes as
 * SettingsStore bindings, and the WebView that shows the page.
 */
package pages;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import settings.SettingsStore;

/**
 * Binding of the web page screen.
 */
public final class ActivityLifeStyleListBinding {
    public final LinearLayout contentLayout;
    /**
     * SettingsStore binding of the no-network panel: first is the retry button, second the panel.
     */
    public final SettingsStore errorBinding;
    public final SettingsStore toolbarBinding;
    public final WebView webView;

    public ActivityLifeStyleListBinding(RelativeLayout root, LinearLayout contentLayout, SettingsStore errorBinding,
            SettingsStore toolbarBinding, WebView webView) {
        this.contentLayout = contentLayout;
        this.errorBinding = errorBinding;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }
}
