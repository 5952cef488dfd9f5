/*
 * One adapter implements many callback interfaces, and each instance wraps a single payload
 * object. Each callback casts payload to the type it needs and delegates to it, so an instance is
 * only usable through the methods that match what its constructor stored. The kind field records
 * the role. Dedicated constructors fix kind at 21, 8, 26 or 3, and the others take it as an
 * argument. Only onMenuModeChange and onMenuItemSelected branch on kind. The payload can be a menu
 * popup or presenter, a swipe behavior, a navigation view, an encoder config, an executor, an
 * initializer array or preferences.
 */
package app.widget;

import tasks.DeliveryTask;

import viewcompat.InsetsCompat;
import viewcompat.WindowInsetsWrapper;
import viewcompat.ViewPropertyHelper;
import viewcompat.InteractionCallback;
import viewcompat.LayoutDirectionHelper;

import callbacks.MenuPresenterCallback;

import animation.AnimationStep;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.I_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import suppliers.ValueSupplier;

import appbar.ActionBarHost;
import appbar.ArrayPoolHolder;

import decode.DecodeSource;
import decode.DefaultDecodeOptions;
import decode.ResourceFactory;


import app.json.writer.EncoderConfig;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.NestedMenuItem;
import menu.MenuPresenterHost;
import menu.MenuItemImpl;
import menu.MenuViewHolder;
import menu.MenuCallbackListener;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import toolbar.ToolbarListener;
import toolbar.ActionMenuListener;
import toolbar.ToolbarHolder;
import toolbar.ActionMenuPresenter;
import toolbar.ToolbarMenuState;
import toolbar.MenuViewState;

import navigation.ViewGroupCallback;
import navigation.NavigationViewHelper;
import navigation.NavigationViewImpl;

import pager.PagerStateListener;

import requests.RequestQueueHelper;
import requests.RequestHandler;

import network.Request;
import network.ResponseListener;

import state.ContextHelper;

import threading.MainThreadExecutor;

import viewmodel.ViewModelInitializer;

