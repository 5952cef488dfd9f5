// Stand-in for Crashlytics' CrashlyticsReport.Session (only the members this app calls).
package model;

public final class SessionData {
}
