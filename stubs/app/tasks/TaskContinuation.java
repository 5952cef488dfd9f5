// Stand-in for Play services Continuation (only the members this app calls).
package app.tasks;

public interface TaskContinuation {
    Object then(Task task) throws Exception;
}
