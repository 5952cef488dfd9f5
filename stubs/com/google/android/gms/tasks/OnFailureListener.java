// Stand-in for Play services OnFailureListener (only the members this app calls).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
