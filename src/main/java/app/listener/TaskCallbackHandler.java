/*
 * Merges many unrelated callback roles into one class: each instance pairs an integer kind with a
 * target object, and each method casts target to the single type it needs. The roles span several
 * areas. Retrofit responses fill lists or hide loading placeholders on several screens, and list
 * touches drive multi-select in the notification screen. Task listeners count down a latch or
 * forward outcomes to a TaskCompletionSource, and a settings continuation downloads, parses,
 * caches and publishes settings. Measurement helpers track session timeouts and route internal log
 * messages to leveled channels, and view callbacks apply window insets, close a drawer or clamp
 * zoom gestures. No state is shared between instances besides the objects passed in as targets and
 * the static editable factory created by the EditText constructor.
 */
package app.listener;

import okhttp3.ResponseBody;
import app.network.DialogBinding;

import viewcompat.WindowInsetsWrapper;
import viewcompat.ViewCompatUtils;
import viewcompat.InteractionCallback;

import callbacks.MenuPresenterCallback;

import app.settings.SettingsLoader;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Converter;
import retrofit2.Callback;
import app.http.SettingsController;

import app.measurement.AnalyticsEventListener;
import app.measurement.EventFrontend;
import app.measurement.Flags;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementService;
import app.measurement.PersistedStore;
import app.measurement.SessionTracker;
import app.measurement.LogForwarder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.base.ServiceComponent;
import app.base.TaskBridge;

import app.logging.LogChannel;

import app.analytics.EventListener;

import app.settingsdata.Settings;
import app.settingsdata.SettingsRequest;

import app.settingsapi.SettingsApiCall;

import app.parsers.DefaultSettingsParser;
import app.parserv3.SettingsV3Parser;

import app.clock.TimeProvider;

import app.cache.SettingsCache;

import common.IncludeLayoutBinding;

import app.photo.ZoomController;

import app.emoji.EditTextEmojiWatcher;
import app.emoji.EmojiSpanEditableFactory;
import app.emoji.TextViewEmojiSupport;

import app.inputcontent.PlatformContentInfo;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.Y2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.g0;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrivan.hamarchhattisgarh.activities.BlogDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.CategoriesActivity;
import com.jalrivan.hamarchhattisgarh.activities.FeedbackActivity;
import com.jalrivan.hamarchhattisgarh.activities.LifeStyleListActivity;
import com.jalrivan.hamarchhattisgarh.activities.LifestyleActivity;
import com.jalrivan.hamarchhattisgarh.activities.SubCategoryActivity;
import com.jalrivan.hamarchhattisgarh.activities.TopDestinationsActivity;
import com.jalrivan.hamarchhattisgarh.model.AboutUpdatesWrapper;
import com.jalrivan.hamarchhattisgarh.model.BaseResponse;
import com.jalrivan.hamarchhattisgarh.model.CategoryData;
import com.jalrivan.hamarchhattisgarh.model.CategoryDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.CgUpdatesData;
import com.jalrivan.hamarchhattisgarh.model.CgUpdatesWrapper;
import com.jalrivan.hamarchhattisgarh.model.DistrictData;
import com.jalrivan.hamarchhattisgarh.model.DistrictDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.LifeStyleData;
import com.jalrivan.hamarchhattisgarh.model.LifeStyleDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.LifeStyleList;
import com.jalrivan.hamarchhattisgarh.model.LifeStyleWrapper;
import com.jalrivan.hamarchhattisgarh.model.SubCategoryData;
import com.jalrivan.hamarchhattisgarh.model.SubCategoryDataWrapper;

import app.adapters.HomeAdapter;
import app.adapters.PlacesAdapter;
import app.home.DateFilterDialog;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;

import selection.RecyclerTouchListener;

/**
 * Only onSuccess, onResponse, onFailure(Call, Throwable) and onApplyWindowInsets branch on kind.
 * Every other method assumes target already has the matching type, so invoking a method on an
 * instance built for another role fails with ClassCastException at the first cast.
 */
public final class TaskCallbackHandler implements OnCanceledListener, Callback, Converter, AnalyticsEventListener, Continuation, MenuPresenterCallback, OnSuccessListener, SuccessContinuation, OnFailureListener, InteractionCallback, RecyclerTouchListener.ClickListener {
    // Selects which of the merged callback roles this instance performs.
    public final int kind;
    /**
     * Set once by a constructor and never replaced. It is a CountDownLatch for the task listeners
     * and an Activity, dialog, view or measurement component for the other roles, and its runtime
     * type must match the cast in whichever method is called.
     */
    public final Object target;

    /**
     * General constructor with no checks: the caller must pair each kind with the target type that
     * the kind's branches cast to, for example 28 with an AppBarLayout.
     */
    public TaskCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 8: a tap on a notification row toggles its selection while multi-select is on. */
    @Override
    public void onClick(View view, int position) {
        NotificationActivity activity = (NotificationActivity) target;
        // Outside multi-select mode a plain tap changes nothing here, so row taps have no
        // selection effect until a long press has started the mode.
        if (activity.isMultiSelect) {
            activity.toggleSelection(position);
        }
    }

