package app.network;

import android.content.ClipDescription;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Two merged roles: a plain HTTP GET request with query parameters and headers (settings fetch),
 * and the pre-API-25 holder of keyboard content info, which keeps nothing the app reads.
 */
public final class DialogBinding {
    /**
     * Typed Object but always holds a HashMap<String, String>; execute casts it back.
     */
    public final Object headers = new HashMap<String, String>();
    private final String url;
    private final Map<String, String> params;

    public DialogBinding(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public DialogBinding(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        // Keeps none of its arguments; url and params stay null, so execute must not be called on
        // such an instance.
        this(null, null);
    }

    /**
     * Sends the request and returns the response text, or null when the server did not answer
     * with a 2xx status.
     */
    @SuppressWarnings("unchecked")
    public String execute() throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // The first pair gets "?", later ones "&". Only values are encoded, keys go as they
            // are, and a null value becomes "null"; {q=a b} gives "?q=a+b".
            query.append(query.length() == 0 ? "?" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        // url must not already carry a query string, or a second "?" would be appended.
        HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
        try {
            for (Map.Entry<String, String> e : ((Map<String, String>) headers).entrySet()) {
                connection.setRequestProperty(e.getKey(), e.getValue());
            }
            // Integer division keeps the class: 204 / 100 = 2 passes, 304 / 100 = 3 returns null.
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads in 8 KB chunks until end of stream, so bodies of any length are kept whole.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // Runs on every exit: success, null return or IOException.
            connection.disconnect();
        }
    }
}
