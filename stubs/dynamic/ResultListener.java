// Stand-in for a Play services DeferredLifecycleHelper step (only the members this app calls).
package dynamic;

public interface ResultListener {
    void run();

    int getState();
}
