// Stand-in for a dagger Provider (only the members this app calls).
package suppliers;

public interface ValueSupplier {
    Object get();
}
