// Stand-in for Karumi Dexter's MultiplePermissionsListener (only the members this app calls).
package com.karumi.dexter.listener.multi;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;

import java.util.List;

/** Receives the outcome of a permission check. */
public interface MultiplePermissionsListener {
    void onPermissionsChecked(MultiplePermissionsReport report);

    /** Some permissions were denied before; the listener calls token.continuePermissionRequest() to ask again. */
    void onPermissionRationaleShouldBeShown(List<String> permissions, PermissionToken token);
}
