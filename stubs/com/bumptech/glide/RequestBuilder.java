// Stand-in for Glide's RequestBuilder (only the members this app calls).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One image request: shows the placeholder, fetches the URL off the main thread and shows the
 * bitmap, or the error drawable when the fetch fails. A newer request for the same view wins.
 */
public class RequestBuilder {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The latest request of each view, so a recycled row does not show an older image. */
    static final Map<ImageView, RequestBuilder> LATEST = new WeakHashMap<>();
    private final String url;
    private int placeholder;
    private int error;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public RequestBuilder error(int resId) {
        error = resId;
        return this;
    }

    public void into(ImageView view) {
        // This stub has no main-thread check, while Glide's into() throws when it is called off
        // the main thread.
        LATEST.put(view, this);
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = fetch();
            MAIN.post(() -> {
                if (LATEST.get(view) != this) {
                    return;
                }
                LATEST.remove(view);
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (error != 0) {
                    view.setImageResource(error);
                }
            });
        });
    }

    private Bitmap fetch() {
        try {
            // Every request fetches the URL again, while Glide would look in its memory and disk
            // caches first.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
