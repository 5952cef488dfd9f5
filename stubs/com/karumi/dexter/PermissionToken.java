// Stand-in for Karumi Dexter's PermissionToken (only the members this app calls).
package com.karumi.dexter;

/** Lets a listener go on with the request after its rationale. */
public interface PermissionToken {
    /**
     * Unlike Dexter's token, there is no cancelPermissionRequest here.
     */
    void continuePermissionRequest();
}
