// Stand-in for Play services GooglePlayServicesNotAvailableException (only the members this app calls).
package availability;

public final class ServicesUnavailableException extends Exception {
}