    /** Kind 8: a long press starts multi-select (the action mode with delete) and selects the row. */
    @Override
    public void onLongClick(View view, int position) {
        NotificationActivity activity = (NotificationActivity) target;
        // Selection state is reset only when the mode is entered; a long press while already in
        // multi-select keeps the current lists and just toggles the pressed row.
        if (!activity.isMultiSelect) {
            activity.isMultiSelect = true;
            // Fresh lists replace whatever remained from an earlier action mode, so
            // toggleSelection starts counting from an empty selection.
            activity.selectedItems = new ArrayList<>();
            activity.selectedIds = new ArrayList<>();
            // The returned ActionMode is stored on the activity so the mode can be finished later
            // from there.
            activity.actionMode = activity.startActionMode(activity.itemListener);
        }
        // Runs in both branches, so on entering the mode the pressed row becomes the first
        // selected item.
        activity.toggleSelection(position);
    }

    @Override
    public void onAnalyticsEvent(String firebase, Bundle firebase_error) {
        // Only an empty or null origin is accepted; any non-empty string throws before anything is
        // logged.
        EventFrontend frontend = (EventFrontend) target;
        if (!TextUtils.isEmpty(firebase)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        // Reports the bundle as an "_err" event under origin "auto", stamped with the current
        // wall-clock time in milliseconds.
        frontend.logEventInternal("auto", "_err", firebase_error, true, true, System.currentTimeMillis());
    }

    /**
     * Failure releases the latch exactly as success and cancellation do, so a thread waiting on it
     * is released by any outcome and must inspect the task itself to learn which one happened.
     */
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 23 turns a success into a call to the target's onCanceled. Every other kind counts
        // the latch down; for example, the no-argument constructor builds kind 24 with a count of
        // 1, so the first completion of any sort releases await.
        switch (kind) {
            case 23:
                ((OnCanceledListener) target).onCanceled();
                return;
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }

    private final void logFirebaseFailure(Call call, Throwable throwable) {
    }

    @Override
    public Object convert(Object result) throws IOException {
        // The delegate converter's result is wrapped with Optional.ofNullable, so a null body
        // conversion reaches the caller as Optional.empty instead of null.
        ResponseBody content = (ResponseBody) result;
        return Optional.ofNullable(((Converter) target).convert(content));
    }

    private final void logSettingsFailure(Call call, Throwable throwable) {
    }

    public void onZoomScale(float scale, float x, float y) {
        ZoomController zoom = (ZoomController) target;
        // A step is refused only when it would push further past a bound: at or above maxScale
        // only shrinking factors (below 1) pass, and at or below minScale only enlarging ones
        // (above 1) pass. For example, with current scale 3.0 and maxScale 3.0, a factor of 1.2 is
        // dropped and 0.9 is applied. Inside the range every factor passes, so a single step may
        // still overshoot a bound.
        if ((zoom.getScale() < zoom.maxScale || scale < 1.0F) && (zoom.getScale() > zoom.minScale || scale > 1.0F)) {
            // Scaling about the gesture focus (x, y) keeps that point fixed on screen; applyMatrix
            // must follow so the view picks up the changed matrix.
            zoom.scaleMatrix.postScale(scale, scale, x, y);
            zoom.applyMatrix();
        }
    }

    @Override
    public void onResponse(Call f, Response response) {
        // Kind chooses the screen whose target receives the body. Most branches fill a list only
        // on HTTP success with non-empty data and then always hide the loading indicator. Kind 3
        // and the default branch touch no loading indicator at all.
        switch(kind) {
            case 3:
            {
                if (response.isSuccessful()) {
                    AboutUpdatesWrapper aboutUpdatesWrapper = (AboutUpdatesWrapper) response.body();
                    // Nothing is shown unless the body is present and its status is exactly
                    // "success"; a non-2xx response or another status leaves the screen unchanged.
                    if (aboutUpdatesWrapper != null && aboutUpdatesWrapper.getStatus().equals("success")) {
                        CgUpdatesData cgUpdatesData1 = aboutUpdatesWrapper.getData();
                        ((BlogDetailsActivity) target).showUpdate(cgUpdatesData1);
                    }
                }
                return;
            }
            case 4:
            {
                Context context;
                CategoryDataWrapper categoryDataWrapper;
                ArrayList<CategoryData> categoryDataList;
                CategoriesActivity categoriesActivity = (CategoriesActivity) target;
                // Kinds 4, 7, 9 and 10 share this shape: a non-empty list gets a new HomeAdapter
                // with a mode number (0 here), a LinearLayoutManager and a DefaultItemAnimator. An
                // empty list leaves the RecyclerView without an adapter, so only the hidden
                // placeholder changes.
                if (response.isSuccessful()) {
                    categoryDataWrapper = (CategoryDataWrapper) response.body();
                    boolean isEmpty = categoryDataWrapper.getData().isEmpty();
                    if (!isEmpty) {
                        context = categoriesActivity.getApplicationContext();
                        categoryDataList = categoryDataWrapper.getData();
                        HomeAdapter homeAdapter;
                        homeAdapter = new HomeAdapter(context, categoryDataList, 0);
                        categoriesActivity.binding.listView.setLayoutManager(new LinearLayoutManager(categoriesActivity.getApplicationContext()));
                        categoriesActivity.binding.listView.setItemAnimator(new DefaultItemAnimator());
                        categoriesActivity.binding.listView.setAdapter(homeAdapter);
                    }
                }

                // Hidden and stopped after every response, successful or not, so the placeholder
                // is cleared even when no list was built.
                categoriesActivity.binding.mainContent.shimmerLayout.setVisibility(View.GONE);
                categoriesActivity.binding.mainContent.shimmerLayout.stopShimmer();
                return;
            }
            case 5:
            {
                FeedbackActivity feedbackActivity = ((FeedbackActivity) target);
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    // The activity finishes only on status "success", but the server message is
                    // toasted in either case, so a rejected submission shows its message and keeps
                    // the form open.
                    final boolean equals = baseResponse.getStatus().equals("success");
                    if (equals) feedbackActivity.finish();
                    Toast.makeText(feedbackActivity, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Dismissed for every response, including non-2xx ones, so the progress dialog
                // never outlives the request.
                feedbackActivity.dialog.dismiss();
                return;
            }
            case 6:
            {
                LifeStyleListActivity lifeStyleListActivity = (LifeStyleListActivity) target;
                if (response.isSuccessful()) {
                    LifeStyleDataWrapper lifeStyleListWrapper = (LifeStyleDataWrapper) response.body();
                    if (!lifeStyleListWrapper.getData().isEmpty()) {
                        // The list is made visible only when there is data; with an empty result
                        // it keeps whatever visibility the layout gave it.
                        lifeStyleListActivity.binding.itemList.setVisibility(View.VISIBLE);
                        RecyclerView lifeStyleRecyclerView = lifeStyleListActivity.binding.itemList;
                        lifeStyleRecyclerView.setLayoutManager(new LinearLayoutManager(lifeStyleListActivity.getApplicationContext()));
                        lifeStyleListActivity.binding.itemList.setItemAnimator(new DefaultItemAnimator());
                        // Focus and nested scrolling are turned off, presumably so the list
                        // scrolls with its enclosing container; that is not shown here, so treat
                        // the effect as unverified.
                        lifeStyleListActivity.binding.itemList.setFocusableInTouchMode(false);
                        lifeStyleListActivity.binding.itemList.setNestedScrollingEnabled(false);
                        RecyclerView recyclerView = lifeStyleListActivity.binding.itemList;
                        ArrayList<LifeStyleList> data = lifeStyleListWrapper.getData();
                        // R.anim.layout_animation is the layout animation resource for the list
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(),
                                com.jalrivan.hamarchhattisgarh.R.anim.layout_animation);
                        // PlacesAdapter gets mode 1. The layout animation is set after the
                        // adapter, then notifyDataSetChanged and scheduleLayoutAnimation make the
                        // rows animate in on the next layout pass.
                        recyclerView.setAdapter(new PlacesAdapter(lifeStyleListActivity, data, 1));
                        recyclerView.setLayoutAnimation(controller);
                        recyclerView.getAdapter().notifyDataSetChanged();
                        recyclerView.scheduleLayoutAnimation();
                    }
                }

                // The progress bar is hidden whether or not data arrived.
                lifeStyleListActivity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            case 7:
            {
                Context context;
                LifeStyleWrapper lifeStyleWrapper;
                ArrayList<LifeStyleData> lifeStyleDataList;
                LifestyleActivity lifestyleActivity = (LifestyleActivity) target;
                if (response.isSuccessful()) {
                    lifeStyleWrapper = (LifeStyleWrapper) response.body();
                    boolean isEmpty = lifeStyleWrapper.getData().isEmpty();
                    if (!isEmpty) {
                        context = lifestyleActivity.getApplicationContext();
                        lifeStyleDataList = lifeStyleWrapper.getData();
                        HomeAdapter homeAdapter;
                        // Same flow as kind 4, with HomeAdapter mode 3.
                        homeAdapter = new HomeAdapter(context, lifeStyleDataList, 3);
                        lifestyleActivity.binding.listView.setLayoutManager(new LinearLayoutManager(lifestyleActivity.getApplicationContext()));
                        lifestyleActivity.binding.listView.setItemAnimator(new DefaultItemAnimator());
                        lifestyleActivity.binding.listView.setAdapter(homeAdapter);
                    }
                }

                // Cleared on every response, as in kind 4.
                lifestyleActivity.binding.mainContent.shimmerLayout.setVisibility(View.GONE);
                lifestyleActivity.binding.mainContent.shimmerLayout.stopShimmer();
                return;
            }
            case 9:
            {
                Context context;
                SubCategoryDataWrapper subCategoryDataWrapper;
                ArrayList<SubCategoryData> subCategoryDataList;
                SubCategoryActivity subCategoryActivity = (SubCategoryActivity) target;
                if (response.isSuccessful()) {
                    subCategoryDataWrapper = (SubCategoryDataWrapper) response.body();
                    boolean isEmpty = subCategoryDataWrapper.getData().isEmpty();
                    if (!isEmpty) {
                        context = subCategoryActivity.getApplicationContext();
                        subCategoryDataList = subCategoryDataWrapper.getData();
                        // Same flow as kind 4, with HomeAdapter mode 6 and the placeholder inside
                        // loadingBinding.
                        HomeAdapter homeAdapter = new HomeAdapter(context, subCategoryDataList, 6);
                        subCategoryActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(subCategoryActivity.getApplicationContext()));
                        subCategoryActivity.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        subCategoryActivity.binding.recyclerView.setAdapter(homeAdapter);
                    }
                }

                subCategoryActivity.binding.loadingBinding.shimmerLayout.setVisibility(View.GONE);
                subCategoryActivity.binding.loadingBinding.shimmerLayout.stopShimmer();
                return;
            }
            case 10:
            {
                Context context;
                DistrictDataWrapper districtWrapper;
                ArrayList<DistrictData> districtList;
                TopDestinationsActivity topDestinationsActivity = (TopDestinationsActivity) target;
                if (response.isSuccessful()) {
                    districtWrapper = (DistrictDataWrapper) response.body();
                    boolean isEmpty = districtWrapper.getData().isEmpty();
                    if (!isEmpty) {
                        context = topDestinationsActivity.getApplicationContext();
                        districtList = districtWrapper.getData();
                        // Same flow as kind 4, with HomeAdapter mode 2.
                        HomeAdapter homeAdapter = new HomeAdapter(context, districtList, 2);
                        topDestinationsActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(topDestinationsActivity.getApplicationContext()));
                        topDestinationsActivity.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        topDestinationsActivity.binding.recyclerView.setAdapter(homeAdapter);
                    }
                }

                topDestinationsActivity.binding.loadingBinding.shimmerLayout.setVisibility(View.GONE);
                topDestinationsActivity.binding.loadingBinding.shimmerLayout.stopShimmer();
                return;
            }
            // Every kind not listed above, not only one specific value, lands here and is treated
            // as a DateFilterDialog. Unlike the other branches this one swaps an empty-state view
            // against the list, and an unsuccessful response changes nothing.
            default:
                if (response.isSuccessful()) {
                    CgUpdatesWrapper cgUpdatesWrapper = (CgUpdatesWrapper) response.body();
                    boolean isEmpty = cgUpdatesWrapper.getData().isEmpty();
                    DateFilterDialog dateFilterDialog = (DateFilterDialog) target;
                    // The two views are always set opposite to each other: data shows the list and
                    // hides the empty state, and an empty result does the reverse.
                    if (!isEmpty) {
                        Context context = dateFilterDialog.getContext();
                        ArrayList<CgUpdatesData> data = cgUpdatesWrapper.getData();
                        HomeAdapter adapter = new HomeAdapter(context, data, 1);
                        dateFilterDialog.binding.mainContent.setLayoutManager(new LinearLayoutManager(dateFilterDialog.getContext()));
                        dateFilterDialog.binding.mainContent.setItemAnimator(new DefaultItemAnimator());
                        dateFilterDialog.binding.mainContent.setAdapter(adapter);
                        dateFilterDialog.binding.emptyState.setVisibility(View.GONE);
                        dateFilterDialog.binding.mainContent.setVisibility(View.VISIBLE);
                    } else {
                        dateFilterDialog.binding.emptyState.setVisibility(View.VISIBLE);
                        dateFilterDialog.binding.mainContent.setVisibility(View.GONE);
                    }
                }
                return;
        }
    }

