/*
 * Runnable with two modes chosen by its constructor. Mode 0 drives a SwipeDismissBehavior's
 * drag-helper settle by reposting itself on each animation frame until settling ends. It then
 * notifies the dismiss listener when the dismiss flag was set. The other mode hands the fragments
 * of two special-effects operations and the flag to FragmentTransition.callSharedElementStartEnd.
 */
package app.widget;

import viewcompat.ViewCompatUtils;
import viewcompat.ViewPropertyHelper;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.SpecialEffectsController;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;


public final class SwipeSettleRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object source;
    public final boolean animated;

    /**
     * The first operation is stored in target and the second in source, so run passes the first
     * operation's fragment first.
     */
    public SwipeSettleRunnable(SpecialEffectsController.Operation sourceFragment, SpecialEffectsController.Operation targetFragment, boolean isOnBackPressed, holders.FragmentCallbackHolder backStackRecord){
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
                ViewDragHelper dragHelper = swipeDismissBehavior.viewDragHelper;
                View view = (View) target;
                // continueSettling stays true while the view is still moving, and reposting on the
                // next animation frame repeats the check until it stops.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    WeakHashMap weakHashMap = ViewPropertyHelper.viewCache;
                    ViewCompatUtils.postOnAnimation(view, this);
                } else if (animated) {
                    SwipeDismissBehavior.OnDismissListener callback = swipeDismissBehavior.listener;
                    if (callback != null) {
                        callback.onDismiss(view);
                    }
                }
                return;
            default:
                SpecialEffectsController.Operation fragment = (SpecialEffectsController.Operation) target;
                SpecialEffectsController.Operation otherFragment = (SpecialEffectsController.Operation) source;
                // Passes the fragment of each effect together with the flag.
                FragmentTransition.callSharedElementStartEnd(fragment.getFragment(), otherFragment.getFragment(), animated);
                return;
        }
    }
}
