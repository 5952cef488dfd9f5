// Stand-in for Crashlytics' ApplicationExitInfo value class (only the members this app calls).
package model;

public final class ExitInfo {
    /**
     * This stub drops every argument, unlike Crashlytics' ApplicationExitInfo, which keeps each
     * one.
     */
    public ExitInfo(Integer pid, String processName, Integer reasonCode, Integer importance, Long pss, Long rss, Long timestamp, String traceFile) {
    }
}