    @Override
    public boolean perform(View view) {
        // Returns true only when it actually closed the drawer.
        DrawerLayout drawerLayout = (DrawerLayout) target;
        if (drawerLayout.isDrawerOpen(view)) {
            // Lock mode 2 is DrawerLayout's locked-open mode, so a drawer held open that way stays
            // open and false is returned.
            if (drawerLayout.getDrawerLockMode(view) != 2) {
                drawerLayout.closeDrawer(view);
                return true;
            }
        }

        return false;
    }

    public void onUncaughtException(SettingsLoader settingsLoader, Thread thread, Throwable throwable) {
        CrashController crashlyticsWorkers = (CrashController) target;
        // Locking on the controller makes concurrent crashes from several threads get handled one
        // after another.
        synchronized (crashlyticsWorkers) {
            StringBuilder sb = new StringBuilder();
            sb.append("Handling uncaught exception \"");
            sb.append(throwable);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String msg = sb.toString();

            // Level 3 is Log.DEBUG, so the message reaches logcat only when debug logging is
            // enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", msg, null);

            // The timestamp is taken before submission, so it records when handling began rather
            // than when the worker ran.
            final long timestampMillis = System.currentTimeMillis();
            Task handleUncaughtExceptionTask =
                    crashlyticsWorkers.worker.submit(
                            new UncaughtExceptionTask(crashlyticsWorkers, timestampMillis, throwable, thread, settingsLoader));
            try {
                // Blocks the crashing thread until the submitted task finishes. Any error from the
                // wait is logged and swallowed, so this method never rethrows.
                TaskAwait.await(handleUncaughtExceptionTask);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    public void registerEventListener(EventListener listener) {
        g0 measurementClient = (g0) target;
        ArrayList listeners = measurementClient.c;
        c0_2 listenerWrapper;
        // The duplicate check and the insert happen under one lock on the list, so two threads
        // cannot both add the same listener.
        synchronized (listeners) {
            for (int i = 0; i < measurementClient.c.size(); i++) {
                // Duplicates are detected with equals against the first element of each stored
                // Pair; a repeat registration is logged and ignored, and no second wrapper is
                // created.
                if (listener.equals(((Pair) measurementClient.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }

            listenerWrapper = new c0_2(listener);
            // The (listener, wrapper) pair is recorded before any registration attempt, so it
            // stays in the list even if the attempts below fail.
            measurementClient.c.add(new Pair(listener, listenerWrapper));
        }
        // When f is non-null, registration is tried directly on the calling thread and returns on
        // success. On any of the listed exceptions, or when f is null, control falls through to
        // hand an S_2 built from the client, the wrapper and 2 to b.
        if (measurementClient.f != null) {
            try {
                measurementClient.f.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException iae) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurementClient.b(new S_2(measurementClient, listenerWrapper, 2));
    }

    @Override
    public void onFailure(Call f, Throwable firebase_error) {
        // Transport failures hide the same indicators that onResponse hides for each kind but
        // never show data. Kind 3 and any unlisted kind do nothing.
        switch (kind) {
            case 3:
                break;
            case 4:
            {
                Log.d("MMMMMMMMMMM", "Error  : " + firebase_error.toString());
                CategoriesActivity categoriesActivity = (CategoriesActivity) target;
                categoriesActivity.binding.mainContent.shimmerLayout.setVisibility(View.GONE);
                categoriesActivity.binding.mainContent.shimmerLayout.stopShimmer();
                break;
            }
            case 5:
            {
                ((FeedbackActivity) target).dialog.dismiss();
                Log.d("MMMMMM", "Error  : " + firebase_error.toString());
                return;
            }
            case 6:
                ((LifeStyleListActivity) target).binding.progressBar.setVisibility(View.GONE);
                return;
            case 7:
            {
                LifestyleActivity lifestyleActivity = (LifestyleActivity) target;
                lifestyleActivity.binding.mainContent.shimmerLayout.setVisibility(View.GONE);
                lifestyleActivity.binding.mainContent.shimmerLayout.stopShimmer();
                return;
            }
            case 9:
            {
                SubCategoryActivity subCategoryActivity = (SubCategoryActivity) target;
                subCategoryActivity.binding.loadingBinding.shimmerLayout.setVisibility(View.GONE);
                subCategoryActivity.binding.loadingBinding.shimmerLayout.stopShimmer();
                return;
            }
            case 10:
            {
                Log.d("MMMMMMMMMMM", "Error  : " + firebase_error.toString());
                TopDestinationsActivity topDestinationsActivity = (TopDestinationsActivity) target;
                topDestinationsActivity.binding.loadingBinding.shimmerLayout.setVisibility(View.GONE);
                topDestinationsActivity.binding.loadingBinding.shimmerLayout.stopShimmer();
                return;
            }
            default:
                return;
        }
    }

    public void checkAppForeground() {
        SessionTracker tracker = (SessionTracker) target;
        // Must run on the worker thread, as checkOnWorkerThread enforces before any state is read.
        tracker.checkOnWorkerThread();
        MeasurementService firebase_analytics_object = (MeasurementService) tracker.service;
        PersistedStore store = firebase_analytics_object.store;
        MeasurementService.checkStore(store);
        // Check if the session has timed out
        if (store.isSessionTimedOut(System.currentTimeMillis())) {
            PersistedStore pendingStore = firebase_analytics_object.store;
            MeasurementService.checkStore(pendingStore);
            pendingStore.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo detectionResult = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(detectionResult);

            // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND; only a
            // foreground process starts a session here, and it is marked as not in background.
            if (detectionResult.importance == 100) {
                MeasurementLogger firebase_analytics = firebase_analytics_object.logger;
                MeasurementService.checkLogger(firebase_analytics);
                firebase_analytics.debug.log("Detected application was in foreground");
                startNewSession(false, System.currentTimeMillis());
            }
        }
    }

    public void logInternalEvent(int auto_service_setup, String hide_overlays, List list, boolean java_runnable, boolean current_state) {
        // Level selection: index 0 goes to info, 1 to the error family, 3 to debug and 4 to the
        // warning family. Every other index, including 2, 5 and negatives, goes to verbose.
        int levelIndex = auto_service_setup - 1;
        ServiceComponent component = (LogForwarder) target;
        LogChannel channel;
        if (levelIndex != 0) {
            if (levelIndex != 1) {
                if (levelIndex != 3) {
                    if (levelIndex != 4) {
                        MeasurementLogger logger = ((MeasurementService) component.service).logger;
                        MeasurementService.checkLogger(logger);
                        channel = logger.verbose;
                    } else if (java_runnable) {
                        MeasurementLogger logger = ((MeasurementService) component.service).logger;
                        MeasurementService.checkLogger(logger);
                        channel = logger.serviceWarning;
                    } else if (!current_state) {
                        MeasurementLogger logger = ((MeasurementService) component.service).logger;
                        MeasurementService.checkLogger(logger);
                        channel = logger.warning;
                    } else {
                        MeasurementLogger logger = ((MeasurementService) component.service).logger;
                        MeasurementService.checkLogger(logger);
                        channel = logger.internalWarning;
                    }
                } else {
                    MeasurementLogger logger = ((MeasurementService) component.service).logger;
                    MeasurementService.checkLogger(logger);
                    channel = logger.debug;
                }
            } else if (java_runnable) {
                MeasurementLogger logger = ((MeasurementService) component.service).logger;
                MeasurementService.checkLogger(logger);
                channel = logger.serviceError;
            } else if (!current_state) {
                MeasurementLogger logger = ((MeasurementService) component.service).logger;
                MeasurementService.checkLogger(logger);
                channel = logger.error;
            } else {
                MeasurementLogger logger = ((MeasurementService) component.service).logger;
                MeasurementService.checkLogger(logger);
                channel = logger.internalError;
            }
        } else {
            MeasurementLogger logger = ((MeasurementService) component.service).logger;
            MeasurementService.checkLogger(logger);
            channel = logger.info;
        }

        // The argument count picks the overload. Lists of size 1 to 3 pass their items along,
        // while an empty list or one with more than 3 items logs the message alone and drops the
        // items. The list must not be null, or size() throws.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(hide_overlays);
                    return;
                }
                channel.logWithThreeArgs(hide_overlays, list.get(0), list.get(1), list.get(2));
                return;
            }
            // Argument order differs between overloads: here the two items come before the
            // message, while the three-item form puts the message first.
            channel.logWithTwoArgs(list.get(0), list.get(1), hide_overlays);
            return;
        }
        channel.logWithArg(list.get(0), hide_overlays);
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        WindowInsetsWrapper appliedInsets = null;
        // Kind 28 handles an AppBarLayout; any other kind is treated as a CollapsingToolbarLayout.
        switch (kind) {
            case 28:
            {
                AppBarLayout appBarLayout = (AppBarLayout) target;
                // Insets are kept only when the view fits system windows. Otherwise null is
                // stored, which clears insets remembered from an earlier pass.
                if (ViewCompatUtils.getFitsSystemWindows(appBarLayout)) {
                    appliedInsets = windowInsetsCompat;
                }
                // Layout is requested only when the stored insets actually change, which avoids a
                // relayout loop on repeated identical dispatches.
                if (!IncludeLayoutBinding.areEqual(appBarLayout.o, appliedInsets)) {
                    appBarLayout.o = appliedInsets;
                    // The layout draws only when z is set and getTopInset is positive; otherwise
                    // it is marked will-not-draw.
                    appBarLayout.setWillNotDraw(!(appBarLayout.z != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                // The original insets are returned untouched, so children still receive them.
                return windowInsetsCompat;
            }
            default:
            {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                if (ViewCompatUtils.getFitsSystemWindows(collapsingToolbarLayout)) {
                    appliedInsets = windowInsetsCompat;
                }
                if (!IncludeLayoutBinding.areEqual(collapsingToolbarLayout.G, appliedInsets)) {
                    collapsingToolbarLayout.G = appliedInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Unlike the app bar branch, this returns the result of impl.consumeInsets rather
                // than the incoming insets.
                return windowInsetsCompat.impl.consumeInsets();
            }
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    public void startSessionIfNeeded(boolean inBackground, long firebaseInstance) {
        SessionTracker tracker = (SessionTracker) target;
        // Requires the worker thread and an initialized tracker before any stored state is
        // touched.
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        MeasurementService appMeasurement = (MeasurementService) tracker.service;
        PersistedStore store = appMeasurement.store;
        MeasurementService.checkStore(store);
        // The timeout check runs before lastSessionTime is overwritten below, so it sees the state
        // left by the previous call.
        if (store.isSessionTimedOut(firebaseInstance)) {
            PersistedStore pendingStore = appMeasurement.store;
            MeasurementService.checkStore(pendingStore);
            pendingStore.sessionPending.set(true);
        }

        PersistedStore timeStore = appMeasurement.store;
        MeasurementService.checkStore(timeStore);
        // The given time is recorded on every call, whether or not a new session starts.
        timeStore.lastSessionTime.set(firebaseInstance);

        PersistedStore checkStore = appMeasurement.store;
        MeasurementService.checkStore(checkStore);
        // Pending can come from the check just above or be left over from checkAppForeground;
        // either way the session starts here with the given time and background flag.
        if (checkStore.sessionPending.get()) {
            startNewSession(inBackground, firebaseInstance);
        }
    }

    public void startNewSession(boolean inBackground, long firebaseInstance) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorkerThread();
        MeasurementService appMeasurement = (MeasurementService) tracker.service;
        // A disabled service returns before anything is written, so the pending flag stays as it
        // was.
        if (!appMeasurement.isEnabled()) {
            return;
        }

        PersistedStore store = appMeasurement.store;
        MeasurementService.checkStore(store);
        store.lastSessionTime.set(firebaseInstance);
        // Elapsed realtime is only logged; the session itself is keyed by the wall-clock argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = appMeasurement.logger;
        MeasurementService.checkLogger(logger);
        logger.debug.logWithArg(elapsedRealtime, "Session started, time");
        // Session id is the time in whole seconds, for example 12345678 ms becomes 12345.
        long sessionId = firebaseInstance / 1000L;
        EventFrontend frontend = appMeasurement.frontend;
        MeasurementService.checkFrontend(frontend);
        frontend.setUserProperty(firebaseInstance, sessionId, "auto", "_sid");
        PersistedStore pendingStore = appMeasurement.store;
        MeasurementService.checkStore(pendingStore);
        // Pending is cleared only after the "_sid" property is set, so an exception in between
        // leaves the session still pending for the next attempt.
        pendingStore.sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // "_aib" is 1 only when the flag is enabled and the caller reports a background start;
        // otherwise the key is absent from the bundle.
        if (appMeasurement.config.isFlagEnabled(null, Flags.logAppInBackground) && inBackground) {
            bundle.putLong("_aib", 1L);
        }

        EventFrontend sessionFrontend = appMeasurement.frontend;
        MeasurementService.checkFrontend(sessionFrontend);
        sessionFrontend.logEvent(firebaseInstance, bundle, "auto", "_s");
        // Reads the phenotype flag before checking the referrer flag
        Y2.j.i.zza();
        if (appMeasurement.config.isFlagEnabled(null, Flags.logSessionReferrer)) {
            PersistedStore referrerStore = appMeasurement.store;
            MeasurementService.checkStore(referrerStore);
            String referrer = referrerStore.referrer.get();
            // A separate "_ssr" event carrying the stored referrer as "_ffr" is logged only when
            // the flag is on and the referrer is non-empty.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                EventFrontend referrerFrontend = appMeasurement.frontend;
                MeasurementService.checkFrontend(referrerFrontend);
                referrerFrontend.logEvent(firebaseInstance, referrerBundle, "auto", "_ssr");
            }
        }
    }

    public MeasurementLogger getClientsharedPreference() {
        // Returns the logger of the MeasurementService instance obtained for the Service target,
        // after checkLogger has run on it.
        MeasurementLogger logger = MeasurementService.getInstance((Service) target, null, null).logger;
        MeasurementService.checkLogger(logger);
        return logger;
    }

    @Override
    public Object then(Task result) {
        // Copies the finished task's outcome into the bridge's TaskCompletionSource: the result on
        // success, and the task's exception for every non-successful outcome. The return value is
        // always null.
        boolean successful = result.isSuccessful();
        TaskBridge bridge = (TaskBridge) target;
        if (successful) {
            ((TaskCompletionSource) bridge.source).setResult(result.getResult());
        } else {
            ((TaskCompletionSource) bridge.source).setException(result.getException());
        }
        return null;
    }

    public TaskCallbackHandler() {
        // Kind 24 with a fresh latch of count 1, so the first of onSuccess, onFailure or
        // onCanceled releases anyone awaiting target.
        kind = 24;
        target = new CountDownLatch(1);
    }

    public TaskCallbackHandler(TextView textView) {
        // Kind 26, wrapping the TextView in a TextViewEmojiSupport.
        kind = 26;
        target = new TextViewEmojiSupport(textView);
    }

    @Override
    public Task then(Object param) throws JSONException {
        // The parameter is ignored; everything comes from the loader. Any IOException while
        // building or executing the request is logged and leaves settingsJson null, so nothing is
        // parsed, cached or published, yet a completed task is still returned below.
        SettingsLoader settingsLoader = (SettingsLoader) target;
        SettingsRequest appData = (SettingsRequest) settingsLoader.request;
        SettingsApiCall cachedSettingsIo = (SettingsApiCall) settingsLoader.apiCall;
        String authority = cachedSettingsIo.url;
        JSONObject settingsJson;
        try {
            // Query parameters come from the request data and are also logged at verbose level
            // further down.
            HashMap getHttpRequestData = SettingsApiCall.buildQueryParams(appData);
            DialogBinding settingsRequest = new DialogBinding(authority, getHttpRequestData);
            HashMap headers = (HashMap) settingsRequest.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/18.2.1");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
            SettingsApiCall.applyHeaders(settingsRequest, appData);
            String str2 = "Requesting settings from " + authority;
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str2, null);
            }

            String paramsMessage = "Settings query params were: " + getHttpRequestData;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null);
            }

            // The request runs synchronously on the current thread, and its response is turned
            // into JSON by the api call object.
            settingsJson = cachedSettingsIo.parseResponse(settingsRequest.execute());
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
            settingsJson = null;
        }

        if (settingsJson != null) {
            TaskCallbackHandler parserSelector = (TaskCallbackHandler) settingsLoader.parserSelector;
            // Version 3 settings use their own parser
            Settings settings = (settingsJson.getInt("settings_version") != 3 ? new DefaultSettingsParser(23) : new SettingsV3Parser(23))
                    .parse((TimeProvider) parserSelector.target, settingsJson);
            long expiresAt = settings.expiresAtMillis;
            SettingsCache cache = (SettingsCache) settingsLoader.cache;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }

            FileWriter writer = null;
            try {
                // expires_at is written into the JSON before caching, so the cached copy carries
                // the expiry computed by the parser.
                settingsJson.put("expires_at", expiresAt);
                writer = new FileWriter(cache.getCacheFile());
                writer.write(settingsJson.toString());
                writer.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                // The writer is closed in finally, covering both a failed write and a failed
                // FileWriter construction where writer is still null.
                CloseUtils.closeQuietly(writer, "Failed to close settings writer.");
            }

            SettingsLoader.logSettingsJson(settingsJson, "Loaded settings: ");
            String instanceId = appData.instanceId;
            SharedPreferences.Editor shared_preferences = ((Context) settingsLoader.context)
                    .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
            // The instance id used for this request is stored; apply writes it asynchronously.
            shared_preferences.putString("existing_instance_identifier", instanceId);
            shared_preferences.apply();
            ((AtomicReference) settingsLoader.settingsRef).set(settings);
            AtomicReference taskRef = (AtomicReference) settingsLoader.settingsTaskRef;
            TaskCompletionSource currentSource = (TaskCompletionSource) taskRef.get();
            // trySetResult completes callers still waiting on the first load; if that source was
            // already completed, it returns false and keeps its old value.
            currentSource.trySetResult(settings.appSettings);
            // A fresh, already-completed source replaces the old one, so later readers get the new
            // settings rather than the stale result of a source completed earlier.
            TaskCompletionSource freshSource = new TaskCompletionSource();
            freshSource.trySetResult(settings.appSettings);
            taskRef.set(freshSource);
        }
        // Always a completed null task, so a chain continues whether or not the fetch succeeded.
        return Tasks.forResult(null);
    }

    public TaskCallbackHandler(EditText editText) {
        // Kind 25. target is assigned last, after the watcher and factory are in place.
        this.kind = 25;
        SettingsController worker = new SettingsController(11);
        worker.view = editText;
        EditTextEmojiWatcher watcher = new EditTextEmojiWatcher(editText);
        worker.watcher = watcher;
        // The watcher is registered on the EditText and also kept on the holder, so the holder can
        // reach it later.
        editText.addTextChangedListener(watcher);
        // Double-checked creation of the shared factory: the unlocked check skips the lock once
        // the instance exists, and the second check under the lock stops two threads from both
        // creating one.
        if (EmojiSpanEditableFactory.instance == null) {
            Object lock = EmojiSpanEditableFactory.lock;
            synchronized (lock) {
                if (EmojiSpanEditableFactory.instance == null) {
                    EmojiSpanEditableFactory.instance = new EmojiSpanEditableFactory();
                }
            }
        }

        // Every EditText built this way shares the same factory instance.
        editText.setEditableFactory(EmojiSpanEditableFactory.instance);
        target = worker;
    }

    public TaskCallbackHandler(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 11;
        // From API 25 (N_MR1) on, the platform-backed content info is used; older versions get a
        // DialogBinding built from the same arguments plus 8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            this.target = new DialogBinding(uri, clipDescription, uri2, 8);
        }
    }
}
