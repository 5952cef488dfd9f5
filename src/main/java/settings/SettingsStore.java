package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.R;

import utils.AppUtils;

/**
 * The app's key-value store, kept in the preference file "USER_PRIF" (keys selected_locale,
 * geo_location, show_ads, subscribed; the splash also reads IsFirstTimeLaunch there). The same
 * class also serves as the small include bindings (toolbar, no-network panel) and two screen
 * bindings; each screen reads the two bound views under its own field names.
 */
public class SettingsStore {
    /**
     * Renaming this file loses everything stored under the old name.
     */
    private static final String PREF_NAME = "USER_PRIF";
    public Context context;
    private SharedPreferences preferences;
    /** The clickable view of a binding: back button, retry button, or the list of a screen. */
    public Object first, actionView, secondary, retryButton;
    /** The other view of a binding: title text, the no-network panel, or the toolbar binding. */
    public Object second, mainView, contentView, primary, noNetworkLayout, errorLayout, layout;

    /** The trailing int only tells this role apart from the binding roles. */
    public SettingsStore(Context context, int kind) {
        this.context = context;
        // Only this role has preferences; getString and putString must be called on an instance
        // made by this constructor.
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Binding role: the root, then the views the screen reads as first/second. */
    public SettingsStore(View root, Object first, Object second) {
        // All the aliases share one view, so each screen can read it under its own field name.
        this.first = actionView = secondary = retryButton = first;
        this.second = mainView = contentView = primary = noNetworkLayout = errorLayout = layout = second;
    }

    /**
     * Binds an included toolbar (back button and title) or no-network panel (the panel itself and
     * its retry button), whichever the given include root holds.
     */
    public static SettingsStore bind(View root) {
        // A back_button marks a toolbar include; any other root is taken as the no-network panel.
        View back = AppUtils.findChildViewById(root, R.id.back_button);
        if (back != null) {
            return new SettingsStore(root, back, AppUtils.findChildViewById(root, R.id.toolbar_title));
        }
        // For the panel, second is the include root itself.
        return new SettingsStore(root, AppUtils.findChildViewById(root, R.id.retry_button), root);
    }

    /** The stored value; when never written, "" (the location: the "0.0,0.0" placeholder the home screens look for). */
    public String getString(String key) {
        return preferences.getString(key, key.equals("geo_location") ? "0.0,0.0" : "");
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background; a read right after already sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
