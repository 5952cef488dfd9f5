// Stand-in for Crashlytics' CachedSettingsIo (only the members this app calls).
package app.cache;

import java.io.File;

public class SettingsCache {
    public File file;

    public File getCacheFile() {
        return file;
    }
}
