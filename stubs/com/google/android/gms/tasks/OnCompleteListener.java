// Stand-in for Play services OnCompleteListener (only the members this app calls).
package com.google.android.gms.tasks;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener {
    void onComplete(Task task);
}
