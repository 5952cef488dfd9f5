// Stand-in for Volley's Response (only the members this app calls).
package network;

public class ResponseListener {
}
