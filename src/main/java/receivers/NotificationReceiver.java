package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalrivan.hamarchhattisgarh.activities.MainActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;

/**
 * Hears "gen_notification" (a push message was stored) and refreshes the home screen's badge of
 * unseen notifications. The int only tells this receiver role apart.
 */
public final class NotificationReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    public NotificationReceiver(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Counts the notifications stored as not yet seen.
        int freshData = DatabaseClient.getInstance(context).getAppDatabase().notificationDao().getFreshData(false);
        // A count of zero hides the badge; any other count shows it with the number.
        activity.binding.notificationCount.setVisibility(freshData == 0 ? View.GONE : View.VISIBLE);
        activity.binding.notificationCount.setText(String.valueOf(freshData));
    }
}
