package app.widget;

import viewcompat.ViewCompatUtils;
import viewcompat.ViewPropertyHelper;

import drag.DismissState;

import android.view.View;

import androidx.fragment.app.n0;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import dismiss.DismissCallback;

/**
 * Mode 0 keeps a swipe-dismiss settle animation going frame by frame. Mode 1 runs a fragment
 * transition callback between two fragments.
 */
public final class SwipeSettleRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object source;
    public final boolean animated;

    /**
     * The back stack record is accepted but not stored.
     */
    public SwipeSettleRunnable(n0 sourceFragment, n0 targetFragment, boolean isOnBackPressed, holders.FragmentCallbackHolder backStackRecord){
        this.mode = 1;
        this.target = sourceFragment;
        this.source = targetFragment;
        this.animated = isOnBackPressed;
    }

    public SwipeSettleRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        this.mode = 0;
        this.source = swipeDismissBehavior;
        this.target = view;
        this.animated = dismiss;
    }


    @Override
    public final void run() {
        boolean animated = this.animated;
        Object source = this.source;
        Object target = this.target;
        switch(this.mode) {
            case 0:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) source;
                DismissState dragHelper = swipeDismissBehavior.a;
                View view = (View) target;
                // Reposts itself each frame while the helper is still settling. Once settling
                // ends, the dismiss callback fires only when the settle was a dismissal.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    WeakHashMap weakHashMap = ViewPropertyHelper.viewCache;
                    ViewCompatUtils.postOnAnimation(view, this);
                } else if (animated) {
                    DismissCallback callback = swipeDismissBehavior.b;
                    if (callback != null) {
                        callback.onDismiss(view);
                    }
                }
                return;
            default:
                n0 fragment = (n0) target;
                n0 otherFragment = (n0) source;
                // Passes the view-holding field of each fragment together with the flag.
                androidx.fragment.app.c0_2.a(fragment.c, otherFragment.c, animated);
                return;
        }
    }
}
