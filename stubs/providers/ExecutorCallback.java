// Stand-in for a dagger Provider (only the members this app calls).
package providers;

public interface ExecutorCallback {
    Object get();
}
