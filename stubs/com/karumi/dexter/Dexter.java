// Stand-in for Karumi's Dexter (only the members this app calls).
package com.karumi.dexter;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks permissions through the activity, asks for the missing ones and reports the outcome to
 * the listener once the answer arrives.
 */
public final class Dexter implements PermissionToken {
    private final Activity activity;
    private String[] permissions;
    private MultiplePermissionsListener listener;

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        List<String> denied = new ArrayList<>();
        List<String> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale.add(permission);
                }
            }
        }
        if (denied.isEmpty()) {
            report();
        } else if (!rationale.isEmpty()) {
            // Passes plain permission names to the listener, where Dexter passes PermissionRequest
            // objects.
            listener.onPermissionRationaleShouldBeShown(rationale, this);
        } else {
            continuePermissionRequest();
        }
    }

    /** Asks the system through a headless fragment, which receives the answer. */
    @Override
    public void continuePermissionRequest() {
        // Dexter asks from its own headless activity; this stub instead adds a fragment to the
        // caller's activity and asks with request code 42.
        RequestFragment fragment = new RequestFragment();
        fragment.dexter = this;
        activity.getFragmentManager().beginTransaction().add(fragment, "dexter").commitNow();
        fragment.requestPermissions(permissions, 42);
    }

    private void report() {
        boolean allGranted = true;
        boolean permanentlyDenied = false;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                permanentlyDenied |= !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        // The report holds only two flags, where Dexter's report also lists each granted and
        // denied permission response.
        listener.onPermissionsChecked(new MultiplePermissionsReport(allGranted, permanentlyDenied));
    }

    /** Receives the system's answer, reports it and removes itself. */
    public static final class RequestFragment extends Fragment {
        Dexter dexter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (dexter != null) {
                dexter.report();
            }
        }
    }
}
