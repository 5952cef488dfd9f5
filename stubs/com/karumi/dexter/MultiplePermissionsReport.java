// Stand-in for Karumi Dexter's MultiplePermissionsReport (only the members this app calls).
package com.karumi.dexter;

/** Outcome of a permission check. */
public final class MultiplePermissionsReport {
    private final boolean allGranted;
    private final boolean anyPermanentlyDenied;

    MultiplePermissionsReport(boolean allGranted, boolean anyPermanentlyDenied) {
        this.allGranted = allGranted;
        this.anyPermanentlyDenied = anyPermanentlyDenied;
    }

    public boolean areAllPermissionsGranted() {
        return allGranted;
    }

    /** True when a denied permission may no longer be asked for (the user chose "don't ask again"). */
    public boolean isAnyPermissionPermanentlyDenied() {
        return anyPermanentlyDenied;
    }
}
