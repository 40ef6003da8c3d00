package network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import net.seldevo.RealCall;

import x8.Response;
import x8.b0_2;
import x8.z_2;

public final class TimeFormatter {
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
                    Response response = new RealCall(new z_2(), new b0_2.a_2().d(url).a(), false).execute();
                    if (response.s == 200 && response.v != null) {
                        body = response.v.p();
                    }
                } catch (IOException e) {
                    Log.d("TimeFormatter", "Fetch failed: " + e.getMessage());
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
