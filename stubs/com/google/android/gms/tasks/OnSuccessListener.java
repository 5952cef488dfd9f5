// Stand-in for Play services OnSuccessListener (only the members this app calls).
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
