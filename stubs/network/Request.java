// Stand-in for Volley's Request (only the members this app calls).
package network;

import java.util.ArrayList;

public class Request {
    public final ArrayList<String> markers = new ArrayList<>();
    public boolean delivered;

    public void markDelivered() {
        delivered = true;
    }

    public void addMarker(String tag) {
        markers.add(tag);
    }
}
