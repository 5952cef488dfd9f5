/*
 * Covers pushes handled by MyFirebaseInstanceService and the inbox in NotificationActivity. Push
 * tests start the service with the message in intent extras. They then read the posted
 * notifications and the targets of their content intents from NotificationManager's shadow. Inbox
 * tests go through inbox(), which empties the notification table, writes the given rows and opens
 * the screen, so each starts from known data in the shared dao. touch() sends real down and up
 * events so taps and long presses pass through the list's own touch handling, which the selection
 * and delete tests depend on.
 */
package com.jalrivan.hamarchhattisgarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalrivan.hamarchhattisgarh.activities.BlogDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.NotificationDao;
import com.jalrivan.hamarchhattisgarh.database.NotificationList;
import com.jalrivan.hamarchhattisgarh.notification.MyFirebaseInstanceService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Push messages and the notification inbox. */
public class NotificationTest extends AppTest {
    /**
     * Both fields are built for each test instance. dao is the table the service writes to and the
     * inbox reads from.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationDao dao = DatabaseClient.getInstance(app).getAppDatabase().notificationDao();

    /** Empties the inbox, stores rows of (tag, id, title) and opens the inbox as the menu does. */
    private NotificationActivity inbox(String... rows) {
        // Emptying the table first means only the rows given here appear.
        dao.deleteNotificationData();
        // Rows come in triples; a length not divisible by three throws at rows[i + 1] or rows[i +
        // 2]. For example, inbox("place", "3", "Old") stores one row.
        for (int i = 0; i < rows.length; i += 3) {
            NotificationList row = new NotificationList();
            row.setTag(rows[i]);
            row.setData_id(rows[i + 1]);
            row.setTitle(rows[i + 2]);
            dao.addData(row);
        }
        return start(NotificationActivity.class, new Intent(app, NotificationActivity.class));
    }

    /**
     * This is an overload for the inbox's list, so callers pass the activity.
     */
    private static ViewGroup rows(NotificationActivity inbox) {
        return rows(inbox.findViewById(R.id.recycler_view));
    }

