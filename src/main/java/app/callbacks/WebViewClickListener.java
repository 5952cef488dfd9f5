/*
 * Click listener for the web-view screen. Mode 0 closes the screen, and any other mode loads the
 * page again through loadWebPage.
 */
package app.callbacks;

import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.WebViewActivity;

public final class WebViewClickListener implements View.OnClickListener {
    public final int mode;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity webViewActivity, int mode) {
        this.mode = mode;
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                break;
            default:
                this.activity.loadWebPage();
                break;
        }
    }
}
