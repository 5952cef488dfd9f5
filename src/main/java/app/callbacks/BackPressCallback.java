package app.callbacks;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;

/**
 * Back handler: the HomeActivity form starts enabled; the FragmentManager form starts disabled.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    private final Object owner;
    private final int kind;
    public BackPressCallback(HomeActivity activity){
        super(true);
        kind=0;
        owner=activity;
    }
    public BackPressCallback(FragmentManager fragmentManager){
        super(false);
        kind=1;
        owner=fragmentManager;
    }
    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0 :
                // 8388611 is Gravity.START; an open drawer is closed before any exit prompt.
                View drawerView =((HomeActivity)owner).binding.drawerLayout.e(8388611);
                if (drawerView != null ? DrawerLayout.m(drawerView) : false) {
                    ((HomeActivity)owner).binding.drawerLayout.c();
                } else {
                    // ask for confirmation before leaving the app
                    E4.p_2 builder = new E4.p_2(((HomeActivity)owner));
                    e.f params = (e.f) builder.j;
                    params.e = ((HomeActivity)owner).getResources().getString(2131886121);
                    params.g = ((HomeActivity)owner).getResources().getString(2131886124);
                    params.c = 2131230999;
                    params.h =((HomeActivity)owner). getResources().getString(2131886337);
                    // Confirm finishes HomeActivity (kind 0); cancel only closes the dialog.
                    params.i = new ActivityExitListener(((HomeActivity)owner),0);
                    params.j = ((HomeActivity)owner).getResources().getString(2131886275);
                    params.k = new DialogCancelListener(0);

                   builder.a().show();

                }
                return;
            default :
                ((FragmentManager) owner).s(true);
                // Pops the fragment back stack when its handler is enabled, otherwise falls back
                // to the default back action.
                if (((FragmentManager)owner).h.isEnabled()) {
                    ((FragmentManager)owner).E();
                } else {
                    ((FragmentManager)owner).g.b();
                }
        }
    }
}
