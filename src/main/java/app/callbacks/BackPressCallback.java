/*
 * Handles back presses in one of two modes, chosen by the constructor, which sets kind and stores
 * the matching owner. Built with a HomeActivity, it is enabled at once. It either closes the open
 * start drawer or shows an exit confirmation dialog. Built with a FragmentManager, it starts
 * disabled. When it runs, it executes pending fragment transactions, then either pops the back
 * stack or passes the press on to the manager's dispatcher.
 */
package app.callbacks;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;

import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;

import base.AlertBuilder;
import dialogs.AlertDialogBuilderWrapper;

public final class BackPressCallback extends OnBackPressedCallback {
    private final Object owner;
    private final int kind;
    public BackPressCallback(HomeActivity activity){
        // Enabled from the start, so this callback takes back presses as soon as it is registered.
        super(true);
        kind=0;
        owner=activity;
    }
    public BackPressCallback(FragmentManager fragmentManager){
        // Starts disabled, so it receives presses only after something enables it.
        super(false);
        kind=1;
        owner=fragmentManager;
    }
    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0 :
                // An open drawer is closed before any exit prompt.
                View drawerView =((HomeActivity)owner).binding.drawerLayout.findDrawerWithGravity(GravityCompat.START);
                // A null drawer view counts as closed, which leads to the dialog branch.
                if (drawerView != null ? ((HomeActivity)owner).binding.drawerLayout.isDrawerOpen(drawerView) : false) {
                    ((HomeActivity)owner).binding.drawerLayout.closeDrawer();
                } else {
                    // ask for confirmation before leaving the app
                    AlertDialogBuilderWrapper builder = new AlertDialogBuilderWrapper(((HomeActivity)owner));
                    AlertBuilder params = builder.params;
                    params.title = ((HomeActivity)owner).getResources().getString(2131886121);
                    params.message = ((HomeActivity)owner).getResources().getString(2131886124);
                    params.iconId = 2131230999;
                    params.positiveText =((HomeActivity)owner). getResources().getString(2131886337);
                    // Confirming finishes the HomeActivity through ActivityExitListener kind 0.
                    // Cancelling only cancels the dialog through DialogCancelListener.
                    params.positiveListener = new ActivityExitListener(((HomeActivity)owner),0);
                    params.negativeText = ((HomeActivity)owner).getResources().getString(2131886275);
                    params.negativeListener = new DialogCancelListener(0);

                   builder.create().show();

                }
                return;
            default :
                ((FragmentManager) owner).execPendingActions(true);
                // When the manager's own back callback is enabled, the top entry is popped here at
                // once. Otherwise the press goes to the manager's dispatcher.
                if (((FragmentManager)owner).mOnBackPressedCallback.isEnabled()) {
                    ((FragmentManager)owner).popBackStackImmediate();
                } else {
                    ((FragmentManager)owner).mOnBackPressedDispatcher.onBackPressed();
                }
        }
    }
}
