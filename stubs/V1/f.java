// Stand-in for Play services OnCompleteListener (only the members this app calls).
package V1;

import app.tasks.Task;

public interface f {
    void onComplete(Task task);
}
