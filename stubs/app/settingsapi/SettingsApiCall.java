// Stand-in for Crashlytics' DefaultSettingsSpiCall (only the members this app calls).
package app.settingsapi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.network.DialogBinding;
import app.settingsdata.SettingsRequest;

public class SettingsApiCall {
    public String url;

    public static HashMap buildQueryParams(SettingsRequest request) {
        HashMap params = new HashMap();
        if (request.instanceId != null) {
            params.put("instance", request.instanceId);
        }
        return params;
    }

    /**
     * Only Accept is set here, while Crashlytics also sends its app ID and client headers.
     */
    public static void applyHeaders(DialogBinding httpRequest, SettingsRequest request) {
        ((HashMap) httpRequest.headers).put("Accept", "application/json");
    }

    // The body of a successful response as JSON; null when there was none.
    public JSONObject parseResponse(String body) throws JSONException {
        return body == null ? null : new JSONObject(body);
    }
}
