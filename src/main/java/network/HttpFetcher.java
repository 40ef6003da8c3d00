package network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import net.seldevo.RealCall;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpFetcher {
    /**
     * GETs the url off the main thread and hands the body of a 200 answer, or null for anything
     * else, to the callback on the main thread.
     */
    public static void fetch(final String url, final ResponseCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try {
                    Response response = new RealCall(new OkHttpClient(), new Request.Builder().url(url).build(), false).execute();
                    if (response.code() == 200 && response.body() != null) {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    Log.d("HttpFetcher", "Fetch failed: " + e.getMessage());
                }
                final String result = body;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(result);
                    }
                });
            }
        }).start();
    }
}
