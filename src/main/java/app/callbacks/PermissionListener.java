/*
 * Continues a Dexter multi-permission request as soon as a rationale is due, so the request goes
 * on without an explanation step in between.
 */
package app.callbacks;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionListener implements MultiplePermissionsListener {

    @Override
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        report.areAllPermissionsGranted();
    }
}
