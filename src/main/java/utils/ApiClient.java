package utils;

import android.os.Handler;
import android.os.Looper;

import api.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once per base URL. The URL comes from the "api.base_url" setting,
 * which points at the backend on this machine; answers are delivered on the main thread.
 */
public class ApiClient {
    private static String baseUrl;
    private static ApiService service;

    public static synchronized ApiService getService() {
        // Read on every call, so a changed property takes effect on the next call; defaults to
        // port 8080 on localhost.
        String url = System.getProperty("api.base_url", "http://localhost:8080/");
        // Rebuilt only when there is no service yet or the URL differs from the one it was built
        // with.
        if (service == null || !url.equals(baseUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return service;
    }
}
