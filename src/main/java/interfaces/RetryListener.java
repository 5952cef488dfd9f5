package interfaces;

/**
 * A paged list screen: the retry row at the end of its list asks it to load the failed page again.
 */
public interface RetryListener {
    /**
     * Loads again the page whose request failed.
     */
    void onRetry();
}
