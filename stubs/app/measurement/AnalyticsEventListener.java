// Stand-in for Firebase Analytics' internal event listener (only the members this app calls).
package app.measurement;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onAnalyticsEvent(String origin, Bundle params);
}
