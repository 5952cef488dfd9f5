// Stand-in for Volley's ResponseDeliveryRunnable (only the members this app calls).
package tasks;

import delivery.ResponseDeliveryCallback;
import network.Request;
import network.ResponseListener;

// Delivers a response to its request, then runs the follow-up if there is one.
public final class DeliveryTask implements Runnable {
    private final ResponseDeliveryCallback followUp;

    public DeliveryTask(Request request, ResponseListener response, ResponseDeliveryCallback followUp, int kind, boolean intermediate) {
        this.followUp = followUp;
    }

    @Override
    public void run() {
        // Volley delivers before this; stub doesn't.
        if (followUp != null) {
            followUp.run();
        }
    }
}
