// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload (only the members this app calls).
package model;

public final class PayloadData {
}
