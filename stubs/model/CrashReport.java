// Stand-in for Crashlytics' CrashlyticsReport value class (only the members this app calls).
package model;

public final class CrashReport {
    public final String sdkVersion;
    public final String gmpAppId;
    public final Integer platform;
    public final String installationUuid;
    public final String buildVersion;
    public final String displayVersion;
    public final SessionData session;
    public final PayloadData ndkPayload;

    /**
     * Accepts nulls unchecked, unlike Crashlytics, whose builder throws on missing required
     * properties.
     */
    public CrashReport(String sdkVersion, String gmpAppId, Integer platform, String installationUuid, String buildVersion, String displayVersion, SessionData session, PayloadData ndkPayload) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
    }
}
