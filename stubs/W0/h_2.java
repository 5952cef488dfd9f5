// Stand-in for SimpleSearchView's OnQueryTextListener (only the members this app calls).
package W0;

/** Hears the search text change and the query submit. */
public interface h_2 {
    /** Returns true when the query was handled, so the search view stays open. */
    boolean onQueryTextSubmit(String query);

    boolean onQueryTextChange(String newText);
}