public class MultiCallbackAdapter implements
        MenuPresenterCallback,
        ViewModelProvider.Factory,
        providers.ExecutorCallback,
        selection.SelectionCallback,
        items.ItemCallback,
        ToolbarListener,
        MenuCallbackListener,
        MenuPresenterHost,
        ActionMenuListener,
        ViewGroupCallback,
        InteractionCallback,
        pager.PagerChangeListener,
        pager.PagerListener,
        pager.PagerStateListener {
    /**
     * Role tag set by the constructor; 15 marks an ActionMenuView payload in the menu callbacks
     * that branch on it.
     */
    public final int kind;
    /**
     * The single delegate. Every callback casts it to the type it needs, so calling a method that
     * expects another type throws ClassCastException.
     */
    public Object payload;

    public MultiCallbackAdapter(int kind, Object payload){
        this.kind = kind;
        this.payload = payload;
    }

    private final void ignoreMenu(MenuItemImpl menuItemImpl) {}

    @Override
    public void onFailure(state.StateChange stateChange) {
        ((RequestHandler) payload).onFailure(stateChange);
    }

    @Override
    public void onSuspended(int position) {
        ((RequestQueueHelper) payload).onSuspended(position);
    }

    @Override
    public void onMenuClosed(MenuItemImpl menuItemImpl, boolean closeAll) {
        // Closing a submenu closes the whole chain from its root before the presenter's own
        // listener is told.
        if (menuItemImpl instanceof NestedMenuItem) {
            ((NestedMenuItem) menuItemImpl).parent.getRoot().close(false);
        }
        MenuCallbackListener menuCallbackListener = ((ActionMenuPresenter)payload).callback;
        if (menuCallbackListener != null) {
            menuCallbackListener.onMenuClosed(menuItemImpl, closeAll);
        }
    }

    @Override
    public ViewModel create(Class modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Only the overload that takes extras builds a model. This one checks its argument and
        // then always throws.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public void onResumed() {
        ((RequestQueueHelper) payload).onResumed();
    }

    @Override
    public boolean onSubMenuOpened(MenuItemImpl menuItemImpl) {
        ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter) payload;
        // The presenter's top-level menu does not count as a submenu opening. Any other menu is
        // cast to NestedMenuItem, and its item id is remembered in openSubMenuId.
        if (menuItemImpl == actionMenuPresenter.menu) {
            return false;
        }
        actionMenuPresenter.openSubMenuId = ((NestedMenuItem) menuItemImpl).item.id;
        MenuCallbackListener menuCallbackListener = actionMenuPresenter.callback;
        return menuCallbackListener != null ? menuCallbackListener.onSubMenuOpened(menuItemImpl) : false;
    }

    @Override
    public void onItemHoverEnter(MenuItemImpl menuItemImpl, MenuViewHolder menuViewHolder) {
        CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) payload;
        // Clearing every pending callback first means only the most recent hover can open a
        // submenu.
        cascadingMenuPopup.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = cascadingMenuPopup.showingMenus;
        int size = arrayList.size();
        int index = 0;
        // Linear search for the hovered menu among the showing menus. With three showing and the
        // hover on the second, index is 1 and the menu at index 2 goes to the step. Hovering the
        // last menu passes null.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuItemImpl == ((CascadingMenuInfo) arrayList.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        // A menu that is not currently showing schedules nothing.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        AnimationStep animationStep = new AnimationStep(this, nextIndex < arrayList.size() ? (CascadingMenuInfo) arrayList.get(nextIndex) : null, menuViewHolder, menuItemImpl, 4);
        // Using menuItemImpl as the token lets onItemHoverExit cancel exactly this step if the
        // pointer leaves within the 200 ms delay.
        cascadingMenuPopup.handler.postAtTime(animationStep, menuItemImpl, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onMenuModeChange(MenuItemImpl menuItemImpl) {
        // Only kind 15 forwards the change, and only when the ActionMenuView's host is set. Every
        // other kind ignores it.
        switch (kind) {
            case 15:
                MenuPresenterHost menuPresenterHost = ((ActionMenuView) payload).D;
                if (menuPresenterHost != null) {
                    menuPresenterHost.onMenuModeChange(menuItemImpl);
                    return;
                }
                return;
            default:
                return;
        }
    }


    @Override
    public Object get() {
        // Each call builds new instances and asks the supplier for a fresh decode source, so no
        // factory is shared between calls.
        com.bumptech.glide.c_2 diskCache = new com.bumptech.glide.c_2((byte) 0);
        ArrayPoolHolder byteArrayPool = new ArrayPoolHolder((byte) 0);
        DefaultDecodeOptions cacheStrategy = DefaultDecodeOptions.DEFAULT;
        return new ResourceFactory(diskCache, byteArrayPool, cacheStrategy, (DecodeSource) ((ValueSupplier) payload).get());
    }

    @Override
    public boolean onMenuItemSelected(MenuItemImpl menuItemImpl, MenuItem menuItem) {
        // For kind 15 the selection goes through the toolbar's ActionBarHost to the window
        // callback with feature id 0. When no toolbar menu state is set, and for every other kind,
        // the item is reported as not handled.
        switch (kind) {
            case 15:
                MenuViewState menuViewState = ((ActionMenuView) payload).I;
                if (menuViewState != null) {
                    Toolbar toolbar = ((ToolbarHolder) menuViewState).toolbar;
                    Iterator it = toolbar.O.b.iterator();
                    if (it.hasNext()) {
                        throw data.AppBarStateResolver.fail(it);
                    }
                    ToolbarMenuState toolbarMenuState = toolbar.Q;
                    return (toolbarMenuState != null ? ((ActionBarHost) toolbarMenuState).owner.window.callback.onMenuItemSelected(0, menuItem) : false) || false;
                }
                return false;
            default:
                ((NavigationView)payload).getClass();
                return false;
        }
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) payload;
        // Nothing moves unless the behavior allows dismissing this view, and the return value
        // reports that decision.
        boolean canDismiss = swipeDismissBehavior.canSwipeDismissView(view);
        if (canDismiss) {
            WeakHashMap weakHashMap = ViewPropertyHelper.viewCache;
            boolean isRtl = LayoutDirectionHelper.getLayoutDirection(view) == 1;
            int direction = swipeDismissBehavior.swipeDirection;
            int sign = 1;
            // Direction 0 in RTL, or direction 1 in LTR, slides the view left. For example, a
            // 300-px view with direction 1 in LTR is offset by -300, and in every other case by
            // +300. The view therefore ends a full width away before its alpha drops to 0 and the
            // listener runs.
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                sign = -1;
            }
            ViewPropertyHelper.offsetHorizontal(view, sign * view.getWidth());
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener dismissCallback = swipeDismissBehavior.listener;
            if (dismissCallback != null) {
                dismissCallback.onDismiss(view);
            }
        }
        return canDismiss;
    }

    @Override
    public void onStateChanged(int position) {}

    @Override
    public void onIndexChanged(int position) {}

    @Override
    public void onResult(state.StateChange stateChange) {
        // Code 0 counts as success, and the pager reloads with its current items. Any other code
        // goes to the state listener, if one is set.
        int success = stateChange.code == 0 ? 1 : 0;
        pager.PagerController pagerController = (pager.PagerController) payload;
        if (success != 0) {
            pagerController.reload(null, pagerController.currentItems());
            return;
        }
        PagerStateListener listener = pagerController.stateListener;
        if (listener != null) {
            listener.onFailure(stateChange);
        }
    }

    @Override
    public void onItemHoverExit(MenuItemImpl menuItemImpl, MenuViewHolder menuViewHolder) {
        ((CascadingMenuPopup) payload).handler.removeCallbacksAndMessages(menuItemImpl);
    }

    /**
     * Encodes value with an encoder built from the EncoderConfig payload. An IOException is
     * swallowed, and whatever text was written before it is returned.
     */
    public String serialize(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig encoderConfig = (EncoderConfig) payload;
            app.json.writer.StreamEncoder encoder = new app.json.writer.StreamEncoder(stringWriter, encoderConfig.typeSerializers, encoderConfig.valueWriters, encoderConfig.defaultWriter, encoderConfig.ignoreNulls);
            encoder.writeValue(value);
            encoder.jsonWriter.flush();
            encoder.jsonWriter.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsWrapper) {
        NavigationViewImpl navigationViewImpl = (NavigationViewImpl) payload;
        // The rect is created on first use and then reused, always holding the latest inset on
        // each side.
        if (navigationViewImpl.insetRect == null) {
            navigationViewImpl.insetRect = new Rect();
        }
        navigationViewImpl.insetRect.set(windowInsetsWrapper.getLeft(), windowInsetsWrapper.getTop(), windowInsetsWrapper.getRight(), windowInsetsWrapper.getBottom());
        NavigationViewHelper navigationViewHelper = ((NavigationView) navigationViewImpl).o;
        navigationViewHelper.getClass();
        int top = windowInsetsWrapper.getTop();
        // Header top padding changes only when the top inset does. It equals that inset only if
        // the menu container is empty and padTopInset is set, and 0 otherwise.
        if (navigationViewHelper.topInset != top) {
            navigationViewHelper.topInset = top;
            int headerTop = (navigationViewHelper.menuContainer.getChildCount() != 0 || !navigationViewHelper.padTopInset) ? 0 : navigationViewHelper.topInset;
            View header = navigationViewHelper.header;
            header.setPadding(0, headerTop, 0, header.getPaddingBottom());
        }
        View headerView = navigationViewHelper.header;
        // Bottom padding follows the current bottom inset every time, while left and right padding
        // are forced to 0.
        headerView.setPadding(0, headerView.getPaddingTop(), 0, windowInsetsWrapper.getBottom());
        ViewPropertyHelper.dispatchInsets(navigationViewHelper.menuContainer, windowInsetsWrapper);
        InsetsCompat insetsCompat = windowInsetsWrapper.impl;
        // Drawing is skipped when the insets are empty or when there is no foreground to draw into
        // them.
        navigationViewImpl.setWillNotDraw(insetsCompat.getInsets().equals(data.DataHolder.EMPTY) || navigationViewImpl.foreground == null);
        navigationViewImpl.postInvalidateOnAnimation();
        // After dispatch to the menu container, the insets are returned consumed.
        return insetsCompat.consumeInsets();
    }

    public void deliverResponse(Request request, ResponseListener responseListener, delivery.ResponseDeliveryCallback runnable) {
        // The request is marked delivered before posting. The task runs through the payload
        // executor, which is a MainThreadExecutor only when the adapter was built from a Handler.
        request.markDelivered();
        request.addMarker("post-response");
        ((MainThreadExecutor) payload).execute(new DeliveryTask(request, responseListener, runnable, 15, false));
    }

    /**
     * Payload becomes the "google_ads_flags" preferences read through the Google Play services
     * package context. It is null when that package is missing or the context returns null. Any
     * other throwable is logged and also leaves null.
     */
    public MultiCallbackAdapter(Context context) {
        this.kind = 21;
        SharedPreferences sharedPreferences = null;
        try {
            int version = ContextHelper.VERSION;
            try {
                // Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY.
                Context createPackageContext = context.createPackageContext("com.google.android.gms", 3);
                if (createPackageContext != null) {
                    sharedPreferences = createPackageContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            payload = sharedPreferences;
        } catch (Throwable throwable) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", throwable);
            payload = null;
        }
    }

    public MultiCallbackAdapter(headers.HeaderConfig headerManager) {
        this.kind = 8;
        // Copying into a new map before wrapping keeps later changes to headerManager.values from
        // showing through, and the wrapper rejects writes.
        payload = Collections.unmodifiableMap(new HashMap(headerManager.values));
    }

    @Override
    public ViewModel create(Class modelClass, viewmodel.ViewModelFactoryConfig extras) {
        ViewModel creator = null;
        // Every initializer is scanned, and each match overwrites creator, so with duplicates the
        // last match wins. No match, or a null result, ends in IllegalArgumentException.
        for (ViewModelInitializer viewModelInitializer : (ViewModelInitializer[]) payload) {
            if (viewModelInitializer.modelClass.equals(modelClass)) {
                creator = (ViewModel) I_2.i.g(extras);
            }
        }
        if (creator != null) {
            return creator;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }

    public MultiCallbackAdapter(Handler handler) {
        // Wraps the handler so deliverResponse can post delivery tasks through it.
        this.kind = 26;
        this.payload = new MainThreadExecutor(handler);
    }

    public MultiCallbackAdapter(ViewModelInitializer[] initializers) {
        this.kind = 3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.payload = initializers;
    }

    /**
     * Types 17 and 23 leave payload null, since case 23 has no statements. Any other type gets an
     * empty, insertion-ordered LinkedHashMap.
     */
    public MultiCallbackAdapter(int type) {
        this.kind = type;
        switch(type) {
            case 17:
                this.payload = null;
                break;
            default:
                this.payload = new LinkedHashMap();
                break;
            case 23:
        }
    }
}
