// Stand-in for AndroidX LocalBroadcastManager (only the members this app calls).
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        int i;
        while ((i = receivers.indexOf(receiver)) >= 0) {
            receivers.remove(i);
            filters.remove(i);
        }
    }

    /** Delivers the intent on the main thread to every receiver whose filter has its action. */
    public synchronized boolean sendBroadcast(Intent intent) {
        boolean any = false;
        for (int i = 0; i < receivers.size(); i++) {
            // Only the action is matched here, unlike AndroidX, whose IntentFilter.match also
            // checks the data, type and categories.
            if (filters.get(i).hasAction(intent.getAction())) {
                final BroadcastReceiver receiver = receivers.get(i);
                // The posted call still reaches a receiver unregistered before delivery, while
                // AndroidX skips such receivers.
                handler.post(() -> receiver.onReceive(context, intent));
                any = true;
            }
        }
        return any;
    }
}
