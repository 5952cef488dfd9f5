// Stand-in for Play in-app update's AppUpdateManager (only the members this app calls).
package providers;

import android.content.Context;

import app.settings.TaskResults;
import com.google.android.gms.tasks.Task;
import app.update.ResolvableResult;

public class LocationProvider {

    public LocationProvider(Context context) {
    }

    // Always answers that no update is available (availability 1, no intent).
    public Task getInfoTask() {
        return TaskResults.forResult(new ResolvableResult(1, null));
    }
}
