// Stand-in for Play services Api.ClientKey (only the members this app calls).
package api;

public final class ApiKey {
    public ApiKey(int id) {
    }
}
