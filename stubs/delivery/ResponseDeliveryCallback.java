// Stand-in for the runnable Volley runs after a delivery (only the members this app calls).
package delivery;

public interface ResponseDeliveryCallback extends Runnable {
}
