// Stand-in for Crashlytics' SettingsV3JsonTransform (only the members this app calls).
package app.parserv3;

import app.parsers.DefaultSettingsParser;

public class SettingsV3Parser extends DefaultSettingsParser {

    public SettingsV3Parser(int kind) {
        super(kind);
    }
}