    /** A finger on a row: a tap, or a press held past the long-press time. */
    private static void touch(NotificationActivity inbox, int row, boolean hold) {
        View list = inbox.findViewById(R.id.recycler_view), child = rows(inbox).getChildAt(row);
        // The point is the row's centre: half its width across, and down by the container's top
        // plus the row's top plus half its height.
        float x = child.getWidth() / 2f, y = rows(inbox).getTop() + child.getTop() + child.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 1500 ms is well past the platform long-press timeout and 50 ms well short of it, so the
        // same gesture becomes either a long press or a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold ? 1500 : 50));
        // The up event keeps the original down time, so the pair reads as one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click or long-click handlers the up event posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushShowsNotificationAndUnreadRow() {
        dao.deleteNotificationData();
        // The notification sound plays through MediaPlayer. Registering media info for its
        // resource URI lets the shadow player accept that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + R.raw.notification_sound), new ShadowMediaPlayer.MediaInfo(100, 0));
        List<Intent> broadcasts = new ArrayList<>();
        // Local broadcasts sent under gen_notification are collected so the test can wait for one.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("gen_notification"));
        // The image URL points at the test backend, which is why the notification is expected to
        // carry a large icon.
        Robolectric.buildService(MyFirebaseInstanceService.class, new Intent().putExtra("title", "Lake news")
                .putExtra("message", "Boats run again").putExtra("type", "cg_updates").putExtra("id", "2")
                .putExtra("image", System.getProperty("api.base_url") + "img/red.png")).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both the posted notification and the broadcast come asynchronously, so the test waits
        // for both.
        waitUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty() && !broadcasts.isEmpty());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("admin_channel", shown.getChannelId());
        assertEquals("Lake news", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(shown.getLargeIcon());
        // The saved intent behind the content intent shows what a tap on the notification would
        // open: blog details for this cg_updates item with id 2.
        Intent target = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(BlogDetailsActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("2", target.getStringExtra("id"));

        NotificationActivity inbox = start(NotificationActivity.class, new Intent(app, NotificationActivity.class));
        // The inbox's first row shows the push's title and then its message.
        assertEquals(List.of("Lake news", "Boats run again"), texts(rows(inbox)).subList(0, 2));
        // A new push is stored unread, so its indicator shows.
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.unread_indicator).getVisibility());
    }

    @Test
    public void eachPushOpensItsOwnItemAndOneWithoutTypeOpensTheInbox() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + R.raw.notification_sound), new ShadowMediaPlayer.MediaInfo(100, 0));
        // A push with only a title and no type.
        Robolectric.buildService(MyFirebaseInstanceService.class, new Intent().putExtra("title", "Hello")).create().startCommand(0, 1);
        for (String id : new String[] {"1", "2"}) {
            Robolectric.buildService(MyFirebaseInstanceService.class, new Intent().putExtra("title", "Place " + id)
                    .putExtra("type", "place").putExtra("id", id)).create().startCommand(0, 1);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Three notifications: one without a type and two place pushes.
        waitUntil(() -> shadowOf(manager).getAllNotifications().size() == 3);
        // Keyed by title so the checks do not depend on the order in which the manager returns
        // notifications.
        Map<String, Intent> opens = new HashMap<>();
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            opens.put(shown.extras.getString(Notification.EXTRA_TITLE), shadowOf(shown.contentIntent).getSavedIntent());
        }
        assertEquals(NotificationActivity.class.getName(), opens.get("Hello").getComponent().getClassName());
        // Each place notification keeps its own id rather than sharing one target.
        assertEquals("1", opens.get("Place 1").getStringExtra("id"));
        assertEquals("2", opens.get("Place 2").getStringExtra("id"));
    }

    @Test
    public void emptyInboxShowsEmptyState() {
        NotificationActivity inbox = inbox();
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, inbox.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void tapOpensItemAndMarksRead() throws Exception {
        // Old is stored before New, and the inbox lists New first.
        NotificationActivity inbox = inbox("place", "3", "Old", "cg_updates", "2", "New");
        assertEquals("New", texts(rows(inbox)).get(0));
        // A plain tap on row 0, the New row, opens its item.
        touch(inbox, 0, false);
        BlogDetailsActivity page = (BlogDetailsActivity) follow(inbox);
        // The details screen shows its first block only after the item loads from the backend.
        waitUntil(() -> page.binding.first.getVisibility() == View.VISIBLE);
        assertTrue(texts(page.getWindow().getDecorView()).contains("Lake boating resumes"));
        // In the dao's list the tapped row comes first and is now read, while Old stays unread.
        assertTrue(dao.getNotificationData().get(0).isShow());
        assertFalse(dao.getNotificationData().get(1).isShow());
    }

    /** Long-presses row A, taps row C, asks to delete and answers with the given button. */
    private NotificationActivity selectTwoAndDelete(int button) {
        // Stored C, B, A, so the inbox shows A, B, C from the top; the ids are empty because no
        // item is opened.
        NotificationActivity inbox = inbox("near_by", "", "C", "near_by", "", "B", "near_by", "", "A");
        // A long press on row 0 (A) starts selection mode; the tap on row 2 (C) then adds it.
        touch(inbox, 0, true);
        touch(inbox, 2, false);
        // The action mode title shows the number of selected rows.
        assertEquals("2", inbox.actionMode.getTitle().toString());
        assertTrue(inbox.actionMode.getMenu().performIdentifierAction(R.id.contextmenu_opt_delete, 0));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Delete Notification?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Idling lets the dialog's click handler and any list update finish.
        shadowOf(Looper.getMainLooper()).idle();
        return inbox;
    }

    @Test
    public void deleteRemovesSelectedRows() {
        NotificationActivity inbox = selectTwoAndDelete(AlertDialog.BUTTON_POSITIVE);
        assertEquals("B", dao.getNotificationData().get(0).getTitle());
        // Only B, the row that was not selected, remains in the table.
        assertEquals(1, dao.getNotificationData().size());
        // Deleting ends selection mode, so the activity no longer holds an action mode.
        assertNull(inbox.actionMode);
        assertEquals(List.of("B"), texts(rows(inbox)));
    }

    @Test
    public void cancelKeepsRows() {
        NotificationActivity inbox = selectTwoAndDelete(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(3, dao.getNotificationData().size());
        // Cancelling keeps all three rows in their original order.
        assertEquals(List.of("A", "B", "C"), texts(rows(inbox)));
    }
}
