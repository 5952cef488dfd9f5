// Stand-in for Volley's Request (only the members this app calls).
package network;

import java.util.ArrayList;

public class Request {
    public final ArrayList<String> markers = new ArrayList<>();

    /**
     * This does nothing in this stub, unlike Volley's Request, which sets its delivered flag.
     */
    public void markDelivered() {
    }

    public void addMarker(String tag) {
        markers.add(tag);
    }
}
