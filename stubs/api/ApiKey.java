// Stand-in for Play services Api.ClientKey (only the members this app calls).
package api;

public final class ApiKey {
    public final int id;

    public ApiKey(int id) {
        this.id = id;
    }
}
