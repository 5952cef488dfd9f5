// Stand-in for Play services SuccessContinuation (only the members this app calls).
package app.tasks;

public interface ResultContinuation {
    Task then(Object result) throws Exception;
}
