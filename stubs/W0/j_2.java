// Stand-in for SimpleSearchView's SearchViewListener (only the members this app calls).
package W0;

/** Hears the search view open and close. */
public interface j_2 {
    void onSearchViewShown();

    void onSearchViewClosed();
}
