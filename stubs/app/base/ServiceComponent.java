// Stand-in for a Firebase Analytics component base (only the members this app calls).
package app.base;

public class ServiceComponent {
    // The MeasurementService this component belongs to.
    public Object service;
}
